/*
 * Fetches event categories from the server on a background thread and puts their English names
 * into a spinner. doInBackground posts to a fixed URL with no body, joins the response lines and
 * parses them as a JSON array. It fills eventNames by index and adds English name to id pairs to
 * the shared eventIdsByName map. onPostExecute then runs on the UI thread and sets a simple list
 * adapter over eventNames on the spinner passed to the constructor.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

//CLASS to  get all event category from the server
//so that it could be added to spinner
public class EventCategoryTask extends AsyncTask<String,Void,String> {
    Context context;
    Spinner spinner;
    /**
     * Stays null until the response has been parsed into an array; onPostExecute relies on this to
     * leave the spinner untouched when the request or parsing fails earlier.
     */
    String []eventNames;
    /**
     * Static, so every task instance and other classes share it and its entries outlive the task;
     * this code only adds to it.
     */
    public static HashMap<String,String>eventIdsByName=new HashMap<>();

    public EventCategoryTask(Context context1,Spinner spinner1){
        context=context1;
        spinner=spinner1;
    }
    @Override
    protected String doInBackground(String... params) {

        String URL="https://portal.example/api/api/KMS/list_event_category";
        try {
            System.out.println("url address:" + URL);
            URL url = new URL(URL);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDefaultUseCaches(false);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "application/json");

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            System.out.println("point 20 :");
            StringBuilder total = new StringBuilder();
            String line;
            System.out.println("point 21:");
            System.out.println("point 22 :");
            // Lines are appended without separators, which is enough for JSON because line breaks
            // there are only whitespace.
            while ((line = bufferedReader.readLine()) != null) {
                System.out.println("point 23 :");
                total.append(line);
                System.out.println("response output of line:" + line + "and total:" + total);
            }
            bufferedReader.close();
            String json_string = total.toString();
            System.out.println(" json_string:" + json_string);

            conn.disconnect();
            // nextValue returns whichever JSON value starts the text; the cast expects the server
            // to answer with a top-level array.
            JSONArray jsonArray = (JSONArray) new JSONTokener(json_string).nextValue();
            System.out.println("point 25:");
            eventNames=new String[jsonArray.length()];//to store events names
             System.out.println("point 26:"+jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {
                System.out.println("point 27:");
                JSONObject jsonobject = (JSONObject) jsonArray.get(i);
                String id = (jsonobject.optString("id"));
                System.out.println("point 27.1:"+id);
                String englishLabel = (jsonobject.optString("eng_name"));
                System.out.println("point 27.2:"+englishLabel);

                String hindiLabel = (jsonobject.optString("hindi_name"));
                System.out.println("point 27.3:"+hindiLabel);
                eventNames[i]=englishLabel;
                // Two categories with the same English name keep only the later id; for example,
                // ids 3 then 7 under one name leave 7.
                eventIdsByName.put(englishLabel,id);
                System.out.println("27.15:"+eventIdsByName);
                System.out.println("point 29 :"+eventNames[i]);
            }




        }
        catch(MalformedURLException e){
            e.printStackTrace();
        }catch(IOException e){
            e.printStackTrace();
        } catch (JSONException e) {
        e.printStackTrace();
    }
        // The result string is never used; the data reaches onPostExecute through the eventNames
        // field.
        return null;
    }
    @Override
    protected void onPostExecute(String s){
        System.out.println("inside post execute");//SetAdapter
        if(eventNames!=null) {
            ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, eventNames);
            spinner.setAdapter(adapter);
        }
        System.out.println(" at end,inside post execute");
    }
}

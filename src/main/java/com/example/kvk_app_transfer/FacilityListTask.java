/*
 * Fetches the facility list on a background thread with a POST request. It parses the JSON array
 * reply into spinner labels and fills the given spinner on the UI thread. doInBackground builds
 * facilityNames with a prompt at index 0 followed by each facility name. It also records each
 * name's id in a map shared by all instances. onPostExecute then binds facilityNames to the
 * spinner. Network and JSON exceptions are caught and printed. A failure before the list is
 * created leaves facilityNames null, and a failure partway through leaves it partly filled.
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
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class FacilityListTask extends AsyncTask<String, Void, String> {
    String result;
    Spinner facilitySpinner;
    ArrayList facilityNames;
    /**
     * Because the map is static, entries from every run persist across instances. A facility name
     * that appears twice keeps the id of the last record put.
     */
    static HashMap<String,String> facilityIdByName = new HashMap<String, String>();
    Context context;
    String requestUrl;
    public FacilityListTask(Spinner facilitySpinner, Context context){
        this.facilitySpinner = facilitySpinner;
        this.context = context;
    }
    @Override
    protected String doInBackground(String... strings) {
        try {
            requestUrl = "https://api.example/api/api/KMS/Facility_List";
            URL url = new URL(requestUrl);
            System.out.println("point 40");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // No request body is written. getInputStream sends the request and reads the reply,
            // and it throws IOException for an error status, which the catch below handles.
            conn.setDoInput(true);
            conn.setUseCaches(false);
            System.out.println("point 43");
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type","application/json");
            conn.setRequestProperty("Accept","application/json");
            System.out.println("point 46");
            BufferedReader br=new BufferedReader(new InputStreamReader(conn.getInputStream()));

            System.out.println("point 52 ");
            String line = "";
            System.out.println("point 53 :");
            StringBuilder buffer = new StringBuilder();
            System.out.println("point 54 :");
            // Lines are joined without separators, which does not change the JSON because line
            // breaks between tokens are only whitespace.
            while ((line = br.readLine()) != null) {
                System.out.println("point 55 :");
                buffer.append(line);
                System.out.println("response output of line:"+line+"and total:"+buffer);
            }

            br.close();
            System.out.println("point 56 ");
            conn.disconnect();
            System.out.println("point 57 ");
            String inputLine=buffer.toString();
            System.out.println("point 58 "+inputLine);
            JSONTokener tokener = new JSONTokener(inputLine);
            // The reply must be a top-level JSON array for this cast to hold.
            JSONArray jsonArray = (JSONArray) tokener.nextValue();
            // Capacity is length plus one to make room for the prompt. For example, a reply of 3
            // facilities gives 4 entries, with facility i stored at index i+1.
            facilityNames = new ArrayList(jsonArray.length()+1);
            facilityNames.add(0," select facility type");

            System.out.println(" 123");
            for(int i=0;i<jsonArray.length();i++) {
                JSONObject jsonObject = ((JSONObject) jsonArray.get(i));

                // optString gives an empty value instead of throwing when a key is missing, so
                // such a record still adds a spinner row.
                String facilityId =  jsonObject.optString("Id");
                String facilityName = jsonObject.optString("FacilityName");
                System.out.println("58.1:"+facilityName);
                facilityNames.add(i+1, facilityName);
                facilityIdByName.put(facilityName,facilityId);
                System.out.println("58.3:" + facilityIdByName);

            }
            System.out.println("point 60 and hashmap is : "+facilityIdByName);

            System.out.println("connection ended  61 ");
        } catch (MalformedURLException e) {
            System.out.println("start malformed url exception 62 ");
            e.printStackTrace();
            System.out.println("end malformed url exception 63 ");
        } catch (ProtocolException e) {
            System.out.println("start protocal exception 64 ");
            e.printStackTrace();
            System.out.println("end protocal exception 65 ");
        } catch (IOException e) {
            System.out.println(" start io exception 66");
            e.printStackTrace();
            System.out.println("end io exception 67");
        } catch (JSONException e) {
            System.out.println("json object exception  start 68");
            e.printStackTrace();
            System.out.println("json object  end 69");
        }
        System.out.println("connection ended 70");
        System.out.println("point 71 ");

        return result;

    }

    @Override
    protected void onPostExecute(String s) {
        System.out.println(" 123:");
        // the list is never filled when the request failed
        ArrayList names = facilityNames != null ? facilityNames : new ArrayList();
        // When the fallback list is used, the spinner has no entries at all, not even the prompt.
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, names);
        facilitySpinner.setAdapter(adapter);
        System.out.println("starting fill spinner method   73");

        System.out.println("set adapter   75");
    }


}

/*
 * Posts an after-event description for one event to a remote API on a background thread and logs
 * the reply. doInBackground builds a JSON body from its two string arguments plus
 * UserSession.organizationId, writes it as UTF-8 in a POST request, and reads the reply line by
 * line into the response field; onPostExecute then prints that field on the main thread.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Run with execute(eventId, description); fewer than two arguments throws
 * ArrayIndexOutOfBoundsException, which none of the catches here handles.
 */
public class PastEventUploadTask extends AsyncTask<String, Void, String> {
    /**
     * Holds the last reply line read; it stays "" when the request fails before any line arrives.
     */
    String response="";
    /**
     * Not assigned anywhere in this class, so doInBackground returns null and onPostExecute gets
     * null as its argument.
     */
    String result;
    Context context;

    public PastEventUploadTask(Context context)
    {
        this.context = context;
    }
    ;

    protected String doInBackground(String... strArr)
    {
        try
        {
            String event_id = strArr[0];
            String description = strArr[1];


            System.out.println("event id  is:" + event_id);
            System.out.println("description is:" + description);
            JSONObject obj = new JSONObject();
            obj.put("kvk_id", UserSession.organizationId);
            obj.put("Event_id", event_id);
            obj.put("aftereventdescription",description);
            // The other-description and language fields carry the same fixed values on every call.
            obj.put("aftereventdesc_other","abc");
            obj.put("e_language","English");
            URL url = new URL("https://institute.example/api/api/KMS/past_event_upload_val");
            System.out.println("point 40:" + url);

            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setDoOutput(true);
            System.out.println("point 42");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setUseCaches(false);


            System.out.println("point 43");
            httpURLConnection.setRequestMethod("POST");
            // getOutputStream opens the connection; the JSON bytes are written before
            // getInputStream, which sends the request and blocks until the reply begins.
            OutputStream os = httpURLConnection.getOutputStream();
            System.out.println("point 46.1:json object:" + obj);
            DataOutputStream dos = new DataOutputStream(os);
            System.out.println("point 46.2");
            dos.write(String.valueOf(obj).getBytes("UTF-8"));
            System.out.println(" dataoutputstream : sending data" + dos);

            System.out.println("point 52.0");
            // For HTTP statuses of 400 and above, getInputStream throws IOException, which lands
            // in the IOException catch below.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));

            System.out.println("point 52 ");

            System.out.println("point 53 :");
            StringBuilder sb = new StringBuilder();
            System.out.println("point 54 :");
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                System.out.println("point 55 :");
                // Each line replaces the previous one, so a three-line reply leaves only its third
                // line in response.
                response = readLine;
                System.out.println("response output of line:" + readLine + "and total:" + sb);

            }
            bufferedReader.close();
            System.out.println("point 56 ");
            dos.flush();
            dos.close();
            httpURLConnection.disconnect();
            System.out.println("point 57 ");

            System.out.println("connection ended  61 ");
        } catch (MalformedURLException e)
        {
            System.out.println("start malformed url exception 62 ");
            e.printStackTrace();
            System.out.println("end malformed url exception 63 ");
        } catch (ProtocolException e)
        {
            System.out.println("start protocol exception 64 ");
            e.printStackTrace();
            System.out.println("end protocol exception 65 ");
        } catch (IOException e)
        {
            System.out.println(" start io exception 66");
            e.printStackTrace();
            System.out.println("end io exception 67");
        } catch (JSONException e)
        {
            e.printStackTrace();
            System.out.println("end json exception 68");
        }

        System.out.println("connection ended 70");
        System.out.println("point 71 ");
        return this.result;
    }

    protected void onPostExecute(String response)
    {
        System.out.println(" inside on post execute");
        // Reads the response field rather than its parameter, which is null.
        System.out.println(" upload id is:"+this.response);
    }
}

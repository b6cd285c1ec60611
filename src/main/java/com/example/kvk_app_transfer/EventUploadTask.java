/*
 * Posts one upcoming event as JSON to the KMS add_upcoming_event endpoint on a background thread,
 * then toasts whether the server replied. doInBackground takes twelve positional strings, builds
 * the body, writes it, and keeps the reply in the response field. onPostExecute runs on the main
 * thread after it and checks that field rather than its parameter. KvkId comes from
 * UserSession.organizationId, which must be set before execute. A URL, protocol, I/O or JSON
 * exception thrown before the reply is read is printed and leaves response empty, so the failure
 * toast shows.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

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

public class EventUploadTask extends AsyncTask<String, Void, String> {

    /**
     * Used only to show the toasts in onPostExecute.
     */
    Context context;
    /**
     * Starts empty so that onPostExecute can treat an empty value as no reply.
     */
    String response="";
    String result;
    public EventUploadTask(Context applicationContext) {
        this.context= applicationContext;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            // Argument order: 0 category id, 1 name, 2 venue, 3 description, 4 contact person, 5
            // designation, 6 email, 7 mobile, 8 landline, 9 start date, 10 end date, 11 category
            // name. Callers must pass all twelve.
            String categoryId = urls[0], eventName = urls[1], eventVenue = urls[2], description = urls[3], contactPerson = urls[4];
            String designation = urls[5], contactEmail = urls[6], contactMobile = urls[7], contactLandline = urls[8];
            String startDate = urls[9], endDate = urls[10], categoryName = urls[11];
            JSONObject postData = new JSONObject();
            // EventId is sent empty, and LanguageType is fixed to English below.
            postData.put("EventId", "");
            postData.put("EventName", eventName);
            postData.put("EventVenue", eventVenue);
            postData.put("KvkId", UserSession.organizationId);
            postData.put("Description", description);
            postData.put("ContactPerson", contactPerson);
            postData.put("ContactEmail", contactEmail);
            postData.put("ContactMobile", contactMobile);
            postData.put("ContactLandline", contactLandline);
            postData.put("Designation", designation);
            postData.put("StartDate",startDate);
            postData.put("EndDate", endDate);
            postData.put("CategoryId",categoryId);
            postData.put("CategoryName", categoryName);
            postData.put("LanguageType","English");


            URL obj = new URL("https://kvk.icar.gov.in/api/api/KMS/add_upcoming_event");
            HttpURLConnection con = (HttpURLConnection) obj.openConnection();

            // setDoOutput is needed before getOutputStream so the POST body can be written.
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setUseCaches(false);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/json");
            System.out.println("point 45");
            con.setRequestProperty("Accept", "application/json");
            OutputStream os = null;
            os = con.getOutputStream();

            DataOutputStream wr = new DataOutputStream(os);
            // The JSON text is sent as UTF-8 bytes.
            wr.write(String.valueOf(postData).getBytes("UTF-8"));
            System.out.println("point 52.0:"+postData);

            // getInputStream completes the request and waits for the reply. An HTTP error status
            // makes it throw IOException, which is caught below and leaves response empty.
            BufferedReader in2 = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String reply;
            System.out.println("point 52 ");
            System.out.println("point 54 :");
            // keep only the last line of the reply
            while ((reply = in2.readLine()) != null) {
                System.out.println("point 55 :");
                response=reply;
            }
            in2.close();
            System.out.println("point 56: "+  response);

            wr.flush();
            wr.close();
            os.close();
            con.disconnect();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        System.out.println(" on post execute and id is  :"+ response);

        // A null or empty response means no reply line was read, so the failure toast is shown.
        if(response!=null&&!response.isEmpty()) {
            Toast.makeText(context,"event added", Toast.LENGTH_LONG).show();
            System.out.println("event is :"+response);
        }
        else
        {
            Toast.makeText(context,"event is not added, null result ", Toast.LENGTH_LONG).show();
        }
    }
}

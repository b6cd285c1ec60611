/*
 * Runs as an AsyncTaskLoader, so loadInBackground is called off the main thread and its string is
 * handed to the loader's callbacks. The request body carries a single field, atari_id. The reply's
 * lines are joined into one string with their line breaks dropped. All parsing is left to the
 * caller.
 */
package com.example.kvk_app_transfer;

import android.content.Context;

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

public class QueryInfoLoader extends androidx.loader.content.AsyncTaskLoader<String> {
    /**
     * The constructor sets this once, and it is sent as the only field in the request body.
     */
    String atariId;

    public QueryInfoLoader(Context context, String atariId) {
        super(context);
        this.atariId = atariId;
    }

    // Posts the ATARI id as JSON and returns the raw response body, or "" on failure.
    @Override
    public String loadInBackground() {
        System.out.println("4");
        String sb = "";
        try {
            URL url = new URL("https://portal.example/android/Api/KMSN/query_info");
            StringBuilder urlLog = new StringBuilder();
            urlLog.append("point 80");
            urlLog.append("https://portal.example/android/Api/KMSN/query_info");
            System.out.println(urlLog.toString());
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            // Output must be enabled before getOutputStream below can be used to send the body.
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept", "application/json");
            JSONObject jSONObject = new JSONObject();
            // If atariId is null, put stores no key, so the body sent is {}.
            jSONObject.put("atari_id", this.atariId);
            OutputStream outputStream = httpURLConnection.getOutputStream();
            StringBuilder jsonLog = new StringBuilder();
            jsonLog.append("point 46.1:json object:");
            jsonLog.append(jSONObject);
            System.out.println(jsonLog.toString());
            DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
            // writeBytes keeps only the low byte of each char, so the body bytes match the JSON
            // text exactly only for ASCII content.
            dataOutputStream.writeBytes(String.valueOf(jSONObject));
            dataOutputStream.close();
            outputStream.close();
            // For an HTTP error status, getInputStream throws IOException, which lands in the
            // catch below and leaves the result empty.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
            StringBuilder response = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                System.out.println("point 91 :");
                // readLine strips line endings, so a reply made of the lines "a" and "b" comes
                // back as "ab".
                response.append(readLine);
                StringBuilder lineLog = new StringBuilder();
                lineLog.append("response output of line:");
                lineLog.append(readLine);
                lineLog.append("and total:");
                lineLog.append(response);
                System.out.println(lineLog.toString());
            }
            bufferedReader.close();
            httpURLConnection.disconnect();
            System.out.println("point 93 ");
            sb = response.toString();
            System.out.println(" 102 ");
        } catch (MalformedURLException e) {
            System.out.println("start malformed url exception 103 ");
            e.printStackTrace();
            System.out.println("end malformed url exception 104 ");
        } catch (ProtocolException e) {
            System.out.println("start protocol exception 105");
            e.printStackTrace();
            System.out.println("end protocol exception 106 ");
        } catch (IOException e) {
            System.out.println(" start io exception 107");
            e.printStackTrace();
            System.out.println("end io exception 108");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (sb != null) {
            return sb;
        }
        return "";
    }
}

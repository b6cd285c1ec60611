/*
 * Sends kvkid, latitude and longitude as a JSON POST to a fixed coordinates-update endpoint from a
 * background loader and returns the server's reply as one string. loadInBackground builds the JSON
 * body, opens and configures the connection, writes the body, then reads the reply line by line
 * into a StringBuilder. Every URL, protocol, I/O or JSON exception is printed and stops the
 * attempt without rethrowing. A null result is turned into an empty string at the end, so the
 * method never returns null.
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

/**
 * Latitude and longitude are kept and sent exactly as the strings passed in, with no parsing or
 * range check.
 */
public class CoordinatesUpdateLoader extends androidx.loader.content.AsyncTaskLoader<String> {
    String latitude;
    String longitude;
    /**
     * Because this is a field and not a local, it keeps its value between calls of
     * loadInBackground on the same instance.
     */
    String response;
    Context context;
    String currentLine=null;
    String statusText;
    public CoordinatesUpdateLoader(Context context,String latitude,String longitude){
        super(context);
        this.context=context;
        this.latitude=latitude;
        this.longitude=longitude;
    }
    @Override
    public String loadInBackground() {
        HttpURLConnection connection = null;

        URL serverAddress = null;
        try {
            System.out.println("point 133.1: " + latitude);
            System.out.println("point 133.1: "+longitude);
            JSONObject jsonParam = new JSONObject();
            // kvkid is read from the static UserSession.organizationId when the load runs, not when the
            // loader is built.
            jsonParam.put("kvkid",UserSession.organizationId);
            jsonParam.put("latitude",latitude);
            jsonParam.put("longitude",longitude);
            System.out.println("json object is:"+jsonParam);
            serverAddress = new URL("https://centre.example/api/api/KMS/coordinates_update");
            //Set up the initial connection
            connection =(HttpURLConnection) serverAddress.openConnection();
            // Output must be enabled before getOutputStream can be used to send a request body.
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);

            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept","application/json");

            // getOutputStream opens the connection and sends the headers, so the method and
            // request properties above must be set before this line.
            OutputStream os = connection.getOutputStream();
            DataOutputStream writer = new DataOutputStream(os);
            // writeBytes keeps only the low eight bits of each char, so the body matches the JSON
            // text only while that text stays within that range.
            writer.writeBytes(String.valueOf(jsonParam));
            // Reading the input stream below finishes the request. For a status of 400 or above,
            // getInputStream throws IOException, which goes to the IOException catch and leaves
            // response unset.
            System.out.println("point 141:" + writer);

            //hear the reply from server
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(
                            connection.getInputStream()));
            System.out.println("point 145:");
            // readLine strips line terminators and the lines are joined with nothing between them,
            // so a reply of "a" and "b" on two lines becomes "ab".
            StringBuilder total = new StringBuilder();
            System.out.println("point 146 :");
            while ((currentLine = in.readLine()) != null) {
                System.out.println("point 147:");
                total.append(currentLine);
                System.out.println("response output of line:" + currentLine + "and total:" + total);
            }
            System.out.println("147.1:" + statusText);
            in.close();
            os.close();
            writer.flush();
            writer.close();
            connection.disconnect();
            // response is assigned only after the whole reply has been read. A failure at any
            // earlier step skips this line.
            response=total.toString();
            System.out.println("connection ended 149  ");

        }catch (MalformedURLException e) {

            // MalformedURLException and ProtocolException are subclasses of IOException, so the
            // compiler requires their catches to come before the IOException catch.
            System.out.println("start malformed url exception 150 ");
            e.printStackTrace();
            System.out.println("end malformed url exception  151");

        }catch (ProtocolException e) {

            System.out.println("start protocol exception  152  ");
            e.printStackTrace();
            System.out.println("end protocol exception  153 ");

        } catch (IOException e) {

            System.out.println(" start io exception  154");
            e.printStackTrace();
            System.out.println("end io exception  155 " );
        }
        catch (JSONException e) {
            // JSONObject.put declares JSONException. Reaching this point means no request was
            // sent.
            System.out.println("this is json exception start 155.1");
            e.printStackTrace();
            System.out.println("this is json exception end, 155.2 ");
        }
        System.out.println("connection ended 158 ");
        // On a fresh instance, every failure path leaves response null, and it becomes "" here.
        if (response==null)
            response="";
        return response;
    }
}

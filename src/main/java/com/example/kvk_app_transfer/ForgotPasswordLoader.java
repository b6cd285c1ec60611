/*
 * Background loader that posts a JSON body with one username key to a fixed forgot-password
 * endpoint and returns the raw reply text. The request body is written and its streams closed
 * before the reply is read line by line and joined. Any URL, protocol, I/O or JSON exception is
 * printed and ends the attempt. The result is never null: every failure gives an empty string,
 * which a caller cannot tell apart from an empty reply.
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

public class ForgotPasswordLoader extends androidx.loader.content.AsyncTaskLoader<String>  {
    String  username;
    public ForgotPasswordLoader(Context context,String username){
        super(context);
        this.username=username;
    }
    @Override
    public String loadInBackground() {
        System.out.println("4");
        HttpURLConnection connection = null;
        String url="";
        // line holds the result. It stays null unless the whole reply is read, and is then
        // normalized at the end.
        String line = null;
        URL serverAddress = null;

        try {
            System.out.println("point 80"+"https://portal.example/android/Api/KMSN/ForgotPassword" );
            url = "https://portal.example/android/Api/KMSN/ForgotPassword";
            //Set up the initial connection
            serverAddress = new URL(url);
            connection =(HttpURLConnection) serverAddress.openConnection();
            // Output must be enabled before getOutputStream can be used to send the body.
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);

            connection.setRequestMethod("POST");


            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept","application/json");


            // org.json's put with a null value removes the key, so a null username sends the body
            // {}.
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("username",username);
            // getOutputStream connects and sends the headers, so the request properties must
            // already be set here.
            OutputStream os = connection.getOutputStream();
            System.out.println("point 141:" + jsonParam);
            DataOutputStream writer = new DataOutputStream(os);
            writer.writeBytes(String.valueOf(jsonParam));
            // Flushing and closing before getInputStream ensures the full body has been sent
            // before the reply is awaited.
            writer.flush();
            writer.close();
            os.close();
            //hear the reply from server

            BufferedReader in = new BufferedReader(
                    new InputStreamReader(
                            connection.getInputStream()));
            StringBuilder total = new StringBuilder();
            // readLine drops line terminators, so a two-line reply of "ok" and "sent" comes back
            // as "oksent".
            for (String line2; (line2 = in.readLine()) != null; ) {
                total.append(line2);
                System.out.println("response output of line:" + line2 + "and total:" + total);
            }
            in.close();
            connection.disconnect();
            // This is reached only if every step above succeeded.
            line = total.toString();
            System.out.println(" 102 ");
        } catch (MalformedURLException e) {
            System.out.println("start malformed url exception 103 ");
            e.printStackTrace();
            System.out.println("end malformed url exception 104 ");
        }catch (ProtocolException e) {
            System.out.println("start protocol exception 105");
            e.printStackTrace();
            System.out.println("end protocol exception 106 ");
        } catch (IOException e) {
            System.out.println(" start io exception 107");
            e.printStackTrace();
            System.out.println("end io exception 108");
        }catch (JSONException e){
            System.out.println("json object exception  start 109");
            e.printStackTrace();
            System.out.println("json object  end 110");
        }
        // Every failure leaves line null, and this turns it into "".
        if (line==null){
            line="";
        }
        return line;

    }

}

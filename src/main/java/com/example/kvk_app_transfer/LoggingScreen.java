/*
 * Uploads a facility record in two stages. First, a background JSON POST sends the description,
 * facility id, other value and the session's KVK id. The server's reply text then becomes the key
 * for uploading up to three images and three videos. doInBackground stores that reply in
 * responseLine, and onPostExecute, which runs after it on the main thread, reads that field rather
 * than its result argument. Each media file goes out as its own multipart request, and its
 * progress and outcome go to small listener objects that hold this task.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class LoggingScreen extends AsyncTask<String, Void, String> {
    /**
     * Three slots each; doInBackground fills them from params, so exactly three image and three
     * video entries are expected.
     */
    String[] videoPaths;
    String[] imagePaths;
    Context context;
    /**
     * These are fields rather than locals so onPostExecute can read responseLine after the
     * background thread ends; it stays null if the POST fails before any line is read.
     */
    String currentLine, responseLine;

    public LoggingScreen(Context context) {
        videoPaths = new String[3];
        imagePaths = new String[3];
        this.context = context;
    }

    @Override
    protected String doInBackground(String... params) {
        System.out.println(" inside  register class  starting do in background   116 ");
        String facility_desc = params[0];
        String facility_id = params[1];
        String other_value = params[2];

        imagePaths[0] = params[3];
        imagePaths[1] = params[4];
        imagePaths[2] = params[5];

        videoPaths[0] = params[6];
        videoPaths[1] = params[7];
        videoPaths[2] = params[8];

        JSONObject jsonParam = new JSONObject();
        URL url;
        HttpURLConnection urlConnection = null;
        try {
            jsonParam.put("facility_desc", facility_desc);
            jsonParam.put("kvk_id", UserSession.organizationId);
            jsonParam.put("facility_id", facility_id);
            jsonParam.put("other_value", other_value);
            url = new URL("https://portal.example/api/api/KMS/facility_upload_val");
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setUseCaches(false);


            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");


            OutputStream os = urlConnection.getOutputStream();
            System.out.println("point 141");
            DataOutputStream wr = new DataOutputStream(os);
            // The JSON text is sent as UTF-8 bytes.
            wr.write(String.valueOf(jsonParam).getBytes("UTF-8"));

            os.close();
            wr.flush();
            wr.close();
            // Reading the input stream waits for the server's reply; an HTTP error status raises
            // IOException here, which the catch below handles.
            BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            StringBuilder total = new StringBuilder();

            // The last line read is kept as the response
            while ((currentLine = in.readLine()) != null) {
                System.out.println("point 147:" + "");
                responseLine = currentLine;
                System.out.println("response output of line:" + currentLine + "and total:" + total);
            }
            in.close();
            urlConnection.disconnect();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            System.out.println("end malformed url exception  151");

        } catch (ProtocolException e) {
            System.out.println("start protocal exception  152  ");
            e.printStackTrace();
            System.out.println("end protocal exception  153 ");

        } catch (IOException e) {
            System.out.println(" start io exception  154");
            e.printStackTrace();
            System.out.println("end io exception  155 ");

        } catch (JSONException e) {
            System.out.println("json object exception  start   156");
            e.printStackTrace();
            System.out.println("json object  end   157");
        }
        System.out.println("connection ended 158 ");

        return responseLine;
    }

    @Override
    protected void onPostExecute(String result) {

        System.out.println("    159 inside post execute of register class asyn task and output is :" + result);
        System.out.println("line 1 is:" + responseLine);
        // A null reply means the first stage failed or returned no lines, so no media upload
        // starts and only a toast is shown.
        if (responseLine != null) {
            Toast.makeText(context.getApplicationContext(), "line is not  null:" + responseLine, Toast.LENGTH_LONG).show();

            String androidOS = Build.VERSION.RELEASE;
            System.out.println("android os is:" + androidOS);
            // The SDK level picks how a content URI becomes a file path. At level 19 and above,
            // MediaPathUtils.getImagePath or getVideoPath resolves it and the file is uploaded;
            // below 19 the path is only looked up and nothing is sent.
            int versionnumber = Build.VERSION.SDK_INT;
            System.out.println("version number is:" + versionnumber);

            for (int i = 0; i < imagePaths.length; i++) {

                System.out.println("inside for loop:" + imagePaths[i]);
                // Entries must be non-null, and an empty string skips the slot; for example, two
                // images and one video start three uploads if all paths resolve.
                if (!imagePaths[i].isEmpty()) {
                    if (versionnumber >= 19) {

                        String path = MediaPathUtils.getImagePath(context, Uri.parse(imagePaths[i]));

                        System.out.println("path 19 is:" + path);
                        // A URI that resolves to no path is skipped without any message.
                        if (path != null) {
                            File imageFile = new File(path);
                            System.out.println("file is:" + imageFile);

                            // The reply line is URL-encoded into facility_kvk_id, and type=image
                            // tells the server what the multipart field file1 carries; every
                            // upload from this task shares the tag "uploadTest".
                            ANRequest.MultiPartBuilder builder = AndroidNetworking.upload("https://portal.example/api/api/KMS/facility_file?facility_kvk_id=" + Uri.encode(responseLine) + "&type=image");
                            builder.addMultipartFile("file1", imageFile);
                            builder.setTag("uploadTest");
                            ANRequest up = builder.build();
                            up.setUploadProgressListener(new ProgressPrinter(this));
                            // Queues the request and returns at once, so the uploads run alongside
                            // each other and may finish in any order; LoggingApiListener receives
                            // each outcome.
                            up.getAsOkHttpResponseAndString(new LoggingApiListener(LoggingScreen.this));

                        }


                    } else {

                        String path = MediaPathUtils.getDataColumn(context, Uri.parse(imagePaths[i]));
                        System.out.println("path 18 is:" + path);
                    }
                }
            }
            // Same flow as the image loop, with type=video and ProgressLogger and LoggingCallback
            // as the listeners.
            for (int i = 0; i < videoPaths.length; i++) {

                System.out.println("inside for  video loop:" + videoPaths[i]);
                if (!videoPaths[i].isEmpty()) {
                    if (versionnumber >= 19) {

                        String path = MediaPathUtils.getVideoPath(context, Uri.parse(videoPaths[i]));
                        System.out.println("path 19 is:" + path);
                        if (path != null) {
                            File videoFile = new File(path);
                            System.out.println("file is:" + videoFile);

                            ANRequest.MultiPartBuilder builder = AndroidNetworking.upload("https://portal.example/api/api/KMS/facility_file?facility_kvk_id=" + Uri.encode(responseLine) + "&type=video");
                            builder.addMultipartFile("file1", videoFile);
                            builder.setTag("uploadTest");
                            ANRequest up = builder.build();
                            up.setUploadProgressListener(new ProgressLogger(LoggingScreen.this));
                            up.getAsOkHttpResponseAndString(new LoggingCallback(LoggingScreen.this));

                        }


                    } else {

                        MediaPathUtils.getDataColumn(context, Uri.parse(imagePaths[i]));
                    }
                }
            }


        } else


        {
            Toast.makeText(context.getApplicationContext(), "line is null:" + responseLine, Toast.LENGTH_LONG).show();
        }


    }

}

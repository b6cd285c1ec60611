/*
 * Runs a blocking JSON POST on the loader's worker thread. loadInBackground builds the upload body
 * from the constructor's problem and item ids, the Base64 file text and
 * UserSession.organizationId, writes it to the upload endpoint, reads the reply and returns its
 * text. Network and JSON failures are printed and swallowed, so the caller sees only the returned
 * string.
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
 * Loader that posts one pack-practice file (Base64) as JSON and returns the server's reply text.
 */
public class PackPracUploadLoader extends androidx.loader.content.AsyncTaskLoader<String> {
    Context context;

    String mainProblemId;
    String itemId;
    String filePath;
    /**
     * Keeps the reply across loads: it is null until a reply line has been read, and a later
     * failed load returns the previous reply.
     */
    String response;
    String line;

    /**
     * filePath carries the picked file as Base64 text, sent in the file_path field.
     */
    public PackPracUploadLoader(Context context, String problemId, String itemId, String filePath) {
        super(context);
        this.context = context;
        this.filePath = filePath;
        this.mainProblemId = problemId;
        this.itemId = itemId;
    }

    /**
     * The loader framework calls this off the main thread, which is why the connection and stream
     * reads here may block.
     */
    @Override
    public String loadInBackground() {


        System.out.println("inside doing background");

        JSONObject jsonObject = new JSONObject();
        try {
            // Fields this upload does not fill are sent as empty strings. kvk_id comes from the
            // shared UserSession.organizationId.
            jsonObject.put("file_path_contd", "");
            jsonObject.put("Pack_Pract_id", "");
            jsonObject.put("kvk_id", UserSession.organizationId);
            jsonObject.put("file_path", filePath);
            jsonObject.put("item_id", itemId);
            jsonObject.put("main_problem_id", mainProblemId);
            jsonObject.put("main_problem", "");
            jsonObject.put("category_items", "");

            URL url = new URL("https://upload.example/api/api/KMS/pack_prac_upload");
            System.out.println("point 134 ");
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            System.out.println("point 135 ");
            urlConnection.setDoOutput(true);
            System.out.println("point 136");
            urlConnection.setDoInput(true);
            urlConnection.setUseCaches(false);
            System.out.println("point 137");
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            OutputStream os = urlConnection.getOutputStream();
            DataOutputStream wr = new DataOutputStream(os);
            // writeBytes keeps only the low eight bits of each char, so only characters up to
            // U+00FF pass through unchanged; Base64 text is not affected.
            wr.writeBytes(jsonObject + "");
            os.close();
            wr.flush();
            wr.close();


            // getInputStream throws IOException when the server answers with an HTTP error status,
            // so a rejected upload ends in the IOException catch and response keeps its earlier
            // value.
            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            StringBuilder sb = new StringBuilder();
            // only the last line of the response is kept
            while ((line = reader.readLine()) != null) {
                System.out.println("point 147:");
                response = line;
            }
            reader.close();
            urlConnection.disconnect();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return response;
    }
}

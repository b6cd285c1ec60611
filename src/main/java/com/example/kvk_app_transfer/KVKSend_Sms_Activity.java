/*
 * Loads the organisation's registered farmers into a list, lets the user pick recipients and type
 * a message, and sends that message as SMS through an HTTP form post. onCreate binds the views,
 * creates the lists, starts the farmer load and attaches select-all and send listeners, each
 * handed this activity. The farmer request posts the organisation id as JSON and passes the
 * returned array, together with its spinner dialog, to FarmerListListener. SmsSendTask posts the
 * SMS form off the UI thread and shows the gateway's reply in a toast. The options menu adds a
 * search view whose open, close and query events go to separate listener objects.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class KVKSend_Sms_Activity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Fields are package-private, so the listener objects given this activity can reach the shared
     * lists, the adapter and the views.
     */
    KvkSmsAdapter adapter;
    EditText messageEdit;
    ArrayList<String> messageList;
    ArrayList<CategoryItem> farmerList;
    RecyclerView recyclerView;
    Button sendButton;
    ArrayList<String> selectedNumbers;
    String kvkSmsStatus = "";
    String responseStatus = "";
    int selectedCount = 0;
    SwitchCompat selectAllSwitch;
    LinearLayoutManager layoutManager;
    private SearchView searchView;
    TextView selectAllText;

    public void loadRegisteredFarmers() {
        // Not cancellable, so the user cannot dismiss the spinner while the farmer list is
        // loading; it is handed to the response listener below.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Loading ");
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.show();
        JSONObject jSONObject = new JSONObject();
        // JSONObject.put throws only for an invalid key or value; if it does, the request still
        // goes out with an empty body.
        try {
            jSONObject.put("kvkOrganisationID", UserSession.organizationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://api.example/api/api/KMS/registeredFarmers");
        request.addJSONObjectBody(jSONObject);
        request.build().getAsJSONArray(new FarmerListListener(this, dialog));
    }

    /**
     * Inner, non-static class, so its callbacks can post toasts through the enclosing activity and
     * write its responseStatus field.
     */
    final class SmsSendTask extends AsyncTask<Void, Void, String> {
        String result;
        ProgressDialog dialog;
        ArrayList<String> recipients = new ArrayList<>();
        String message;
        public SmsSendTask(ArrayList<String> recipients,String message) {
            this.recipients.clear();
            this.recipients = recipients;
            this.message = message;
        }

        @Override
        protected String doInBackground(Void... voids) {

            KvkInfo2 info = new KvkInfo2();
            info.setName("YOUR_SMS_USERNAME");
            info.setPhone("YOUR_SMS_PASSWORD");
            info.setContactPerson("1");
            info.setTags(recipients);
            info.setDistrict("TA");
            info.setCode("ICARDC");
            info.setAddress(message);

            org.apache.http.client.HttpClient client = new org.apache.http.impl.client.DefaultHttpClient();
            org.apache.http.client.methods.HttpPost post = new org.apache.http.client.methods.HttpPost("https://staticking.org/index.php/smsapi/httpapi");
            // All seven values are sent as a URL-encoded form; the gateway reads them by these
            // exact key names.
            try{
                List<org.apache.http.NameValuePair> nameVal = new ArrayList<>();
                nameVal.add(new org.apache.http.message.BasicNameValuePair("uname",info.getName()));
                nameVal.add(new org.apache.http.message.BasicNameValuePair("password",info.getPhone()));
                // Recipients become one comma-separated string: a list that prints as [111, 222]
                // is sent as 111, 222.
                nameVal.add(new org.apache.http.message.BasicNameValuePair("receiver",info.getTags().toString().replace("[","").replace("]","")));
                nameVal.add(new org.apache.http.message.BasicNameValuePair("sender",info.getCode()));
                nameVal.add(new org.apache.http.message.BasicNameValuePair("route",info.getDistrict()));
                nameVal.add(new org.apache.http.message.BasicNameValuePair("msgtype",info.getContactPerson()));
                nameVal.add(new org.apache.http.message.BasicNameValuePair("sms",info.getAddress()));
                post.setEntity(new org.apache.http.client.entity.UrlEncodedFormEntity(nameVal));
                InputStream inputStream = client.execute(post).getEntity().getContent();
                // The reply is decoded as ISO-8859-1 and read line by line; each line gets a
                // trailing newline, so the result ends with one.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,"iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                result = sb.toString();
                return result;
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached only after an IOException, where result was never set, so null comes back
            // and onPostExecute shows the failure toast.
            return result;
        }

        @Override
        protected void onPostExecute(String str) {
            try {
                // The dialog was created in onPreExecute, which runs on the UI thread before
                // doInBackground, so it is set by this point.
                dialog.dismiss();
                if (str == null) {
                    Toast.makeText(KVKSend_Sms_Activity.this, "Failed to send SMS", Toast.LENGTH_LONG).show();
                    return;
                }
                // Keeps only the text before the first brace: a reply of OK{...} shows as OK. With
                // no brace, indexOf gives -1, substring throws, and the catch below ends the
                // method without a toast.
                responseStatus = str.substring(0,str.indexOf("{"));
                Toast.makeText(KVKSend_Sms_Activity.this, responseStatus, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.getMessage();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(KVKSend_Sms_Activity.this);
            dialog.setMessage("Please Wait..");
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.kvksendsmsactivity);
        // The up arrow this enables reaches onOptionsItemSelected, which closes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        messageEdit = (EditText) findViewById(R.id.edit_text);
        sendButton = (Button) findViewById(R.id.sendButton);
        selectAllSwitch = (SwitchCompat) findViewById(R.id.selectAllCheck);
        farmerList = new ArrayList<>();
        selectedNumbers = new ArrayList<>();
        selectAllText = (TextView) findViewById(R.id.selectAll1);
        messageList = new ArrayList<>();
        loadRegisteredFarmers();
        // Set before the listener is attached, so this initial state does not trigger the
        // select-all handler.
        selectAllSwitch.setChecked(false);
        selectAllSwitch.setOnCheckedChangeListener(new SelectAllCheckListener(this));
        sendButton.setOnClickListener(new SendSmsClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu bundle) {
        getMenuInflater().inflate(R.menu.kvksendsmssearch, bundle);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem menuItem = bundle.findItem(R.id.action_search);
        searchView = (SearchView) menuItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Removes the default width cap so the expanded search field can fill the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnSearchClickListener(new SearchOpenClickListener(this));
        searchView.setOnCloseListener(new SearchCloseListener5(this));
        searchView.setOnQueryTextListener(new SearchQueryListener2(this));
        return super.onCreateOptionsMenu(bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem searchMenuItem) {
        // Only this one item id closes the activity; every other id goes to the default handling.
        if (searchMenuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(searchMenuItem);
        }
        finish();
        return true;
    }
}

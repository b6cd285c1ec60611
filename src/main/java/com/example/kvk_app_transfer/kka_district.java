/*
 * Screen that reads a district id from the launching intent's "id" extra and shows a cancelable
 * spinner. It then posts {"id": number} to the beneficiary-by-district endpoint and passes the
 * JSON array reply and this activity to DistrictResponseListener2. Unlike several sibling screens,
 * it registers no connectivity receiver.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;

import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class kka_district extends AppCompatActivity {
    ListView listView;
    String districtId;
    ProgressDialog progressDialog;

    public void loadBeneficiaries() {
        // JSON body of the network request
        JSONObject obj = new JSONObject();
        try {
            // Integer.valueOf turns the string into a number, so an id of "12" is sent as
            // {"id":12}, not as a string; a non-numeric or null id throws NumberFormatException,
            // which this catch does not handle.
            obj.put("id", Integer.valueOf(districtId));
        } catch (JSONException ignored) {
        }
        ANRequest.PostRequestBuilder httpRequest = AndroidNetworking.post("https://dbtdare.icar.gov.in/android/Api/KMSN/GetBeneficiaryAndVillageByDistrict");
        httpRequest.addJSONObjectBody(obj);
        httpRequest.build().getAsJSONArray(new DistrictResponseListener2(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kka_district);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        listView = findViewById(R.id.list);

        // Prevent showing the default app name in toolbar
        setTitle("");

        // receive intent from previous activity and send network request
        Bundle bundle = getIntent().getExtras();
        // Must be assigned before loadBeneficiaries runs, because that method reads the field
        // instead of taking a parameter.
        districtId = bundle.getString("id");
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Getting Data");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        loadBeneficiaries();

    }

}

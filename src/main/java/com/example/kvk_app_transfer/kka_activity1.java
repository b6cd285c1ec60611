/*
 * Report menu screen that shows a cancelable "Getting Data" spinner on creation and sends a POST
 * whose JSON array response goes to BeneficiaryVillageListener. The options menu launches one of
 * nine report activities, and a RadioCheckListener watches the radio group, which starts on the
 * state option. A ConnectivityReceiver gets connectivity-change broadcasts only between onStart
 * and onStop.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.icar.iasri.kvkapp.R;

public class kka_activity1 extends AppCompatActivity {
    /**
     * Created and shown in onCreate; no method here dismisses it.
     */
    ProgressDialog progressDialog;
    ListView listView;
    RadioGroup stateRadioGroup;
    /**
     * Created once per activity and reused for every onStart and onStop registration pair.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    public void loadBeneficiaryVillages() {
        // Empty-body POST; the response array is delivered asynchronously to
        // BeneficiaryVillageListener, which is given this activity.
        AndroidNetworking.post("https://reports.example/android/Api/KMSN/GetBeneficiaryAndVillageByDateNow").build().getAsJSONArray(new BeneficiaryVillageListener(this));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kka_activity1);
        setSupportActionBar(findViewById(R.id.toolbar));
        listView = (ListView) findViewById(R.id.list);
        setTitle("");

        stateRadioGroup = findViewById(R.id.radiogr);
        // The state option is checked before the listener is attached, so this first selection
        // does not reach RadioCheckListener.
        stateRadioGroup.check(R.id.state);

        stateRadioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Getting Data");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog is shown before the request is sent, so it is already on screen when the
        // response arrives.
        progressDialog.show();

        loadBeneficiaryVillages();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar20, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each matched item id starts its report activity with no extras.
        switch (item.getItemId()) {
            case R.id.action_beneficiary:
                intent = new Intent(this, kka_activity3.class);
                startActivity(intent);
                return true;

            case R.id.action_activities:
                intent = new Intent(this, kka_activity6.class);
                startActivity(intent);
                return true;

            case R.id.action_date:
                intent = new Intent(this, kka_activity_date.class);
                startActivity(intent);
                return true;

            case R.id.NP_village_report:
                intent = new Intent(this, kka_activity12.class);
                startActivity(intent);
                return true;

            case R.id.District_wise:
                intent = new Intent(this, kka_activity11.class);
                startActivity(intent);
                return true;

            case R.id.NP_Village_list:
                intent = new Intent(this, kka_activity13.class);
                startActivity(intent);
                return true;

            case R.id.Rank:
                intent = new Intent(this, kka_activity14.class);
                startActivity(intent);
                return true;

            case R.id.AH_CONSOLIDATED:
                intent = new Intent(this, kka_activity8.class);
                startActivity(intent);
                return true;

            case R.id.AH_DISTRICTWISE:
                intent = new Intent(this, kka_activity9.class);
                startActivity(intent);
                return true;
        }

        // Items that match no case are also reported as handled, so they never reach the
        // superclass handler.
        return true;
    }

    public void onStart() {
        super.onStart();

        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered here and released in onStop, so broadcasts arrive only while the activity is
        // started; this pairing also keeps unregisterReceiver from throwing
        // IllegalArgumentException for a receiver that is not registered.
        registerReceiver(connectivityReceiver, intentFilter);
    }

    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }

}

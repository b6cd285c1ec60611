/*
 * Screen that sends no request on creation; it wires the date button to a DatePickerClickListener
 * built with this activity. Beneficiary data is fetched only when loadBeneficiariesByDate2 is
 * called with a date. That method posts {"start_date": date} as the JSON body and passes the array
 * reply to BeneficiaryDateCallback. Unlike its sibling screens it shows no progress dialog. A
 * ConnectivityReceiver is registered for connectivity changes between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;

import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class kka_activity_date extends AppCompatActivity {
    ListView listView;
    Button dateButton;
    String selectedDate="";
    ConnectivityReceiver receiver = new ConnectivityReceiver();

    public void loadBeneficiariesByDate2(String date)
    {
        // On Android, standard output ends up in logcat, so each requested date is logged there.
        System.out.println("date is:"+ date);
        JSONObject obj=new JSONObject();
        // put with a String value does not throw here, so the empty catch only satisfies the
        // checked exception; the date string is sent exactly as passed, with no reformatting.
        try {
            obj.put("start_date", date);
        }
        catch (JSONException ignored)
        {

        }
        // the JSON object is sent as the request body
        ANRequest.PostRequestBuilder httpRequest= AndroidNetworking.post("https://dbtdare.icar.gov.in/android/Api/KMSN/GetBeneficiaryAndVillageByDate");
        httpRequest.addJSONObjectBody(obj);
        httpRequest.build().getAsJSONArray(new BeneficiaryDateCallback(kka_activity_date.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kka_date);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        dateButton = findViewById(R.id.date);
        dateButton.setOnClickListener(new DatePickerClickListener(this));

        listView = findViewById(R.id.list);

        // Prevent showing the default app name in toolbar
        setTitle("");

    }


    /**
     * Called when the Activity is becoming visible to the user.
     */
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }
}

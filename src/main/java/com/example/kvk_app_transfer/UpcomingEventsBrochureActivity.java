/*
 * Screen with one centred text view filled from the network. onCreate shows a loading text first,
 * then posts a request whose KvkId parameter is UserSession.organizationId. The JSON array reply
 * goes to BrochureEventsListener, which is given this activity and so reaches brochureText to
 * replace the loading text.
 */
package com.example.kvk_app_transfer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.icar.iasri.kvkapp.R;

/**
 * Brochure of the current KVK's upcoming events: one text page listing each event's name,
 * category, dates, venue, description and contact.
 */
public class UpcomingEventsBrochureActivity extends AppCompatActivity {
    TextView brochureText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textview_center);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // An empty title keeps the app label off the toolbar.
        setTitle("");
        brochureText = (TextView) findViewById(R.id.text_view);
        brochureText.setText("Loading...");
        // organizationId is read at this moment, so it must already be set by login; when it is
        // still empty, the parameter is sent with no value.
        AndroidNetworking.post("https://portal.example/api/api/KMS/Event?KvkId=" + UserSession.organizationId).build().getAsJSONArray(new BrochureEventsListener(this));
    }
}

/*
 * Shows one activity record as a read-only screen. onCreate copies the launching intent's extras
 * into disabled fields and labels. It loads up to three images with Glide from URL extras and
 * shows the excel download button only when an excel path was given. A connectivity receiver is
 * active between onStart and onStop, and the toolbar menu offers logout; nothing is sent to a
 * server from this screen.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

import com.icar.iasri.kvkapp.R;

public class Activity_view extends AppCompatActivity {

    EditText targetInput, numberInput, activityBeneficiaryInput, imageDescription;
    TextView activityNameLabel, villageNameLabel, dateLabel;
    ImageView image1View, image2View, mediaImage;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * Filled from the intent extras in onCreate, which replaces these empty defaults with whatever
     * the extras hold.
     */
    String targetText = "", news = "", activityRecordId, villageName = "", activityName = "", numberBeneficiary = "", activityBeneficiary = "";
    /**
     * image1Url, image2Url, mediaUrl and excelPath must be non-null after onCreate's reads, since
     * each is tested with isEmpty.
     */
    String image1Url = "", image2Url = "", mediaUrl = "", excelPath = "", date, soStatus = "";
    Button downloadExcelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        // The extras bundle must exist; every value below is read from it without a null check.
        Bundle extras = getIntent().getExtras();

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        targetInput = findViewById(R.id.target);
        numberInput = findViewById(R.id.number);
        dateLabel = findViewById(R.id.date1);

        activityNameLabel = findViewById(R.id.text1);
        villageNameLabel = findViewById(R.id.text2);
        activityBeneficiaryInput = findViewById(R.id.text3);
        image1View = findViewById(R.id.image1);
        image2View = findViewById(R.id.image2);
        mediaImage = findViewById(R.id.media_image);
        imageDescription = findViewById(R.id.image_description);
        downloadExcelButton = findViewById(R.id.download_excel);

        // The image views and the download button start hidden and are shown only when their extra
        // is non-empty.
        image1View.setVisibility(View.GONE);
        image2View.setVisibility(View.GONE);
        mediaImage.setVisibility(View.GONE);

        downloadExcelButton.setVisibility(View.GONE);

        // Disabling the inputs makes the form display-only; the text set below still shows.
        targetInput.setEnabled(false);
        numberInput.setEnabled(false);
        activityBeneficiaryInput.setEnabled(false);
        imageDescription.setEnabled(false);

        // Each extra is cast to String, so one put with another type throws ClassCastException
        // here.
        activityRecordId = (String) extras.get("id");
        villageName = (String) extras.get("village_name");
        activityName = (String) extras.get("activity_name");
        date = (String) extras.get("date");
        targetText = (String) extras.get("target");
        news = (String) extras.get("news");
        numberBeneficiary = (String) extras.get("number_beneficary");
        activityBeneficiary = (String) extras.get("activity_beneficary");
        image1Url = (String) extras.get("image1");
        image2Url = (String) extras.get("image2");
        mediaUrl = (String) extras.get("media_image");
        excelPath = (String) extras.get("excel_path");
        soStatus = (String) extras.get("so_status");
        villageNameLabel.setText(villageName);
        activityNameLabel.setText(activityName);
        dateLabel.setText("Date  :" + date);
        activityBeneficiaryInput.setText(activityBeneficiary);
        targetInput.setText(targetText);
        numberInput.setText(numberBeneficiary);
        imageDescription.setText(news);


        // Each image loads asynchronously from its URL string, with a gray placeholder until it
        // arrives. An empty string leaves the view hidden.
        if (!image1Url.isEmpty()) {
            image1View.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> imageRequest = Glide.with(Activity_view.this).load(image1Url);
            imageRequest.placeholder(R.drawable.gray);
            imageRequest.into(image1View);
        }
        if (!image2Url.isEmpty()) {
            image2View.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> imageRequest = Glide.with(Activity_view.this).load(image2Url);
            imageRequest.placeholder(R.drawable.gray);
            imageRequest.into(image2View);
        }
        if (!mediaUrl.isEmpty()) {
            mediaImage.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> imageRequest = Glide.with(Activity_view.this).load(mediaUrl);
            imageRequest.placeholder(R.drawable.gray);
            imageRequest.into(mediaImage);
        }
        if (!excelPath.isEmpty()) {
            downloadExcelButton.setVisibility(View.VISIBLE);
        }

        // ExcelDownloadListener receives this activity and is attached even when the button stays
        // hidden.
        downloadExcelButton.setOnClickListener(new ExcelDownloadListener(Activity_view.this));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar_so1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        // Every item counts as handled; only logout acts, by opening the login screen.
        if (menuItemId == R.id.action_logout) {
            Intent intent = new Intent(this, Login_Home_Mobile_Activity.class);
            startActivity(intent);
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Limits listening to the visible period. onStop must unregister exactly what is
        // registered here, because unregistering an unknown receiver throws
        // IllegalArgumentException.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}

/*
 * Lets a user edit an activity record that was already submitted. onCreate fills the form from the
 * launching intent's extras and starts two POST requests, whose JSON-array replies go to
 * ActivityListCallback4 and VillageListCallback. It also hands this activity to a listener object
 * for each button. Files picked later arrive in onActivityResult, which keeps only their content
 * URI strings after a size check. Nothing is read from those files until submitUpdate calls
 * encodeSelectedImages, turns each kept URI into Base64 and posts the whole form as one JSON
 * object, with the reply handled by ModificationUpdateCallback.
 */
package com.example.kvk_app_transfer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

import com.icar.iasri.kvkapp.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_modification extends AppCompatActivity {

    EditText targetInput, numberInput, activityBeneficiaryInput, imageDescription;
    Button updateButton, dateButton, uploadImage1Button, uploadImage2Button, updateCoverageButton, excelButton, downloadExcelButton, updateActivityButton, updateVillageButton;
    TextView activityNameLabel, villageNameLabel, dateLabel;
    ImageView imageView1, imageView2, mediaImage;
    ProgressDialog progressDialog;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * Filled from the intent extras in onCreate. validateForm checks villageId and
     * activityRecordId, and submitUpdate sends both of them along with activityId.
     */
    String targetText = "", news = "", activityRecordId, villageId = "", villageName = "", numberBeneficiary = "", activityBeneficiary = "";
    /**
     * The *Uri fields hold content URI strings accepted in onActivityResult. An empty string means
     * no new file was picked, so encodeSelectedImages skips that slot.
     */
    String date, image1Uri = "", image2Uri = "", mediaUri = "", excelUri = "";
    /**
     * Base64 text built by encodeSelectedImages. Each field stays empty while its URI is empty,
     * and an empty string is then sent for that key.
     */
    String image1Base64 = "", image2Base64 = "", mediaBase64 = "", excelBase64 = "";
    /**
     * Sent under the date key in submitUpdate and starts empty. It is separate from date, which
     * only holds the extra shown in dateLabel.
     */
    String submitDate = "";
    String activityName = "";
    String activityId = "";
    /**
     * Backing lists for the village and activity adapters created in onCreate.
     */
    ArrayList<String> villageIds, villageNames, activityLabels, activityIds, activityNames;
    ArrayAdapter villageAdapter, activityAdapter;

    /**
     * Reads the whole stream through MediaPathUtils.countBytes and divides by 1024 with integer
     * division, so 3,276,799 bytes gives 3199. If opening or reading throws, the stack trace is
     * printed and 0 is returned.
     */
    public long filesizeKb(Uri uri) {
        long sizeKb = 0;
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            long sizeBytes = MediaPathUtils.countBytes(inputStream);
            sizeKb = sizeBytes / 1024;
            inputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sizeKb;
    }

    /**
     * Posts the organization id from UserSession with the given activity id, and hands the
     * JSON-array reply to VillageListCallback together with this activity. A JSONException from
     * put is swallowed, so the request is still sent with whatever keys were added.
     */
    public void loadVillages(String activityId) {
        JSONObject post = new JSONObject();
        try {
            post.put("kvk_id", UserSession.organizationId);
            post.put("activity_id", activityId);
        } catch (JSONException ignored) {

        }
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://mobile-api.example/android/Api/KMSN/List_village_by_kvk");
        request.addJSONObjectBody(post);
        request.build().getAsJSONArray(new VillageListCallback(Activity_modification.this));
    }

    /**
     * The dialog can't be dismissed by back or an outside touch. Only the ok button closes it, and
     * ModificationCancelListener handles that click.
     */
    public void showResponse(String response) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Response");
        alertDialog.setMessage(response).setCancelable(false).setPositiveButton("ok", new ModificationCancelListener(this));
        final AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Same non-cancelable dialog as showResponse; only the ok handler differs, being
     * CancelDialogListener4.
     */
    public void showResponseDismissible(String response) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Response");
        alertDialog.setMessage(response).setCancelable(false).setPositiveButton("ok", new CancelDialogListener4(this));
        final AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Synchronously reads every picked file whose URI string is non-empty and stores its Base64
     * form. The four blocks for image1, image2, media and excel are alike apart from the fields
     * they use. Work happens on the calling thread, and each file was already limited to under
     * 3200 KB by onActivityResult.
     */
    public void encodeSelectedImages() {
        if (!image1Uri.isEmpty()) {
            try {
                InputStream iStream = getContentResolver().openInputStream(Uri.parse(image1Uri));

                System.out.println(" inputstream is :");

                int length = iStream.available();
                System.out.println("  length:" + length);

                byte[] byteArray = new byte[length];

                System.out.println("  length of data in byte " + byteArray.length);

                System.out.println(" data in byte " + byteArray.length);

                byteArray = MediaPathUtils.readAll(iStream);

                iStream.close();

                System.out.println(" after inputstream close");

                image1Base64 = "";

                // Base64.DEFAULT wraps its output into lines separated by newline characters;
                // submitUpdate removes them before sending.
                image1Base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);

                System.out.println(" string:" + image1Base64);

            } catch (IOException e) {

            }
        }

        if (!image2Uri.isEmpty()) {
            try {
                InputStream iStream = getContentResolver().openInputStream(Uri.parse(image2Uri));

                System.out.println(" inputstream is :");

                int length = iStream.available();
                System.out.println("  length:" + length);

                byte[] byteArray = new byte[length];

                byteArray = MediaPathUtils.readAll(iStream);

                iStream.close();

                System.out.println(" after inputstream close");

                image2Base64 = "";

                // Assigned only after the read succeeds, so a failed read leaves the previous
                // value, which is empty unless an earlier encode filled it.
                image2Base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);

                System.out.println(" string 2:" + image2Base64);

            } catch (IOException e) {

            }
        }

        if (!mediaUri.isEmpty()) {
            try {
                InputStream iStream = getContentResolver().openInputStream(Uri.parse(mediaUri));

                System.out.println(" inputstream is :");

                int length = iStream.available();
                System.out.println("  length:" + length);

                byte[] byteArray = new byte[length];

                System.out.println("  length of data in byte " + byteArray.length);

                System.out.println(" data in byte " + byteArray.length);

                byteArray = MediaPathUtils.readAll(iStream);

                iStream.close();

                System.out.println(" after inputstream close");

                mediaBase64 = "";

                mediaBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);

                System.out.println(" string 3 :" + mediaBase64);

            } catch (IOException e) {

            }
        }
        if (!excelUri.isEmpty()) {
            try {
                InputStream iStream = getContentResolver().openInputStream(Uri.parse(excelUri));

                System.out.println(" inputstream is :");

                int length = iStream.available();
                System.out.println("  length:" + length);

                byte[] byteArray = new byte[length];

                System.out.println("  length of data in byte " + byteArray.length);

                System.out.println(" data in byte " + byteArray.length);

                byteArray = MediaPathUtils.readAll(iStream);

                iStream.close();

                System.out.println(" after inputstream close");

                excelBase64 = "";

                excelBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);

                System.out.println(" string 4:" + excelBase64);

            } catch (IOException e) {

            }
        }
    }

    // Request codes: 1 and 2 activity images, 3 excel file, 4 media coverage image
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Toast msg;
        switch (requestCode) {
            // An activity image is accepted only when the picker returned RESULT_OK with data and
            // the file is under 3200 KB. The preview is then shown with Glide and the URI string
            // kept for encodeSelectedImages.
            case 1:
                if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    long fileSizeKb = filesizeKb(uri);
                    // Example: 3,276,800 bytes is exactly 3200 KB and is rejected, while one byte
                    // less gives 3199 and passes. A file that can't be read reports 0 and also
                    // passes.
                    if (fileSizeKb < 3200) {

                        imageView1.setVisibility(View.VISIBLE);
                        Glide.with(this).load(uri).into(imageView1);
                        System.out.println("first address1 :" + uri);
                        image1Uri = uri.toString();
                        System.out.println("first address 2:" + image1Uri);
                    } else {
                        msg = Toast.makeText(this, "Image Size should be less than 3 MB.", Toast.LENGTH_LONG);
                        msg.show();
                    }
                } else {
                    // A cancelled picker or missing data keeps whatever URI was stored before.
                    msg = Toast.makeText(this, "File not selected.", Toast.LENGTH_LONG);
                    msg.show();
                }
                break;
            case 2:
                if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    long fileSizeKb = filesizeKb(uri);
                    if (fileSizeKb < 3200) {

                        imageView2.setVisibility(View.VISIBLE);
                        Glide.with(this).load(uri).into(imageView2);
                        image2Uri = uri.toString();
                    } else {
                        msg = Toast.makeText(this, "Image Size should be less than 3 MB.", Toast.LENGTH_LONG);
                        msg.show();
                    }
                } else {
                    msg = Toast.makeText(this, "File not selected.", Toast.LENGTH_LONG);
                    msg.show();
                }
                break;
            case 3:
                if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    long fileSizeKb = filesizeKb(uri);
                    if (fileSizeKb < 3200) {
                        // The excel file has no preview; the button label is the only sign that a
                        // file was chosen.
                        excelButton.setText("EXCEL FILE SELECTED");
                        excelUri = uri.toString();
                    } else {
                        msg = Toast.makeText(this, "Excel Size should be less than 3 MB.", Toast.LENGTH_LONG);
                        msg.show();
                    }
                } else {
                    msg = Toast.makeText(this, "File not selected.", Toast.LENGTH_LONG);
                    msg.show();
                }
                break;
            case 4:

                // The media coverage image is handled like case 1 but previewed in mediaImage.
                if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    long fileSizeKb = filesizeKb(uri);
                    if (fileSizeKb < 3200) {
                        mediaImage.setVisibility(View.VISIBLE);
                        Glide.with(this).load(uri).into(mediaImage);
                        mediaUri = uri.toString();
                    } else {
                        msg = Toast.makeText(this, "Image Size should be less than 3 MB.", Toast.LENGTH_LONG);
                        msg.show();
                    }
                } else {
                    msg = Toast.makeText(this, "File not selected.", Toast.LENGTH_LONG);
                    msg.show();
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modification);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        // onCreate needs these extras to exist. so_status, image1, image2, media_image and
        // excel_path are dereferenced below, so each must be present and non-null.
        Bundle extras = getIntent().getExtras();

        // Leaves the soft keyboard in its prior state when this screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        targetInput = findViewById(R.id.target);
        numberInput = findViewById(R.id.number);
        updateButton = findViewById(R.id.update);
        dateLabel = findViewById(R.id.date1);
        updateActivityButton = findViewById(R.id.update_activity);
        updateVillageButton = findViewById(R.id.update_village);

        villageIds = new ArrayList<>();
        villageNames = new ArrayList<>();
        activityLabels = new ArrayList<>();
        activityIds = new ArrayList<>();
        activityNames = new ArrayList<>();
        villageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, villageNames);
        activityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, activityNames);
        // Hidden from the start, and no code in this class makes it visible again.
        updateActivityButton.setVisibility(View.GONE);

        activityNameLabel = findViewById(R.id.text1);
        villageNameLabel = findViewById(R.id.text2);
        dateButton = findViewById(R.id.date);
        activityBeneficiaryInput = findViewById(R.id.text3);
        imageView1 = findViewById(R.id.image1);
        imageView2 = findViewById(R.id.image2);
        mediaImage = findViewById(R.id.media_image);
        imageDescription = findViewById(R.id.image_description);
        excelButton = findViewById(R.id.excel_file);
        downloadExcelButton = findViewById(R.id.download_excel);
        uploadImage1Button = findViewById(R.id.upload_image1);
        uploadImage2Button = findViewById(R.id.upload_image2);
        updateCoverageButton = findViewById(R.id.update_media_coverage);
        // Previews, the update button and the download button start hidden. Each is shown later
        // only when there is something to show or the status allows it.
        imageView1.setVisibility(View.GONE);
        imageView2.setVisibility(View.GONE);
        mediaImage.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);

        downloadExcelButton.setVisibility(View.GONE);

        // Each raw extra is cast to String, so a value put with another type throws
        // ClassCastException here.
        activityRecordId = (String) extras.get("id");
        villageName = (String) extras.get("village_name");
        villageId = (String) extras.get("village_id");
        activityName = (String) extras.get("activity_name");
        activityId = (String) extras.get("activity_id");
        date = (String) extras.get("date");
        targetText = (String) extras.get("target");
        news = (String) extras.get("news");
        numberBeneficiary = (String) extras.get("number_beneficary");
        activityBeneficiary = (String) extras.get("activity_beneficary");
        String image1 = (String) extras.get("image1");
        String image2 = (String) extras.get("image2");
        // This local string shadows the mediaImage field, which is why the ImageView is reached as
        // this.mediaImage below.
        String mediaImage = (String) extras.get("media_image");
        String excelPath = (String) extras.get("excel_path");
        String status = (String) extras.get("so_status");
        // The update button appears only for an so_status of n in either case; any other value
        // keeps it hidden.
        if (status.toLowerCase().equals("n")) {
            updateButton.setVisibility(View.VISIBLE);
        }
        villageNameLabel.setText(villageName);
        activityNameLabel.setText(activityName);
        dateLabel.setText("Date is:" + date);
        dateButton.setText("update date");
        activityBeneficiaryInput.setText(activityBeneficiary);
        targetInput.setText(targetText);
        numberInput.setText(numberBeneficiary);
        imageDescription.setText(news);

        // Both requests return at once, and their responses are handled later by their callbacks.
        loadActivityDetails();
        loadVillages(activityId);

        updateActivityButton.setOnClickListener(new ShowUpdateDialogListener(Activity_modification.this));
        updateVillageButton.setOnClickListener(new VillageUpdateListener(Activity_modification.this));

        uploadImage1Button.setOnClickListener(new UploadImage1ClickListener(Activity_modification.this));
        uploadImage2Button.setOnClickListener(new UploadImage2ClickListener(Activity_modification.this));
        updateCoverageButton.setOnClickListener(new UpdateCoverageClickListener(Activity_modification.this));

        // Existing server images load with Glide from the extra's string, showing a gray
        // placeholder until they arrive. A file picked later replaces the preview in
        // onActivityResult.
        if (!image1.isEmpty()) {
            imageView1.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> imageRequest = Glide.with(Activity_modification.this).load(image1);
            imageRequest.placeholder(R.drawable.gray);
            imageRequest.into(imageView1);
        }
        if (!image2.isEmpty()) {
            imageView2.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> imageRequest = Glide.with(Activity_modification.this).load(image2);
            imageRequest.placeholder(R.drawable.gray);
            imageRequest.into(imageView2);
        }
        if (!mediaImage.isEmpty()) {
            this.mediaImage.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> imageRequest = Glide.with(Activity_modification.this).load(mediaImage);
            imageRequest.placeholder(R.drawable.gray);
            imageRequest.into(this.mediaImage);
        }
        // The download button is shown only when an excel path exists, but its listener is
        // attached either way with the same path.
        if (!excelPath.isEmpty()) {
            downloadExcelButton.setVisibility(View.VISIBLE);
        }
        downloadExcelButton.setOnClickListener(new DownloadClickListener(Activity_modification.this, excelPath));
        dateButton.setOnClickListener(new DatePickerHost(this));
        excelButton.setOnClickListener(new ExcelPickClickListener(this));
        // The listener is attached even while updateButton is hidden; it can only be clicked once
        // so_status has made the button visible.
        updateButton.setOnClickListener(new ModificationClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar_so1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        // Every item is reported as handled. Only logout acts, by opening the login screen.
        if (menuItemId == R.id.action_logout) {
            Intent intent = new Intent(this, Login_Home_Mobile_Activity.class);
            startActivity(intent);
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so the receiver listens only while the screen is
        // visible. The two calls must stay paired, because unregistering a receiver that isn't
        // registered throws IllegalArgumentException.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Posts only the user id from UserSession and passes the JSON-array reply, along with this
     * activity, to ActivityListCallback4.
     */
    public void loadActivityDetails() {
        JSONObject activityRequestObject = new JSONObject();
        try {
            activityRequestObject.put("user_id", UserSession.userId);
        } catch (JSONException ignored) {

        }
        ANRequest.PostRequestBuilder activityRequest = AndroidNetworking.post("https://mobile-api.example/android/Api/KMSN/Selected_activity");
        activityRequest.addJSONObjectBody(activityRequestObject);
        activityRequest.build().getAsJSONArray(new ActivityListCallback4(Activity_modification.this));
    }

    public void submitUpdate() {
        // Stored in the field rather than a local, so it stays reachable through this activity
        // after the request is sent.
        progressDialog = new ProgressDialog(Activity_modification.this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Sending Data");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // Must run before the JSON is built, because the Base64 fields read below are filled here.
        // A slot with no newly picked file sends an empty string.
        encodeSelectedImages();
        JSONObject post = new JSONObject();
        try {

            post.put("id", activityRecordId);
            // The image description text is sent under the key newsdate.
            post.put("newsdate", imageDescription.getText().toString());
            post.put("target_beneficiary", targetInput.getText().toString());
            post.put("no_beneficary", numberInput.getText().toString());
            post.put("no_activity", activityBeneficiaryInput.getText().toString());
            // submitDate is what goes out here, not the date extra shown on screen.
            post.put("date", submitDate);
            // Strips the newlines Base64.DEFAULT inserted, so each value is one unbroken string.
            String b64Image1 = image1Base64.replaceAll("\n", "");
            String b64Image2 = image2Base64.replaceAll("\n", "");
            String b64MediaImage = mediaBase64.replaceAll("\n", "");
            String b64Excel = excelBase64.replaceAll("\n", "");
            post.put("image1", b64Image1);
            post.put("image2", b64Image2);
            post.put("image_media", b64MediaImage);
            post.put("excel_file", b64Excel);
            post.put("kvk_id", UserSession.organizationId);
            post.put("activity_id", activityId);
            post.put("village_id", villageId);
        } catch (JSONException ignored) {

        }
        System.out.println("json object is:" + post);
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://records-api.example/api/api/KMS/update_data_activity");
        request.addJSONObjectBody(post);
        request.build().getAsJSONObject(new ModificationUpdateCallback(Activity_modification.this));
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing that toast and
     * returning false. It returns true only when all three inputs, villageId and activityRecordId
     * are non-empty. Example: with target filled and number empty, the number message shows even
     * if no village is selected.
     */
    public boolean validateForm() {
        Toast msg;
        if (targetInput.getText().toString().isEmpty()) {
            msg = Toast.makeText(this, "Target beneficary can not be empty.", Toast.LENGTH_LONG);
        } else if (numberInput.getText().toString().isEmpty()) {
            msg = Toast.makeText(this, "Number  beneficary can not be empty.", Toast.LENGTH_LONG);
        } else if (activityBeneficiaryInput.getText().toString().isEmpty()) {
            msg = Toast.makeText(this, "Activity beneficary can not be empty.", Toast.LENGTH_LONG);
        } else if (villageId.isEmpty()) {
            msg = Toast.makeText(this, "Village is not selected.", Toast.LENGTH_LONG);
        } else {
            // The record id is checked last. Its toast is only built here and is shown by the
            // shared msg.show() below.
            if (!activityRecordId.isEmpty()) {
                return true;
            }
            msg = Toast.makeText(this, "Activity is not selected.", Toast.LENGTH_LONG);
        }
        msg.show();
        return false;
    }
}

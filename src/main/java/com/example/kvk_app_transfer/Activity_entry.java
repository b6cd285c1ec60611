/*
 * Data-entry screen for recording an activity held in a village. The user picks an activity and a
 * village from lists loaded from the server, sets a date and beneficiary counts, and attaches up
 * to two photos, a media coverage photo and a spreadsheet, then submits. onActivityResult only
 * stores the chosen files as content URIs after a size check. Their bytes are read and
 * Base64-encoded in encodeSelectedFiles, just before submitData builds the JSON request. The
 * listener objects built in onCreate each receive this activity, and the package-visible fields
 * below are the state they share with it.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.bumptech.glide.Glide;

import com.icar.iasri.kvkapp.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_entry extends AppCompatActivity {
     EditText newspaperNameEdit;
     /**
      * Kept parallel to villageNames by position. Index 0 is the empty id paired with the "select
      * village" placeholder added in onCreate, so a spinner position maps straight to an id here.
      */
     ArrayList<String> villageIds;
     ArrayList<String> villageNames;
     /**
      * Wraps villageNames itself, so when that list changes the adapter must be notified before
      * the spinner shows the new items.
      */
     ArrayAdapter villageAdapter;
     Spinner villageSpinner;
     Spinner activitySpinner;
     Button selectDateButton;
     Button excelButton;
     EditText targetBeneficiariesEdit;
     EditText totalBeneficiariesEdit;
     Button image1Button;
     Button image2Button;
     Button submitButton;
     /**
      * An empty string means "not chosen". validateInput rejects the entry while villageId, date
      * or activityId is still empty.
      */
     String villageId = "";
     String date = "";
     String activityId = "";
     int villageSpinnerPosition = 0;
     int activitySpinnerPosition = 0;
     ProgressDialog progressDialog;
     /**
      * Together these two flags decide which preview the next photo fills; see request code 1 in
      * onActivityResult.
      */
     boolean image1Selected = false;
     boolean image2Selected = false;
     boolean excelSelected = false;
     ImageView image1View;
     ImageView image2View;
     ImageView mediaCoverageView;//media coverage
     /**
      * Content URIs stored as strings, left empty until a file passes the size check.
      * encodeSelectedFiles skips any that are still empty.
      */
     String image1Uri = "";
     String image2Uri = "";
     String mediaCoverageUri = "";
     String excelUri = "";
     /**
      * Filled by encodeSelectedFiles. A slot whose URI is empty keeps its current value, which
      * starts empty, and is sent that way.
      */
     String image1Base64 = "";
     String image2Base64 = "";
     String mediaCoverageBase64 = "";
     String excelBase64  = "";
     TextView activityText;
     TextView hiddenActivityText;
     EditText hiddenActivityEdit;
     /**
      * Three lists kept aligned by position, each with a placeholder at index 0: an empty id, an
      * empty code and "select activity".
      */
     ArrayList<String> activityIds;
     ArrayList<String> activityNames;
     ArrayList<String> activityCodes;
     /**
      * Sent unchanged in submitData. This class never assigns them after initialisation.
      */
     String latitude = "";
     String longitude =  "";
     /**
      * Registered in onStart and unregistered in onStop, so it only receives broadcasts while the
      * screen is started.
      */
     ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * Size in whole KB of the stream's content, truncated: 3,277,000 bytes gives 3200. If opening or
     * reading throws, the result stays 0.
     */
    public long fileSizeKb(Uri uri) {
        long sizeKb = 0;
        InputStream inputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(uri);
            sizeKb = MediaPathUtils.countBytes(inputStream);
            sizeKb = sizeKb / 1024;
            inputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sizeKb;
    }
    /**
     * Posts the organisation id and the given activity id, and passes the JSON array reply to
     * VillageListResponseListener, which holds this activity. The call returns at once, and the
     * reply arrives later.
     */
    public void loadVillages(String activityId){


        JSONObject object = new JSONObject();
        try{
            object.put("kvk_id",UserSession.organizationId);
            object.put("activity_id",activityId);
        }catch (JSONException e){

        }

        System.out.println("json send:"+object);

        ANRequest.PostRequestBuilder httpRequest = AndroidNetworking.post("https://dbtdare.icar.gov.in/android/Api/KMSN/List_village_by_kvk");
        httpRequest.addJSONObjectBody(object);

        httpRequest.build().getAsJSONArray(new VillageListResponseListener(this));
    }

    /**
     * Shows a cancellable spinner dialog and encodes the chosen files on the calling thread before
     * building the request body. The JSON object reply goes to EntrySubmitCallback.
     */
    public void submitData(String ed1,String ed2,String ed3,String ed4,String ed5){
        progressDialog = new ProgressDialog(Activity_entry.this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Sending data");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // Must run before the JSON is built, because the image, media coverage and excel values
        // are taken from the Base64 strings it fills.
        encodeSelectedFiles();

        JSONObject object = new JSONObject();
        try{
            object.put("kvk_id", UserSession.organizationId);
            object.put("user_id", UserSession.userId);
            object.put("activity_id", activityId);
            object.put("village_id",villageId);
            object.put("date",date);
            object.put("target_beneficiaries",targetBeneficiariesEdit.getText().toString());
            object.put("number_beneficiaries",totalBeneficiariesEdit.getText().toString());
            // Read from the edit field that onCreate hides. Its text is sent whether or not it is
            // visible.
            object.put("activity_beneficiaries",hiddenActivityEdit.getText().toString());
            // Base64.DEFAULT wraps its output with line breaks, so they are removed to send each
            // file as one unbroken string.
            String image1Data = image1Base64.replaceAll("\n",""); // remove new line charecters from string
            String image2Data = image2Base64.replaceAll("\n",""); // remove new line charecters from string
            String mediaCoverageData = mediaCoverageBase64.replaceAll("\n",""); // remove new line charecters from string
            String excelData = excelBase64.replaceAll("\n",""); // remove new line charecters from string

            object.put("image1",image1Data);
            object.put("image2",image2Data);
            object.put("media_coverage_image",mediaCoverageData);
            object.put("name_date_newspaper",newspaperNameEdit.getText().toString());
            object.put("excel",excelData);
            object.put("latitude",latitude);
            object.put("longitude",longitude);

        }catch (JSONException e){

        }
        ANRequest.PostRequestBuilder httpRequest = AndroidNetworking.post("https://kvk.icar.gov.in/api/api/KMS/Enter_data");
        httpRequest.addJSONObjectBody(object);
        httpRequest.build().getAsJSONObject(new EntrySubmitCallback(this));
    }

    /**
     * Shows a result dialog that cannot be cancelled. The only way to close it is the ok button,
     * whose ProfileDialogListener holds this activity.
     */
    public void showResponseDialog(String msg){
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(Activity_entry.this);
        alertDialog.setTitle("Response");
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("ok", new ProfileDialogListener(this));
        alertDialog.create().show();
    }


    /**
     * For each non-empty URI, reads the whole stream through MediaPathUtils.readAll and replaces
     * the matching Base64 field. The four blocks differ only in which URI and field they use. An
     * IOException, including a file that cannot be found, skips that file and leaves its field as
     * it was.
     */
    public void encodeSelectedFiles(){
        if(!image1Uri.isEmpty()) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(image1Uri));
                System.out.println(" inputstream is :");
                int len = inputStream.available();
                System.out.println("  length:"+len);
                byte[] data = new byte[len];
                System.out.println("  length of data in byte "+data.length);
                System.out.println(" data in byte "+data.length);
                data = MediaPathUtils.readAll(inputStream);
                inputStream.close();
                System.out.println(" after inputstream close");
                image1Base64 = "";
                image1Base64 = Base64.encodeToString(data, Base64.DEFAULT);

            } catch (IOException e) {
            }
        }
        if(!image2Uri.isEmpty()) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(image2Uri));
                System.out.println(" inputstream is :");
                int len = inputStream.available();
                System.out.println("  length:"+len);
                byte[] data = new byte[len];

                data = MediaPathUtils.readAll(inputStream);
                inputStream.close();
                System.out.println(" after inputstream close");

                image2Base64 = "";
                image2Base64 = Base64.encodeToString(data, Base64.DEFAULT);

            } catch (IOException e) {
            }
        }
        if(!mediaCoverageUri.isEmpty()) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(mediaCoverageUri));
                System.out.println(" inputstream is :");
                int len = inputStream.available();
                System.out.println("  length:"+len);
                byte[] data = new byte[len];
                System.out.println("  length of data in byte "+data.length);
                System.out.println(" data in byte "+data.length);
                data = MediaPathUtils.readAll(inputStream);
                inputStream.close();
                System.out.println(" after inputstream close");
                mediaCoverageBase64 = "";
                mediaCoverageBase64 = Base64.encodeToString(data, Base64.DEFAULT);

            } catch (IOException e) {
            }
        }
        if(!excelUri.isEmpty()) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(excelUri));
                System.out.println(" inputstream is :");
                int len = inputStream.available();
                System.out.println("  length:"+len);
                byte[] data = new byte[len];
                System.out.println("  length of data in byte "+data.length);
                System.out.println(" data in byte "+data.length);
                data = MediaPathUtils.readAll(inputStream);
                inputStream.close();
                System.out.println(" after inputstream close");
                excelBase64 = "";
                excelBase64 = Base64.encodeToString(data, Base64.DEFAULT);

            } catch (IOException e) {
            }
        }



    }

    /**
     * Request code 1 fills a photo slot, 2 the media coverage photo and 3 the spreadsheet; any
     * other code is ignored. A result that is not OK or has no data shows "File not selected.". A
     * file is accepted only under 3200 KB: 3,276,799 bytes gives 3199 and passes, while 3,276,800
     * bytes gives 3200 and is rejected.
     */
    @Override
    public void onActivityResult(int RequestCode , int ResultCode, Intent Data)
    {
        super.onActivityResult(RequestCode,ResultCode,Data);

        switch(RequestCode)
        {
            case 1:
                if(RequestCode == 1 && ResultCode == RESULT_OK && Data != null)
                {
                    Uri images = Data.getData();

                    long sizeKb = fileSizeKb(images);

                    // The two slots alternate. Starting with both flags false, the first photo
                    // goes to slot 1, which sets image1Selected true and image2Selected false. The
                    // second goes to slot 2 and swaps the flags. The third returns to slot 1 and
                    // overwrites it, and so on.
                    if (sizeKb < 3200) {
                        if (!image1Selected) {
                            image1View.setVisibility(View.VISIBLE);
                            Glide.with(this).load(images).into(image1View);
                            image1Selected = true;
                            image2Selected = false;
                            image1Uri = images.toString();
                        } else {
                            if (!image2Selected) {
                                image2View.setVisibility(View.VISIBLE);
                                Glide.with(this).load(images).into(image2View);
                                image2Selected = true;
                                image1Selected = false;
                                image2Uri = images.toString();
                            }
                        }
                    } else {
                        Toast.makeText(Activity_entry.this, "Image Size should be less than 3 MB.", Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(Activity_entry.this,"File not selected.",Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                if(RequestCode == 2 && ResultCode == RESULT_OK && Data != null)
                {
                    Uri images = Data.getData();

                    long sizeKb = fileSizeKb(images);

                    if(sizeKb < 3200) {
                            mediaCoverageView.setVisibility(View.VISIBLE);
                            Glide.with(this).load(images).into(mediaCoverageView);
                            // Only one media coverage photo is kept; a new pick replaces both the
                            // URI and the preview.
                            mediaCoverageUri = images.toString();


                    }
                    else{
                        Toast.makeText(Activity_entry.this,"Image Size should be less than 3 MB.",Toast.LENGTH_LONG).show();
                    }

                }
                else
                {
                    Toast.makeText(Activity_entry.this,"File not selected.",Toast.LENGTH_LONG).show();

                }
                break;
            case 3:
                if(RequestCode == 3 && ResultCode == RESULT_OK && Data != null)
                {
                    Uri uri = Data.getData();
                    long sizeKb = fileSizeKb(uri);

                    if(sizeKb < 3200){
                       // A spreadsheet gets no preview; the button label is the only sign on
                       // screen that a file is held.
                       excelButton.setText("EXCEL FILE SELECTED ");
                       excelUri = uri.toString();
                    }
                    else {
                        Toast.makeText(Activity_entry.this,"Excel Size should be less than 3 MB.",Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(Activity_entry.this,"File not selected.",Toast.LENGTH_LONG).show();
                }
                break;



        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_entry);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.setTitle("");

        activityText = (TextView)findViewById(R.id.activity_text);
        hiddenActivityText = (TextView)findViewById(R.id.text_hide_activity);
        hiddenActivityEdit = (EditText)findViewById(R.id.edit_text_hide_activity);
        hiddenActivityText.setVisibility(View.GONE);
        hiddenActivityEdit.setVisibility(View.GONE);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        image1View = (ImageView)findViewById(R.id.image_view1);
        image2View = (ImageView)findViewById(R.id.image_view2);
        mediaCoverageView = (ImageView)findViewById(R.id.image_view3);
        image1View.setVisibility(View.GONE);
        image2View.setVisibility(View.GONE);
        mediaCoverageView.setVisibility(View.GONE);
        selectDateButton = (Button)findViewById(R.id.select_date);
        excelButton = (Button)findViewById(R.id.excel);
        villageSpinner = (Spinner)findViewById(R.id.spinner2);
        activitySpinner = (Spinner)findViewById(R.id.spinner1);
        targetBeneficiariesEdit = (EditText)findViewById(R.id.edit1);
        totalBeneficiariesEdit = (EditText)findViewById(R.id.edit2);
        image1Button = (Button)findViewById(R.id.image1);
        image2Button = (Button)findViewById(R.id.image2);
        newspaperNameEdit = (EditText)findViewById(R.id.edit4);
        submitButton = (Button)findViewById(R.id.submit);

        // Index 0 holds placeholder entries so that names and ids stay aligned by position before
        // the server lists arrive.
        villageIds = new ArrayList<>();
        villageNames = new ArrayList<>();
        villageNames.add("select village");
        villageIds.add("");
        villageAdapter = new ArrayAdapter(Activity_entry.this,android.R.layout.simple_list_item_1,villageNames);
        villageSpinner.setAdapter(villageAdapter);
        activitySpinner.setVisibility(View.GONE);
        activityText.setVisibility(View.GONE);
        activityIds = new ArrayList<>();
        activityNames = new ArrayList<>();
        activityCodes = new ArrayList<>();
        activityIds.add(0,"");
        activityCodes.add(0,"");
        activityNames.add(0,"select activity");
        // Starts the activity list request. The reply reaches ActivityListCallback after onCreate
        // has returned.
        loadActivities();
        // Request code 1 here matches case 1 in onRequestPermissionsResult, which checks location
        // once the permission is granted.
        if (androidx.core.content.ContextCompat.checkSelfPermission(Activity_entry.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(Activity_entry.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            checkLocationEnabled();
        }
        checkLocationEnabled();
        image1Button.setOnClickListener(new Image1ClickListener(this));

        image2Button.setOnClickListener(new Image2ClickListener(this));

        activitySpinner.setOnItemSelectedListener(new ActivitySpinnerListener(this));
        villageSpinner.setOnItemSelectedListener(new EntrySpinnerListener((this)));
        excelButton.setOnClickListener(new ExcelClickListener(this));

        submitButton.setOnClickListener(new SubmitClickListener(this));

        selectDateButton.setOnClickListener(new DatePickerListener(this));

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar_so1, menu);
        return super.onCreateOptionsMenu(menu);

    }

    //logout function


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        if (id == R.id.action_logout) {
            // Opens the login screen without finishing this one, so this screen stays on the back
            // stack.
            Intent i = new Intent(this,Login_Home_Mobile_Activity.class);
            startActivity(i);
        }

        // Returns true for every item, so any menu selection counts as handled here.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            // An empty grantResults means the request was cancelled. Denial and cancellation both
            // return without doing anything further.
            case 1: {

                // If request is cancelled, the result arrays are empty.

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationEnabled();

                } else {
                    return;


                }
                return;
            }

        }

    }
    @Override
    public void onStart() {
        super.onStart();
        // Listens for the connectivity-change broadcast action through a receiver registered at
        // runtime.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(connectivityReceiver, filter);
    }
    @Override
    public void onStop() {
        super.onStop();
        // Must pair with the registration in onStart; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        this.unregisterReceiver(connectivityReceiver);
    }
    public void loadActivities(){
        JSONObject object = new JSONObject();
        try{
            object.put("user_id", UserSession.userId);
        }catch (JSONException e){

        }
        ANRequest.PostRequestBuilder httpRequest = AndroidNetworking.post("https://dbtdare.icar.gov.in/android/Api/KMSN/Selected_activity");
        httpRequest.addJSONObjectBody(object);

        httpRequest.build().getAsJSONArray(new ActivityListCallback(this));
    }

    public void checkLocationEnabled(){
        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider is checked. When it is off, the system location settings open and
        // a toast asks the user to turn it on.
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if(!gps_enabled) {
            // notify user
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            Toast toast=Toast.makeText(this,"Please turn it ON.",Toast.LENGTH_LONG);
            toast.show();
        }

    }

    /**
     * Checks the fields in a fixed order and shows a toast for the first failure only, returning
     * false. True means all six values are non-empty. The activity choice is checked last, after
     * the three beneficiary fields.
     */
    public  boolean validateInput(){

        String msg = "";

         if(villageId.isEmpty()){
            msg = "Village is not selected";
        }
        else if(date.isEmpty()){
            msg = "Date is not selected";
        }
        else if(targetBeneficiariesEdit.getText().toString().isEmpty()){
            msg = "Target beneficary can not be empty.";
        }
        else if(totalBeneficiariesEdit.getText().toString().isEmpty()){
            msg = "Total  beneficary  can not be  empty.";
        }
        else if(hiddenActivityEdit.getText().toString().isEmpty()){
            msg = "Activity beneficary can not be  empty.";
        }else if(activityId.isEmpty()){
            msg = "Activity not selected.";
        }
        else return true;

        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
        return  false;


    }
}

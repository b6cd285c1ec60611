/*
 * Lets the user pick a category and a subcategory, choose one file under 10 MB and upload it as
 * Base64 text. onCreate hides the subcategory spinner and its container, then calls
 * loadQueryCategories; loadCommodityTypes fetches the second list for a given id, and both pass
 * their JSON array replies to callback objects that receive this activity. A file picked with
 * request code 6 is read in full in onActivityResult, which sets fileSelected and fileBase64.
 * UploadLoaderCallbacks then builds a PackPracUploadLoader from username, password and fileBase64,
 * disables the upload button while it runs and reports the outcome in a dialog that cannot be
 * cancelled.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.androidnetworking.AndroidNetworking;
import com.icar.iasri.kvkapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

//PackagePracticeUpload Activity
public class head_package_of_practice_upload extends AppCompatActivity   {
    /**
     * Registered in onStart and unregistered in onStop, so it receives connectivity broadcasts
     * only while the activity is visible.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    LinearLayout layoutContainer;
    Spinner typeSpinner,subTypeSpinner;
    TextView selectedTypeLabel;
    Button selectFileButton,uploadButton;
    /**
     * fileBase64 is what the upload loader sends; it is set in onActivityResult after a picked
     * file passes the size check. username and password go unchanged to PackPracUploadLoader.
     */
    String fileBase64, username, password;
    Boolean fileSelected = false;
    /**
     * Size of the last read file in whole kilobytes from integer division, so a file under 1024
     * bytes counts as 0.
     */
    int fileSizeKb = 0;
    ArrayList<String> typeIds, typeNames, subTypeIds, subTypeNames;
    /**
     * Stream opened on the picked content URI; it is closed after a file passes the size check.
     */
    InputStream inputStream;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 6 are handled; any other code is ignored.
        if(requestCode == 6) {
            // A cancelled pick or a null Intent falls through to the "File is not selected."
            // toast.
            if (requestCode == 6 && resultCode == RESULT_OK && data != null) {
//inputStream to read the selected file
                try {
                    Uri uri = data.getData();
                    // openInputStream can throw FileNotFoundException, which is an IOException, so
                    // the catch below turns it into the error toast.
                    inputStream = getContentResolver().openInputStream(uri);
                    System.out.println(" inputstream is :" );

//Read the whole file to check its size
                    byte fileBytes[] = MediaPathUtils.readAll(inputStream);
                    // The size comes from the number of bytes actually read, not from file
                    // metadata, so the whole content is read before it is judged.
                    int length = fileBytes.length;
                    System.out.println("  length:"+length);
                    // Example: 10,485,759 bytes gives 10239 KB and passes the check below, while
                    // 10,485,760 bytes gives 10240 KB and is rejected, so the limit is just under
                    // 10 MB.
                    fileSizeKb = length / 1024;
                    Toast toast;
//Checking size of file
                    if (fileSizeKb < (10 * 1024)) {

                        // The icon on the right of the button marks that a file is held; none of
                        // the failure branches below removes it.
                        selectFileButton.setCompoundDrawablesWithIntrinsicBounds(null, null,getResources().getDrawable(R.drawable.selectedicon1), null);
                        fileSelected = true;
                        // The bytes read for the size check are the ones encoded, so the Base64
                        // text covers exactly the file that passed the check.
                        inputStream.close();

                        fileBase64 = "";
                        // Base64.DEFAULT wraps the output with line breaks and ends it with a
                        // newline, so the text sent is wrapped Base64.
                        fileBase64 = Base64.encodeToString(fileBytes, Base64.DEFAULT);
                        toast = Toast.makeText(head_package_of_practice_upload.this, "File is selected.", Toast.LENGTH_LONG);
                    } else {
                        // On this branch fileSelected, fileBase64 and the button icon keep
                        // whatever an earlier accepted pick left.
                        toast = Toast.makeText(head_package_of_practice_upload.this, "file size is more than 10 MB", Toast.LENGTH_LONG);
                    }
                    toast.show();
                }
                catch (IOException e)
                {
                    e.printStackTrace();

                    Toast.makeText(head_package_of_practice_upload.this, "There is some error.Please Try Again", Toast.LENGTH_LONG).show();
                    // fileBase64 keeps any earlier value; only the flag is cleared.
                    fileSelected =false;
                }
            } else {
                Toast.makeText(head_package_of_practice_upload.this,"File is not selected.",Toast.LENGTH_LONG).show();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_package_of_practice_upload);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        typeSpinner = (Spinner) findViewById(R.id.type_package);
        subTypeSpinner = (Spinner) findViewById(R.id.type_package1);
        selectedTypeLabel = (TextView) findViewById(R.id.type_selected_name);
        selectFileButton = (Button)findViewById(R.id.select_package_button);
        uploadButton = (Button) findViewById(R.id.upload_button);
        layoutContainer = (LinearLayout) findViewById(R.id.layout1);
        typeNames = new ArrayList<>();
        typeIds = new ArrayList<>();
        subTypeNames = new ArrayList<>();
        subTypeIds = new ArrayList<>();
        // The subcategory spinner, its label and the container start hidden, so only the category
        // spinner is visible at first.
        layoutContainer.setVisibility(View.GONE);
        selectedTypeLabel.setVisibility(View.GONE);
        subTypeSpinner.setVisibility(View.GONE);

        // Asynchronous: this returns at once, and the category reply arrives later through
        // CommodityTypeCallback.
        loadQueryCategories();

//SpinnerSelectionListener for Spinner
        typeSpinner.setOnItemSelectedListener(new PackageSpinnerSelectionListener(this));
        subTypeSpinner.setOnItemSelectedListener(new PackageSpinnerListener(this));

//onClickListener for Select_button to select Package of Practices
        selectFileButton.setOnClickListener(new SelectFileClickListener(this));

//onclickListener for upload_Button to call Background Process
        uploadButton.setOnClickListener(new UploadClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menuOptin) {
        getMenuInflater().inflate(R.menu.tool_bar7, menuOptin);
        return super.onCreateOptionsMenu(menuOptin);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        Intent intent;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_home)
        {
            startActivity(new Intent(this, kvk_head_new.class));
        }
        else if (itemId == R.id.action_logout) {
            intent = new Intent(head_package_of_practice_upload.this, Login_Home_Mobile_Activity.class);
            head_package_of_practice_upload.this.startActivity(intent);

// Removing username and Password from preferences
            PrefsHolder.preferences = head_package_of_practice_upload.this.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            editor.commit();
        }
        return true;
    }

//To start BroadCastListener
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter weekDayFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver,weekDayFilter);
    }

    @Override
    public void onStop(){
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }

    //AlertDialog to show the response of the upload
    public void showMessageDialog(String statusMsg) {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(head_package_of_practice_upload.this);

        String msg = statusMsg;
//creating alertDialog to show Response
        alertDialogBuilder.setTitle("Response");
        alertDialogBuilder.setMessage(msg);
        // Because the dialog cannot be cancelled, it closes only through the ok button, whose
        // handler is CancelDialogListener2.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("ok", new CancelDialogListener2(this));

        alertDialogBuilder.create().show();
    }

//using loadQueryCategory to store id and name to categories and subcategories
    public void loadQueryCategories()
    {
        // A GET whose JSON array reply goes to CommodityTypeCallback; the Type value is sent
        // exactly as written.
        AndroidNetworking.get("https://kvk.icar.gov.in/api/api/KMS/getQueryCategory?Type=abc").build()
                .getAsJSONArray(new CommodityTypeCallback(this));
    }

//loadCommodityType to load different type of types and subtypes packagePractices
    public void loadCommodityTypes(String id)
    {
        // The id is appended without URL encoding, so it must already be valid in a query string;
        // for id 3 the request ends in CID=3.
        AndroidNetworking.get("https://kvk.icar.gov.in/api/api/KMS/getQueryCategory?Type=CommodityType&CID="+id).build()
                .getAsJSONArray(new CommodityNameCallback(this));
    }

// Loader callbacks for uploading the selected package of practices
    public class UploadLoaderCallbacks implements LoaderManager.LoaderCallbacks<String>
    {
        @Override
        public Loader<String> onCreateLoader(int id, Bundle args)
        {
            // Disabled when the loader is created and enabled again in onLoadFinished, so repeated
            // taps on this button cannot start an overlapping upload.
            uploadButton.setEnabled(false);
            // The loader receives the values these fields hold at creation time; reassigning the
            // fields later does not change what an existing loader was given.
            return (new PackPracUploadLoader( head_package_of_practice_upload.this , username,password,fileBase64) );
        }

        @Override
        public void onLoadFinished(Loader<String> loader, String result)
        {
            System.out.println("2:"+result);
            uploadButton.setEnabled(true);
            // Success requires the reply to be exactly true in any letter case, for example "TRUE"
            // or "True". A null reply, an empty one, or "true " with a trailing space shows "Not
            // uploaded."; the null check comes first so toLowerCase is never called on null.
            if(result != null && !result.isEmpty() && result.toLowerCase().equals("true"))
            {
                showMessageDialog("Upload Successfull.");
            }
            else
            {
                showMessageDialog("Not uploaded.");
            }
        }

        @Override
        public void onLoaderReset(Loader<String> loader)
        {
            System.out.println("3");
        }
    }
}

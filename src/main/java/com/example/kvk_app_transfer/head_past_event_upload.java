/*
 * Collects a report for one past event. The event name and id come from intent extras, and the
 * user adds a description and picks media. onActivityResult treats request code 1 as an image pick
 * and 2 as a video pick, stores the returned URI text in mediaUri and sets img or vid. Any other
 * code returns without effect. All five buttons delegate to listener classes that receive this
 * activity and can reach these fields.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.io.InputStream;
import java.io.PrintStream;

public class head_past_event_upload extends AppCompatActivity {
    /**
     * Text form of the last picked image or video URI; a later pick of either kind overwrites it.
     */
    String mediaUri;
    InputStream inst = null;
    /**
     * Set to true on a successful pick and never cleared in this class.
     */
    boolean img = false;
    boolean vid = false;
    Context context;
    String eventName, eventId;

    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    EditText eventNameInput, descriptionInput;
    Button uploadButton, imageButton, videoButton, pdfButton, docButton;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        PrintStream out;
        String message;

        // Codes other than 1 and 2 end here silently, so this method does not record picks started
        // with any other request code.
        if (requestCode != 1) {
            if (requestCode != 2) {
                return;
            } else {
                // Example: code 2 with RESULT_CANCELED skips this block and prints the "inside
                // else of video" line. With RESULT_OK and data, it stores the URI and returns
                // before that print.
                if (requestCode == 2 && resultCode == RESULT_OK && intent != null) {
                    Uri data = intent.getData();
                    PrintStream addressOut = System.out;
                    addressOut.println(" address is:" + data);
                    // mediaUri holds the last pick of either kind. img and vid are never reset
                    // here, so both can be true.
                    mediaUri = data.toString();
                    PrintStream valueOut = System.out;
                    valueOut.println(" value in string:" + mediaUri);
                    Toast.makeText(this, "video selected ", Toast.LENGTH_LONG).show();
                    vid = true;
                    return;
                }
                out = System.out;
                message = " inside else  of video";
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK && intent != null) {
            // Requires the result Intent to carry a data URI, because toString is called on it
            // directly below.
            Uri imageData = intent.getData();
            PrintStream addressOut = System.out;
            addressOut.println(" address is:" + imageData);
            mediaUri = imageData.toString();
            PrintStream valueOut = System.out;
            valueOut.println(" value in string:" + mediaUri);
            Toast.makeText(this, "image selected ", Toast.LENGTH_LONG).show();
            img = true;
            return;
        } else {
            out = System.out;
            message = " inside else of image  ";
        }
        // Reached only by the two failure paths, each of which sets its own message.
        out.println(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_past_event_upload);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        context = this;
        System.out.println("inside head past upload");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        Intent intent = getIntent();

        // getExtras returns null when no extras were supplied, and the next line would then throw;
        // head_past_event_details_new supplies both keys when it opens this screen.
        Bundle bundle = intent.getExtras();
        eventName = bundle.getString("event_name");
        eventId = bundle.getString("event_id");

        System.out.println(" event name is:" + eventName);
        System.out.println("event is is:" + eventId);

        eventNameInput = (EditText) findViewById(R.id.event_name_value);
        descriptionInput = (EditText) findViewById(R.id.description_value);
        uploadButton = (Button) findViewById(R.id.upload_button);
        imageButton = (Button) findViewById(R.id.image);
        videoButton = (Button) findViewById(R.id.video);
        pdfButton = (Button) findViewById(R.id.pdf);
        docButton = (Button) findViewById(R.id.doc);
        eventNameInput.setText(eventName);
        // The event name is shown but locked, so the description is the only text the user edits.
        eventNameInput.setEnabled(false);

        // Each button delegates to its own listener class, which receives this activity.
        uploadButton.setOnClickListener(new DescriptionSubmitClickListener(this));
        imageButton.setOnClickListener(new ImageSelectListener(this));
        videoButton.setOnClickListener(new VideoPickerClickListener(this));
        pdfButton.setOnClickListener(new PdfClickListener(this));
        docButton.setOnClickListener(new DocOnClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menuOptin) {
        getMenuInflater().inflate(R.menu.tool_bar4, menuOptin);
        return super.onCreateOptionsMenu(menuOptin);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        int id = item.getItemId();
        if (id == R.id.action_home) {
            intent = new Intent(head_past_event_upload.this, kvk_head_new.class);

            startActivity(intent);
        } else if (id == R.id.action_logout) {
            intent = new Intent(head_past_event_upload.this, Login_Home_Mobile_Activity.class);
            startActivity(intent);

            // Removing username and Password from preferences
            PrefsHolder.preferences = head_past_event_upload.this.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            // commit writes synchronously, but only after the login screen has been started; this
            // activity is not finished.
            editor.commit();
            System.out.println(" username and password removed");
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}

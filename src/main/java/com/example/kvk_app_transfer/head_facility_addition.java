/*
 * Picks images and videos through activity results, checks each pick's size with getFileSizeKb,
 * and for an accepted pick adds a preview tile with a remove button to image_video_container and
 * records the pick's URI string in a three-slot array. onCreate must run before any pick is added
 * or removed: it sets every slot of the four arrays to "" so that the add and remove methods,
 * which call isEmpty and equals on slot values, never meet null. The facility spinner and the
 * image, video and submit buttons are wired to listener classes that receive this activity. A
 * connectivity receiver is registered only between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import com.icar.iasri.kvkapp.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import nz.co.delacour.exposurevideoplayer.ExposureVideoPlayer;

public class head_facility_addition extends AppCompatActivity {



    Spinner facilityType;
    Button image_button, video_button, facility_button;
    EditText facilityDescription, others;
    Context appContext;
    Boolean status=true;
    LinearLayout image_video_container;
    /**
     * Each is incremented once per accepted pick in onActivityResult, before the URI is stored, so
     * a pick that finds no free slot is still counted.
     */
    int images_count = 0, videos_count=0;
    /**
     * getFileSizeKb reassigns this on every call, so it only ever refers to the stream of the
     * latest size check.
     */
    InputStream inputStream = null;
    InputStream inputStream2 = null;
    /**
     * Each accepted video replaces this reference, so it holds only the player from the most
     * recent video pick.
     */
    ExposureVideoPlayer videoPlayer;
    String selectedFacility, otherValue;
    /**
     * addImageBase64 and addVideoBase64 fill these three slots with picked content URI strings. An
     * empty string marks a free slot, and null is never expected after onCreate.
     */
    String[] image_base64= new String[3];
    String[] video_base64= new String[3];
    /**
     * Because these are static, every instance of the activity shares them. onCreate resets all
     * three slots of each to "" on every creation.
     */
    static String[] imageValues = new String[3];
    static String[] videoValues = new String[3];
    static boolean imageLoaderCalled = false;
    static boolean videoLoaderCalled = false;


    /**
     * Returns the byte count read from the opened stream, in whole KB by integer
     * division. Returns 0 when the stream cannot be opened or read.
     */
    public long getFileSizeKb(Uri uri) {

        long file_size=0;
        try {
            inputStream = getContentResolver().openInputStream(uri);
            // countBytes reads the stream through. Dividing by 1024 truncates: 2,099,199 bytes
            // gives 2049 KB and 2,099,200 bytes gives 2050 KB.
            file_size = MediaPathUtils.countBytes(inputStream);
            System.out.println(" size is 1:" + file_size);
            file_size=file_size/1024;
            System.out.println(" size is  2:" + file_size);
            inputStream.close();

        } catch (FileNotFoundException fileNotFound) {
            System.out.println(" file not found exception:");
            fileNotFound.printStackTrace();
        }
        catch (IOException io_ex){
            System.out.println(" io exception :");
            io_ex.printStackTrace();
        }

        // If close throws after the division has run, the KB value is already set and is still
        // returned.
        return file_size;
    }
    /**
     * Scans indexes 0 to 2 and puts the value into the first slot holding "". When all three slots
     * are taken, the value is dropped and the caller gets no signal. Every slot must be non-null,
     * which onCreate ensures, or isEmpty throws.
     */
    public void addImageBase64(String base_64) {


        System.out.println("inside  adding image ");
        System.out.println(" value at 0:"+image_base64[0]);
        System.out.println(" value at 1:"+image_base64[1]);
        System.out.println(" value at 2:"+image_base64[2]);
        for(int i=0;i<image_base64.length;i++)
        {
            if(image_base64[i].isEmpty())
            {
                System.out.println(" empty:"+i);
                image_base64[i]=base_64;
                System.out.println(" not empty,now is:"+image_base64[i]);
                break;
            }

        }


    }
    /**
     * Uses the same first-free-slot rule as addImageBase64, applied to video_base64. A fourth
     * video, arriving while all slots hold URIs, is not stored.
     */
    public void addVideoBase64(String base_64) {
        System.out.println("inside  adding video ");
        System.out.println(" value at 0:"+video_base64[0]);
        System.out.println(" value at 1:"+video_base64[1]);
        System.out.println(" value at 2:"+video_base64[2]);
        for(int i=0;i<video_base64.length;i++)
        {
            if(video_base64[i].isEmpty())
            {
                System.out.println(" empty:"+i);
                video_base64[i]=base_64;
                System.out.println(" not empty,now is:"+video_base64[i]);
                break;
            }

        }


    }
    /**
     * Clears only the first slot whose string equals the argument. If the same URI was added
     * twice, one removal leaves the other copy in place. A value that matches no slot changes
     * nothing.
     */
    public void removeImageBase64(String base_64) {


        System.out.println("inside  removing image ");
        System.out.println(" value at 0:"+image_base64[0]);
        System.out.println(" value at 1:"+image_base64[1]);
        System.out.println(" value at 2:"+image_base64[2]);
        for(int i=0;i<image_base64.length;i++)
        {
            if(image_base64[i].equals(base_64))
            {
                System.out.println(" matching:"+i);
                image_base64[i]="";
                System.out.println(" set to empty :"+image_base64[i]);
                break;
            }

        }


    }
    /**
     * The video counterpart of removeImageBase64, with the same first-match rule.
     */
    public void removeVideoBase64(String base_64) {
        System.out.println("inside  removing video ");
        System.out.println(" value at 0:"+video_base64[0]);
        System.out.println(" value at 1:"+video_base64[1]);
        System.out.println(" value at 2:"+video_base64[2]);
        for(int i=0;i<video_base64.length;i++)
        {
            if(video_base64[i].equals(base_64))
            {
                System.out.println(" matching:"+i);
                video_base64[i]="";
                System.out.println(" set to empty :"+video_base64[i]);
                break;
            }

        }


    }







    /**
     * Runs when either storage permission is missing and asks for write, then read, in two
     * separate requests with codes 0 and 1. If both are already granted, no request is made.
     */
    public void requestStoragePermissions()
    {
        if((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED)||(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED ))
        {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }

    }



    /**
     * Request code 1 is an image pick and 2 a video pick; any other code returns without a toast.
     * An accepted pick returns early, so the toast at the end only ever shows a rejection or error
     * text. For code 1, a cancelled or empty result keeps the initial picture error text, while
     * code 2 sets its own video error text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        String message = "some error in selecting picture";

        switch (requestCode)
        {
            case 1: {
                if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
                        Uri returnUri = data.getData();

                        System.out.println( " address of image:"+returnUri);

                        long file_size_image=getFileSizeKb(returnUri);
                        System.out.println(" file length image  is:" + file_size_image);
                        // The image limit is 2050 KB, so sizes below 2,099,200 bytes pass. A URI
                        // whose stream cannot be read yields 0 and also passes.
                        if(file_size_image<2050) {
                            System.out.println(" less than 2 MB:");
                            // A vertical tile with the 200x200 px preview above its remove button.
                            LinearLayout date_layout = new LinearLayout(this);

                            LinearLayout.LayoutParams layout_params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            date_layout.setOrientation(LinearLayout.VERTICAL);
                            date_layout.setLayoutParams(layout_params);

                            ImageView img = new ImageView(appContext);
                            LinearLayout.LayoutParams dim_params2 = new LinearLayout.LayoutParams(200, 200);
                            img.setLayoutParams(dim_params2);
                            // FIT_XY stretches the picture to fill the square, ignoring its aspect
                            // ratio.
                            img.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(this).load(returnUri).into(img);

                            Button remove_button = new Button(appContext);
                            remove_button.setText("remove");
                            LinearLayout.LayoutParams params_button1 = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            remove_button.setLayoutParams(params_button1);

                            // A spacer 20 px wide and zero px tall. In this branch it is added
                            // before the tile.
                            View spaceView = new View(this);
                            spaceView.setLayoutParams(new LinearLayout.LayoutParams(20, 0));

                            date_layout.addView(img);
                        date_layout.addView(remove_button);

                            image_video_container.addView(spaceView);
                            image_video_container.addView(date_layout);

                            images_count++;

                            // The URI string, not the file contents, is what goes into the slot.
                            addImageBase64(returnUri.toString());

                            // The listener receives the spacer and the tile this branch added,
                            // plus the URI, which is the same value that was stored in the slot.
                            remove_button.setOnClickListener(new RemoveImageListener(this, spaceView, date_layout, returnUri));

                            // Returning here skips the error toast after the switch.
                            return;
                        } else{

                            message="should be less than 2 MB";
                        }

                }
                break;
            }

            case 2: {
                if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
                    Toast.makeText(this, "inside  in selecting video", Toast.LENGTH_LONG).show();
                        Uri returnUriVideo = data.getData();
                        System.out.println( " address of video is:"+returnUriVideo);
                        long file_size=getFileSizeKb(returnUriVideo);
                        System.out.println(" file length  vidoeo is:" + file_size);
                        // The video limit is 10240 KB, so sizes below 10,485,760 bytes pass.
                        if(file_size<10240) {
                            LinearLayout video_layout = new LinearLayout(this);
                            LinearLayout.LayoutParams layout_params2 = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            video_layout.setOrientation(LinearLayout.VERTICAL);
                            video_layout.setLayoutParams(layout_params2);

                            // Each video gets its own inflated copy of the layout. It is inflated
                            // with no parent, so the root's layout_ attributes from XML are not
                            // applied.
                            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View video_url_view = layoutInflater.inflate(R.layout.send_query_video_exposure_layout, null);
                            videoPlayer = (ExposureVideoPlayer) video_url_view.findViewById(R.id.thumbview);
                            videoPlayer.setVideoSource(returnUriVideo.toString());
                            Button remove_button1 = new Button(appContext);
                            remove_button1.setText("remove");
                            LinearLayout.LayoutParams params_button2 = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            remove_button1.setLayoutParams(params_button2);

                            View spaceView = new View(this);
                            spaceView.setLayoutParams(new LinearLayout.LayoutParams(20, 0));

                            video_layout.addView(video_url_view);
                            video_layout.addView(remove_button1);

                            // Unlike the image branch, this one adds the tile before its spacer.
                            image_video_container.addView(video_layout);
                            image_video_container.addView(spaceView);

                            videos_count++;

                            addVideoBase64(returnUriVideo.toString());

                            remove_button1.setOnClickListener(new RemoveAttachmentListener(this, spaceView, video_layout, returnUriVideo));
                            return;
                        }
                        else{
                            message="should be less than 10 MB";

                        }
                } else {
                    // Reached when the result is not OK or carries no data.
                    message = "some error in selecting video";
                }
                break;
            }
            default:
                return;
        }


        Toast.makeText(this, message, Toast.LENGTH_LONG).show();


    }



    /**
     * Order matters here: the slot arrays are set to "" before any listener that could add or
     * remove attachments is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_facility_addition);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        appContext = this;
        setTitle("");
        requestStoragePermissions();
        image_base64[0]="";
        image_base64[1]="";
        image_base64[2]="";
        video_base64[0]="";
        video_base64[1]="";
        video_base64[2]="";
        imageValues[0]="";
        imageValues[1]="";
        imageValues[2]="";
        videoValues[0]="";
        videoValues[1]="";
        videoValues[2]="";


        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        facilityType = (Spinner) findViewById(R.id.facility_type);
        facilityDescription = (EditText) findViewById(R.id.description_of_facility);
        image_button = (Button) findViewById(R.id.image_button);
        video_button = (Button) findViewById(R.id.video_button);
        facility_button = (Button) findViewById(R.id.facility_button);
        image_video_container = (LinearLayout) findViewById(R.id.image_video_place);
        others = (EditText) findViewById(R.id.other);
        // The facility list task for the spinner is started before the spinner's selection
        // listener is attached.
        others.setVisibility(View.GONE);
        (new FacilityListTask(facilityType, appContext)).execute();
        facilityType.setOnItemSelectedListener(new FacilitySpinnerListener(this));
        image_button.setOnClickListener(new SelectImageClickListener(this));
        video_button.setOnClickListener(new VideoSelectClickListener(this));
        facility_button.setOnClickListener(new FacilitySubmitClickListener(this));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar4, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Returns true for every item, including unknown ids. Logout starts the login screen and then
     * removes the stored username and password; commit writes the removal synchronously before
     * returning.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_home:
                Intent i = new Intent(this, kvk_head_new.class);
                startActivity(i);
                break;
            case R.id.action_logout:
                Intent intent2 = new Intent(this, Login_Home_Mobile_Activity.class);
                startActivity(intent2);
                SharedPreferences.Editor editor_user_pass;
                // PrefsHolder.preferences is a static reference, reassigned here to this
                // activity's view of the named preferences file before editing.
                PrefsHolder.preferences = this.getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
                editor_user_pass = PrefsHolder.preferences.edit();
                editor_user_pass.remove("username");
                editor_user_pass.remove("password");
                editor_user_pass.commit();
                System.out.println(" username and password removed");
                break;
        }
        return true;
    }
    /**
     * Registered here and unregistered in onStop, so the receiver is active only while the
     * activity is started. The two calls must stay paired, because unregistering a receiver that
     * is not registered throws IllegalArgumentException.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        IntentFilter filter=new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver,filter);
    }
    @Override
    public void onStop()
    {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
    /**
     * A field initializer, so the receiver exists from construction, before onStart registers it,
     * even though it is declared last.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
}

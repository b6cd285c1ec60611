/*
 * Builds a query-composing screen: it shows labels in the session language, fills three spinners
 * from a remote category service, and lets the user attach images, videos and audio clips, each
 * checked against a size limit. onCreate must run first. It picks the label array, seeds the path
 * arrays with empty strings and the spinner lists with a prompt entry, then starts the
 * commodity-type request. The selection, pick, removal and submit listeners are each given this
 * activity. Picked media come back through onActivityResult, which measures the content, adds a
 * preview row to the media container and records the URI string in the first free slot of three. A
 * connectivity receiver is registered only between onStart and onStop, and the options menu opens
 * the profile screen or logs out.
 */
package com.example.kvk_app_transfer;

import android.Manifest;
import android.app.ProgressDialog;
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
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;

import com.icar.iasri.kvkapp.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Fields have package access, so classes in this package that receive the activity, such as the
 * listeners built in onCreate, can reach them directly.
 */
public class send_query2_layout extends AppCompatActivity {

    EditText descriptionEdit;
    Button cancelButton;
    Button submitButton;
    LinearLayout attachImageLayout;
    LinearLayout attachVideoLayout;
    LinearLayout attachAudioLayout;
    EditText translatedLanguageEdit;
    Spinner commodityTypeSpinner;
    Spinner commodityNameSpinner;
    Spinner problemSpinner;
    Spinner translationSpinner;
    TextView descriptionLabel;
    TextView conditionLabel;
    TextView titleView;
    TextView attachmentLabel;
    TextView imageLabel;
    TextView videoLabel;
    TextView audioLabel;
    /**
     * These adapters wrap the very list objects created in onCreate, so adding to a list and then
     * notifying its adapter changes the spinner without building a new adapter.
     */
    ArrayAdapter typeAdapter;
    ArrayAdapter nameAdapter;
    ArrayAdapter problemAdapter;
    /**
     * Each label list runs parallel to its id list. Index 0 is a prompt label with an empty id,
     * and position i in a spinner matches index i in the id list, so the two must always grow
     * together.
     */
    ArrayList<String> commodityTypes;
    ArrayList<String> commodityTypeIds;
    ArrayList<String> commodityNames;
    ArrayList<String> commodityNameIds;
    ArrayList<String> problemAreas;
    ArrayList<String> problemIds;
    ArrayList<String> translationLanguages;
    String selectedTypeId;
    String selectedNameId;
    String selectedProblemId;
    ProgressDialog progressDialog;
    LinearLayout mediaContainer;
    LinearLayout translateLayout;

    /**
     * Filled from the launching intent's extras in onCreate; Bundle.getString gives null when a
     * key is absent.
     */
    String userId;
    String organizationId;



    /**
     * Number of preview rows added per media type; onActivityResult increments them once for each
     * accepted pick.
     */
    int imageCount=0;
    int videoCount=0;
    int audioCount=0;

    String pendingText = "";
    int selectedIndex = 0;

    /**
     * Three slots per media type hold picked URIs as strings, and an empty string marks a free
     * slot. New String arrays start with nulls, so onCreate must empty every slot before any add
     * or remove call, since those call isEmpty and equals on each element.
     */
    String[] imagePaths = new String[3];
    String[] videoPaths = new String[3];
    String[] audioPaths = new String[3];

    /**
     * These are static, so one set of arrays is shared by every instance of this activity and
     * outlives any single instance. onCreate clears all nine entries each time the screen is
     * created.
     */
    static String[] encodedImages = new String[3];
    static String[] encodedVideos = new String[3];
    static String[] encodedAudios = new String[3];



    /**
     * Receiver observing connectivity changes while the activity is started.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    InputStream mediaStream = null;
    /**
     * Holds the stream most recently opened by getFileSizeKb; each call replaces it.
     */
    InputStream fileStream = null;


    /**
     * Returns the number of bytes read from the stream divided by 1024, so any remainder below 1 KB is
     * dropped. If opening or reading the stream throws, the exception is printed and 0 is
     * returned. A result of 0 passes every size check in onActivityResult.
     */
    public long getFileSizeKb(android.net.Uri uri) {
        long sizeKb = 0;
        try {
            fileStream =
                    getContentResolver()
                            .openInputStream(
                                    uri);
            // The stream is stored in a field, not a local. If reading throws, the close below
            // is skipped and the field keeps the open stream.
            sizeKb = MediaPathUtils.countBytes(fileStream)/1024;
            fileStream.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sizeKb;
    }


    /**
     * Scans from slot 0 and stores the URI string in the first empty slot only. When all three
     * slots are taken the value is dropped with no error. Example: with slots "a", "", "b", adding
     * "c" gives "a", "c", "b".
     */
    public void addAudioPath(String audioUrl){
        for(int i=0;i<audioPaths.length;i++){
            if (audioPaths[i].isEmpty()){
                audioPaths[i]=audioUrl;
                break;
            }
        }
    }

    /**
     * Checks write and read storage permission together. If either is missing, both are asked for,
     * each in its own request, with code 0 for write and 1 for read. Nothing is requested when
     * both are already granted.
     */
    public void requestStoragePermissions(){
        int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCheck2 = androidx.core.content.ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE);

        if(permissionCheck!= PackageManager.PERMISSION_GRANTED || permissionCheck2!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Uses the same first-free-slot rule as addAudioPath, applied to imagePaths.
     */
    public void addImagePath(String imageUrl){
        for(int i=0;i<imagePaths.length;i++){
            if (imagePaths[i].isEmpty()){
                imagePaths[i]=imageUrl;
                break;
            }
        }
    }

    /**
     * Uses the same first-free-slot rule as addAudioPath, applied to videoPaths.
     */
    public void addVideoPath(String videoUrl){
        for(int i=0;i<videoPaths.length;i++){
            if (videoPaths[i].isEmpty()){
                videoPaths[i]=videoUrl;
                break;
            }
        }
    }

    /**
     * Asks the category service for commodity entries under the given id (Type=CommodityType). The
     * id is concatenated into the query string as is, with no URL encoding. The JSON array reply
     * is delivered asynchronously to CommodityNamesCallback, which is built with this activity.
     */
    public void loadCommodityNames(String commodityIdParam){
        AndroidNetworking.get(
                "https://api.example/api/api/KMS/getQueryCategory?Type=CommodityType&CID=" + commodityIdParam
        )
                .build()
                .getAsJSONArray(new CommodityNamesCallback(send_query2_layout.this));
    }

    /**
     * Works like loadCommodityNames, but with Type=Problem, and hands the JSON array reply to
     * ProblemAreaListener.
     */
    public void loadProblems(String commodityIdParam){
        AndroidNetworking.get(
                "https://api.example/api/api/KMS/getQueryCategory?Type=Problem&CID=" + commodityIdParam
        ).build()
                .getAsJSONArray(new ProblemAreaListener(send_query2_layout.this));
    }

    /**
     * Requests the top-level category list. onCreate calls it only after the lists, adapters and
     * spinners are assigned, so a reply arriving at any later moment finds those fields set.
     */
    public void loadCommodityTypes(){

        String url = "https://api.example/api/api/KMS/getQueryCategory?Type=abc";

        AndroidNetworking.get(url)
                .build()
                .getAsJSONArray(new CategoryLoadCallback(send_query2_layout.this));
    }

    /**
     * Resets the first slot whose string equals the argument to empty, which frees it for
     * addAudioPath. A value not present changes nothing, and of two equal entries only the first
     * is cleared. The argument must match the stored form, which onActivityResult writes with
     * Uri.toString().
     */
    public void removeAudioPath(String audioUrl){
        for(int i=0;i<audioPaths.length;i++){
            if (audioPaths[i].equals(audioUrl)){
                audioPaths[i]="";
                break;
            }
        }
    }

    /**
     * Uses the same matching rule as removeAudioPath, applied to imagePaths.
     */
    public void removeImagePath(String imageUrl){
        for(int i=0;i<imagePaths.length;i++){
            if (imagePaths[i].equals(imageUrl)){
                imagePaths[i]="";
                break;
            }
        }
    }

    /**
     * Uses the same matching rule as removeAudioPath, applied to videoPaths.
     */
    public void removeVideoPath(String videoUrl){
        for(int i=0;i<videoPaths.length;i++){
            if (videoPaths[i].equals(videoUrl)){
                videoPaths[i]="";
                break;
            }
        }
    }

    /**
     * Order matters here. The label array must be chosen before any setText call, the path arrays
     * must be emptied before any pick result arrives, and the lists and adapters must exist before
     * loadCommodityTypes starts its request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        // Views can only be looked up after setContentView; before it, findViewById finds nothing.
        setContentView(R.layout.activity_send_query2_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Clears the default activity title in the toolbar, so only the layout's own title view
        // shows text.
        setTitle("");

        // The launching intent must carry extras; getExtras returns null otherwise, and the next
        // line would then fail.
        Bundle bundle = getIntent().getExtras();

        userId = bundle.getString("user_id");
        organizationId=bundle.getString("organization_id");



        // Picks the label array by exact, case-sensitive match of the session language.
        // UserSession.language must be one of these eight names, because labels is indexed
        // unconditionally further down. clone gives this activity its own array, so writing an
        // element of labels never changes the language array itself.
        if(UserSession.language.equals("English")){
            labels=labelsEnglish.clone();
        }

        if(UserSession.language.equals("Hindi")){
            labels=labelsHindi.clone();
        }

        if(UserSession.language.equals("Bengali")){
            labels=labelsBengali.clone();
        }

        if(UserSession.language.equals("Tamil")){
            labels=labelsTamil.clone();
        }

        if(UserSession.language.equals("Gujarati")){
            labels=labelsGujarati.clone();
        }

        if(UserSession.language.equals("Kannada")){
            labels=labelsKannada.clone();
        }

        if(UserSession.language.equals("Marathi")){
            labels=labelsMarathi.clone();
        }

        if(UserSession.language.equals("Telugu")){
            labels=labelsTelugu.clone();
        }


        // Empty strings, not nulls, mark free slots; see the path-array fields.
        imagePaths[0] ="";
        imagePaths[1] ="";
        imagePaths[2] ="";

        videoPaths[0] ="";
        videoPaths[1] ="";
        videoPaths[2] ="";

        audioPaths[0] ="";
        audioPaths[1] ="";
        audioPaths[2] ="";

        // The encoded arrays are static, so this wipes values left by an earlier instance of the
        // screen.
        encodedImages[0]="";
        encodedImages[1]="";
        encodedImages[2]="";
        encodedVideos[0]="";
        encodedVideos[1]="";
        encodedVideos[2]="";
        encodedAudios[0]="";
        encodedAudios[1]="";
        encodedAudios[2]="";

        // SOFT_INPUT_STATE_UNCHANGED leaves the keyboard in whatever visibility it already had
        // when the window gains focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);



        conditionLabel =(TextView) findViewById(R.id.text_view_condition);
        titleView =(TextView) findViewById(R.id.textView12);
        commodityTypeSpinner=(Spinner) findViewById(R.id.spinner17);
        commodityNameSpinner=(Spinner) findViewById(R.id.spinner20);
        problemSpinner=(Spinner)findViewById(R.id.spinner21);
        translationSpinner =(Spinner) findViewById(R.id.translation_spinner);
        descriptionEdit =(EditText)findViewById(R.id.description_problem);
        translatedLanguageEdit =(EditText)findViewById(R.id.translated_Language);

        attachmentLabel =(TextView) findViewById(R.id.text_attachment);
        imageLabel =(TextView)findViewById(R.id.new_textview1);
        videoLabel =(TextView) findViewById(R.id.new_textview2);
        audioLabel =(TextView)findViewById(R.id.new_textview3);

        cancelButton =(Button) findViewById(R.id.cancelButton);
        submitButton=(Button) findViewById(R.id.submit_query);
        translateLayout =(LinearLayout) findViewById(R.id.translateLayout);
        mediaContainer=(LinearLayout) findViewById(R.id.linear_layout_image_video_audio);




        descriptionLabel=(TextView)findViewById(R.id.description);

        // The indices follow the positions laid out in labelsEnglish. For example, 18 is the
        // mandatory-field note and 20 to 22 are the three media captions.
        descriptionLabel.setText(labels[1]);
        titleView.setText(labels[0]);


        conditionLabel.setText(labels[18]);
        attachmentLabel.setText(labels[19]);
        imageLabel.setText(labels[20]);
        videoLabel.setText(labels[21]);
        audioLabel.setText(labels[22]);
        submitButton.setText(labels[5]);


        // populate the arrays first

        commodityTypes=new ArrayList<>();
        // Created fresh for each onCreate; the spinner adapters below keep references to these
        // same objects.
        commodityTypeIds=new ArrayList<>();

        commodityNames=new ArrayList<>();
        commodityNameIds=new ArrayList<>();

        problemAreas=new ArrayList<>();
        problemIds=new ArrayList<>();

        translationLanguages=new ArrayList<>();



        // Index 0 of each list is a prompt entry. It is paired below with an empty id so each
        // label list and its id list keep the same length.
        commodityTypes.add("select commodity type ");
        commodityNames.add("select commodity name");
        problemAreas.add("select problem area");
        translationLanguages.add("Translate to");
        translationLanguages.add("Bengali");


        // Empty ids for the prompt entries, so position 0 in any of the three spinners maps to an
        // empty id.
        commodityTypeIds.add("");
        commodityNameIds.add("");
        problemIds.add("");

        // simple_list_item_1 is a platform single-line text row; with no separate dropdown
        // resource set, it serves both the closed spinner and its dropdown rows.
        typeAdapter= new ArrayAdapter<String>(send_query2_layout.this, android.R.layout.simple_list_item_1, commodityTypes);
        nameAdapter= new ArrayAdapter<String>(send_query2_layout.this, android.R.layout.simple_list_item_1, commodityNames);
        problemAdapter= new ArrayAdapter<String>(send_query2_layout.this, android.R.layout.simple_list_item_1, problemAreas);

        commodityTypeSpinner.setAdapter(typeAdapter);
        commodityNameSpinner.setAdapter(nameAdapter);
        problemSpinner.setAdapter(problemAdapter);

        attachImageLayout=(LinearLayout)findViewById(R.id.new_layout1);
        attachVideoLayout=(LinearLayout)findViewById(R.id.new_layout2);
        attachAudioLayout=(LinearLayout)findViewById(R.id.new_layout3);


        // Only the type list is requested at start. The name and problem lists hold just their
        // prompt until loadCommodityNames or loadProblems is called with a commodity id.
        loadCommodityTypes();

        // add onItem Select listener to each of the spinners

        commodityTypeSpinner.setOnItemSelectedListener(new CommodityTypeSelectListener(send_query2_layout.this));


        // An Android spinner reports its initial selection once laid out, so each of these
        // listeners also gets a call for position 0, the prompt entry with its empty id.
        commodityNameSpinner.setOnItemSelectedListener(new CommodityNameSelectListener(send_query2_layout.this));


        problemSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(send_query2_layout.this));

        // onActivityResult treats request code 1 as an image, 2 as a video and 3 as an audio
        // result, so the pickers opened from these rows must use those codes.
        attachImageLayout.setOnClickListener(new ImagePickListener(send_query2_layout.this));

        attachVideoLayout.setOnClickListener(new VideoPickListener(send_query2_layout.this));

        attachAudioLayout.setOnClickListener(new AttachAudioClickListener(send_query2_layout.this));

        submitButton.setOnClickListener(new SubmitClickListener2(send_query2_layout.this));




    }


    /**
     * Points at this instance's copy of one language array, chosen in onCreate; stays null until
     * then.
     */
    String[] labels;

    /**
     * Positions carry meaning and every language array must keep them. 0 is the title, 1 the
     * description prompt, 2 to 4 the pick prompts, and 5 the submit text. 6 to 8 are the no-more
     * messages, 9 the sending notice and 10 the missing-fields message. 11 and 12 are the image
     * limit and image error, 13 and 14 the audio limit and audio error, 15 a generic error, and 16
     * and 17 the video limit and video error. 18 is the mandatory note, 19 the attachment heading
     * and 20 to 22 the captions.
     */
    String[] labelsEnglish ={
            "SEND QUERY",
            "Write description of problem *",
            "select picture",
            "select video",
            "select audio",
            "submit query",
            "no more picture",
            "no more video",
            "no more audio",
            "sending. please wait",
            "all value are not filled.",
            "should be less than 2 MB",
            "some error in selecting picture",
            " audio should be less than 5 MB",
            "some error in selecting audio",
            "error is there",
            "should be less than 10 MB",
            "some error in selecting video",
            "(* fields are mandatory)",
            "Attachment(optional)",
            "IMAGE",
            "VIDEO",
            "AUDIO"
    };

    /**
     * The text is written as Unicode escapes, which keeps the source ASCII-only. Each entry must
     * sit at the same position as its English counterpart, since onCreate and onActivityResult
     * read entries by index up to 22.
     */
    String[] labelsHindi ={"\u092d\u0947\u091c\u0947\u0902 \u092a\u094d\u0930\u0936\u094d\u0928",
            "\u0938\u092e\u0938\u094d\u092f\u093e \u0915\u093e \u0935\u0930\u094d\u0923\u0928 \u0932\u093f\u0916\u0947\u0902 *",
            "\u091a\u093f\u0924\u094d\u0930 \u091a\u0941\u0928\u0947",
            "\u0935\u0940\u0921\u093f\u092f\u094b \u0915\u093e \u091a\u092f\u0928 \u0915\u0930\u0947\u0902",
            "\u0911\u0921\u093f\u092f\u094b \u091a\u0941\u0928\u0947\u0902",
            "\u092a\u094d\u0930\u0936\u094d\u0928 \u092d\u0947\u091c\u0947\u0902",
            "\u0905\u092c \u0914\u0930 \u0924\u0938\u094d\u0935\u0940\u0930 \u0928\u0939\u0940\u0902",
            "\u0905\u092c \u0914\u0930 \u0935\u0940\u0921\u093f\u092f\u094b \u0928\u0939\u0940\u0902",
            "\u0905\u092c \u0914\u0930 \u0911\u0921\u093f\u092f\u094b \u0928\u0939\u0940\u0902",
            " \u092d\u0947\u091c \u0930\u0939\u0947 \u0939\u0948\u0902 \u0915\u0943\u092a\u092f\u093e \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e \u0915\u0930\u0947\u0902",
            "\u0938\u092d\u0940 \u092d\u0930\u0947 \u0928\u0939\u0940\u0902 \u0939\u0948\u0902",
            "2 MB \u0938\u0947 \u0915\u092e \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f",
            "\u091a\u093f\u0924\u094d\u0930 \u091a\u0941\u0928\u0928\u0947 \u092e\u0947\u0902 \u0915\u0941\u091b \u0924\u094d\u0930\u0941\u091f\u093f",
            "\u0911\u0921\u093f\u092f\u094b 5 MB \u0938\u0947 \u0915\u092e \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f",
            "\u0911\u0921\u093f\u092f\u094b \u091a\u0941\u0928\u0928\u0947 \u092e\u0947\u0902 \u0915\u0941\u091b \u0924\u094d\u0930\u0941\u091f\u093f",
            "\u0924\u094d\u0930\u0941\u091f\u093f \u0939\u0948",
            "10 \u090f\u092e\u092c\u0940 \u0938\u0947 \u0915\u092e \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f",
            "\u0935\u0940\u0921\u093f\u092f\u094b \u091a\u0941\u0928\u0928\u0947 \u092e\u0947\u0902 \u0915\u0941\u091b \u0924\u094d\u0930\u0941\u091f\u093f",
            "(* \u092b\u093c\u0940\u0932\u094d\u0921 \u0905\u0928\u093f\u0935\u093e\u0930\u094d\u092f \u0939\u0948\u0902)",
            "\u092b\u093c\u093e\u0907\u0932 (\u0935\u0948\u0915\u0932\u094d\u092a\u093f\u0915)",
            "\u0924\u0938\u094d\u0935\u0940\u0930",
            "\u0935\u0940\u0921\u093f\u092f\u094b",
            "\u0911\u0921\u093f\u092f\u094b"};

    String[] labelsBengali = {"\u09aa\u09cd\u09b0\u09b6\u09cd\u09a8 \u09aa\u09be\u09a0\u09be\u09a8",
            "\u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09ac\u09b0\u09cd\u09a3\u09a8\u09be \u09b2\u09bf\u0996\u09c1\u09a8 *",
            "\u099b\u09ac\u09bf \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8",
            "\u09ad\u09bf\u09a1\u09bf\u0993 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8",
            "\u0985\u09a1\u09bf\u0993 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8",
            "\u09aa\u09cd\u09b0\u09b6\u09cd\u09a8 \u099c\u09ae\u09be ",
            "\u0995\u09cb\u09a8 \u099b\u09ac\u09bf \u09a8\u09c7\u0987 ",
            "\u0995\u09cb\u09a8 \u09ad\u09bf\u09a1\u09bf\u0993 \u09a8\u09c7\u0987",
            "\u0986\u09b0 \u0985\u09a1\u09bf\u0993 \u09a8\u09c7\u0987",
            "\u09aa\u09be\u09a0\u09be\u09a8\u09cb\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9\u09aa\u09c2\u09b0\u09cd\u09ac\u0995 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8",
            "\u09b8\u09ac \u09ae\u09be\u09a8 \u09aa\u09c2\u09b0\u09a3 \u0995\u09b0\u09be \u09b9\u09af\u09bc \u09a8\u09be\u0964",
            "2 \u098f\u09ae\u09ac\u09bf \u0995\u09ae \u09b9\u0993\u09af\u09bc\u09be \u0989\u099a\u09bf\u09a4",
            "\u099b\u09ac\u09bf \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09bf\u099b\u09c1 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf",
            "\u0985\u09a1\u09bf\u0993 \u0995\u09ae 5 \u098f\u09ae\u09ac\u09bf \u09b9\u09a4\u09c7 \u09b9\u09ac\u09c7",
            "\u0985\u09a1\u09bf\u0993 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09bf\u099b\u09c1 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf",
            "\u09a4\u09cd\u09b0\u09c1\u099f\u09bf \u0986\u099b\u09c7 ",
            "10 \u098f\u09ae\u09ac\u09bf \u0995\u09ae \u09b9\u0993\u09af\u09bc\u09be \u0989\u099a\u09bf\u09a4",
            "\u09ad\u09bf\u09a1\u09bf\u0993 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09bf\u099b\u09c1 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf ",
            "(* \u0995\u09cd\u09b7\u09c7\u09a4\u09cd\u09b0\u0997\u09c1\u09b2\u09bf \u09ac\u09be\u09a7\u09cd\u09af\u09a4\u09be\u09ae\u09c2\u09b2\u0995)",
            "\u09ab\u09be\u0987\u09b2 (\u0990\u099a\u09cd\u099b\u09bf\u0995)",
            "\u099b\u09ac\u09bf",
            "\u09ad\u09bf\u09a1\u09bf\u0993",
            "\u0985\u09a1\u09bf\u0993"};

    String[] labelsTamil = {"\u0bb5\u0bbf\u0ba9\u0bb5\u0bb2\u0bc8 \u0b85\u0ba9\u0bc1\u0baa\u0bcd\u0baa\u0bc1",
            "\u0b9a\u0bbf\u0b95\u0bcd\u0b95\u0bb2\u0bbf\u0ba9\u0bcd \u0bb5\u0bbf\u0bb3\u0b95\u0bcd\u0b95\u0ba4\u0bcd\u0ba4\u0bc8 \u0b8e\u0bb4\u0bc1\u0ba4\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd *",
            "\u0baa\u0b9f\u0ba4\u0bcd\u0ba4\u0bc8\u0ba4\u0bcd \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd",
            "\u0bb5\u0bc0\u0b9f\u0bbf\u0baf\u0bcb\u0bb5\u0bc8\u0ba4\u0bcd \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd",
            "\u0b86\u0b9f\u0bbf\u0baf\u0bcb\u0bb5\u0bc8\u0ba4\u0bcd \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd",
            "\u0bb5\u0bbf\u0ba9\u0bb5\u0bb2\u0bc8 \u0b9a\u0bae\u0bb0\u0bcd\u0baa\u0bcd\u0baa\u0bbf\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd",
            "\u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0baa\u0b9f\u0bae\u0bcd \u0b87\u0bb2\u0bcd\u0bb2\u0bc8",
            "\u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0bb5\u0bc0\u0b9f\u0bbf\u0baf\u0bcb \u0b87\u0bb2\u0bcd\u0bb2\u0bc8",
            "\u0b87\u0ba9\u0bbf \u0b86\u0b9f\u0bbf\u0baf\u0bcb \u0b87\u0bb2\u0bcd\u0bb2\u0bc8",
            "\u0b85\u0ba9\u0bc1\u0baa\u0bcd\u0baa\u0bc1\u0bae\u0bcd. \u0ba4\u0baf\u0bb5\u0bc1\u0b9a\u0bc6\u0baf\u0bcd\u0ba4\u0bc1 \u0b95\u0bbe\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd",
            "\u0b8e\u0bb2\u0bcd\u0bb2\u0bbe \u0bae\u0ba4\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0bae\u0bcd \u0ba8\u0bbf\u0bb0\u0baa\u0bcd\u0baa\u0baa\u0bcd\u0baa\u0b9f\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8",
            "2 \u0b8e\u0bae\u0bcd\u0baa\u0bbf\u0b95\u0bcd\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bc8\u0bb5\u0bbe\u0b95 \u0b87\u0bb0\u0bc1\u0b95\u0bcd\u0b95 \u0bb5\u0bc7\u0ba3\u0bcd\u0b9f\u0bc1\u0bae\u0bcd",
            "\u0baa\u0b9f\u0ba4\u0bcd\u0ba4\u0bc8\u0ba4\u0bcd \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0baa\u0bcd\u0baa\u0ba4\u0bbf\u0bb2\u0bcd \u0b9a\u0bbf\u0bb2 \u0baa\u0bbf\u0bb4\u0bc8",
            "\u0b86\u0b9f\u0bbf\u0baf\u0bcb 5 \u0b8e\u0bae\u0bcd\u0baa\u0bbf\u0b95\u0bcd\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bc8\u0bb5\u0bbe\u0b95 \u0b87\u0bb0\u0bc1\u0b95\u0bcd\u0b95 \u0bb5\u0bc7\u0ba3\u0bcd\u0b9f\u0bc1\u0bae\u0bcd",
            "\u0b86\u0b9f\u0bbf\u0baf\u0bcb\u0bb5\u0bc8\u0ba4\u0bcd \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0baa\u0bcd\u0baa\u0ba4\u0bbf\u0bb2\u0bcd \u0b9a\u0bbf\u0bb2 \u0baa\u0bbf\u0bb4\u0bc8",
            "\u0baa\u0bbf\u0bb4\u0bc8 \u0b89\u0bb3\u0bcd\u0bb3\u0ba4\u0bc1",
            "10 \u0b8e\u0bae\u0bcd\u0baa\u0bbf\u0b95\u0bcd\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bc8\u0bb5\u0bbe\u0b95 \u0b87\u0bb0\u0bc1\u0b95\u0bcd\u0b95 \u0bb5\u0bc7\u0ba3\u0bcd\u0b9f\u0bc1\u0bae\u0bcd",
            "\u0bb5\u0bc0\u0b9f\u0bbf\u0baf\u0bcb\u0bb5\u0bc8\u0ba4\u0bcd \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0baa\u0bcd\u0baa\u0ba4\u0bbf\u0bb2\u0bcd \u0b9a\u0bbf\u0bb2 \u0baa\u0bbf\u0bb4\u0bc8",
            "(* \u0baa\u0bc1\u0bb2\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0b9f\u0bcd\u0b9f\u0bbe\u0baf\u0bae\u0bbe\u0b95\u0bc1\u0bae\u0bcd )",
            "\u0b87\u0ba3\u0bc8\u0baa\u0bcd\u0baa\u0bc1(\u0bb5\u0bbf\u0bb0\u0bc1\u0baa\u0bcd\u0baa)",
            "\u0baa\u0b9f\u0ba4\u0bcd\u0ba4\u0bc8",
            "\u0b95\u0bbe\u0ba3\u0bc6\u0bbe\u0bb3\u0bbf",
            "\u0b86\u0b9f\u0bbf\u0baf\u0bc7\u0bbe"};

    /**
     * Another positional twin of labelsEnglish; inserting or dropping an entry would shift every
     * later label onto the wrong view or message.
     */
    String[] labelsGujarati = {"\u0a95\u0acd\u0ab5\u0ac7\u0ab0\u0ac0 \u0aae\u0acb\u0a95\u0ab2\u0acb",
            "\u0ab8\u0aae\u0ab8\u0acd\u0aaf\u0abe\u0aa8\u0ac1\u0a82 \u0ab5\u0ab0\u0acd\u0aa3\u0aa8 \u0ab2\u0a96\u0acb *",
            "\u0a9a\u0abf\u0aa4\u0acd\u0ab0 \u0aaa\u0ab8\u0a82\u0aa6 \u0a95\u0ab0\u0acb",
            "\u0ab5\u0abf\u0aa1\u0abf\u0a93 \u0aaa\u0ab8\u0a82\u0aa6 \u0a95\u0ab0\u0acb",
            "\u0a93\u0aa1\u0abf\u0aaf\u0acb \u0aaa\u0ab8\u0a82\u0aa6 \u0a95\u0ab0\u0acb",
            "\u0a95\u0acd\u0ab5\u0ac7\u0ab0\u0ac0 \u0ab8\u0aac\u0aae\u0abf\u0a9f \u0a95\u0ab0\u0acb",
            "\u0ab5\u0aa7\u0ac1 \u0a9a\u0abf\u0aa4\u0acd\u0ab0\u0acb \u0aa8\u0aa5\u0ac0",
            "\u0ab5\u0aa7\u0ac1 \u0ab5\u0abf\u0aa1\u0abf\u0a93 \u0aa8\u0aa5\u0ac0",
            "\u0ab5\u0aa7\u0ac1 \u0a91\u0aa1\u0abf\u0a93 \u0aa8\u0ab9\u0ac0\u0a82",
            "\u0aae\u0acb\u0a95\u0ab2\u0ac0 \u0ab0\u0ab9\u0acd\u0aaf\u0ac1\u0a82 \u0a9b\u0ac7. \u0aae\u0ab9\u0ac7\u0ab0\u0aac\u0abe\u0aa8\u0ac0 \u0a95\u0ab0\u0ac0 \u0ab0\u0abe\u0ab9 \u0a9c\u0ac1\u0ab5\u0acb",
            "\u0aac\u0aa7\u0abe \u0aae\u0ac2\u0ab2\u0acd\u0aaf\u0acb \u0aad\u0ab0\u0abe\u0aaf\u0ac7\u0ab2\u0abe \u0aa8\u0aa5\u0ac0",
            "2 \u0a8f\u0aae\u0aac\u0ac0 \u0a95\u0ab0\u0aa4\u0abe \u0a93\u0a9b\u0ac1\u0a82 \u0ab9\u0acb\u0ab5\u0ac1\u0a82 \u0a9c\u0acb\u0a88\u0a8f",
            "\u0a9a\u0abf\u0aa4\u0acd\u0ab0 \u0aaa\u0ab8\u0a82\u0aa6 \u0a95\u0ab0\u0ab5\u0abe\u0aae\u0abe\u0a82 \u0a95\u0ac7\u0a9f\u0ab2\u0ac0\u0a95 \u0aad\u0ac2\u0ab2",
            "\u0a91\u0aa1\u0abf\u0a93 5 MB \u0a95\u0ab0\u0aa4\u0abe \u0a93\u0a9b\u0ac0 \u0ab9\u0acb\u0ab5\u0ac0 \u0a9c\u0acb\u0a88\u0a8f",
            "\u0a91\u0aa1\u0abf\u0a93 \u0aaa\u0ab8\u0a82\u0aa6 \u0a95\u0ab0\u0ab5\u0abe\u0aae\u0abe\u0a82 \u0a95\u0ac7\u0a9f\u0ab2\u0ac0\u0a95 \u0aad\u0ac2\u0ab2",
            "\u0aad\u0ac2\u0ab2 \u0aa4\u0acd\u0aaf\u0abe\u0a82 \u0a9b\u0ac7",
            "10 \u0a8f\u0aae\u0aac\u0ac0 \u0a95\u0ab0\u0aa4\u0abe\u0a82 \u0a93\u0a9b\u0ac1\u0a82 \u0ab9\u0acb\u0ab5\u0ac1\u0a82 \u0a9c\u0acb\u0a88\u0a8f",
            "\u0ab5\u0abf\u0aa1\u0abf\u0a93 \u0aaa\u0ab8\u0a82\u0aa6 \u0a95\u0ab0\u0ab5\u0abe\u0aae\u0abe\u0a82 \u0a95\u0ac7\u0a9f\u0ab2\u0ac0\u0a95 \u0aad\u0ac2\u0ab2",
            "(* \u0a95\u0acd\u0ab7\u0ac7\u0aa4\u0acd\u0ab0\u0acb \u0aab\u0ab0\u0a9c\u0abf\u0aaf\u0abe\u0aa4 \u0a9b\u0ac7 )",
            "\u0a9c\u0acb\u0aa1\u0abe\u0aa3(\u0ab5\u0ac8\u0a95\u0ab2\u0acd\u0aaa\u0abf\u0a95)",
            "\u0a9b\u0aac\u0ac0",
            "\u0ab5\u0abf\u0aa1\u0abf\u0a93",
            "\u0a91\u0aa1\u0abf\u0a93"};


    String[] labelsKannada = {"\u0caa\u0ccd\u0cb0\u0cb6\u0ccd\u0ca8\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0c95\u0cb3\u0cc1\u0cb9\u0cbf\u0cb8\u0cbf",
            "\u0cb8\u0cae\u0cb8\u0ccd\u0caf\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0ca3\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0cac\u0cb0\u0cc6\u0caf\u0cbf\u0cb0\u0cbf *",
            "\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0cb0\u0cbf\u0cb8\u0cbf",
            "\u0cb5\u0cc0\u0ca1\u0cbf\u0caf\u0cca \u0c86\u0caf\u0ccd\u0c95\u0cc6\u0cae\u0cbe\u0ca1\u0cbf",
            "\u0c86\u0ca1\u0cbf\u0caf\u0cca \u0c86\u0caf\u0ccd\u0c95\u0cc6\u0cae\u0cbe\u0ca1\u0cbf",
            "\u0caa\u0ccd\u0cb0\u0cb6\u0ccd\u0ca8\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb8\u0cb2\u0ccd\u0cb2\u0cbf\u0cb8\u0cbf",
            "\u0cb9\u0cc6\u0c9a\u0ccd\u0c9a\u0cbf\u0ca8 \u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2",
            "\u0cb9\u0cc6\u0c9a\u0ccd\u0c9a\u0cbf\u0ca8 \u0cb5\u0cc0\u0ca1\u0cbf\u0caf\u0cca\u0c97\u0cb3\u0cbf\u0cb2\u0ccd\u0cb2",
            "\u0cb9\u0cc6\u0c9a\u0ccd\u0c9a\u0cbf\u0ca8 \u0c86\u0ca1\u0cbf\u0caf\u0cca \u0c87\u0cb2\u0ccd\u0cb2",
            "\u0c95\u0cb3\u0cc1\u0cb9\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6. \u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0ca8\u0cbf\u0cb0\u0cbf\u0cd5\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf",
            "\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0cae\u0ccc\u0cb2\u0ccd\u0caf\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0cad\u0cb0\u0ccd\u0ca4\u0cbf \u0cae\u0cbe\u0ca1\u0cbf\u0cb2\u0ccd\u0cb2",
            "2 \u0c8e\u0c82\u0cac\u0cbf\u0c97\u0cbf\u0c82\u0ca4 \u0c95\u0ca1\u0cbf\u0cae\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1",
            "\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6\u0cae\u0cbe\u0ca1\u0cc1\u0cb5\u0cb2\u0ccd\u0cb2\u0cbf \u0c95\u0cc6\u0cb2\u0cb5\u0cc1 \u0ca6\u0ccb\u0cb7",
            "\u0c86\u0ca1\u0cbf\u0caf\u0ccb 5 \u0c8e\u0c82\u0cac\u0cbf\u0c97\u0cbf\u0c82\u0ca4 \u0c95\u0ca1\u0cbf\u0cae\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1",
            "\u0c86\u0ca1\u0cbf\u0caf\u0cca\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6\u0cae\u0cbe\u0ca1\u0cc1\u0cb5\u0cb2\u0ccd\u0cb2\u0cbf \u0c95\u0cc6\u0cb2\u0cb5\u0cc1 \u0ca6\u0ccb\u0cb7",
            "\u0ca6\u0ccb\u0cb7\u0cb5\u0cbf\u0ca6\u0cc6",
            "10 \u0c8e\u0c82\u0cac\u0cbf\u0c97\u0cbf\u0c82\u0ca4 \u0c95\u0ca1\u0cbf\u0cae\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1",
            "\u0cb5\u0cc0\u0ca1\u0cbf\u0caf\u0cca \u0c86\u0caf\u0ccd\u0c95\u0cc6\u0cae\u0cbe\u0ca1\u0cc1\u0cb5\u0cb2\u0ccd\u0cb2\u0cbf \u0c95\u0cc6\u0cb2\u0cb5\u0cc1 \u0ca6\u0ccb\u0cb7",
            "(* \u0c95\u0ccd\u0cb7\u0cc7\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0c95\u0ca1\u0ccd\u0ca1\u0cbe\u0caf )",
            "\u0cb2\u0c97\u0ca4\u0ccd\u0ca4\u0cc1(\u0caa\u0cb0\u0ccd\u0caf\u0cbe\u0caf)",
            "\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0",
            "\u0cb5\u0cc0\u0ca1\u0cbf\u0caf\u0cca",
            "\u0c86\u0ca1\u0cbf\u0caf\u0ccb"};

    String[] labelsMarathi = {"\u092a\u094d\u0930\u0936\u094d\u0928 \u092a\u093e\u0920\u0935\u093e",
            "\u0938\u092e\u0938\u094d\u092f\u0947\u091a\u0947 \u0935\u0930\u094d\u0923\u0928 \u0932\u093f\u0939\u093e *",
            "\u091a\u093f\u0924\u094d\u0930 \u0928\u093f\u0935\u0921\u093e",
            "\u0935\u094d\u0939\u093f\u0921\u093f\u0913 \u0928\u093f\u0935\u0921\u093e",
            "\u0911\u0921\u093f\u0913 \u0928\u093f\u0935\u0921\u093e",
            "\u091a\u094c\u0915\u0936\u0940 \u0938\u092c\u092e\u093f\u091f \u0915\u0930\u093e",
            "\u0906\u0923\u0916\u0940 \u091a\u093f\u0924\u094d\u0930 \u0928\u093e\u0939\u0940",
            "\u0906\u0923\u0916\u0940 \u0935\u094d\u0939\u093f\u0921\u093f\u0913 \u0928\u093e\u0939\u0940",
            "\u0906\u0923\u0916\u0940 \u0911\u0921\u093f\u092f\u094b \u0928\u093e\u0939\u0940",
            "\u092a\u093e\u0920\u0935\u0942\u0928. \u0915\u0943\u092a\u092f\u093e \u0925\u093e\u0902\u092c\u093e",
            "\u0938\u0930\u094d\u0935 \u092e\u0942\u0932\u094d\u092f \u092d\u0930\u0932\u0947\u0932\u0947 \u0928\u093e\u0939\u0940\u0924",
            "2 \u090f\u092e\u092c\u0940 \u092a\u0947\u0915\u094d\u0937\u093e \u0915\u092e\u0940 \u0905\u0938\u093e\u0935\u0947",
            "\u091a\u093f\u0924\u094d\u0930 \u0928\u093f\u0935\u0921\u0923\u094d\u092f\u093e\u0924 \u0915\u093e\u0939\u0940 \u0924\u094d\u0930\u0941\u091f\u0940",
            "\u0911\u0921\u093f\u0913 5 \u090f\u092e\u092c\u0940 \u092a\u0947\u0915\u094d\u0937\u093e \u0915\u092e\u0940 \u0905\u0938\u093e\u0935\u0940",
            "\u0911\u0921\u093f\u0913 \u0928\u093f\u0935\u0921\u0923\u094d\u092f\u093e\u0924 \u0915\u093e\u0939\u0940 \u0924\u094d\u0930\u0941\u091f\u0940",
            "\u0924\u094d\u0930\u0941\u091f\u0940 \u0906\u0939\u0947",
            "10 \u090f\u092e\u092c\u0940 \u092a\u0947\u0915\u094d\u0937\u093e \u0915\u092e\u0940 \u0905\u0938\u093e\u0935\u0947",
            "\u0935\u094d\u0939\u093f\u0921\u093f\u0913 \u0928\u093f\u0935\u0921\u0923\u094d\u092f\u093e\u0924 \u0915\u093e\u0939\u0940 \u0924\u094d\u0930\u0941\u091f\u0940",
            "(* \u092b\u0940\u0932\u094d\u0921 \u0905\u0928\u093f\u0935\u093e\u0930\u094d\u092f \u0906\u0939\u0947\u0924)",
            "\u0938\u0902\u0932\u0917\u094d\u0928\u0915(\u092a\u0930\u094d\u092f\u093e\u092f\u0940)",
            "\u092a\u094d\u0930\u0924\u093f\u092e\u093e",
            "\u0935\u094d\u0939\u093f\u0921\u093f\u0913",
            "\u0911\u0921\u093f\u0913"};

    /**
     * Same 23-position layout as the other language arrays; the last three entries are the media
     * captions set in onCreate.
     */
    String[] labelsTelugu = {"\u0c2a\u0c4d\u0c30\u0c36\u0c4d\u0c28 \u0c2a\u0c02\u0c2a\u0c02\u0c21\u0c3f",
            "\u0c38\u0c2e\u0c38\u0c4d\u0c2f \u0c2f\u0c4a\u0c15\u0c4d\u0c15 \u0c35\u0c3f\u0c35\u0c30\u0c23 \u0c30\u0c3e\u0c2f\u0c02\u0c21\u0c3f *",
            "\u0c1a\u0c3f\u0c24\u0c4d\u0c30\u0c3e\u0c28\u0c4d\u0c28\u0c3f \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f",
            "\u0c35\u0c40\u0c21\u0c3f\u0c2f\u0c4b\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f",
            "\u0c06\u0c21\u0c3f\u0c2f\u0c4b\u0c28\u0c3f \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f",
            "\u0c2a\u0c4d\u0c30\u0c36\u0c4d\u0c28 \u0c38\u0c2e\u0c30\u0c4d\u0c2a\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f",
            "\u0c07\u0c15 \u0c1a\u0c3f\u0c24\u0c4d\u0c30\u0c02 \u0c32\u0c47\u0c26\u0c41",
            "\u0c07\u0c15 \u0c35\u0c40\u0c21\u0c3f\u0c2f\u0c4b \u0c32\u0c47\u0c26\u0c41",
            "\u0c0e\u0c15\u0c4d\u0c15\u0c41\u0c35 \u0c06\u0c21\u0c3f\u0c2f\u0c4b \u0c32\u0c47\u0c26\u0c41",
            "\u0c2a\u0c02\u0c2a\u0c21\u0c02. \u0c26\u0c2f\u0c1a\u0c47\u0c38\u0c3f \u0c35\u0c47\u0c1a\u0c3f \u0c09\u0c02\u0c21\u0c02\u0c21\u0c3f",
            "\u0c05\u0c28\u0c4d\u0c28\u0c3f \u0c35\u0c3f\u0c32\u0c41\u0c35\u0c32\u0c41 \u0c28\u0c3f\u0c02\u0c2a\u0c2c\u0c21\u0c32\u0c47\u0c26\u0c41.",
            "2 MB \u0c15\u0c28\u0c4d\u0c28\u0c3e \u0c24\u0c15\u0c4d\u0c15\u0c41\u0c35 \u0c09\u0c02\u0c21\u0c3e\u0c32\u0c3f",
            "\u0c1a\u0c3f\u0c24\u0c4d\u0c30\u0c3e\u0c28\u0c4d\u0c28\u0c3f \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c35\u0c21\u0c02\u0c32\u0c4b \u0c15\u0c4a\u0c02\u0c24 \u0c32\u0c4b\u0c2a\u0c02",
            "\u0c06\u0c21\u0c3f\u0c2f\u0c4b 5 MB \u0c15\u0c28\u0c4d\u0c28\u0c3e \u0c24\u0c15\u0c4d\u0c15\u0c41\u0c35 \u0c09\u0c02\u0c21\u0c3e\u0c32\u0c3f",
            "\u0c06\u0c21\u0c3f\u0c2f\u0c4b\u0c28\u0c3f \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c35\u0c21\u0c02\u0c32\u0c4b \u0c15\u0c4a\u0c02\u0c24 \u0c32\u0c4b\u0c2a\u0c02",
            "\u0c32\u0c4b\u0c2a\u0c02 \u0c09\u0c02\u0c26\u0c3f",
            "10 MB \u0c15\u0c28\u0c4d\u0c28\u0c3e \u0c24\u0c15\u0c4d\u0c15\u0c41\u0c35 \u0c09\u0c02\u0c21\u0c3e\u0c32\u0c3f",
            "\u0c35\u0c40\u0c21\u0c3f\u0c2f\u0c4b\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c35\u0c21\u0c02\u0c32\u0c4b \u0c15\u0c4a\u0c02\u0c24 \u0c32\u0c4b\u0c2a\u0c02",
            "(*\u0c2b\u0c40\u0c32\u0c4d\u0c21\u0c4d\u200c\u0c32\u0c41 \u0c24\u0c2a\u0c4d\u0c2a\u0c28\u0c3f\u0c38\u0c30\u0c3f )",
            "\u0c1c\u0c4b\u0c21\u0c3f\u0c02\u0c2a\u0c41 (\u0c10\u0c1a\u0c4d\u0c1b\u0c3f\u0c15)",
            "\u0c1a\u0c3f\u0c24\u0c4d\u0c30\u0c02",
            "\u0c35\u0c40\u0c21\u0c3f\u0c2f\u0c4b",
            "\u0c06\u0c21\u0c3f\u0c2f\u0c4b"};


    /**
     * Handles the three media pickers by request code, and any other code passes through the
     * switch with no effect. For a known code, any outcome other than RESULT_OK with a non-null
     * intent, including the user cancelling, shows that type's selection-error label. On success
     * the content is measured, and if it is under the limit a preview row is added and the URI
     * string stored.
     */
    @Override
    public void onActivityResult(int requestcode, int resultcode, Intent imagereturnintent){
        super.onActivityResult(requestcode, resultcode, imagereturnintent);
        switch(requestcode){
            case 1 : {
                if (requestcode == 1 && resultcode == RESULT_OK && imagereturnintent != null) {
                    android.net.Uri selectedImage = imagereturnintent.getData();
                    // 2050 KB is a little over 2 MB (2048 KB), and the test is strict. Example:
                    // 2,099,199 bytes gives 2049 KB and is accepted, while 2,099,200 bytes gives
                    // exactly 2050 and is rejected with labels[11].
                    long allowedSizeKb = 2050;
                    long actualSizeKb = getFileSizeKb(selectedImage);
                    if(actualSizeKb<allowedSizeKb){

                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        // Inflated with a null parent, so the root's layout attributes from XML
                        // are not applied; addView gives the row the container's default layout
                        // parameters.
                        final View newView = inflater.inflate(R.layout.query_image_layout, null);

                        final ImageView imageView=newView.findViewById(R.id.image);
                        final ImageButton cancelImageButton=newView.findViewById(R.id.cancel);

                        Glide.with(send_query2_layout.this)
                                .load(selectedImage)
                                .into(imageView);

                        mediaContainer.addView(newView);
                        imageCount++;

                        addImagePath(selectedImage.toString());

                        // The cancel listener receives this row's view and its Uri, which ties the
                        // button to exactly this attachment and the string stored for it.
                        cancelImageButton.setOnClickListener(new ImageRemoveListener(send_query2_layout.this,newView,selectedImage));

                    }


                    else {
                        // Over the size limit: only the message is shown, and no row, count or
                        // path changes.
                        Toast.makeText(send_query2_layout.this,labels[11],Toast.LENGTH_LONG).show();
                    }
                }
                else{
                    Toast.makeText(send_query2_layout.this,labels[12],Toast.LENGTH_LONG).show();
                }

            }break;
            case 2 : {
                if (requestcode == 2 && resultcode == RESULT_OK && imagereturnintent != null) {
                    Uri selectedImage = imagereturnintent.getData();

                    selectedImage.getPath();

                    File file = new File(String.valueOf(selectedImage));

                    // 10240 KB is 10 MB. Example: a 12,582,912-byte clip measures 12288 KB and is
                    // refused with labels[16], while anything up to 10,485,759 bytes measures at
                    // most 10239 KB and passes.
                    long allowedSizeKb = 10240;
                    long actualSizeKb = getFileSizeKb(selectedImage);
                    if(actualSizeKb<allowedSizeKb){

                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        final View newView = inflater.inflate(R.layout.query_video_layout, null);

                        final ImageView imageView=newView.findViewById(R.id.image);
                        final ImageButton cancelVideoButton=newView.findViewById(R.id.cancel);

                        // Glide loads the picked video URI into the row's ImageView as its
                        // preview, the same call used for images.
                        Glide.with(send_query2_layout.this)
                                .load(selectedImage)
                                .into(imageView);

                        mediaContainer.addView(newView);
                        videoCount++;

                        addVideoPath(selectedImage.toString());

                        cancelVideoButton.setOnClickListener(new VideoRemoveListener(send_query2_layout.this,newView,selectedImage));

                    }


                    else {
                        Toast.makeText(send_query2_layout.this,labels[16],Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    Toast.makeText(send_query2_layout.this,labels[17],Toast.LENGTH_LONG).show();
                }

            }break;
            case 3 : {
                if (requestcode == 3 && resultcode == RESULT_OK && imagereturnintent != null) {
                    Uri selectedImage = imagereturnintent.getData();
                    // 5120 KB is 5 MB. A 5,242,880-byte clip measures exactly 5120 and is rejected
                    // with labels[13]; one byte less gives 5119 and passes.
                    long allowedSizeKb = 5120;
                    long actualSizeKb = getFileSizeKb(selectedImage);
                    if(actualSizeKb<allowedSizeKb){

                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        // The audio row gets no preview image; only its cancel button is looked up
                        // and wired.
                        final View newView = inflater.inflate(R.layout.query_audio_layout, null);

                        final ImageButton cancelAudioButton=newView.findViewById(R.id.cancel);


                        mediaContainer.addView(newView);
                        audioCount++;

                        addAudioPath(selectedImage.toString());

                        // Like the image and video rows, the listener gets the row view and the
                        // Uri whose string was stored by addAudioPath just above.
                        cancelAudioButton.setOnClickListener(new AudioRemoveListener(send_query2_layout.this,newView,selectedImage));
                    }


                    else {
                        Toast.makeText(send_query2_layout.this,labels[13],Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    Toast.makeText(send_query2_layout.this,labels[14],Toast.LENGTH_LONG).show();
                }

            }break;

        }
    }

    /**
     * Called when activity starts. In this register the Connectivity receiver for changes.
     */
    @Override
    public void onStart(){
        super.onStart();
        // CONNECTIVITY_ACTION is the platform broadcast sent when network connectivity changes.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(
                connectivityReceiver,
                intentFilter);
    }

    /**
     * Called when when activity stops. In this we unregister the receiver.
     */
    @Override
    public void onStop(){
        super.onStop();
        // This pairs with registerReceiver in onStart. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so the two calls must
        // stay in these matching lifecycle methods.
        unregisterReceiver(connectivityReceiver);
    }


    /**
     * Supplies the toolbar items whose ids onOptionsItemSelected handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflate menu resource file.
        getMenuInflater().inflate(R.menu.tool_bar7, menu);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only defers to the superclass; the connectivity receiver has already been released in onStop
     * by this point.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
    }


    /**
     * Returns true for every item, including ids not matched below, so the superclass never
     * handles a menu selection from this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            // Opens the profile screen with values from UserSession, not the extras this screen
            // received. This activity is not finished, so it stays on the back stack.
            case R.id.action_home:
                //open a new page
                Intent go_back_home = new Intent(send_query2_layout.this, profile.class);
                go_back_home.putExtra("id", UserSession.userId);
                go_back_home.putExtra("district_code", UserSession.districtCode);
                go_back_home.putExtra("organization_id", UserSession.organizationId);

                startActivity(go_back_home);
                break;

            // Starts the login screen first, then removes the stored username and password keys.
            // The activity itself is not finished here.
            case R.id.action_logout:
                Intent go_back_login=new Intent(send_query2_layout.this,Login_Home_Mobile_Activity.class);

                startActivity(go_back_login);
                // This assigns a static field, so other code reading
                // PrefsHolder.preferences sees this instance afterwards.
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
                SharedPreferences.Editor my_editor = PrefsHolder.preferences.edit();
                my_editor.remove("username");
                my_editor.remove("password");
                // apply writes to disk in the background without blocking, while the in-memory
                // preferences show the removals at once.
                my_editor.apply();

                break;

        }
        return true;
    }
}

/*
 * Profile form screen: seven spinners each pair a visible names list with a parallel codes list,
 * where index 0 is a prompt whose code is empty. onCreate fills the fixed qualification and
 * experience lists, starts the state, discipline and subject requests, and attaches a selection
 * listener to each spinner. District and kvk lists load later through loadDistricts and loadKvks,
 * which need a chosen state or district code. The Id fields are read by validateInput, which
 * rejects any empty one, and by submitDetails, which posts them as JSON. Logout, a blocked back
 * button and two response dialogs complete the screen.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Details_sms extends AppCompatActivity {
    Spinner stateSpinner,districtSpinner,smsSpinner,disciplineSpinner,qualificationSpinner,experienceSpinner,kvkSpinner;
    Button submitButton;
    ArrayAdapter stateAdapter,districtAdapter,smsAdapter,disciplineAdapter,qualificationAdapter,experienceAdapter,kvkAdapter;
    /**
     * Each names list and its codes list must stay aligned index for index, since one spinner
     * position selects both the label and the code.
     */
    ArrayList<String> stateNames,stateCodes,districtNames,districtCodes,smsNames,smsCodes,disciplineNames,disciplineCodes,qualificationCodes,qualificationNames,experienceCodes,experienceNames,kvkNames,kvkCodes;
    /**
     * Chosen codes for submission; an empty string means the prompt row is chosen. Nothing in this
     * class assigns them, so they must be set to non-null values before validateInput calls
     * isEmpty on them.
     */
    String stateId,districtId,smsId,disciplineId,qualificationId,experienceId,kvkId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_sms);

        // The toolbar becomes the action bar so onCreateOptionsMenu can inflate its menu into it;
        // the title is then cleared.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        stateSpinner=(Spinner)findViewById(R.id.state);
        districtSpinner=(Spinner)findViewById(R.id.district);
        smsSpinner=(Spinner)findViewById(R.id.sms);
        disciplineSpinner=(Spinner)findViewById(R.id.discipline);
        qualificationSpinner=(Spinner)findViewById(R.id.qualification);
        experienceSpinner=(Spinner)findViewById(R.id.experience);
        kvkSpinner=(Spinner)findViewById(R.id.kvk);

        submitButton=(Button)findViewById(R.id.submit);

        // These lists are created before the adapters below, which wrap the same list objects.
        // Later clear or add calls followed by notifyDataSetChanged therefore update the spinners.
        stateNames=new ArrayList<>();
        stateCodes=new ArrayList<>();
        districtNames=new ArrayList<>();
        districtCodes=new ArrayList<>();
        smsNames=new ArrayList<>();
        smsCodes=new ArrayList<>();
        disciplineNames=new ArrayList<>();
        disciplineCodes=new ArrayList<>();
        qualificationNames=new ArrayList<>();
        qualificationCodes=new ArrayList<>();
        experienceNames=new ArrayList<>();
        experienceCodes=new ArrayList<>();
        kvkCodes=new ArrayList<>();
        kvkNames=new ArrayList<>();

        // Index 0 of every pair is a prompt row with an empty code, so validateInput treats a
        // spinner left on its prompt as unselected.
        kvkNames.add(0,"select kvk");
        kvkCodes.add(0,"");
        smsNames.add(0,"select sms");
        smsCodes.add(0,"");
        disciplineNames.add(0,"select discipline");
        disciplineCodes.add(0,"");
        qualificationNames.add(0,"select qualification");
        // Qualification levels are fixed here: position 1 maps to code "1" and so on up to
        // position 4, which maps to "4".
        qualificationNames.add(1,"Post Doctorate");
        qualificationNames.add(2," Doctorate");
        qualificationNames.add(3,"Masters");
        qualificationNames.add(4,"Bachelors");
        qualificationCodes.add(0,"");
        qualificationCodes.add(1,"1");
        qualificationCodes.add(2,"2");
        qualificationCodes.add(3,"3");
        qualificationCodes.add(4,"4");
        // Experience options are fixed: position n, from 1 to 41, shows "n year" and carries code
        // "n". For example, position 7 gives "7 year" and code "7".
        experienceNames.add(0,"select experience");
        experienceNames.add(1,"1 year");
        experienceNames.add(2,"2 year");
        experienceNames.add(3,"3 year");
        experienceNames.add(4,"4 year");
        experienceNames.add(5,"5 year");
        experienceNames.add(6,"6 year");
        experienceNames.add(7,"7 year");
        experienceNames.add(8,"8 year");
        experienceNames.add(9,"9 year");
        experienceNames.add(10,"10 year");
        experienceNames.add(11,"11 year");
        experienceNames.add(12,"12 year");
        experienceNames.add(13,"13 year");
        experienceNames.add(14,"14 year");
        experienceNames.add(15,"15 year");
        experienceNames.add(16,"16 year");
        experienceNames.add(17,"17 year");
        experienceNames.add(18,"18 year");
        experienceNames.add(19,"19 year");
        experienceNames.add(20,"20 year");
        experienceNames.add(21,"21 year");
        experienceNames.add(22,"22 year");
        experienceNames.add(23,"23 year");
        experienceNames.add(24,"24 year");
        experienceNames.add(25,"25 year");
        experienceNames.add(26,"26 year");
        experienceNames.add(27,"27 year");
        experienceNames.add(28,"28 year");
        experienceNames.add(29,"29 year");
        experienceNames.add(30,"30 year");
        experienceNames.add(31,"31 year");
        experienceNames.add(32,"32 year");
        experienceNames.add(33,"33 year");
        experienceNames.add(34,"34 year");
        experienceNames.add(35,"35 year");
        experienceNames.add(36,"36 year");
        experienceNames.add(37,"37 year");
        experienceNames.add(38,"38 year");
        experienceNames.add(39,"39 year");
        experienceNames.add(40,"40 year");
        experienceNames.add(41,"41 year");
        experienceCodes.add(0,"");
        experienceCodes.add(1,"1");
        experienceCodes.add(2,"2");
        experienceCodes.add(3,"3");
        experienceCodes.add(4,"4");
        experienceCodes.add(5,"5");
        experienceCodes.add(6,"6");
        experienceCodes.add(7,"7");
        experienceCodes.add(8,"8");
        experienceCodes.add(9,"9");
        experienceCodes.add(10,"10");
        experienceCodes.add(11,"11");
        experienceCodes.add(12,"12");
        experienceCodes.add(13,"13");
        experienceCodes.add(14,"14");
        experienceCodes.add(15,"15");
        experienceCodes.add(16,"16");
        experienceCodes.add(17,"17");
        experienceCodes.add(18,"18");
        experienceCodes.add(19,"19");
        experienceCodes.add(20,"20");
        experienceCodes.add(21,"21");
        experienceCodes.add(22,"22");
        experienceCodes.add(23,"23");
        experienceCodes.add(24,"24");
        experienceCodes.add(25,"25");
        experienceCodes.add(26,"26");
        experienceCodes.add(27,"27");
        experienceCodes.add(28,"28");
        experienceCodes.add(29,"29");
        experienceCodes.add(30,"30");
        experienceCodes.add(31,"31");
        experienceCodes.add(32,"32");
        experienceCodes.add(33,"33");
        experienceCodes.add(34,"34");
        experienceCodes.add(35,"35");
        experienceCodes.add(36,"36");
        experienceCodes.add(37,"37");
        experienceCodes.add(38,"38");
        experienceCodes.add(39,"39");
        experienceCodes.add(40,"40");
        experienceCodes.add(41,"41");

        stateNames.add(0,"select state");
        stateCodes.add(0,"");
        districtNames.add(0,"select district");
        districtCodes.add(0,"");

        // simple_list_item_1 serves both the closed spinner and its dropdown rows, since no
        // separate dropdown resource is set.
        stateAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,stateNames);
        districtAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,districtNames);
        smsAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,smsNames);
        disciplineAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,disciplineNames);
        qualificationAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,qualificationNames);
        experienceAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,experienceNames);
        kvkAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,kvkNames);
        stateSpinner.setAdapter(stateAdapter);
        districtSpinner.setAdapter(districtAdapter);
        smsSpinner.setAdapter(smsAdapter);
        disciplineSpinner.setAdapter(disciplineAdapter);
        qualificationSpinner.setAdapter(qualificationAdapter);
        experienceSpinner.setAdapter(experienceAdapter);
        kvkSpinner.setAdapter(kvkAdapter);
       // Only lists that need no prior choice are requested here; the district request needs a
       // state code and the kvk request a district code.
       loadStates();
        loadDisciplines();
        loadSubjects();


        submitButton.setOnClickListener(new ValidateClickListener(this));
        stateSpinner.setOnItemSelectedListener(new DetailsSmsSpinnerListener(this));
        districtSpinner.setOnItemSelectedListener(new DetailsSmsDistrictSpinnerListener(this));
        smsSpinner.setOnItemSelectedListener(new SmsSpinnerListener(this));
        disciplineSpinner.setOnItemSelectedListener(new DisciplineSelectedListener(this));
        qualificationSpinner.setOnItemSelectedListener(new QualificationSpinnerListener(this));
        experienceSpinner.setOnItemSelectedListener(new ExperienceSpinnerListener(this));
        kvkSpinner.setOnItemSelectedListener(new SmsSpinnerListener2(this));

    }

    public void loadSubjects()
    {
        // GET request whose array reply arrives asynchronously in SmsListResponseHandler; until
        // then the sms spinner holds only its prompt.
        ANRequest.GetRequestBuilder requestBuilder=AndroidNetworking.get("https://portal.example/android/Api/KMSN/subject_list");
        requestBuilder.build().getAsJSONArray(new SmsListResponseHandler(this));
    }

    public void loadDisciplines()
    {
        // Sent as a POST with no body; the array reply goes to DisciplineResponseListener.
        ANRequest.PostRequestBuilder requestBuilder=AndroidNetworking.post("https://portal.example/android/Api/KMSN/GetAllDiscipline");
        requestBuilder.build().getAsJSONArray(new DisciplineResponseListener(this));
    }

    public void loadDistricts(String code)
    {
        ANRequest.GetRequestBuilder requestBuilder=AndroidNetworking.get("https://directory.example/api/api/KMS/DistrictList?StateCode={state_code}");
        // addPathParameter replaces the {state_code} token in the URL with the given code, so a
        // code "09" produces StateCode=09.
        requestBuilder.addPathParameter("state_code",code);
        requestBuilder.build().getAsJSONArray(new DistrictResponseHandler(this));
    }


    public void submitDetails()
    {
        // Builds the payload from the stored codes: the district code is sent under
        // "statedistrictid", and the user id comes from UserSession.userId.
        JSONObject post_dict=new JSONObject();
        try {
            post_dict.put("statedistrictid", districtId);
            post_dict.put("sms",smsId);
            post_dict.put("discipline",disciplineId);
            post_dict.put("qualification",qualificationId);
            post_dict.put("experience",experienceId);
            post_dict.put("userid",UserSession.userId);
            post_dict.put("kvkid",kvkId);
        } catch (JSONException e) {
            // On a JSON failure the trace is printed and the request is still sent with the keys
            // added so far.
            e.printStackTrace();
        }
        // Prints the full payload to standard output before sending.
        System.out.println("json object is:"+post_dict);

        ANRequest.PostRequestBuilder requestBuilder=AndroidNetworking.post("https://portal.example/android/Api/KMSN/SaveUserDetails");
       requestBuilder.addJSONObjectBody(post_dict);
        // The reply object is handled asynchronously by DetailsSubmitCallback.
        requestBuilder.build().getAsJSONObject(new DetailsSubmitCallback(this));
    }



    public void loadKvks(final String code)
    {
        // The district code is joined into the query string by concatenation, and LanguageType is
        // fixed to English. For example, code "101" gives DistrictCode=101&LanguageType=English.
        // The request is a POST with no body.
        ANRequest.PostRequestBuilder requestBuilder=AndroidNetworking.post("https://directory.example/api/api/KMS/KvkList?DistrictCode="+code+"&LanguageType="+"English");
        requestBuilder.build().getAsJSONArray(new KvkListCallback(this));

    }


    public void loadStates()
    {
        ANRequest.PostRequestBuilder requestBuilder=AndroidNetworking.post("https://directory.example/api/api/KMS/StateList");
        // The array reply is handled by StateListCallback2.
        requestBuilder.build().getAsJSONArray(new StateListCallback2(this));

    }

    /**
     * Checks the fields in a fixed order and toasts only the first missing one. District is
     * checked before state, so with nothing chosen the message is "Select District". Returns true
     * only when all seven codes are non-empty.
     */
    public boolean validateInput()
    {
        String msg="";
        if(districtId.isEmpty()) {
            msg = "Select District";
        }
        else if(stateId.isEmpty())
        {
            msg="Select State";
        }
        else if(smsId.isEmpty())
        {
            msg="Select SMS";
        }
        else if(disciplineId.isEmpty())
        {
            msg="Select Discipline";
        }
        else if(qualificationId.isEmpty())
        {
            msg="Select Qualification";
        }
        else if(experienceId.isEmpty())
        {
            msg="Select Experience";
        }
        else if(kvkId.isEmpty())
        {
            msg="Select KVK";
        }
        else
            return true;
        // Reached only after one branch above has set msg, so the toast never shows an empty
        // message.
        Toast.makeText(Details_sms.this, msg, Toast.LENGTH_LONG).show();
        return false;

    }

    @Override
     public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.tool_bar22, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, so no menu selection reaches the superclass handler.
        int id = item.getItemId();
        if (id == R.id.action_logout) {
            // Starts the login screen first, then removes the stored username and password from
            // the preferences file named by PrefsHolder.preferenceName. apply writes
            // asynchronously, and this activity is not finished here.
            Intent i=new Intent(this,Login_Home_Mobile_Activity.class);
            startActivity(i);
            PrefsHolder.preferences=getSharedPreferences(PrefsHolder.preferenceName,Context.MODE_PRIVATE);
            SharedPreferences.Editor editor=PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            editor.apply();
        }
        return true;
    }

    @Override
    public void onBackPressed() {

        // Back is consumed without calling super, so the back button cannot leave this screen; the
        // logout menu item is the way out.
        Toast.makeText(this, "No back.please logout", Toast.LENGTH_LONG).show();
    }

    public void showError(String msg)
    {
        // The dialog is not cancelable, so it closes only through its ok button, whose handling
        // lives in CancelClickListener.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // set title
        alertDialogBuilder.setTitle("Response");
        // set dialog message
        alertDialogBuilder
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("ok",new CancelClickListener(this));
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();

    }

    public void showResponse(String oldAddress)
    {
        // Same dialog shape as showError, but its ok button is handled by SmsDialogOkListener; the
        // parameter is used only as the message text.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // set title
        alertDialogBuilder.setTitle("Response");
        // set dialog message
        alertDialogBuilder.setMessage(oldAddress).setCancelable(false).setPositiveButton("ok",new SmsDialogOkListener(this));
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();

    }


}

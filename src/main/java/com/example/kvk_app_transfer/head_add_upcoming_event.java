/*
 * Collects a new upcoming event from a form and hands it to EventUploadTask along with the
 * category id, the eight text fields, both dates and the category name. onCreate binds the views,
 * records today's date and starts EventCategoryTask to fill the category spinner. It then wires
 * the buttons; the two date buttons open managed DatePickerDialogs whose listeners are given this
 * activity. validateInputs gates submission on non-empty fields plus the isCategorySelected and
 * isDateSelected flags. A connectivity receiver stays registered while the activity is started.
 */
package com.example.kvk_app_transfer;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.util.Calendar;

public class head_add_upcoming_event extends AppCompatActivity {

    Context context;
    /**
     * Today's date, read once in onCreate and used as the initial selection of both date pickers;
     * month is zero-based, as Calendar.MONTH returns it.
     */
    public int day,year,month;
    Button brochureButton;
    Button startDatePickerButton,endDatePickerButton,submitButton;
    TextView startDateText,endDateText;

    EditText eventNameInput,venueInput,descriptionInput,contactPersonInput,designationInput,emailInput,mobileNumberInput,landlineInput;
    public Calendar calendar;
    Spinner categorySpinner;
    /**
     * Read as they stand when submit is pressed and passed to EventUploadTask as its tenth and
     * eleventh arguments.
     */
    String startDate,endDate;
    Boolean isEnabled = true;
    /**
     * Both must be true for validateInputs to pass; isCategorySelected follows the spinner
     * listener, which treats position 0 as no choice.
     */
    boolean isCategorySelected = false,isDateSelected = false;
    boolean firstSelection = true;
    String selectedCategory, selectedCategoryId;

    /**
     * Checks the eight text fields in screen order and stops at the first empty one, putting an
     * error only on that field, so at most one error appears per call. Once the text fields pass,
     * a missing category or date fails with no message at all. A field holding only spaces is not
     * empty and passes.
     */
    public boolean validateInputs(){
        if(eventNameInput.getText().toString().isEmpty()){
            eventNameInput.setError("Enter event name");
            return false;
        }else if(venueInput.getText().toString().isEmpty()){
            venueInput.setError("Enter venue");
            return false;
        }else if(descriptionInput.getText().toString().isEmpty()){
           descriptionInput.setError("Enter description");
            return false;
        }else if(contactPersonInput.getText().toString().isEmpty()){
            contactPersonInput.setError("Enter contact person");
            return false;
        }else if(designationInput.getText().toString().isEmpty()){
            designationInput.setError("Enter designation");
            return false;
        }
        else if(emailInput.getText().toString().isEmpty()){
            emailInput.setError("Enter email");
            return false;
        }
        else if(mobileNumberInput.getText().toString().isEmpty()){
            mobileNumberInput.setError("Enter mobile number ");
            return false;
        }else if(landlineInput.getText().toString().isEmpty()){
            landlineInput.setError("Enter landline");
            return false;
        }else if(!isCategorySelected){
            return false;
        } else if (!isDateSelected) {
            return false;
        }else{
            return true;
        }
    }

    /**
     * Created with the activity, registered in onStart and unregistered in onStop, so each
     * registration is matched by one removal.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_add_upcoming_event);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        // Leaves the soft keyboard's visibility as it was instead of forcing it open when the form
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);


        context = this;
        startDatePickerButton = (Button)findViewById(R.id.date_picker);
        endDatePickerButton = (Button)findViewById(R.id.date_picker1);

        startDateText = (TextView) findViewById(R.id.date_value);
        endDateText = (TextView) findViewById(R.id.date_value1);

        categorySpinner = (Spinner)findViewById(R.id.event_category_spinner);



        submitButton = (Button)findViewById(R.id.submit_button);

        eventNameInput = (EditText)findViewById(R.id.event_name_value);
        venueInput = (EditText)findViewById(R.id.venue_value);
        descriptionInput = (EditText)findViewById(R.id.event_description_value);
        contactPersonInput = (EditText)findViewById(R.id.contact_person_value);
        designationInput = (EditText)findViewById(R.id.designation_value);
        emailInput = (EditText)findViewById(R.id.email_value);
        mobileNumberInput = (EditText)findViewById(R.id.mobile_number_value);
        landlineInput = (EditText)findViewById(R.id.landline_value);

        brochureButton = (Button)findViewById(R.id.brochure_button);

        startDateText.setVisibility(View.GONE);
        endDateText.setVisibility(View.GONE);
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        System.out.println(" calendar year:"+year);
        // Calendar.MONTH counts from 0, so one is added for display; in March it holds 2 and
        // prints 3.
        System.out.println(" calendar month :"+(month+1));
        System.out.println(" calendar day:"+day);

        //Event category
        new EventCategoryTask(context,categorySpinner).execute();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEnabled = false;

                // Nothing is uploaded if any check fails; the user sees only the error set on the
                // first empty field, if there is one.
                if(validateInputs()) {
                    String eventName = eventNameInput.getText().toString();
                    String eventVenue = venueInput.getText().toString();
                    String eventDescription = descriptionInput.getText().toString();
                    String contactPerson = contactPersonInput.getText().toString();
                    String designation = designationInput.getText().toString();
                    String emailId = emailInput.getText().toString();
                    String mobile = mobileNumberInput.getText().toString();
                    String landline = landlineInput.getText().toString();

                        // The category id is looked up in the static
                        // EventCategoryTask.eventIdsByName by the spinner item's text, so the
                        // spinner labels must match that map's keys exactly. The arguments are
                        // positional and their order must match what EventUploadTask reads: id,
                        // the eight fields, start date, end date, category name.
                        new EventUploadTask(context).execute(EventCategoryTask.eventIdsByName.get(String.valueOf(categorySpinner.getSelectedItem())), eventName, eventVenue, eventDescription, contactPerson, designation, emailId, mobile, landline, startDate, endDate, String.valueOf(categorySpinner.getSelectedItem()));

                }


            }
        });

        brochureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                startActivity(new Intent(context, UpcomingEventsBrochureActivity.class));
            }
        });

        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is treated as the unselected placeholder, so choosing it again clears
                // the flag; any other position sets it.
                if(categorySpinner.getSelectedItemPosition() == 0){
                    isCategorySelected = false;

                }else{
                    isCategorySelected = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        startDatePickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches open dialog 999, so the start-date picker appears the same way on
                // every SDK level.
                if(android.os.Build.VERSION.SDK_INT > 11 && android.os.Build.VERSION.SDK_INT< 14)
                {
                    showDialog(999);
                }
                else
                {
                    showDialog(999);
                }

            }
        });
        endDatePickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Both branches open dialog 998, the end-date picker.
                if(android.os.Build.VERSION.SDK_INT > 11 && android.os.Build.VERSION.SDK_INT< 14)
                {
                    showDialog(998);
                }
                else
                {
                    showDialog(998);
                }
            }
        });
    }


    /**
     * Built when the activity object is constructed, before onCreate, and handed to the matching
     * picker in onCreateDialog; each holds a reference to this activity.
     */
    public DatePickedListener2 startDateListener = new DatePickedListener2(this);
    public UpcomingEventDateListener endDateListener = new UpcomingEventDateListener(this);

    // Date picker dialogs: 999 for the start date, 998 for the end date
    @Override
    protected Dialog onCreateDialog(int id) {
        // showDialog creates a managed dialog only on the first request for an id and reuses it
        // afterwards, so a reopened picker keeps its last date instead of resetting to today.
        if(id == 999){
            return new DatePickerDialog(this,startDateListener,year, month, day);
        }else if(id == 998){
            return new DatePickerDialog(this,endDateListener,year, month, day);
        }
        // Any other id gets no dialog.
        return null;
    }

    //Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar4, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Items other than home and logout do nothing but are still reported as handled by the
        // final return true.
        switch(id){
            case R.id.action_home:
                startActivity(new Intent(this,kvk_head_new.class));
                break;
            case R.id.action_logout:
                startActivity(new Intent(this,Login_Home_Mobile_Activity.class));
                // The static PrefsHolder.preferences is reloaded from PrefsHolder.preferenceName
                // in private mode; commit writes synchronously, so the stored username and
                // password are gone before the handler returns.
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName,MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");editor.remove("password");
                editor.commit();
                System.out.println(" username and password removed");
                break;

        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}

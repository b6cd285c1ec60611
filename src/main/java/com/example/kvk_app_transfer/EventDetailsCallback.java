/*
 * Fills the past-event detail screen from a JSON reply: onResponse reads seven string fields, then
 * sets the activity's nine labels from the label array that matches its language. For "english" it
 * writes the values straight into the value views and formats both dates through the activity; for
 * any other language it hands the raw values to the activity's translate methods instead. The
 * callback keeps no state of its own and works only through the fields and methods of the activity
 * passed at construction, so those views and label arrays must exist before a request using it
 * completes.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are given to a JSON request as its listener and act only on the activity passed to the
 * constructor.
 */
class EventDetailsCallback implements JSONObjectRequestListener {
    /**
     * The screen whose views and label arrays the reply is written into; it is also the Toast
     * context on error.
     */
    selected_past_event activity;
    EventDetailsCallback(selected_past_event activity) {
        this.activity = activity;
    }

    /**
     * A failed request only shows a generic long toast; the screen's labels and values stay as
     * they were.
     */
    @Override
    public void onError(ANError error) {
        Toast.makeText(activity, "error ", Toast.LENGTH_LONG).show();
    }

    /**
     * All seven fields are read before any view is touched, so a reply missing one of them, say
     * ContactEmail, throws at that getString and the screen stays unchanged.
     */
    @Override
    public void onResponse(JSONObject obj) {
        try {
            String eventDescription = obj.getString("Description");
            String eventVenue = obj.getString("EventVenue");
            String contactPerson = obj.getString("ContactPerson");
            String contactEmail = obj.getString("ContactEmail");
            String contactLandline = obj.getString("ContactLandline");
            String startDate = obj.getString("StartDate");
            String endDate = obj.getString("EndDate");
            // The match is exact and case-sensitive: only the lowercase "english" takes this
            // branch, while the other languages are compared in capitalised form, such as "Hindi".
            if(activity.language.equals("english")){
                // Copying the array means later writes to activity.labels never alter
                // englishLabels; each label array must hold at least nine entries, because indices
                // 0 to 8 are read.
                activity.labels = activity.englishLabels.clone();
                activity.labelEventName.setText(activity.labels[0]);
                activity.labelEventVenue.setText(activity.labels[1]);
                activity.labelDescription.setText(activity.labels[2]);
                activity.labelContactPerson.setText(activity.labels[3]);
                activity.labelContactEmail.setText(activity.labels[4]);
                activity.labelContactLandline.setText(activity.labels[5]);
                activity.labelStartDate.setText(activity.labels[6]);
                activity.labelEndDate.setText(activity.labels[7]);
                activity.labelAfterDescription.setText(activity.labels[8]);
                activity.valueDescription.setText(eventDescription);
                activity.valueEventVenue.setText(eventVenue);
                activity.valueContactPerson.setText(contactPerson);
                activity.valueContactEmail.setText(contactEmail);
                activity.valueContactLandline.setText(contactLandline);
                activity.valueStartDate.setText(startDate);
                // The formatted start date replaces the raw text set on the line above, so the
                // formatted form is what stays displayed.
                activity.valueStartDate.setText(activity.formatEventDate(startDate));
                activity.valueEndDate.setText(activity.formatEventDate(endDate));
            }else{
                if(activity.language.equals("Bengali")){
                    activity.labels = activity.bengaliLabels.clone();
                    activity.labelEventName.setText(activity.labels[0]);
                    activity.labelEventVenue.setText(activity.labels[1]);
                    activity.labelDescription.setText(activity.labels[2]);
                    activity.labelContactPerson.setText(activity.labels[3]);
                    activity.labelContactEmail.setText(activity.labels[4]);
                    activity.labelContactLandline.setText(activity.labels[5]);
                    activity.labelStartDate.setText(activity.labels[6]);
                    activity.labelEndDate.setText(activity.labels[7]);
                    activity.labelAfterDescription.setText(activity.labels[8]);
                }
                if(activity.language.equals("Tamil")){
                    activity.labels = activity.tamilLabels.clone();
                    activity.labelEventName.setText(activity.labels[0]);
                    activity.labelEventVenue.setText(activity.labels[1]);
                    activity.labelDescription.setText(activity.labels[2]);
                    activity.labelContactPerson.setText(activity.labels[3]);
                    activity.labelContactEmail.setText(activity.labels[4]);
                    activity.labelContactLandline.setText(activity.labels[5]);
                    activity.labelStartDate.setText(activity.labels[6]);
                    activity.labelEndDate.setText(activity.labels[7]);
                    activity.labelAfterDescription.setText(activity.labels[8]);
                }
                if(activity.language.equals("Marathi")){
                    activity.labels = activity.marathiLabels.clone();
                    activity.labelEventName.setText(activity.labels[0]);
                    activity.labelEventVenue.setText(activity.labels[1]);
                    activity.labelDescription.setText(activity.labels[2]);
                    activity.labelContactPerson.setText(activity.labels[3]);
                    activity.labelContactEmail.setText(activity.labels[4]);
                    activity.labelContactLandline.setText(activity.labels[5]);
                    activity.labelStartDate.setText(activity.labels[6]);
                    activity.labelEndDate.setText(activity.labels[7]);
                    activity.labelAfterDescription.setText(activity.labels[8]);
                }
                if(activity.language.equals("Hindi")){
                    activity.labels = activity.hindiLabels.clone();
                    activity.labelEventName.setText(activity.labels[0]);
                    activity.labelEventVenue.setText(activity.labels[1]);
                    activity.labelDescription.setText(activity.labels[2]);
                    activity.labelContactPerson.setText(activity.labels[3]);
                    activity.labelContactEmail.setText(activity.labels[4]);
                    activity.labelContactLandline.setText(activity.labels[5]);
                    activity.labelStartDate.setText(activity.labels[6]);
                    activity.labelEndDate.setText(activity.labels[7]);
                    activity.labelAfterDescription.setText(activity.labels[8]);
                }
                if(activity.language.equals("Gujarati")){
                    activity.labels = activity.gujaratiLabels.clone();
                    activity.labelEventName.setText(activity.labels[0]);
                    activity.labelEventVenue.setText(activity.labels[1]);
                    activity.labelDescription.setText(activity.labels[2]);
                    activity.labelContactPerson.setText(activity.labels[3]);
                    activity.labelContactEmail.setText(activity.labels[4]);
                    activity.labelContactLandline.setText(activity.labels[5]);
                    activity.labelStartDate.setText(activity.labels[6]);
                    activity.labelEndDate.setText(activity.labels[7]);
                    activity.labelAfterDescription.setText(activity.labels[8]);
                }
                if(activity.language.equals("Kannada")){
                    activity.labels = activity.kannadaLabels.clone();
                    activity.labelEventName.setText(activity.labels[0]);
                    activity.labelEventVenue.setText(activity.labels[1]);
                    activity.labelDescription.setText(activity.labels[2]);
                    activity.labelContactPerson.setText(activity.labels[3]);
                    activity.labelContactEmail.setText(activity.labels[4]);
                    activity.labelContactLandline.setText(activity.labels[5]);
                    activity.labelStartDate.setText(activity.labels[6]);
                    activity.labelEndDate.setText(activity.labels[7]);
                    activity.labelAfterDescription.setText(activity.labels[8]);
                }
                if(activity.language.equals("Telugu")){
                    activity.labels = activity.teluguLabels.clone();
                    activity.labelEventName.setText(activity.labels[0]);
                    activity.labelEventVenue.setText(activity.labels[1]);
                    activity.labelDescription.setText(activity.labels[2]);
                    activity.labelContactPerson.setText(activity.labels[3]);
                    activity.labelContactEmail.setText(activity.labels[4]);
                    activity.labelContactLandline.setText(activity.labels[5]);
                    activity.labelStartDate.setText(activity.labels[6]);
                    activity.labelEndDate.setText(activity.labels[7]);
                    activity.labelAfterDescription.setText(activity.labels[8]);
                }
                if(activity.language.equals("Urdu")){
                    activity.labels = activity.urduLabels.clone();
                    activity.labelEventName.setText(activity.labels[0]);
                    activity.labelEventVenue.setText(activity.labels[1]);
                    activity.labelDescription.setText(activity.labels[2]);
                    activity.labelContactPerson.setText(activity.labels[3]);
                    activity.labelContactEmail.setText(activity.labels[4]);
                    activity.labelContactLandline.setText(activity.labels[5]);
                    activity.labelStartDate.setText(activity.labels[6]);
                    activity.labelEndDate.setText(activity.labels[7]);
                    activity.labelAfterDescription.setText(activity.labels[8]);
                }
                // These calls run for every non-English language. Here the values are not set
                // directly but passed to the activity's translate methods, which receive the dates
                // raw and unformatted.
                activity.translateAfterDescription(eventVenue);
                activity.translateEventText(eventVenue);
                activity.translateContactPerson(contactPerson);
                activity.translateContactEmail(contactEmail);
                activity.translateEndDate(endDate);
                activity.translateStartDate(startDate);
                activity.translateContactLandline(contactLandline);
                activity.translateEventName(eventDescription);
            }

        } catch (JSONException e) {
            // A missing field lands here: the trace is printed and nothing else happens, so the
            // user sees no error message.
            e.printStackTrace();
        }
    }
}

/*
 * Submit button handler for head_add_upcoming_event. It reads the ten form fields as strings, and
 * only if validateInputs returns true does it start a new EventUploadTask with twelve positional
 * values. Otherwise it only shows a toast.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

class SubmitClickListener3 implements View.OnClickListener {
    final head_add_upcoming_event activity;

    SubmitClickListener3(head_add_upcoming_event activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity.context, "submit clicked", Toast.LENGTH_LONG).show();
        // All fields are read before validation, so the task gets exactly the text present when
        // the button was tapped.
        String eventName = activity.eventNameInput.getText().toString();
        String eventVenue = activity.venueInput.getText().toString();
        String eventDescription = activity.descriptionInput.getText().toString();
        String eventContactPerson = activity.contactPersonInput.getText().toString();
        String eventContactPersonDesignation = activity.designationInput.getText().toString();
        String eventContactPersonEmail = activity.emailInput.getText().toString();
        String eventContactPersonMob = activity.mobileNumberInput.getText().toString();
        String eventContactPersonLandline = activity.landlineInput.getText().toString();
        String eventStartDate = activity.startDateText.getText().toString();
        String eventEndDate = activity.endDateText.getText().toString();

        if (activity.validateInputs())
        {
            Toast.makeText(activity.context, "INSIDE IF", Toast.LENGTH_LONG).show();
            // The argument order is the contract: activity.startDate comes first, then name,
            // venue, description, contact person, designation, email, mobile, landline and the two
            // date texts, and activity.endDate comes last. A new task object is created for each
            // valid tap.
            new EventUploadTask(activity.context).execute(activity.startDate,eventName,eventVenue,eventDescription,eventContactPerson,eventContactPersonDesignation,eventContactPersonEmail,eventContactPersonMob,eventContactPersonLandline,eventStartDate,eventEndDate,activity.endDate);
        }
        else {
            Toast.makeText(activity.context, "INSIDE ELSE", Toast.LENGTH_LONG).show();
        }
    }
}

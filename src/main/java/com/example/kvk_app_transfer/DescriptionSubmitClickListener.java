/*
 * Submits a past event's description: non-empty text starts an upload task with the event id and
 * the text, and empty text prompts the user.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

class DescriptionSubmitClickListener implements View.OnClickListener {
    final head_past_event_upload activity;

    DescriptionSubmitClickListener(head_past_event_upload activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String str = activity.descriptionInput.getText().toString();
        System.out.println("description is:" + str );
        // Only an empty string is rejected; whitespace-only text passes.
        if (!str.isEmpty()) {
            Toast.makeText(activity.context, " description is there ", Toast.LENGTH_LONG).show();
            // The task receives the event id first and the description second.
            new PastEventUploadTask(activity.context).execute(new String[]{activity.eventId, str});
            return;
        }
        Toast.makeText(activity.context, "enter description", Toast.LENGTH_LONG).show();
    }
}

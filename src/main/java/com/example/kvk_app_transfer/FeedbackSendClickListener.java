/*
 * Validates the feedback subject and message, then opens a chooser for an email intent prefilled
 * with both and closes the screen; empty fields get inline errors instead.
 */
package com.example.kvk_app_transfer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class FeedbackSendClickListener implements View.OnClickListener {
    final feedback activity;

    FeedbackSendClickListener(feedback activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Errors are cleared first so a field fixed since the last tap no longer shows its old
        // error.
        activity.subject.setError("");
        activity.message.setError("");
        String obj = activity.subject.getEditText().getText().toString();
        String obj2 = activity.message.getEditText().getText().toString();
        // Both fields must be non-empty; the length checks repeat the isEmpty tests.
        if (!obj.isEmpty() && !obj2.isEmpty() && obj2.length() != 0 && obj.length() != 0) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setData(Uri.parse("mailto:"));
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
            intent.putExtra("android.intent.extra.SUBJECT", obj);
            intent.putExtra("android.intent.extra.TEXT", obj2);
            try {
                // The screen closes only after the chooser has started; if no app can handle the
                // intent, the toast appears and the screen stays open.
                activity.startActivity(Intent.createChooser(intent, activity.labels[4]));
                activity.finish();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, activity.labels[5], Toast.LENGTH_SHORT).show();
            }
        } else {
            // Each empty field gets its own error, so both can be flagged in one tap.
            if (obj.isEmpty() || obj.length() == 0) {
                activity.subject.setError(activity.labels[1]);
            }
            if (obj2.isEmpty() || obj2.length() == 0) {
                activity.message.setError(activity.labels[2]);
            }
        }
    }
}

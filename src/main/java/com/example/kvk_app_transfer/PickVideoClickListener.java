/*
 * Builds a GET_CONTENT intent for any video type and starts it through a chooser from the held
 * activity, so the picked video comes back to that activity's onActivityResult.
 */
package com.example.kvk_app_transfer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens a chooser for video on behalf of a broadcast screen. Request code 2 marks
 * video picks in that screen's onActivityResult.
 */
class PickVideoClickListener implements View.OnClickListener {
    final Activity activity;

    PickVideoClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // startActivityForResult is called on the activity itself, so the result reaches that
        // activity rather than a fragment.
        activity.startActivityForResult(Intent.createChooser(intent, "Select Video"), 2);
    }
}

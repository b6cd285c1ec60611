/*
 * Click listener that starts a system picker for images of any subtype from the given Activity.
 */
package com.example.kvk_app_transfer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens a chooser for image on behalf of a broadcast screen. Request code 1 marks
 * image picks in that screen's onActivityResult.
 */
class PickImageClickListener implements View.OnClickListener {
    final Activity activity;

    PickImageClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser shows every time, even if a default app is set. The result returns to the
        // activity's onActivityResult with code 1, so codes there must stay distinct across
        // pickers.
        activity.startActivityForResult(Intent.createChooser(intent, "Select Image"), 1);
    }
}

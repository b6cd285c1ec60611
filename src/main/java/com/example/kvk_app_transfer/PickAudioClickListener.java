/*
 * Click listener that starts a system picker for audio of any subtype from the given Activity.
 */
package com.example.kvk_app_transfer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens a chooser for audio on behalf of a broadcast screen. Request code 3 marks
 * audio picks in that screen's onActivityResult.
 */
class PickAudioClickListener implements View.OnClickListener {
    final Activity activity;

    PickAudioClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setType("audio/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser shows every time, even if a default app is set. The result returns to the
        // activity's onActivityResult with code 3, so codes there must stay distinct across
        // pickers.
        activity.startActivityForResult(Intent.createChooser(intent, "Select Audio"), 3);
    }
}

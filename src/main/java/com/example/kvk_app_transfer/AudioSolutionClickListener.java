/*
 * When the answer audio button is tapped, builds a thirteen-slot details list and starts
 * audio_selected_new_query_details with it.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Opens the scientist's answer audio. audio_selected_new_query_details reads positions 10 to 12 of
 * "details", so slot 10 carries detailsList entry 18 and the other slots stay empty.
 */
class AudioSolutionClickListener implements View.OnClickListener {
    final Selected_query_details1 activity;

    AudioSolutionClickListener(Selected_query_details1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // detailsList needs at least 19 entries or get(18) throws IndexOutOfBoundsException.
        // nCopies returns an immutable list, so it is copied into an ArrayList so that set is
        // allowed.
        ArrayList<String> list = new ArrayList<String>(Collections.nCopies(13, ""));
        list.set(10, activity.detailsList.get(18));
        Intent intent = new Intent(activity, audio_selected_new_query_details.class);
        intent.putExtra("details", list);
        activity.startActivity(intent);
    }
}

/*
 * Opens the audio query list screen for the activity's current audio path when a view is clicked,
 * passing a three-entry string list under the "audio" extra.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class AudioQueryClickListener2 implements View.OnClickListener{
    final head_query_details_and_reply activity;
    AudioQueryClickListener2(head_query_details_and_reply activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only slot 0 carries data; the two empty strings fill slots 1 and 2 so the list always
        // has three entries.
        ArrayList<String> myList = new ArrayList<>();
        myList.add(0, activity.audioPath);
        myList.add(1, "");
        myList.add(2, "");
        Intent intent = new Intent(activity, head_audio_selected_query_list.class);
        intent.putExtra("audio", myList);
        activity.startActivity(intent);
    }
}

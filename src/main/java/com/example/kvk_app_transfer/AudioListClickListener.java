/*
 * Opens the audio list screen for a query. On tap it gathers the activity's three audio fields
 * into a list and passes that list as the "audio" extra to head_audio_selected_query_list.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class AudioListClickListener implements View.OnClickListener {
    final head_query_details_and_reply activity;

    AudioListClickListener(head_query_details_and_reply head_query_details_and_reply) {
        this.activity = head_query_details_and_reply;
    }

    @Override
    public void onClick(View view) {
        ArrayList arrayList = new ArrayList();
        // Slots 0 to 2 keep first, second and third audio in that order, and null fields are added
        // too, so the list always has three entries.
        arrayList.add(0, this.activity.firstAudio);
        arrayList.add(1, this.activity.secondAudio);
        arrayList.add(2, this.activity.thirdAudio);
        Intent intent = new Intent(this.activity, head_audio_selected_query_list.class);
        intent.putExtra("audio", arrayList);
        this.activity.startActivity(intent);
    }
}

/*
 * Opens head_audio_player_query with the activity's firstAudio as the address extra. The value is
 * read at click time, so it is whatever the activity holds at that moment.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

/**
 * First audio button: plays the query's first audio.
 */
final class AudioOpenClickListener implements View.OnClickListener {
    final head_audio_selected_query_list activity;

    AudioOpenClickListener(head_audio_selected_query_list activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent i = new Intent(activity, head_audio_player_query.class);
        i.putExtra("address", activity.firstAudio);
        activity.startActivity(i);
    }
}

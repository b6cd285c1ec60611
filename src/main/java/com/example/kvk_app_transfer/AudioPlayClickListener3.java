/*
 * Opens audio_player_query_details for the third audio of the selected query, passing its path as
 * the "address" extra.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class AudioPlayClickListener3 implements View.OnClickListener {
    final audio_selected_new_query_details activity;

    AudioPlayClickListener3(audio_selected_new_query_details audio_selected_new_query_details) {
        this.activity = audio_selected_new_query_details;
    }

    @Override
    public void onClick(View view) {
        // Like the first-audio button, this opens the player only when thirdAudio is not null.
        if (this.activity.thirdAudio == null) {
            return;
        }
        // The player screen gets the path under "address", the same key the second-audio button
        // sends.
        Intent intent = new Intent(this.activity, audio_player_query_details.class);
        intent.putExtra("address", this.activity.thirdAudio);
        this.activity.startActivity(intent);
    }
}

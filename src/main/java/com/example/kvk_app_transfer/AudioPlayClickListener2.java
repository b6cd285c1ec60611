package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class AudioPlayClickListener2 implements View.OnClickListener {

    final audio_selected_new_query_details activity;

    AudioPlayClickListener2(audio_selected_new_query_details activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing while firstAudio is null. Otherwise it opens the player with the address
        // under the "address" extra.
        if (activity.firstAudio != null) {
            Intent intent = new Intent(activity, audio_player_query_details.class);
            intent.putExtra("address", activity.firstAudio);
            activity.startActivity(intent);
        }
    }
}

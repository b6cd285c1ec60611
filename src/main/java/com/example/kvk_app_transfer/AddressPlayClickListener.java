package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class AddressPlayClickListener implements View.OnClickListener {
    final audio_selected_new_query_details activity;

    AddressPlayClickListener(audio_selected_new_query_details audio_selected_new_query_details) {
        this.activity = audio_selected_new_query_details;
    }

    @Override
    public void onClick(View view) {
        // With no second audio path the tap does nothing, so the player never opens without an
        // address.
        if (this.activity.secondAudio != null) {
            Intent intent = new Intent(this.activity, audio_player_query_details.class);
            intent.putExtra("address", this.activity.secondAudio);
            this.activity.startActivity(intent);
        }
    }
}

/*
 * On click, starts head_audio_player_query with the activity's thirdAudio value under the
 * "address" extra; OpenAudioQueryListener does the same with secondAudio.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

final class AudioQueryClickListener implements View.OnClickListener{
    final head_audio_selected_query_list activity;
    AudioQueryClickListener(head_audio_selected_query_list activity){
        this.activity=activity;
    }
    public void onClick(View view) {
        Intent i = new Intent(activity, head_audio_player_query.class);
        i.putExtra("address", activity.thirdAudio);
        activity.startActivity(i);
    }
}

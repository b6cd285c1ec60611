/*
 * On click, opens DDG_broadcast_message with the selected ATARI list under "list" and the full
 * atariCodes list under "total", or shows a toast when nothing is selected.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class AtariBroadcastClickListener implements View.OnClickListener{
    final DDG_atari_list activity;
    AtariBroadcastClickListener(DDG_atari_list activity){
        this.activity=activity;
    }
    public void onClick(View v) {
        // An empty selection never starts the broadcast screen.
        if(activity.selectedAtaris.size() > 0){
            Intent in2 = new Intent(activity, DDG_broadcast_message.class);
            in2.putExtra("list",activity.selectedAtaris);
            in2.putExtra("total",activity.atariCodes);
            activity.startActivity(in2);
        }
        else{
            Toast.makeText(activity, "Please select at least one ATARI.", Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Sends the KVKs chosen on List_kvk_atari to Atari_broadcast_message. On tap it logs the size of
 * the selection. With at least one selected entry, it passes the selected collection as the "list"
 * extra; with none, it shows a toast and the screen stays open.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SelectedKvkClickListener implements View.OnClickListener {
    final List_kvk_atari activity;

    SelectedKvkClickListener(List_kvk_atari list_kvk_atari) {
        this.activity = list_kvk_atari;
    }

    @Override
    public void onClick(View view) {
        StringBuilder sb = new StringBuilder();
        sb.append(" size is:");
        sb.append(this.activity.selected.size());
        System.out.println(sb.toString());
        if (this.activity.selected.size() > 0) {
            Intent intent = new Intent(this.activity, Atari_broadcast_message.class);
            intent.putExtra("list", this.activity.selected);
            this.activity.startActivity(intent);
            return;
        }
        Toast.makeText(this.activity, "Please select at least one KVK.", Toast.LENGTH_LONG).show();
    }
}

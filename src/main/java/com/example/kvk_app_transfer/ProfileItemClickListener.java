package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * Row position indexes kvkCodes, which KvkListCallback2 fills in the same order as the rows it
 * shows.
 */
class ProfileItemClickListener implements AdapterView.OnItemClickListener {
    final profile activity;

    ProfileItemClickListener(profile profile) {
        this.activity = profile;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        Toast.makeText(this.activity.getApplicationContext(), this.activity.strings[11], Toast.LENGTH_LONG).show();
        String kvkcode = this.activity.kvkCodes.get(position);
        this.activity.updatePreferredKvk(kvkcode);
    }
}

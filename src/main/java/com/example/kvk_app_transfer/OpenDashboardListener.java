/*
 * Click handler on the Atari_profile screen that opens Dashboard_atari in a new activity, with no
 * extras, each time the view is clicked.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class OpenDashboardListener implements View.OnClickListener {
    final Atari_profile activity;

    OpenDashboardListener(final Atari_profile atari_profile) {
        this.activity = atari_profile;
    }
    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(this.activity, Dashboard_atari.class);
        this.activity.startActivity(intent);
    }
}

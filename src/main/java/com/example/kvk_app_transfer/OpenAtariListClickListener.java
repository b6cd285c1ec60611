/*
 * On click, starts DDG_atari_list from the DDG_profile screen with a plain intent that carries no
 * extras.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class OpenAtariListClickListener implements View.OnClickListener {
    final DDG_profile activity;

    OpenAtariListClickListener(DDG_profile dDG_profile) {
        this.activity = dDG_profile;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(this.activity, DDG_atari_list.class);
        this.activity.startActivity(i);
    }
}

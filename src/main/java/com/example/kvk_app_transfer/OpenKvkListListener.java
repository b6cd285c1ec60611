/*
 * Click handler on the Atari_profile screen that opens List_kvk_atari in a new activity, with no
 * extras, on every click.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class OpenKvkListListener implements View.OnClickListener {
    final Atari_profile activity;

    OpenKvkListListener(final Atari_profile atari_profile) {
        this.activity = atari_profile;
    }
    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(this.activity, List_kvk_atari.class);
        this.activity.startActivity(intent);
    }
}

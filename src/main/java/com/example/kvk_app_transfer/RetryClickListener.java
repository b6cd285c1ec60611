/*
 * Re-reads the connection status from PreferenceStore and keeps it in activity.message, which must
 * not be null. "not_connected" shows labels[2] and stays here; any other value opens the login
 * screen and shows labels[3].
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class RetryClickListener implements View.OnClickListener {
    final internet_not_working activity;

    RetryClickListener(internet_not_working activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.message = PreferenceStore.getConnectionStatus(activity.context);
        if (activity.message.equals("not_connected"))
            Toast.makeText(activity, activity.labels[2], Toast.LENGTH_LONG).show();

        else {
            Intent intent=new Intent(activity, Login_Home_Mobile_Activity.class);
            activity.startActivity(intent);
            Toast.makeText(activity, activity.labels[3], Toast.LENGTH_LONG).show();
        }
    }
}

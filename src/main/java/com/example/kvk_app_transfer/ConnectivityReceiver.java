/*
 * On each broadcast, reads the stored connection status and launches the internet_not_working
 * screen when it equals "not_connected".
 */
package com.example.kvk_app_transfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent arg1) {

        String status = PreferenceStore.getConnectionStatus(context);

        if (status.equals("not_connected")) {
            Intent intent = new Intent(context, internet_not_working.class);
            // A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to
            // start an activity from it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}

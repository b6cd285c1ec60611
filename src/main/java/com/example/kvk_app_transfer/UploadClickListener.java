/*
 * Starts the package-of-practice upload when clicked, provided both credentials are present and a
 * file has been picked and encoded; otherwise it asks the user to select them.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

class UploadClickListener implements View.OnClickListener {

    private final head_package_of_practice_upload activity;

    UploadClickListener(head_package_of_practice_upload activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The null checks come before isEmpty so that a missing username or password fails the
        // test instead of throwing.
        if (activity.username != null && activity.password != null && activity.fileSelected && !activity.username.isEmpty() && !activity.password.isEmpty() && !activity.fileBase64.isEmpty()) {
            // An id taken from the current time and truncated to int differs between clicks, so
            // initLoader makes a new loader instead of reusing an earlier one, and forceLoad
            // starts it at once.
            activity.getSupportLoaderManager().initLoader((int) System.currentTimeMillis(), null, activity.new UploadLoaderCallbacks())
                    .forceLoad();
        } else {
            Toast.makeText(activity, "select list and pdf.", Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Failure callback for a Play services Task on selected_past_event. It ignores the exception and
 * toasts the label at index 11, using the application context.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

final class ErrorToastCallback implements com.google.android.gms.tasks.OnFailureListener {
    final selected_past_event activity;
    ErrorToastCallback(selected_past_event activity){
        this.activity=activity;
    }
    public void onFailure(Exception e) {
        Toast.makeText(activity.getApplicationContext(), activity.labels[11], Toast.LENGTH_LONG).show();
    }
}

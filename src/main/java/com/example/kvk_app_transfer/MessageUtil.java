/*
 * Helper that shows a titled message dialog.
 */
package com.example.kvk_app_transfer;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows a message in a dialog that only its ok button closes.
 */
class MessageUtil {
    static void showMessage(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Broadcast Message Info");
        builder.setMessage(message);
        // Back presses and outside taps are ignored. The ok button still closes the dialog by
        // default even with a null listener.
        builder.setCancelable(false);
        builder.setPositiveButton("ok", null);
        builder.create().show();
    }
}

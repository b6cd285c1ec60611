package com.example.kvk_app_transfer;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Dialog button handler that starts the language download and attaches success and failure
 * listeners to the returned task.
 */
class LanguageDownloadDialogListener implements DialogInterface.OnClickListener {
    final past_events events;
    final c.d.b.d.b.a.e_2 auth;
    final String language;
    final ImageView loadingIcon;

    LanguageDownloadDialogListener(past_events events, c.d.b.d.b.a.e_2 auth, String language, ImageView loadingIcon) {
        this.events = events;
        this.auth = auth;
        this.language = language;
        this.loadingIcon = loadingIcon;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        c.d.b.d.b.a.d_2 translator = c.d.b.d.b.a_2.a().a(auth);
        // labels[2] appears as soon as the download starts, before either listener runs.
        Toast.makeText(this.events, this.events.labels[2], 1).show();
        com.google.android.gms.tasks.Task<Void> download = translator.a(new c.d.b.d.a.a.b_2.a_2().a());
        download.addOnSuccessListener(new LanguageDownloadSuccessListener(this));
        download.addOnFailureListener(new DownloadFailureListener(this));
    }
}

package com.example.akmu.kvk_app_transfer;

import android.content.DialogInterface;
import android.widget.Toast;

class LanguageConfirmListener implements DialogInterface.OnClickListener {
    final upcoming_events activity;
    final c.d.b.d.b.a.e_2 options;
    final String language;
    LanguageConfirmListener(  upcoming_events upcoming_events,final c.d.b.d.b.a.e_2 options,final String language) {
       this.activity=upcoming_events;
       this.options=options;
       this.language=language;
    }

    public void onClick(DialogInterface dialog, int which) {
        c.d.b.d.b.a.d_2 translator;
        translator = c.d.b.d.b.a_2.a().a(options);
        Toast.makeText(this.activity, this.activity.labels[3], 1).show();
        // Download the translation model, then apply the chosen language
        com.google.android.gms.tasks.Task<Void> k1 = translator.a(new c.d.b.d.a.a.b_2.a_2().a());
        k1.addOnSuccessListener(new LanguageDownloadSuccessListener( this));
        k1.addOnFailureListener(new SyncFailureListener(this));
    }


}

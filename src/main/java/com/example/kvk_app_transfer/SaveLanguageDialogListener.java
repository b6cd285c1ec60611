package com.example.kvk_app_transfer;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Dialog click handler for a language choice; the listeners attached below read activity and
 * language from this object.
 */
class SaveLanguageDialogListener implements DialogInterface.OnClickListener {

    final list_of_facility activity;

    final c.d.b.d.b.a.e_2 account;

    final String language;

    SaveLanguageDialogListener(list_of_facility list_of_facility, c.d.b.d.b.a.e_2 options, String language) {

        this.activity = list_of_facility;

        this.account = options;
        this.language = language;



    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        c.d.b.d.b.a.d_2 translator = c.d.b.d.b.a_2.a()
                .a(account);

        // Uses currentStrings index 2 as the progress message.
        Toast.makeText(activity, activity.currentStrings[2],Toast.LENGTH_LONG).show();
        com.google.android.gms.tasks.Task<Void> done = translator.a(new c.d.b.d.a.a.b_2.a_2().a());
        done.addOnSuccessListener(new SaveLanguageSuccessListener(this));
        done.addOnFailureListener(new FacilityLoadFailureHandler(this));
    }
}

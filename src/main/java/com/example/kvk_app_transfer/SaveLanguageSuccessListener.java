package com.example.kvk_app_transfer;

import android.widget.Toast;

/**
 * Applies the chosen language by swapping the string table, retitling, saving the choice and
 * rebuilding the list.
 */
class SaveLanguageSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<Void> {
    final SaveLanguageDialogListener parent;

    SaveLanguageSuccessListener(SaveLanguageDialogListener dialogListener) {
        parent=dialogListener;
    }

    @Override
    public void onSuccess(Void aVoid) {
        if (parent.language.equals("Bengali")) {

            // Cloning the array means later writes to currentStrings leave the source table
            // unchanged. Index 1 is the title and index 3 the toast text.
            parent.activity.currentStrings = parent.activity.bengaliStrings.clone();
            parent.activity.titleView.setText(parent.activity.currentStrings[1]);
            // Each language is saved under its own preference key, e.g. "SaveBengali".
            PreferenceStore.save(parent.activity,"SaveBengali",parent.language);
        }
        if (parent.language.equals("Tamil")) {

            parent.activity.currentStrings = parent.activity.tamilStrings.clone();
            parent.activity.titleView.setText(parent.activity.currentStrings[1]);
            PreferenceStore.save(parent.activity,"SaveTamil",parent.language);
        }


        if (parent.language.equals("Marathi")) {

            parent.activity.currentStrings = parent.activity.marathiStrings.clone();
            parent.activity.titleView.setText(parent.activity.currentStrings[1]);
            PreferenceStore.save(parent.activity,"SaveMarathi",parent.language);

        }


        if (parent.language.equals("Hindi")) {

            parent.activity.currentStrings = parent.activity.hindiStrings.clone();
            parent.activity.titleView.setText(parent.activity.currentStrings[1]);
            PreferenceStore.save(parent.activity,"SaveHindi",parent.language);
        }

        if (parent.language.equals("Gujarati")) {

            parent.activity.currentStrings = parent.activity.gujaratiStrings.clone();

            parent.activity.titleView.setText(parent.activity.currentStrings[1]);
            // Only Gujarati, Kannada, Telugu and Urdu set languageSelected to 1; the other four
            // leave it as it was.
            list_of_facility.languageSelected = 1;
            PreferenceStore.save(parent.activity,"SaveGujarati",parent.language);

        }


        if (parent.language.equals("Kannada")) {

            parent.activity.currentStrings = parent.activity.kannadaStrings.clone();

            parent.activity.titleView.setText(parent.activity.currentStrings[1]);
            list_of_facility.languageSelected = 1;
            PreferenceStore.save(parent.activity,"SaveKannada",parent.language);

        }
        if(parent.language.equals("Telugu"))
        {
            parent.activity.currentStrings=parent.activity.teluguStrings.clone();
            parent.activity.titleView.setText(parent.activity.currentStrings[1]);
            list_of_facility.languageSelected =1;
            PreferenceStore.save(parent.activity,"SaveTelugu",parent.language);
        }
        if(parent.language.equals("Urdu"))
        {
            parent.activity.currentStrings=parent.activity.urduStrings.clone();
            parent.activity.titleView.setText(parent.activity.currentStrings[1]);
            list_of_facility.languageSelected =1;
            PreferenceStore.save(parent.activity,"SaveUrdu",parent.language);
        }

        // If the language matches none of the eight names, currentStrings keeps its old contents
        // and this still runs.
        Toast.makeText(parent.activity, parent.activity.currentStrings[3], Toast.LENGTH_LONG).show();
        // The adapter is rebuilt with the language name so the rows use it.
        parent.activity.adapter = new FacilityAdapter(parent.activity, parent.activity.items,parent.language);
        parent.activity.listView.setAdapter(parent.activity.adapter);
    }
}

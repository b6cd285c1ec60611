/*
 * After the models download, points list_of_facility at the label table of the chosen language,
 * shows its title, and saves the choice under a per-language preference key. It then rebuilds the
 * facility list adapter for that language. Each name is compared exactly and case-sensitively, so
 * at most one branch runs. The Gujarati, Kannada, Telugu and Urdu branches set the static
 * languageSelected to 1; the Bengali, Tamil, Marathi and Hindi branches leave it unchanged.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class SaveLanguageSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<Void> {
    final SaveLanguageDialogListener parent;

    SaveLanguageSuccessListener(SaveLanguageDialogListener dialogListener) {
        parent=dialogListener;
    }

    @Override
    public void onSuccess(Void aVoid) {
        if (parent.language.equals("Bengali")) {

            // Cloning the array means later writes to labels leave the source table
            // unchanged. Index 1 is the title and index 3 the toast text.
            parent.activity.labels = parent.activity.bengaliLabels.clone();
            parent.activity.titleView.setText(parent.activity.labels[1]);
            // The key is "Save" followed by the language name, so Bengali is stored as "Bengali"
            // under SaveBengali.
            PreferenceStore.save(parent.activity,"SaveBengali",parent.language);
        }
        if (parent.language.equals("Tamil")) {

            parent.activity.labels = parent.activity.tamilLabels.clone();
            parent.activity.titleView.setText(parent.activity.labels[1]);
            PreferenceStore.save(parent.activity,"SaveTamil",parent.language);
        }


        if (parent.language.equals("Marathi")) {

            parent.activity.labels = parent.activity.marathiLabels.clone();
            parent.activity.titleView.setText(parent.activity.labels[1]);
            PreferenceStore.save(parent.activity,"SaveMarathi",parent.language);

        }


        if (parent.language.equals("Hindi")) {

            parent.activity.labels = parent.activity.hindiLabels.clone();
            parent.activity.titleView.setText(parent.activity.labels[1]);
            PreferenceStore.save(parent.activity,"SaveHindi",parent.language);
        }

        if (parent.language.equals("Gujarati")) {

            parent.activity.labels = parent.activity.gujaratiLabels.clone();

            parent.activity.titleView.setText(parent.activity.labels[1]);
            // languageSelected is static, so the value is shared by every list_of_facility
            // instance.
            list_of_facility.languageSelected = 1;
            PreferenceStore.save(parent.activity,"SaveGujarati",parent.language);

        }


        if (parent.language.equals("Kannada")) {

            parent.activity.labels = parent.activity.kannadaLabels.clone();

            parent.activity.titleView.setText(parent.activity.labels[1]);
            list_of_facility.languageSelected = 1;
            PreferenceStore.save(parent.activity,"SaveKannada",parent.language);

        }
        if(parent.language.equals("Telugu"))
        {
            parent.activity.labels=parent.activity.teluguLabels.clone();
            parent.activity.titleView.setText(parent.activity.labels[1]);
            list_of_facility.languageSelected =1;
            PreferenceStore.save(parent.activity,"SaveTelugu",parent.language);
        }
        if(parent.language.equals("Urdu"))
        {
            parent.activity.labels=parent.activity.urduLabels.clone();
            parent.activity.titleView.setText(parent.activity.labels[1]);
            list_of_facility.languageSelected =1;
            PreferenceStore.save(parent.activity,"SaveUrdu",parent.language);
        }

        // If the language matches none of the eight names, labels keeps its old contents
        // and this still runs.
        Toast.makeText(parent.activity, parent.activity.labels[3], Toast.LENGTH_LONG).show();
        // A new adapter is built with the language so rows render for it; setAdapter replaces the
        // previous one.
        parent.activity.adapter = new FacilityAdapter(parent.activity, parent.activity.facilities,parent.language);
        parent.activity.facilityList.setAdapter(parent.activity.adapter);
    }
}

/*
 * When a language save task succeeds, this shows labels[3] as a toast and stores the chosen
 * language in PreferenceStore under a key built from its name. It then rebuilds the facility list
 * adapter for that language. Gujarati, Kannada, Telugu and Urdu also set the shared static
 * languageSelected to 1, while the other four languages leave it as it was.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class LanguageSaveCallback implements com.google.android.gms.tasks.OnSuccessListener<Void>
{
    final list_of_facility facility;
    final String language;

    LanguageSaveCallback(list_of_facility list_of_facility, String s)
    {
        facility = list_of_facility;
        language = s;
    }

    @Override
    public void onSuccess(Void void1)
    {
        Toast.makeText(facility, facility.labels[3], Toast.LENGTH_LONG).show();
        // The checks are separate ifs, but at most one can match because each compares the same
        // string. A name outside the eight stores nothing yet still rebuilds the adapter below.
        if(language.equals("Bengali"))
            PreferenceStore.save(facility, "SaveBengali", language);
        if(language.equals("Tamil"))
            PreferenceStore.save(facility, "SaveTamil", language);
        if(language.equals("Marathi"))
            PreferenceStore.save(facility, "SaveMarathi", language);
        if(language.equals("Hindi"))
            PreferenceStore.save(facility, "SaveHindi", language);
        if(language.equals("Gujarati"))
        {
            list_of_facility.languageSelected = 1;
            PreferenceStore.save(facility, "SaveGujarati", language);
        }
        if(language.equals("Kannada"))
        {
            list_of_facility.languageSelected = 1;
            PreferenceStore.save(facility, "SaveKannada", language);
        }
        if(language.equals("Telugu"))
        {
            list_of_facility.languageSelected = 1;
            PreferenceStore.save(facility, "SaveTelugu", language);
        }
        if(language.equals("Urdu"))
        {
            list_of_facility.languageSelected = 1;
            PreferenceStore.save(facility, "SaveUrdu", language);
        }
        facility.adapter = new FacilityAdapter(facility, facility.facilities, language);
        facility.facilityList.setAdapter(facility.adapter);
    }
}

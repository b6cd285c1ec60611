/*
 * Item handler of the login menu's language dialog.
 */
package com.example.kvk_app_transfer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Language list of the login menu: stores the chosen name under "language", which onCreate reads,
 * and rebuilds the screen in it.
 */
class LanguageDialogListeners implements AdapterView.OnItemClickListener {
    final Login_Home_Mobile_Activity activity;
    final ListView languageList;
    final Dialog dialog;

    LanguageDialogListeners(Login_Home_Mobile_Activity activity, ListView languageList, Dialog dialog) {
        this.activity = activity;
        this.languageList = languageList;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String language = (String) languageList.getItemAtPosition(position);
        // preferences is reopened from the activity first, so the write does not depend on
        // PrefsHolder having been set up earlier.
        PrefsHolder.preferences = activity.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
        PrefsHolder.preferences.edit().putString("language", language).apply();
        // The in-memory copy is updated too, so code that reads UserSession.language before the
        // restart sees the new choice.
        UserSession.language = language;
        dialog.dismiss();
        // recreate runs after the dialog is dismissed and rebuilds the activity, so onCreate runs
        // again and applies the saved language.
        activity.recreate();
    }
}

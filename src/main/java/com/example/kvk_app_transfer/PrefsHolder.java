/*
 * Shared access to the app's private preference file; getPreferenceValue returns an empty string
 * for any key not stored.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHolder {
    public static String preferenceName = "mypreference";
    public static SharedPreferences preferences;

    public static String getPreferenceValue(final Context context, final String s) {
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getString(s, "");
    }
}

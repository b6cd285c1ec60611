/*
 * Reads and writes string settings in one private preference file and reports the current network
 * state. The string calls open the file on each use. The network calls all go through
 * activeNetwork, which rebinds the shared static ConnectivityManager before asking for the active
 * network.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Saved settings (downloaded translation models, the admin view) in the app's preference file,
 * and the connection checks the screens make before loading or downloading.
 */
public class PreferenceStore {
    /**
     * Shared by every check and reassigned on each call through initialize, so it holds whichever
     * manager was fetched last.
     */
    static ConnectivityManager connectivityManager;

    public static void save(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getSavedValue right after this already sees the new value.
        context.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    // A key never saved reads as "".
    public static String getSavedValue(Context context, String key) {
        return context.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void initialize(Context context) {
        // The application context is used so the manager keeps no reference to a short-lived
        // activity.
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    // Binds to the manager of the given context each time, so a check never reads a stale one.
    static NetworkInfo activeNetwork(Context context) {
        initialize(context);
        return connectivityManager.getActiveNetworkInfo();
    }

    // "connected" or "not_connected", the values the login screen and the offline screen test.
    public static String getConnectionStatus(Context context) {
        NetworkInfo network = activeNetwork(context);
        return network != null && network.isConnected() ? "connected" : "not_connected";
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo network = activeNetwork(context);
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileDataConnected(Context context) {
        NetworkInfo network = activeNetwork(context);
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}

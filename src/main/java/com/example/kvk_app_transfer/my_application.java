/*
 * Installs MultiDex in attachBaseContext, which runs before onCreate, and then initializes
 * AndroidNetworking once in onCreate with the application context, so requests from any screen can
 * use it.
 */
package com.example.kvk_app_transfer;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.androidnetworking.AndroidNetworking;

public class my_application extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidNetworking.initialize(getApplicationContext());
    }
}

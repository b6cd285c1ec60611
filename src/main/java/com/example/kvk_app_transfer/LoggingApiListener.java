/*
 * Network callback for the logging screen that only prints the outcome to standard output: the
 * error, or the OkHttp response along with its body string. It changes nothing on the activity.
 */
package com.example.kvk_app_transfer;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;
import okhttp3.Response;

class LoggingApiListener implements OkHttpResponseAndStringRequestListener {
    final LoggingScreen activity;

    LoggingApiListener(LoggingScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        System.out.println("error :"+error);
    }

    @Override
    public void onResponse(Response response, String response1) {
        System.out.println("response :"+response);
        System.out.println("response  1:"+response1);
    }

}

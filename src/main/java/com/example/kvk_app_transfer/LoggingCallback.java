/*
 * Handles the string response of a request by printing both the OkHttp response and its body text
 * to standard output; an error is printed the same way and nothing on the screen changes.
 */
package com.example.kvk_app_transfer;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;
import okhttp3.Response;

class LoggingCallback implements OkHttpResponseAndStringRequestListener {
    final LoggingScreen loggingScreen;

    LoggingCallback(LoggingScreen loggingScreen) {
        this.loggingScreen = loggingScreen;
    }

    @Override // OkHttpResponseAndStringRequestListener
    public void onError(ANError error) {
        System.out.println("error :" + error);
    }

    @Override // OkHttpResponseAndStringRequestListener
    public void onResponse(Response response, String str) {
        System.out.println("response :" + response);
        System.out.println("response  1:" + str);
    }
}

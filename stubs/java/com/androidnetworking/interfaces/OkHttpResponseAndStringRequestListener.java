package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

/**
 * Stands in for Fast Android Networking's OkHttpResponseAndStringRequestListener (not on Maven
 * Central): the OkHttp response (body already read) and its body as text.
 */
public interface OkHttpResponseAndStringRequestListener {
    void onResponse(Response okHttpResponse, String response);

    void onError(ANError error);
}

package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

/**
 * Stands in for com.androidnetworking.AndroidNetworking of Fast Android Networking (not on Maven
 * Central): the entry point that starts GET, POST and multipart requests, sent through OkHttp.
 */
public class AndroidNetworking {
    /** The shared OkHttp client needs no context, so there is nothing to set up. */
    public static void initialize(Context context) {
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }
}

package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONArray;

/** Stands in for Fast Android Networking's JSONArrayRequestListener (not on Maven Central). */
public interface JSONArrayRequestListener {
    void onResponse(JSONArray response);

    void onError(ANError error);
}

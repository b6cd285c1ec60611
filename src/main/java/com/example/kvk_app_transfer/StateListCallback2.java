/*
 * Refills the SMS screen's parallel state name and code lists from a JSON array of objects with
 * Code and EnglishName fields, then notifies the existing adapter.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class StateListCallback2 implements JSONArrayRequestListener {
    final Details_sms screen;

    StateListCallback2(Details_sms details_sms) {
        this.screen = details_sms;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(this.screen, "Error in getting list of state.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray array) {
        // Both lists are cleared and get a placeholder at slot 0, a prompt name with an empty
        // code, which keeps them aligned. For example, two states give names ["select state", A,
        // B] and codes ["", a, b].
        this.screen.stateNames.clear();
        this.screen.stateCodes.clear();
        this.screen.stateNames.add(0, "select state");
        this.screen.stateCodes.add(0, "");
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = (JSONObject) array.get(i);
                String code = object.optString("Code");
                String name = object.optString("EnglishName");
                this.screen.stateNames.add(i + 1, name);
                this.screen.stateCodes.add(i + 1, code);
            }
            // The refilled list shows up only if stateAdapter was built over this same stateNames
            // list.
            this.screen.stateAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            // A JSON error leaves a partly filled list and skips the notify.
            e.printStackTrace();
        }
    }
}

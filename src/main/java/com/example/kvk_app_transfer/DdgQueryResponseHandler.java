/*
 * Receives the dashboard's query-count report and writes the total, answered and derived
 * unanswered counts into the activity's three text views; a failed request is printed and shown as
 * a toast.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

class DdgQueryResponseHandler implements JSONObjectRequestListener {
    final Dashboard_ddg activity;

    DdgQueryResponseHandler(Dashboard_ddg activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        System.out.println(" error:" + error);
        Toast.makeText(activity, "Error in getting ddg query report ", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        System.out.println("response  total query:" + jsonObject);
        // All values are read before any view is set, so a missing key leaves all three views
        // untouched.
        try {
            String str = jsonObject.getString("total_query");
            String str2 = jsonObject.getString("answered_query");
            // Unanswered is total minus answered, e.g. "12" and "9" give "3"; both strings must
            // parse as integers.
            String _str = String.valueOf(Integer.valueOf(str).intValue() - Integer.valueOf(str2).intValue());
            activity.queryText.setText(str);
            activity.answeredText.setText(str2);
            activity.unansweredText.setText(_str);
        } catch (JSONException jSONException) {
        }
    }
}

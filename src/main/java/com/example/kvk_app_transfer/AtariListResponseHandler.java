/*
 * Turns the server's JSON array of ATARI records into AtariInfo objects and shows them on the
 * DashboardFindAtari screen. The records go either into a list bound to a new AtariListAdapter or,
 * for an empty array, into a single centred notice. The handler reads and writes the activity's
 * progressDialog, titleLayout, atariList and atariAdapter fields directly, so these must be set up
 * before the request that uses it is sent. Both callbacks dismiss the progress dialog first.
 */
package com.example.kvk_app_transfer;

import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AtariListResponseHandler implements JSONArrayRequestListener {
    private final DashboardFindAtari activity;

    AtariListResponseHandler(DashboardFindAtari activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray jSonArray) {

        // The dialog is closed before the try block, so it goes away even when parsing later
        // fails.
        activity.progressDialog.dismiss();
        try {

            JSONObject obj;

            String atariName, atariId, atariAddress, pincode, noKvk;
            // listItems gains one address per array element, so it is empty exactly when the
            // response array is empty; atariItems holds the full records given to the adapter.
            ArrayList<String> listItems = new ArrayList<>();
            ArrayList<AtariInfo> atariItems = new ArrayList<>();
            atariItems.clear();
            listItems.clear();
            Log.d("attariList", jSonArray.toString());

            for (int i = 0; i < jSonArray.length(); i++) {
                obj = null;

                try {
                    // An element that is not a JSONObject makes this cast throw
                    // ClassCastException, which this inner catch does not cover, so it reaches the
                    // outer catch.
                    obj = (JSONObject) jSonArray.get(i);
                } catch (JSONException e) {

                    e.printStackTrace();
                }

                // optString returns an empty string for a missing key, so a record with absent
                // fields still becomes an AtariInfo.
                atariId = obj.optString("id");
                atariName = obj.optString("atari_name");
                atariAddress = obj.optString("atari_address");
                pincode = obj.optString("pincode");
                noKvk = obj.optString("no_kvk");

                listItems.add(atariAddress);

                atariItems.add(new AtariInfo(atariId, atariName, atariAddress, pincode, noKvk));
            }

            if (listItems.size() == 0) {

                TextView textView = new TextView(activity);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                textView.setTextColor(activity.getResources().getColor(R.color.black));
                textView.setText("NO ATARI FOUND");
                textView.setTextSize(23);
                textView.setGravity(Gravity.CENTER);

                // Removing all children first leaves the notice as the only view in titleLayout.
                activity.titleLayout.removeAllViews();
                activity.titleLayout.addView(textView);
            } else {

                // A fresh adapter is built on every response, so a repeated request replaces the
                // list rather than appending to it.
                activity.atariAdapter = new AtariListAdapter(activity, atariItems);

                LinearLayoutManager llm = new LinearLayoutManager(activity);
                activity.atariList.setLayoutManager(llm);
                activity.atariList.setItemAnimator(new DefaultItemAnimator());
                activity.atariList.setAdapter(activity.atariAdapter);
                activity.atariAdapter.notifyDataSetChanged();
            }


        } catch (Exception e) {

            // Any exception from parsing or view setup ends here and is discarded without any
            // message to the user.
            e.getMessage();
        }
    }

    @Override
    public void onError(ANError anError) {
        // Network or HTTP failures show a generic toast and leave the list views untouched.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Server error", Toast.LENGTH_LONG).show();
    }
}

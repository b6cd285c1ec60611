/*
 * Fills the SMS-sending screen with farmers returned by the server. onResponse resets the
 * activity's farmerList and selectedNumbers and dismisses the progress dialog. It then adds one
 * CategoryItem and one mobile number per JSON element, so both lists grow in step. With no farmers
 * the send button is disabled; otherwise a new KvkSmsAdapter and LinearLayoutManager are attached
 * to the RecyclerView.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FarmerListListener implements JSONArrayRequestListener {
    final ProgressDialog progressDialog;
    final KVKSend_Sms_Activity activity;

    FarmerListListener(KVKSend_Sms_Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onError(ANError error) {
        progressDialog.dismiss();
        Toast.makeText(activity,"Server error",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        // Both lists are cleared before parsing so that a reload never mixes old and new farmers.
        activity.farmerList.clear();
        activity.selectedNumbers.clear();
        progressDialog.dismiss();
        try {

            for (int i = 0; i < response.length(); i++) {
                try {

                    JSONObject post = (JSONObject) response.get(i);
                    String kvkiorgId = post.optString("kvkOrganisationId");
                    String kvkidName = post.optString("kvkIdName");
                    // The number passes through the shared kvkSmsStatus field, so after the loop
                    // that field holds the last farmer's number.
                    activity.kvkSmsStatus = post.optString("farmerMobileNo");
                    String farmerId = post.optString("farmerID");
                    String farmerName = post.optString("farmerName");
                    String farmerAddress = post.optString("farmerAddress");
                    Boolean value = false;

                    // Every parsed farmer's number goes into selectedNumbers, while its item is
                    // built with a false flag.
                    activity.selectedNumbers.add(activity.kvkSmsStatus);
                    activity.farmerList.add(new CategoryItem(kvkiorgId, kvkidName, activity.kvkSmsStatus, farmerId,
                            farmerName, farmerAddress, value));
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.getMessage();
                }

            }
            // Counts only elements parsed without an exception; on zero a toast is shown and
            // sendButton is disabled.
            if (activity.selectedNumbers.size() == 0) {
                Toast.makeText(activity, "No Farmer Found", Toast.LENGTH_LONG).show();
                activity.sendButton.setEnabled(false);
            } else {
                activity.adapter = new KvkSmsAdapter(activity, activity.farmerList);

                activity.layoutManager = new LinearLayoutManager(activity);
                activity.recyclerView.setLayoutManager(activity.layoutManager);
                activity.recyclerView.setItemAnimator(new DefaultItemAnimator());
                activity.recyclerView.setAdapter(activity.adapter);
                activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

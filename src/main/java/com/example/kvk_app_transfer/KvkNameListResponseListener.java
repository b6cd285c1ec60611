/*
 * Fills the List_kvk_atari screen with KVK names and farmer counts from a JSON array. The progress
 * dialog passed in is dismissed first, on both success and error. For each element, the name, code
 * and farmer count are appended to labels, codes and values, and a display text is appended to
 * items. The adapter is notified once at the end. Nothing is cleared first, so a second response
 * appends to the same lists.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class KvkNameListResponseListener implements JSONArrayRequestListener {
    final List_kvk_atari activity;

    final ProgressDialog progressDialog;

    KvkNameListResponseListener(List_kvk_atari list_kvk_atari, ProgressDialog progressDialog) {
        this.activity = list_kvk_atari;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onError(ANError error) {
        this.progressDialog.dismiss();
        Toast.makeText(this.activity, "There is some error in getting list of KVK.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        this.progressDialog.dismiss();
        StringBuilder sb = new StringBuilder();
        sb.append(" response:");
        sb.append(jSONArray.length());
        System.out.println(sb.toString());
        for (int i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject jSONObject = (JSONObject) jSONArray.get(i);
                // getString throws JSONException when a key is missing, and the catch then skips
                // the whole element. All four adds come after the three reads, so the lists stay
                // in step.
                String kvkName = jSONObject.getString("kvk_name");
                String kvkCode = jSONObject.getString("kvk_code");
                String farmerCount = jSONObject.getString("no_of_farmers");
                StringBuilder nameLog = new StringBuilder();
                nameLog.append(" kvk name is:");
                nameLog.append(kvkName);
                System.out.println(nameLog.toString());
                StringBuilder codeLog = new StringBuilder();
                codeLog.append(" kvk code is:");
                codeLog.append(kvkCode);
                System.out.println(codeLog.toString());
                StringBuilder farmerLog = new StringBuilder();
                farmerLog.append(" farmer kvk is:");
                farmerLog.append(farmerCount);
                System.out.println(farmerLog.toString());
                this.activity.labels.add(kvkName);
                this.activity.codes.add(kvkCode);
                this.activity.values.add(farmerCount);
                // The display text is the name, a blank line, then the count. A name X with count
                // 12 gives "X\n\nNUMBER OF FARMER : 12".
                StringBuilder label = new StringBuilder();
                label.append(kvkName);
                label.append("\n\nNUMBER OF FARMER : ");
                label.append(farmerCount);
                this.activity.items.add(label.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Notifying after the loop refreshes the list even when the array is empty.
        this.activity.adapter.notifyDataSetChanged();
    }
}

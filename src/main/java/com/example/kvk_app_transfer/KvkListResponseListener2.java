/*
 * Handles the KVK list request for DashboardViewKvkByAtari. Both outcomes dismiss the activity's
 * progress dialog first; an error shows a toast, and a response is parsed into KvkDetailItem
 * objects. A non-empty result gets a new KvkByAtariAdapter on kvkList with a vertical
 * LinearLayoutManager. An empty one replaces titleLayout's contents with a centred NO KVK FOUND
 * message.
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

class KvkListResponseListener2 implements JSONArrayRequestListener {
    private final DashboardViewKvkByAtari activity;

    KvkListResponseListener2(DashboardViewKvkByAtari activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError apiError) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        activity.progressDialog.dismiss();
        try {
            ArrayList<String> kvkName = new ArrayList<>();
            ArrayList<KvkDetailItem> kvkListAdapterItemList = new ArrayList<>();
            kvkName.clear();
            kvkListAdapterItemList.clear();
            String id, kvkName1, fax, contact, email, pincode;
            Log.d("kvkList", jsonArray.toString());
            // kvkName only counts the parsed items; its entries are the kvk_address values and
            // serve nothing else here.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject kvkId = null;
                try {
                    // If get fails, kvkId stays null and the following optString throws. The outer
                    // catch then ends the whole update, so neither an adapter nor the message is
                    // set.
                    kvkId = (JSONObject) jsonArray.get(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                id = kvkId.optString("id");
                // Values reach KvkDetailItem by position: landline_no is passed second,
                // kvk_address third and fax_no fourth, under the local names kvkName1, fax and
                // contact.
                kvkName1 = kvkId.optString("landline_no");
                fax = kvkId.optString("kvk_address");
                contact = kvkId.optString("fax_no");
                email = kvkId.optString("email");
                pincode = kvkId.optString("pincode");
                kvkName.add(fax);
                kvkListAdapterItemList.add(new KvkDetailItem(id, kvkName1, fax, contact, email, pincode));
            }

            if (kvkName.size() == 0) {
                TextView textView = new TextView(activity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                textView.setLayoutParams(params);
                textView.setTextColor(activity.getResources().getColor(R.color.black));
                textView.setText("NO KVK FOUND");
                // setTextSize with a plain number uses scaled pixels, so 23 here means 23sp.
                textView.setTextSize(23);
                textView.setGravity(Gravity.CENTER);
                activity.titleLayout.removeAllViews();
                activity.titleLayout.addView(textView);
            } else {
                activity.kvkListAdapter = new KvkByAtariAdapter(activity,kvkListAdapterItemList);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
                activity.kvkList.setLayoutManager(mLayoutManager);
                activity.kvkList.setItemAnimator(new DefaultItemAnimator());
                activity.kvkList.setAdapter(activity.kvkListAdapter);
                activity.kvkListAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

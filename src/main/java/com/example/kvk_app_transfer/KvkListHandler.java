/*
 * Receives the JSON array from a network request and turns each element into a KvkInfo appended to
 * the activity's shared kvkList. It then either reveals the no-results text or builds a
 * KvkListAdapter over that same list and attaches it to the activity's RecyclerView with a
 * vertical linear layout. A network failure shows a localized message from the activity's title
 * array instead.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Fills the KVK list from the JSON array response, or shows the empty view when there are none
class KvkListHandler implements JSONArrayRequestListener {
    final DashboardFindKVK activity;

    KvkListHandler(DashboardFindKVK activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        // The error text is the fourth entry of localizedTitles, so that array must hold at least
        // four elements.
        Toast.makeText(activity, activity.localizedTitles[3], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        ArrayList<String> subscribersList = new ArrayList<>();
        // Clearing the shared list first makes each response replace earlier results rather than
        // append to them, since the adapter is built over this same list.
        activity.kvkList.clear();
        subscribersList.clear();
        for (int i = 0; i < response.length(); i++) {
            JSONObject jsonObject = null;
            try {
                jsonObject = (JSONObject) response.get(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // optString returns a default instead of throwing when a key is absent, so an entry
            // missing a field still yields a KvkInfo.
            String districtCode = jsonObject.optString("DistrictCode");
            String kvkAddress = jsonObject.optString("KvkAddress");
            String kvkCode = jsonObject.optString("KvkCode");
            String contactPersonName = jsonObject.optString("ContactPersonName");
            String contactDetails = jsonObject.optString("ContactDetails");
            String latitude = jsonObject.optString("latitude");
            String longitude = jsonObject.optString("longitude");
            // subscribersList gains one entry per element, so its size equals response.length();
            // it only decides which view is shown below.
            subscribersList.add(kvkAddress);
            activity.kvkList.add(new KvkInfo(districtCode, kvkAddress, kvkCode, contactPersonName, contactDetails, latitude, longitude));
        }
        if (subscribersList.size() == 0) {
            activity.noKvkText.setVisibility(View.VISIBLE);
        } else {
            activity.noKvkText.setVisibility(View.GONE);
            // A new adapter and layout manager are created on every non-empty response, replacing
            // any adapter set by an earlier call.
            activity.adapter = new KvkListAdapter(activity, activity.kvkList);
            LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(activity);
            activity.recyclerView.setLayoutManager(recyclerViewLayoutManager);
            activity.recyclerView.setItemAnimator(new DefaultItemAnimator());
            activity.recyclerView.setAdapter(activity.adapter);
            activity.adapter.notifyDataSetChanged();
        }
    }
}

/*
 * Fills the activity-entry screen with the activities returned by a JSON array request. onResponse
 * picks one of two layouts by the array's size. Exactly one activity is shown as fixed text,
 * stored as the screen's activityId and used at once to load villages. Any other count, zero
 * included, is put into the screen's parallel id, name and code lists, which then back the
 * activity spinner. Errors only show a toast.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ActivityListCallback implements JSONArrayRequestListener {
    final Activity_entry entryScreen;

    ActivityListCallback(Activity_entry entryScreen) {
        this.entryScreen = entryScreen;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(this.entryScreen, "There is error in getting Activity. ", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray array) {
        int i = 0;
        System.out.println("result:" + array);
        int single = 0;
        try {
            // With a single activity there is nothing to choose, so the spinner stays hidden and
            // villages load right away; the loop below runs exactly once.
            if (array.length() == 1) {
                System.out.println(" inside 1");
                this.entryScreen.hiddenActivityText.setVisibility(View.VISIBLE);
                this.entryScreen.hiddenActivityEdit.setVisibility(View.VISIBLE);
                this.entryScreen.activityText.setVisibility(View.VISIBLE);
                while (single < array.length()) {
                    // A non-object element throws ClassCastException, which the catch below does
                    // not cover; a missing key gives an empty string through optString.
                    JSONObject item = (JSONObject) array.get(single);
                    this.entryScreen.activityId = item.optString("id");
                    System.out.println("activity_id:" + this.entryScreen.activityId);
                    String name = item.optString("name");
                    System.out.println("activity name :" + name);
                    String shownName = item.optString("name1");
                    System.out.println("activity name show :" + shownName);
                    this.entryScreen.activityText.setText("Activity name is:" + name);
                    this.entryScreen.hiddenActivityText.setText(shownName + "*");
                    this.entryScreen.loadVillages(this.entryScreen.activityId);
                    single++;
                }
                return;
            }
            System.out.println(" inside 2 ");
            this.entryScreen.activitySpinner.setVisibility(View.VISIBLE);
            // The lists are not cleared here, so a second response inserts its items at positions
            // 1..n, ahead of items already added after index 0.
            while (i < array.length()) {
                JSONObject item = (JSONObject) array.get(i);
                String id = item.optString("id");
                System.out.println(" activity id: " + id);
                String name = item.optString("name");
                System.out.println(" activity name : " + name);
                String shownName = item.optString("name1");
                System.out.println(" activity name show: " + shownName);
                // index 0 is kept for the entry already in the lists
                this.entryScreen.activityIds.add(i + 1, id);
                this.entryScreen.activityNames.add(i + 1, name);
                this.entryScreen.activityCodes.add(i + 1, shownName);
                i++;
            }
            System.out.println(" end of for loop");
            // The adapter wraps activityNames itself, so spinner position p matches activityIds
            // and activityCodes at the same index p.
            ArrayAdapter arrayAdapter = new ArrayAdapter(this.entryScreen, android.R.layout.simple_list_item_1, this.entryScreen.activityNames);
            this.entryScreen.activitySpinner.setAdapter(arrayAdapter);
            arrayAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

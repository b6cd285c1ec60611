/*
 * Fills the registration screen's activity list from a server JSON array response. onResponse
 * first empties the two parallel lists and refreshes the adapter. It then adds each element's id
 * and activity_name at the same index, so kvkNames and activityNames stay aligned by position, and
 * records id to name in valueMap. onError only shows a long toast on the registration screen.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*Listener when the activity list is received
* from the server*/
class ActivityListCallback3 implements JSONArrayRequestListener {
    final Register_state_ag registerActivity;

    ActivityListCallback3(Register_state_ag register_state_ag) {
        registerActivity = register_state_ag;
    }

    @Override
    public void onError(ANError error) {

        Toast.makeText(registerActivity, "There is error in getting Activity list.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        //what to do when response is received
        System.out.println(" activity list:" + jsonArray);
        //clear the previous activity list
        registerActivity.activityNames.clear();
        registerActivity.kvkNames.clear();
        registerActivity.activityAdapter.notifyDataSetChanged();//notify of the change to adapter
        //get the activity list
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonobject = (JSONObject) jsonArray.get(i);


                // optString gives an empty string instead of throwing when a key is absent, so a
                // row without an id still produces entries.
                String extraParamID = (jsonobject.optString("id"));
                String activityName = jsonobject.optString("activity_name");


                registerActivity.kvkNames.add(i, extraParamID);
                            registerActivity.activityNames.add(i, activityName);
                            // A repeated id overwrites its earlier name in valueMap, while both
                            // lists still gain a new row.
                            registerActivity.valueMap.put(extraParamID, activityName);
                            registerActivity.activityAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }
}

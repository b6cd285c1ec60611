/*
 * Loads the list of farmer queries. For each JSON object it builds a fixed 19-slot list of the
 * query's fields and stores it alongside the query description, which serves as the row title,
 * then refreshes the adapter. An empty reply replaces the list area with a "NO QUERY FOUND"
 * message, and a failed request shows a toast.
 */
package com.example.kvk_app_transfer;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SmsQueryListResponseHandler implements JSONArrayRequestListener {
    final sms_list_query activity;

    SmsQueryListResponseHandler(sms_list_query activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(activity, "Error in getting list of query.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        try {
            // Both lists are cleared first so a reload replaces rows instead of appending them,
            // and index i in queryDetailsList and queryTitles always refers to the same JSON
            // element.
            activity.queryDetailsList.clear();
            activity.queryTitles.clear();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jSONArray.get(i);
                // A missing key throws JSONException, which ends the loop with earlier rows kept
                // and skips both notifyDataSetChanged and the empty-list message.
                String userId = jsonObject.getString("userid");
                String queryid = jsonObject.getString("queryid");
                String kvkId = jsonObject.getString("kvkid");
                String desc = jsonObject.getString("querydescription");
                String resol = jsonObject.getString("queryresoldescription");
                String image1 = jsonObject.getString("image1");
                String image2 = jsonObject.getString("image2");
                String image3 = jsonObject.getString("image3");
                String video1 = jsonObject.getString("video1");
                String video2 = jsonObject.getString("video2");
                String video3 = jsonObject.getString("video3");
                String audio1 = jsonObject.getString("audio1");
                String audio2 = jsonObject.getString("audio2");
                String audio3 = jsonObject.getString("audio3");
                String fwdSci = jsonObject.getString("fwdscientistid");
                String mainProblem = jsonObject.getString("mainproblem");
                String subProblem = jsonObject.getString("categoryitems");
                String problemArea = jsonObject.getString("problemarea");
                String sciId = jsonObject.getString("scientistid");
                // Slot positions are fixed: 0 user id, 1 kvk id, 2 description, 3 resolution, 4-6
                // images, 7-9 videos, 10-12 audio, 13 forwarded scientist id, 14 query id, 15 main
                // problem, 16 category items, 17 problem area, 18 scientist id. The query id sits
                // at 14 even though it is read second.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(0, userId);
                arrayList.add(1, kvkId);
                arrayList.add(2, desc);
                arrayList.add(3, resol);
                arrayList.add(4, image1);
                arrayList.add(5, image2);
                arrayList.add(6, image3);
                arrayList.add(7, video1);
                arrayList.add(8, video2);
                arrayList.add(9, video3);
                arrayList.add(10, audio1);
                arrayList.add(11, audio2);
                arrayList.add(12, audio3);
                arrayList.add(13, fwdSci);
                arrayList.add(14, queryid);
                arrayList.add(15, mainProblem);
                arrayList.add(16, subProblem);
                arrayList.add(17, problemArea);
                arrayList.add(18, sciId);
                activity.queryDetailsList.add(i, arrayList);
                activity.queryTitles.add(i, desc);
            }
            activity.queryAdapter.notifyDataSetChanged();
            // Checked after the adapter is notified; only a reply with zero elements shows the
            // message, and it first removes every view in listLayout.
            if (jSONArray.length() == 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(activity);
                textView.setText("NO QUERY FOUND");
                textView.setTextSize(20.0f);
                textView.setLayoutParams(layoutParams);
                textView.setGravity(49);
                activity.listLayout.removeAllViews();
                activity.listLayout.addView(textView);
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
    }
}

/*
 * Response listener for the query-list request of a list_of_query screen. Each response element
 * becomes a 19-string row in the screen's queries list, while its desc and resolution go into
 * parallel lists handed, in response order, to a QueryListAdapter set on the list view. An empty
 * response switches the screen to its empty-state views instead. A request error only shows a
 * toast.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class QueryListResponseListener implements JSONArrayRequestListener {
    final list_of_query queryList;

    QueryListResponseListener(list_of_query queryList) {
        this.queryList = queryList;
    }

    @Override
    public void onError(ANError error) {
        // labels[2] must exist in the activity's labels array.
        Toast.makeText(this.queryList, this.queryList.labels[2], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray responsedata) {
        // Prints the whole raw response to standard output on every call.
        System.out.println("responsedata" + responsedata.toString());
        // Cleared first so a repeated response replaces the earlier rows instead of appending to
        // them.
        this.queryList.queries.clear();
        // query, id and status are index-aligned with queries: entry i of each comes from response
        // element i.
        ArrayList query = new ArrayList();
        ArrayList id = new ArrayList();
        ArrayList status = new ArrayList();
        String resolution;
        try {
            for (int i = 0; i < responsedata.length(); i++) {
                JSONObject jsonObject = (JSONObject) responsedata.get(i);
                // optString gives an empty string for a missing key, so every slot in the row
                // below holds a non-null string.
                String Id = jsonObject.optString("Query_id");
                resolution = jsonObject.optString("Query_resolution");
                String area = jsonObject.optString("Problem_area");
                String problem = jsonObject.optString("Main_problem");
                String item = jsonObject.optString("Category_item");
                String image1 = jsonObject.optString("image_1");
                String image2 = jsonObject.optString("image_2");
                String image3 = jsonObject.optString("image_3");
                String video1 = jsonObject.optString("video_1");
                String video2 = jsonObject.optString("video_2");
                String video3 = jsonObject.optString("video_3");
                String audio1 = jsonObject.optString("audio_1");
                String audio2 = jsonObject.optString("audio_2");
                String audio3 = jsonObject.optString("audio_3");
                jsonObject.optString("item_id");
                jsonObject.optString("main_problem_id");
                jsonObject.optString("problem_area_id");
                String pdffile = jsonObject.optString("pdf_file");
                jsonObject.optString("language");
                String desc = jsonObject.optString("desc");
                jsonObject.optString("kvk_id");
                jsonObject.optString("user_id");
                String scientistimage = jsonObject.optString("scientist_image");
                String scientistvideo = jsonObject.optString("scientist_video");
                String scientistaudio = jsonObject.optString("scientist_audio");

                System.out.println("scientist image:" + scientistimage);
                System.out.println("scientist video:" + scientistvideo);
                System.out.println("scientist audio:" + scientistaudio);

                // Fixed index layout: 0 resolution, 1 area, 2 problem, 3 item, 4-6 image_1..3, 7-9
                // video_1..3, 10-12 audio_1..3, 13 pdf_file, 14 desc, 15 Query_id, 16-18 scientist
                // image, video and audio; e.g. queries.get(2).get(15) is the third query's id.
                // Reordering shifts the indices for any code reading by position.
                ArrayList<String> data = new ArrayList();
                data.add(0, resolution);
                data.add(1, area);
                data.add(2, problem);
                data.add(3, item);
                data.add(4, image1);
                data.add(5, image2);
                data.add(6, image3);
                data.add(7, video1);
                data.add(8, video2);
                data.add(9, video3);
                data.add(10, audio1);
                data.add(11, audio2);
                data.add(12, audio3);
                data.add(13, pdffile);
                data.add(14, desc);
                data.add(15, Id);
                data.add(16, scientistimage);
                data.add(17, scientistvideo);
                data.add(18, scientistaudio);


                // Adding at the loop index keeps queries.get(i) and query.get(i) describing the
                // same response element.
                this.queryList.queries.add(i, data);

                query.add(i, desc);
                id.add(i, Id);
                status.add(i, resolution);

            }
            // An empty array hides the list and the loading view and shows labels[3] in the
            // empty view.
            if (query.size() == 0) {
                this.queryList.listView.setVisibility(View.GONE);
                this.queryList.r2.setVisibility(View.VISIBLE);
                this.queryList.centeredText.setVisibility(View.VISIBLE);
                this.queryList.centeredText.setText(this.queryList.labels[3]);
                this.queryList.r1.setVisibility(View.GONE);
            } else {
                /**to display query*/
                this.queryList.listView.setAdapter(new QueryListAdapter(this.queryList, query, status));
            }
        } catch (JSONException e) {
            // A JSONException leaves queries holding only the rows built before it, and neither
            // the adapter nor the empty-state views are set.
            e.printStackTrace();
        }

    }
}

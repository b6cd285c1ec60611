/*
 * Turns a flat array of package-of-practice rows into groups. Each row's category_items maps to
 * its file_path in pendingDownloads, and each main_problem maps to the category items of every row
 * with the same main problem, ignoring case. Group titles come from a HashSet, so duplicates
 * collapse but their order is not the response order. A new PackageAdapter over these groups is
 * attached to practicesList, and an empty array replaces the content layout with a "not found"
 * message. Errors show statusMessages[0].
 */
package com.example.kvk_app_transfer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PracticesCallback implements JSONArrayRequestListener {

    final head_package_practices_list activity;

    PracticesCallback(head_package_practices_list activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        ArrayList<String> subnames = new ArrayList<>();
        activity.pendingDownloads.clear();
        Set<String> hs = new HashSet<>();
        for (int i = 0; i < response.length(); i++) {
            JSONObject object = null;
            try {
                object = (JSONObject) response.get(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String Pack_pract_id = object.optString("Pack_pract_id");
            System.out.println("id is:" + Pack_pract_id);
            String kvk_id = object.optString("kvk_id");
            System.out.println(" kvk id is :" + kvk_id);
            String file_path = object.optString("file_path");
            System.out.println(" file path is :" + file_path);
            String item_id = object.optString("item_id");
            System.out.println(" item id  is :" + item_id);
            String main_problem_id = object.optString("main_problem_id");
            System.out.println(" main problem id is :" + main_problem_id);
            String main_problem = object.optString("main_problem");
            System.out.println("  main problem is :" + main_problem);
            String category_items = object.optString("category_items");
            System.out.println(" category items is :" + category_items);
            subnames.add(i, main_problem);
            // A repeated category_items key keeps the last row's file_path.
            activity.pendingDownloads.put(category_items, file_path);
            hs.add(main_problem);

            // collects every category item that belongs to this main problem
            List<String> category_items_list = new ArrayList<>();

            // Rescans the whole array for each row, so n rows cost n² checks. Rows (Pests, A),
            // (pests, B) and (Soil, C) give Pests → [A, B] and pests → [A, B] as separate keys and
            // titles, since the key and the set use exact text while the match ignores case.
            for (int j = 0; j < response.length(); j++) {
                JSONObject object1 = null;
                try {
                    object1 = (JSONObject) response.get(j);
                    String main_problem1 = object1.optString("main_problem");
                    String category_items1 = object1.optString("category_items");
                    if (main_problem.equalsIgnoreCase(main_problem1)) {
                        category_items_list.add(category_items1);

                    }
                } catch (JSONException jsonExcep) {
                    jsonExcep.printStackTrace();
                }
            }

            // Rows sharing a main_problem each put an identical list, so each later put replaces
            // an equal one.
            activity.practiceItems.put(main_problem, category_items_list);
        }

        for (String str : hs) {
            activity.groupTitles.add(str);
        }
        activity.adapter = new PackageAdapter(activity, activity.groupTitles, activity.practiceItems);
        activity.practicesList.setAdapter(activity.adapter);

        // The adapter is already set by now; with no rows, every child of contentLayout is removed
        // and a single centred text view is added.
        if (response.length() == 0) {
            LinearLayout.LayoutParams flp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv = new TextView(activity);
            tv.setText("NO PACKAGE OF PRACTICE FOUND");
            tv.setTextSize(20f);
            tv.setLayoutParams(flp);
            tv.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            activity.contentLayout.removeAllViews();
            activity.contentLayout.addView(tv);
        }

    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(activity, activity.statusMessages[0], Toast.LENGTH_LONG).show();
    }
}

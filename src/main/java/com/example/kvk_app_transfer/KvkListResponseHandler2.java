/*
 * Turns a JSON array of KVK records from a network request into the activity's kvkList and one
 * inflated row per record in the container. Each field is read with optString, so a missing key
 * gives an empty string, and the address becomes the row's visible text. The container is emptied
 * before rows are added, so each response replaces what was on screen. Each row's click listener
 * carries its row index. That index also points into kvkList, because both are filled in the same
 * order.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class KvkListResponseHandler2 implements JSONArrayRequestListener {
    final show_select_kvk activity;
    KvkListResponseHandler2(show_select_kvk show_select_kvk) {
            activity = show_select_kvk;
        }

    @Override
    public void onResponse(JSONArray response) {
            ArrayList<String> kvkArrayList=new ArrayList<String>();
            // Cleared first so kvkList holds only this response; without it, repeated requests
            // would pile up duplicate entries.
            activity.kvkList.clear();
            JSONObject selectedKvkObject=null;
            for (int i=0;i<response.length();i++) {
                try {
                    selectedKvkObject = (JSONObject) response.get(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                    selectedKvkObject = null;
                }

                String district_code = selectedKvkObject.optString("DistrictCode");

                String kvk_address = selectedKvkObject.optString("KvkAddress");
                String kvk_code = selectedKvkObject.optString("KvkCode");
                String cp_name = selectedKvkObject.optString("ContactPersonName");
                String cp_details = selectedKvkObject.optString("ContactDetails");
                String latitude=selectedKvkObject.optString("latitude");
                String longitude=selectedKvkObject.optString("longitude");




                // kvkArrayList and kvkList grow together, one entry per record, so index i names
                // the same KVK in both.
                kvkArrayList.add(kvk_address);


                activity.kvkList.add(new KvkInfo(district_code,kvk_address,kvk_code,cp_name,cp_details,latitude,longitude));



            }

            activity.messageView.setVisibility(View.VISIBLE);
            // Old rows are removed before new ones are inflated, so a refresh never shows two
            // lists at once.
            activity.container.removeAllViews();

            // An empty response shows a single row with labels[4] and no click handler.
            if (kvkArrayList.size()==0) {
                LayoutInflater inflater=( LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View kvkView = inflater.inflate(R.layout.kvk_list_layout, null);
                TextView kvkNameTextview=(TextView)kvkView.findViewById(R.id.kvk_name);
                kvkNameTextview.setText(activity.labels[4]);
                activity.container.addView(kvkView);
            }
            else
            {
                for (int i=0;i<kvkArrayList.size();i++)
                {
                    // A fresh view is inflated per record because one view can only be added to
                    // one parent.
                    LayoutInflater inflater=( LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View kvkView = inflater.inflate(R.layout.kvk_list_layout, null);
                    TextView kvkNameTextview=(TextView)kvkView.findViewById(R.id.kvk_name);
                    kvkNameTextview.setText(kvkArrayList.get(i));
                    // The row index goes to the click listener so the tap can be mapped back to
                    // its KVK. For example, tapping the third row passes 2, which is
                    // kvkList.get(2).
                    final int temp_id=i;
                    kvkNameTextview.setOnClickListener(new KvkItemClickListener(this,temp_id));
                    activity.container.addView(kvkView);
                }
            }
        }

    /**
     * Any request failure only shows labels[3]. The list and views are left unchanged.
     */
    @Override
    public void onError(ANError error) {
            Toast.makeText(activity, activity.labels[3], Toast.LENGTH_LONG).show();
        }
    }

/*
 * Handles the farmer package request. An error shows labels[0] as a toast. A response fills the
 * screen's shared packageMap, child and group collections from the JSON rows, installs a new
 * PackageAdapter over group and child on the expandable list, and, for an empty array, replaces
 * the whole content with a centred labels[2] message.
 */
package com.example.kvk_app_transfer;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Groups items by main problem for an expandable list. child maps each problem to its item
 * names, and packageMap maps an item name to its file path.
 */
class FarmerPackageLoadCallback implements JSONArrayRequestListener
{
    final farmer_package_new farmerPackage;

    FarmerPackageLoadCallback(farmer_package_new farmer_package)
    {
        farmerPackage = farmer_package;
    }

    @Override
    public void onError(ANError apierror)
    {
        Toast.makeText(farmerPackage, farmerPackage.labels[0], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jsonarray)
    {
        ArrayList arraylist = new ArrayList();
        // Only packageMap is reset. child entries are overwritten per key, and group is
        // appended to.
        farmerPackage.packageMap.clear();
        // Each distinct main problem is kept once. A HashSet keeps no order, so the group order on
        // screen need not follow the response order.
        HashSet hashset = new HashSet();
        int i = 0;
        while(i < jsonarray.length())
        {
            JSONObject jsonobject1 = null;
            try
            {
                JSONObject jsonobject2 = (JSONObject)jsonarray.get(i);
                jsonobject1 = jsonobject2;
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
            jsonobject1.optString("Pack_pract_id");
            jsonobject1.optString("kvk_id");
            String s1 = jsonobject1.optString("file_path");
            jsonobject1.optString("item_id");
            jsonobject1.optString("main_problem_id");
            String s2 = jsonobject1.optString("main_problem");
            String s3 = jsonobject1.optString("category_items");
            arraylist.add(i, s2);
            // Item names are the keys, so when two rows share one category_items value, only the
            // file path of the later row is kept.
            farmerPackage.packageMap.put(s3, s1);
            hashset.add(s2);
            // all items of the same main problem become the children of that group
            List<String> list = new ArrayList<String>();
            // The whole array is scanned again for every row, so 10 rows mean 100 inner reads.
            // Rows that share a problem rebuild the same list, and the last put leaves identical
            // content.
            JSONObject jsonobject3;
            int k;
            for(k = 0; k < jsonarray.length(); k++)
                try
                {
                    jsonobject3 = (JSONObject)jsonarray.get(k);
                    String s6 = jsonobject3.optString("main_problem");
                    String s7 = jsonobject3.optString("category_items");
                    // Matching ignores case, so "Pest" and "pest" collect each other's items,
                    // while the case-sensitive HashSet still keeps them as two groups.
                    if(s2.equalsIgnoreCase(s6))
                        list.add(s7);
                }
                catch(JSONException jsonexception1)
                {
                    jsonexception1.printStackTrace();
                }
            farmerPackage.child.put(s2, list);
            i++;
        }
        Iterator iterator;
        // The empty body is intended: the update part of the for statement appends each distinct
        // problem to group.
        for(iterator = hashset.iterator(); iterator.hasNext(); ((List)farmerPackage.group).add(iterator.next())) { }
        farmerPackage.adapter1 = new PackageAdapter(farmerPackage, farmerPackage.group, farmerPackage.child);
        farmerPackage.lvExp.setAdapter(farmerPackage.adapter1);
        // The adapter is already set when this runs. An empty response then swaps the whole
        // layout, so lvExp is no longer on screen.
        if(jsonarray.length() == 0)
        {
            farmerPackage.setContentView(R.layout.textview_center);
            Toolbar toolbar = (Toolbar)farmerPackage.findViewById(R.id.toolbar);
            farmerPackage.setSupportActionBar(toolbar);
            farmerPackage.setTitle("");
            TextView textview = (TextView)farmerPackage.findViewById(R.id.text_view);
            textview.setGravity(Gravity.CENTER);
            textview.setText(farmerPackage.labels[2]);
        }

    }


}

/*
 * Single-line list adapter whose rows are all built once in the constructor, each a three-line
 * string. The loop count is ids.size(); only its size is used, and names, covered and notCovered
 * must each be at least that long, or get throws.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * One row per district: villages with and without an activity. The lists run in step.
 */
public class VillageAdapter extends ArrayAdapter<String> {

    public VillageAdapter(Context context, ArrayList<String> notCovered, ArrayList<String> ids, ArrayList<String> names, ArrayList<String> covered) {
        // A new empty list goes to the superclass, so each add appends to the adapter's own list
        // and leaves the caller's lists unchanged.
        super(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        for (int i = 0; i < ids.size(); i++) {
            add(names.get(i) + "\nVillages covered: " + covered.get(i) + "\nVillages not covered: " + notCovered.get(i));
        }
    }
}

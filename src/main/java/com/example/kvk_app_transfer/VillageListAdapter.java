/*
 * Single-line list adapter that turns five parallel lists into one four-line row per index, all in
 * the constructor. Example: names ["A"], fmd ["3"], ppr ["1"], insemination ["0"] and one id give
 * the row "A", then "FMD bovine vaccination: 3", "PPR vaccination of sheep and goat: 1",
 * "Artificial insemination: 0".
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Animal-husbandry rows (FMD bovine vaccination, PPR sheep and goat vaccination, artificial
 * insemination) under a village or district name. The lists run in step with ids.
 */
public class VillageListAdapter extends ArrayAdapter<String> {

    public VillageListAdapter(Context context, ArrayList<String> fmd, ArrayList<String> ppr, ArrayList<String> insemination, ArrayList<String> ids, ArrayList<String> names) {
        super(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        // The row count follows ids; a shorter fmd, ppr, insemination or names list throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < ids.size(); i++) {
            add(names.get(i) + "\nFMD bovine vaccination: " + fmd.get(i) + "\nPPR vaccination of sheep and goat: " + ppr.get(i)
                    + "\nArtificial insemination: " + insemination.get(i));
        }
    }
}

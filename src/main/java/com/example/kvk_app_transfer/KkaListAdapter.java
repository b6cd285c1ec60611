/*
 * Adapter over VillageListAdapter's rows that attaches a click handler to each district row.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * District rows of the animal-husbandry report; tapping a row opens that district's villages
 * (KvkDetailClickListener).
 */
public class KkaListAdapter extends VillageListAdapter {
    Context context;
    ArrayList<String> ids;

    public KkaListAdapter(Context context, ArrayList<String> fmd, ArrayList<String> ppr, ArrayList<String> insemination, ArrayList<String> ids, ArrayList<String> names) {
        super(context, fmd, ppr, insemination, ids, names);
        this.context = context;
        this.ids = ids;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflation, recycling and row text come from VillageListAdapter. Only the listener is
        // added here, and it is replaced on every call so a recycled view never keeps another
        // row's position.
        View vi = super.getView(position, view, parent);
        vi.setOnClickListener(new KvkDetailClickListener(this, position));
        return vi;
    }
}

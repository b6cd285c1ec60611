/*
 * Adapter that reuses DetailListAdapter's row views and adds a click handler to each row.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * District rows of the consolidated beneficiary report (villages and beneficiaries, as
 * DetailListAdapter shows them); tapping a row opens that district's report.
 */
public class ItemListAdapter extends DetailListAdapter {
    ArrayList<String> ids;

    public ItemListAdapter(Context context, ArrayList<String> ids, ArrayList<String> names, ArrayList<String> beneficiaries, ArrayList<String> villages) {
        super(context, ids, names, beneficiaries, villages);
        this.ids = ids;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The parent inflates or recycles the row and fills it. A recycled view gets a fresh
        // ItemDetailClickListener here, so its old position is replaced rather than kept.
        View vi = super.getView(position, view, parent);
        vi.setOnClickListener(new ItemDetailClickListener(this, position));
        return vi;
    }
}

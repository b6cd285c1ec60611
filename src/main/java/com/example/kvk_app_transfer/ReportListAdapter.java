/*
 * ArrayAdapter that builds one three-line string per district in its constructor and gives every
 * shown row a click listener carrying the adapter and the row position.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * District rows of the consolidated activities report; tapping a row opens that district's
 * activities (OpenDetailClickListener). The lists run in step with ids.
 */
public class ReportListAdapter extends ArrayAdapter<String> {
    Context context;
    ArrayList<String> ids;

    public ReportListAdapter(Context context, ArrayList<String> ids, ArrayList<String> names, ArrayList<String> activities, ArrayList<String> beneficiaries) {
        super(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        this.context = context;
        this.ids = ids;
        for (int i = 0; i < ids.size(); i++) {
            // For name "A", activities "3" and beneficiaries "40" the row reads "A", "Activities:
            // 3", "Beneficiaries: 40" on three lines; each list needs at least ids.size() entries.
            add(names.get(i) + "\nActivities: " + activities.get(i) + "\nBeneficiaries: " + beneficiaries.get(i));
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View vi = super.getView(position, view, parent);
        // Set on each call because rows are recycled; a listener set once would keep an old
        // position.
        vi.setOnClickListener(new OpenDetailClickListener(this, position));
        return vi;
    }
}

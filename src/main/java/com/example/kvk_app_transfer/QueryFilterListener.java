/*
 * Reacts to query_report_atari's sort spinner by rebuilding its RecyclerView adapter. "KVK with
 * atleast 1 Query" copies each row whose total is above zero into the four filtered lists, keeping
 * their indexes aligned. "See all KVK" shows the full lists. The filtered lists are cleared on
 * every selection, so any other option, such as "Sort By", empties them and leaves the current
 * adapter in place.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

class QueryFilterListener implements AdapterView.OnItemSelectedListener {
    final query_report_atari activity;

    QueryFilterListener(final query_report_atari activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view,
                               final int position, final long id) {
        final String string = this.activity.sortOptions.get(position);
        this.activity.filteredTotals.clear();
        this.activity.filteredAnswered.clear();
        this.activity.filteredNames.clear();
        this.activity.filteredCodes.clear();
        // Matched case-insensitively, unlike the exact match for "See all KVK". Example: totals
        // "0", "4", "2" keep rows 1 and 2.
        if (string.equalsIgnoreCase("KVK with atleast 1 Query")) {
            for (int i = 0; i < this.activity.totalQueries.size(); ++i) {
                // parseInt throws NumberFormatException for an empty or non-numeric total, and
                // this method does not catch it.
                if (Integer.parseInt(this.activity.totalQueries.get(i)) > 0) {
                    this.activity.filteredTotals.add(this.activity.totalQueries.get(i));
                    this.activity.filteredCodes.add(this.activity.kvkCodes.get(i));
                    this.activity.filteredNames.add(this.activity.kvkNames.get(i));
                    this.activity.filteredAnswered.add(this.activity.answeredQueries.get(i));
                }
            }
            // reportAdapter now wraps the filtered lists, so a later notifyDataSetChanged from
            // AtariReportCallback reaches this adapter.
            this.activity.reportAdapter = new QueryReportAdapter(this.activity.filteredCodes, this.activity.filteredNames, this.activity.filteredTotals, this.activity.filteredAnswered);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
            this.activity.recyclerView.setLayoutManager(linearLayoutManager);
            this.activity.recyclerView.setItemAnimator(new DefaultItemAnimator());
            this.activity.recyclerView.setAdapter(this.activity.reportAdapter);
        }
        string.equals("Sort By");
        if (string.equals("See all KVK")) {
            this.activity.reportAdapter = new QueryReportAdapter(this.activity.kvkCodes, this.activity.kvkNames, this.activity.totalQueries, this.activity.answeredQueries);
            final LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this.activity);
            this.activity.recyclerView.setLayoutManager(linearLayoutManager2);
            this.activity.recyclerView.setItemAnimator(new DefaultItemAnimator());
            this.activity.recyclerView.setAdapter(this.activity.reportAdapter);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

/*
 * Reacts to the query report's sort spinner by matching the chosen option's text. "KVK with
 * atleast 1 Query" rebuilds the four filtered lists from rows whose total is above zero and shows
 * them through a new KvkListAdapter3; "See all KVK" calls loadQueryReport again with the values
 * the screen stored from its intent; "Sort By" does nothing.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

class SortSelectionListener implements AdapterView.OnItemSelectedListener {
        final QueryReport_ddgAtariKvk reportScreen;

        SortSelectionListener(QueryReport_ddgAtariKvk queryReportDdgAtariKvk) {
            this.reportScreen = queryReportDdgAtariKvk;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
            LinearLayoutManager linearLayoutManager;
            String str = this.reportScreen.sortOptions.get(i);
            if (str.equalsIgnoreCase("KVK with atleast 1 Query")) {
                this.reportScreen.filteredCodes.clear();
                this.reportScreen.filteredTotals.clear();
                this.reportScreen.filteredNames.clear();
                this.reportScreen.filteredAnswered.clear();

                // Walks totalQueries by index and copies the same index from the other three
                // lists, so all four must be the same length; totals "0", "3", "1" keep rows 1 and
                // 2.
                for (int i2 = 0; i2 < this.reportScreen.totalQueries.size(); i2++) {
                    // A non-numeric total such as "" throws NumberFormatException here, which this
                    // method does not catch.
                    if(Integer.parseInt(this.reportScreen.totalQueries.get(i2))>0){
                        this.reportScreen.filteredTotals.add(this.reportScreen.totalQueries.get(i2));
                        this.reportScreen.filteredCodes.add(this.reportScreen.kvkCodes.get(i2));
                        this.reportScreen.filteredNames.add(this.reportScreen.kvkNames.get(i2));
                        this.reportScreen.filteredAnswered.add(this.reportScreen.answeredQueries.get(i2));
                    }
                }

                // A fresh adapter, layout manager and animator are set each time this option is
                // chosen.
                this.reportScreen.reportAdapter = new KvkListAdapter3(this.reportScreen.filteredCodes, this.reportScreen.filteredNames,this.reportScreen.filteredTotals,this.reportScreen.filteredAnswered);
                linearLayoutManager = new LinearLayoutManager(this.reportScreen);
                this.reportScreen.reportRecycler.setLayoutManager(linearLayoutManager);
                this.reportScreen.reportRecycler.setItemAnimator(new DefaultItemAnimator());
                this.reportScreen.reportRecycler.setAdapter(this.reportScreen.reportAdapter);
            }
            if (str.equals("Sort By")) {
            }
            if (str.equalsIgnoreCase("See all KVK")) {
                this.reportScreen.loadQueryReport(this.reportScreen.atariId,this.reportScreen.atariName,this.reportScreen.totalQuery,this.reportScreen.answeredQuery);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

/*
 * Row tap handler for the query report list. It collects the tapped row's values from four
 * parallel lists on the report activity and opens the breakdown screen with them as string extras.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class QueryReportItemClickListener implements RecyclerTapListener.OnItemTapListener {
    final query_report_ddg queryReport;

    QueryReportItemClickListener(query_report_ddg queryReport) {
        this.queryReport = queryReport;
    }

    @Override
    public void onItemTapped(View child, int position) {
        // The same position indexes kvkIds, kvkNames, answeredQueries and unansweredQueries. All
        // four must stay aligned and be longer than any tapped row index.
        String atariId = queryReport.kvkIds.get(position);
        String atariName = queryReport.kvkNames.get(position);
        String totalQuery = queryReport.answeredQueries.get(position);
        String answeredQuery = queryReport.unansweredQueries.get(position);

        Intent intent = new Intent(queryReport, QueryReport_ddgAtariKvk.class);
        // The opened screen reads values by these four keys, so renaming a key here means changing
        // it there as well.
        intent.putExtra("atariId", atariId);
        intent.putExtra("atariName", atariName);
        intent.putExtra("total_query", totalQuery);
        intent.putExtra("answered_query", answeredQuery);
        queryReport.startActivity(intent);
    }
}

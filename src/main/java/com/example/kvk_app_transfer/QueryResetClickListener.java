/*
 * Returns head_query_details_and_reply to its list state: it hides the reply panel, puts
 * queryAdapter back on the list and empties the reply and question texts, so no earlier entry
 * remains.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class QueryResetClickListener implements View.OnClickListener {
    final head_query_details_and_reply queryActivity;

    QueryResetClickListener(head_query_details_and_reply queryActivity) {
        this.queryActivity = queryActivity;
    }

    @Override
    public void onClick(View view) {
        queryActivity.replyPanel.setVisibility(View.GONE);
        queryActivity.queryList.setAdapter(queryActivity.queryAdapter);
        queryActivity.replyText.setText("");
        queryActivity.questionText.setText("");

    }
}

package com.example.kvk_app_transfer;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final Head_kvk_broadcast activity;

    ClearSearchClickListener(Head_kvk_broadcast activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clears the query and hides both the results and this button. The result data itself is
        // not emptied here.
        activity.searchQuery = "";
        activity.resultsView.setVisibility(View.GONE);
        activity.clearButton.setVisibility(View.GONE);
    }
}

package com.example.kvk_app_transfer;

import android.view.View;

class HeadKvkClearListener implements View.OnClickListener {
    final Head_kvk_broadcast screen;
    HeadKvkClearListener(Head_kvk_broadcast head_kvk_broadcast) {
            screen = head_kvk_broadcast;
    }

    /**
     * Clears the search text and hides both the results and the empty-result layouts, so neither
     * shows until the next search.
     */
    public void onClick(View v) {
            screen.searchText = "";
            screen.resultsLayout.setVisibility(View.GONE);
            screen.emptyLayout.setVisibility(View.GONE);
        }

    }

/*
 * Hides the reply layout of the query details screen and empties its stored reply value when the
 * bound view is clicked.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class ClearReplyListener implements View.OnClickListener {
    final head_query_details_and_reply detailsScreen;

    ClearReplyListener(head_query_details_and_reply headQueryDetailsAndReply) {
        this.detailsScreen = headQueryDetailsAndReply;
    }

    @Override
    public void onClick(View view) {
        this.detailsScreen.replyLayout.setVisibility(View.GONE);
        this.detailsScreen.replyValue = "";
    }
}

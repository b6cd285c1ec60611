/*
 * Puts a successfully produced string into the query screen's text field, reaching that screen
 * through the QueryDataLoadListener that created it.
 */
package com.example.kvk_app_transfer;

class ChainSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<String> {
     final QueryDataLoadListener listener;
    ChainSuccessListener(QueryDataLoadListener queryDataLoadListener) {
         this.listener=queryDataLoadListener;
    }

    public void onSuccess(String input) {
        this.listener.queryActivity.queryText.setText(input);
    }
}

/*
 * Failure callback of a translation task: it shows a long toast on the query screen held by the
 * QueryDataLoadListener and changes no text.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

/**
 * The query text could not be translated: the untranslated text stays and a toast says so.
 */
class ChainFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    final QueryDataLoadListener listener;

    ChainFailureListener(QueryDataLoadListener queryDataLoadListener) {
        this.listener = queryDataLoadListener;
    }

    @Override
    public void onFailure(Exception e) {
        // The toast's context is the listener's queryActivity, so that screen must still exist
        // when the failure arrives.
        Toast.makeText(listener.queryActivity, "Translation failed.", Toast.LENGTH_LONG).show();
    }
}

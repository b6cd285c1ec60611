/*
 * After a prior task on head_query_details_and_reply succeeds, asks dataRef to translate queryKey.
 * The resulting task goes to a ChainSuccessListener and a ChainFailureListener, each built with
 * this listener.
 */
package com.example.kvk_app_transfer;

class QueryDataLoadListener implements com.google.android.gms.tasks.OnSuccessListener<Void> {
    final head_query_details_and_reply queryActivity;
    final app.translate.impl.Translator dataRef;
    final String queryKey;

    QueryDataLoadListener(head_query_details_and_reply queryActivity, app.translate.impl.Translator dataRef, String queryKey) {
        this.queryActivity = queryActivity;
        this.dataRef = dataRef;
        this.queryKey = queryKey;
    }

    @Override
    public void onSuccess(Void v) {
        com.google.android.gms.tasks.Task<String> translated = dataRef.translate(queryKey);
        translated.addOnSuccessListener(new ChainSuccessListener(this));
        translated.addOnFailureListener(new ChainFailureListener(this));
    }
}

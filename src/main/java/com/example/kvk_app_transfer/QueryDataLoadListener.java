package com.example.kvk_app_transfer;

class QueryDataLoadListener implements com.google.android.gms.tasks.OnSuccessListener<Void> {
    final head_query_details_and_reply queryActivity;
    final c.d.b.d.b.a.d_2 dataRef;
    final String queryKey;

    QueryDataLoadListener(head_query_details_and_reply queryActivity, c.d.b.d.b.a.d_2 dataRef, String queryKey) {
        this.queryActivity = queryActivity;
        this.dataRef = dataRef;
        this.queryKey = queryKey;
    }

    @Override
    public void onSuccess(Void v) {
        com.google.android.gms.tasks.Task<String> translated = dataRef.e(queryKey);
        translated.addOnSuccessListener(new ChainSuccessListener(this));
        translated.addOnFailureListener(new ChainFailureListener(this));
    }
}

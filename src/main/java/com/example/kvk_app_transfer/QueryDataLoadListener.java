package com.example.kvk_app_transfer;

class QueryDataLoadListener implements c.d.a.a.g.g_2<Void> {
    final head_query_details_and_reply queryActivity;
    final c.d.b.d.b.a.d_2 dataRef;
    final String queryKey;

    QueryDataLoadListener(head_query_details_and_reply queryActivity, c.d.b.d.b.a.d_2 dataRef, String queryKey) {
        this.queryActivity = queryActivity;
        this.dataRef = dataRef;
        this.queryKey = queryKey;
    }

    @Override
    public void a(Void v) {
        c.d.a.a.g.k<String> translated = dataRef.e(queryKey);
        translated.a(new ChainSuccessListener(this));
        translated.a(new ChainFailureListener(this));
    }
}

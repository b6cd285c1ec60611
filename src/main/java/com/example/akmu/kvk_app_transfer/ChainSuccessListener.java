package com.example.akmu.kvk_app_transfer;

class ChainSuccessListener implements c.d.a.a.g.g_2<String> {
     final QueryDataLoadListener listener;
    ChainSuccessListener(QueryDataLoadListener queryDataLoadListener) {
         this.listener=queryDataLoadListener;
    }

    public void a(String input) {
        this.listener.queryActivity.queryText.setText(input);
    }
}

/*
 * Per-row click handler that opens kka_activity7 and passes, as the "id" extra, the adapter's id
 * at the position captured when the listener was built, using the adapter's context to start it.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class OpenDetailClickListener implements View.OnClickListener {
    final ReportListAdapter adapter;
    final int position;

    OpenDetailClickListener(ReportListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, kka_activity7.class);
        intent.putExtra("id", adapter.ids.get(position));
        adapter.context.startActivity(intent);
    }
}

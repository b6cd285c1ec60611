/*
 * Per-row click handler for KkaListAdapter. It uses the adapter's context to open kka_activity10,
 * passing the adapter's id at the position captured at construction under the "id" extra.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

final class KvkDetailClickListener implements View.OnClickListener{
    final KkaListAdapter adapter;
    final int position;
    KvkDetailClickListener(KkaListAdapter adapter,int position){
        this.adapter=adapter;
        this.position=position;
    }
    public void onClick(View view) {
        Intent in = new Intent(adapter.context, kka_activity10.class);
        in.putExtra("id", adapter.ids.get(position));
        adapter.context.startActivity(in);

    }
}

/*
 * Click handler for one adapter row that opens the kka_activity5 screen with that row's id, read
 * from the adapter's ids list at the position captured when the listener was built.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class ItemDetailClickListener implements View.OnClickListener {
    final ItemListAdapter adapter;
    final int position;
    ItemDetailClickListener(ItemListAdapter adapter1, int position1) {
        adapter = adapter1;
        position = position1;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, kka_activity5.class);
        intent.putExtra("id", adapter.ids.get(position));
        adapter.context.startActivity(intent);
    }
}

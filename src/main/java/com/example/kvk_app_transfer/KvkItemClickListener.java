/*
 * Opens the kvk screen for one row of the KVK list and passes that row's seven codes as intent
 * extras.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class KvkItemClickListener implements View.OnClickListener {
    final KvkListResponseHandler2 adapter;
    final int position;

    KvkItemClickListener(KvkListResponseHandler2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position was fixed when the listener was created, and the lookup happens at click time,
        // so kvkList must still hold that index; the extras use the keys kvk_code1 to kvk_code7.
        KvkInfo obj = adapter.activity.kvkList.get(position);
        Intent intent = new Intent(adapter.activity, kvk.class);
        intent.putExtra("kvk_code1", obj.getKvkCode1());
        intent.putExtra("kvk_code2", obj.getKvkCode2());
        intent.putExtra("kvk_code3", obj.getKvkCode3());
        intent.putExtra("kvk_code4", obj.getKvkCode4());
        intent.putExtra("kvk_code5", obj.getKvkCode5());
        intent.putExtra("kvk_code6", obj.getKvkCode6());
        intent.putExtra("kvk_code7", obj.getKvkCode7());
        adapter.activity.startActivity(intent);

    }
}

package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class ItemToggleListener2 implements AdapterView.OnItemClickListener {
    final RegisterStateHolder holder;

    ItemToggleListener2(RegisterStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Each click toggles id kvkNames[i] in selectedActivityIds, so another click on the same row removes
        // it again.
        if (this.holder.registerActivity.selectedActivityIds.contains(this.holder.registerActivity.kvkNames.get(i))) {
            this.holder.registerActivity.selectedActivityIds.remove(this.holder.registerActivity.kvkNames.get(i));
        } else {
            this.holder.registerActivity.selectedActivityIds.add(this.holder.registerActivity.kvkNames.get(i));
        }
    }
}

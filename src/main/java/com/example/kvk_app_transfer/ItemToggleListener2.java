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
        // Each click toggles items[i] in selectedItems, so a second click on the same row removes
        // it again.
        if (this.holder.activity.selectedItems.contains(this.holder.activity.items.get(i))) {
            this.holder.activity.selectedItems.remove(this.holder.activity.items.get(i));
        } else {
            this.holder.activity.selectedItems.add(this.holder.activity.items.get(i));
        }
    }
}

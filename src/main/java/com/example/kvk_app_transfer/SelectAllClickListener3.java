package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Select-all handler for the KVK list.
 */
class SelectAllClickListener3 implements View.OnClickListener {
        final List_kvk_atari listScreen;

        SelectAllClickListener3(List_kvk_atari listKvkAtari) {
            this.listScreen = listKvkAtari;
        }

        @Override
        public void onClick(View view) {
            // Clearing first stops repeated taps from adding duplicates.
            this.listScreen.selected.clear();
            for (int i = 0; i < this.listScreen.listView.getAdapter().getCount(); i++) {
                this.listScreen.listView.setItemChecked(i, true);
                // codes must have at least as many entries as the adapter, in the same order.
                this.listScreen.selected.add(this.listScreen.codes.get(i));
            }
        }
    }

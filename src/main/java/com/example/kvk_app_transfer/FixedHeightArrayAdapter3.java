/*
 * ArrayAdapter for the KVK list screen that builds each row with the default ArrayAdapter view,
 * then forces that row's height to 300.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

class FixedHeightArrayAdapter3 extends ArrayAdapter {
        final List_kvk_atari listScreen;

        FixedHeightArrayAdapter3(List_kvk_atari listKvkAtari, Context context, int i, List list) {
            super(context, i, list);
            this.listScreen = listKvkAtari;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View itemView = super.getView(i, view, viewGroup);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // The value is raw pixels, not dp, so the row's physical height changes with screen
            // density.
            layoutParams.height = 300;
            itemView.setLayoutParams(layoutParams);
            return itemView;
        }
    }

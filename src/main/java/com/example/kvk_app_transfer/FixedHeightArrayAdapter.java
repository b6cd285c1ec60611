/*
 * ArrayAdapter whose rows come from the standard ArrayAdapter view and then get a fixed height
 * before they are returned.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Array adapter for the DDG ATARI list whose rows all have the same fixed height.
 */
class FixedHeightArrayAdapter extends ArrayAdapter {
    final DDG_atari_list listScreen;

    FixedHeightArrayAdapter(DDG_atari_list ddgAtariList, Context context, int resource, List items) {
        super(context, resource, items);
        this.listScreen = ddgAtariList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView may reuse convertView, so the height is set again on every call.
        View itemView = super.getView(position, convertView, parent);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // LayoutParams heights are in pixels, so 300 is a different physical size on screens of
        // different density.
        layoutParams.height = 300;
        itemView.setLayoutParams(layoutParams);
        return itemView;
    }
}

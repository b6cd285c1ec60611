package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class AtariSelectionListener implements AdapterView.OnItemClickListener {

    final List_kvk_atari activity;

    AtariSelectionListener(List_kvk_atari activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each tap toggles the KVK code in selected: it is added if absent and removed if present.
        // Matching uses equals().
        if (activity.selected.contains(activity.codes.get(position))) {
            activity.selected.remove(activity.codes.get(position));
        }
        else {
            activity.selected.add(activity.codes.get(position));
        }
    }
}

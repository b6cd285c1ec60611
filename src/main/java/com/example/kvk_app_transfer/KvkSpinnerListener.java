/*
 * Records the KVK id at the chosen spinner position into change_kvk_improved.selectedKvkId, which
 * ChangeKvkClickListener later passes to updatePrimaryKvk. Choosing an item loads nothing.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

final class KvkSpinnerListener implements AdapterView.OnItemSelectedListener{
    final change_kvk_improved activity;
    KvkSpinnerListener(change_kvk_improved activity){
        this.activity=activity;
    }
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String name = activity.kvkIds.get(position);
        System.out.println(" kvk code is :" + name);
        activity.selectedKvkId = name;
    }
    public void onNothingSelected(AdapterView<?> parent) {}
}

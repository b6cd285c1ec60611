/*
 * Reacts to a tap in the state list dialog of the map screen: the tapped entry is printed, shown
 * in a toast, and the dialog is dismissed. No selection is stored here.
 */
package com.example.kvk_app_transfer;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

class StateSelectListener implements AdapterView.OnItemClickListener {
    final All_kvk_map allKvkMap;
    final ListView listView;
    final Dialog dialog;

    StateSelectListener(All_kvk_map allKvkMap, ListView listView, Dialog dialog) {
        this.allKvkMap = allKvkMap;
        this.listView = listView;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast needs the list's adapter to hold strings.
        String item = (String) listView.getItemAtPosition(position);
        System.out.println(" selected state is:" + item);
        Toast.makeText(allKvkMap, "selected is:" + item, Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}

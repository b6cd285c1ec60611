/*
 * Built per row by ListItemAdapter; it keeps the adapter and the row position and, on click,
 * starts kka_state or kka_district with that row's id.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import com.icar.iasri.kvkapp.R;

/**
 * Title tap in ListItemAdapter (the report hub kka_activity1's state rows): opens the state's
 * total (kka_state) while "State" is checked, else its districts (kka_district).
 */
class StateDistrictItemClickListener implements View.OnClickListener {
    final ListItemAdapter adapter;
    final int position;

    StateDistrictItemClickListener(ListItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The cast needs the adapter's context to be a kka_activity1, or it throws
        // ClassCastException.
        kka_activity1 hub = (kka_activity1) adapter.context;
        // Read at click time, so the current radio choice decides, not the one at bind time.
        boolean state = hub.stateRadioGroup.getCheckedRadioButtonId() == R.id.state;
        Intent intent = new Intent(hub, state ? kka_state.class : kka_district.class);
        intent.putExtra("id", adapter.ids.get(position));
        hub.startActivity(intent);
    }
}

package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class StateSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    final Register_state_ag registerScreen;

    StateSpinnerListener2(Register_state_ag registerScreen) {
        this.registerScreen = registerScreen;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes kvkCodes directly, so kvkCodes must be in the same order as the
        // spinner's entries.
        registerScreen.selectedKvkCode = registerScreen.kvkCodes.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

/*
 * Opens a non-cancellable multi-choice dialog listing the register screen's activities through its
 * shared adapter. It starts each opening with an empty selection. Item taps and the submit button
 * are handled by separate listeners that receive this holder and, for submit, the dialog.
 */
package com.example.kvk_app_transfer;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.icar.iasri.kvkapp.R;

class RegisterStateHolder implements View.OnClickListener {
    final Register_state_ag registerActivity;
    RegisterStateHolder(Register_state_ag activity) {
        this.registerActivity=activity;
    }
    @Override
    public void onClick(View view) {
        final Dialog dialog=new Dialog(registerActivity);
        // With cancel turned off, back and outside taps do nothing, so the submit listener is the
        // way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_layout_activity_selection);
        ListView listView=(ListView)dialog.findViewById(R.id.list);
        Button button=(Button)dialog.findViewById(R.id.submit);

        listView.setAdapter(registerActivity.activityAdapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        dialog.show();

        // Clearing on every opening means the submitted ids reflect only taps made in this dialog,
        // not those from earlier ones.
        registerActivity.selectedActivityIds.clear();
        button.setOnClickListener(new SelectedItemsClickListener(this,dialog));
        listView.setOnItemClickListener(new ItemToggleListener2(this));
    }
}

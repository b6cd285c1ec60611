/*
 * Confirms the selection in the register dialog. With at least one id chosen, it closes the dialog
 * and rebuilds selectedActivityLayout, showing each chosen id's valueMap text followed by a
 * spacer. With none chosen, the dialog stays open and a toast asks for one.
 */
package com.example.kvk_app_transfer;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import com.icar.iasri.kvkapp.R;

class SelectedItemsClickListener implements View.OnClickListener {
    final RegisterStateHolder holder;
    final Dialog dialog;

    SelectedItemsClickListener(RegisterStateHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.holder.registerActivity.selectedActivityIds.size() != 0) {
            this.dialog.dismiss();
            // Clearing first stops repeated confirmations from stacking duplicate rows.
            this.holder.registerActivity.selectedActivityLayout.removeAllViews();
            for (int i = 0; i < this.holder.registerActivity.selectedActivityIds.size(); i++) {
                LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(this.holder.registerActivity);
                // Each value in selectedActivityIds is the lookup key into valueMap.
                textView.setText(this.holder.registerActivity.valueMap.get(this.holder.registerActivity.selectedActivityIds.get(i)));
                textView.setTextSize(17.0f);
                textView.setLayoutParams(para);
                textView.setGravity(Gravity.CENTER);
                Space space = new Space(this.holder.registerActivity);
                // -1 is MATCH_PARENT for the width, and the height is 10 pixels.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 10);
                space.setBackgroundColor(this.holder.registerActivity.getResources().getColor(R.color.black));
                space.setLayoutParams(layoutParams);
                // Each selection adds two children, text and then spacer, so three selections give
                // six children in that order.
                this.holder.registerActivity.selectedActivityLayout.addView(textView);
                this.holder.registerActivity.selectedActivityLayout.addView(space);
            }
            return;
        }
        // Reached only when the list is empty, because the non-empty branch returns first.
        Toast.makeText(this.holder.registerActivity, "please select atleast one.", Toast.LENGTH_LONG).show();
    }
}

/*
 * Drives the select-all checkbox of the SMS screen. Checking marks each farmer row in the adapter,
 * and unchecking clears the adapter's selection. With no farmers, either change only shows a No
 * Farmer Found toast.
 */
package com.example.kvk_app_transfer;

import android.widget.CompoundButton;
import android.widget.Toast;

class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final KVKSend_Sms_Activity activity;

    SelectAllCheckListener(KVKSend_Sms_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (activity.farmerList.size() > 0) {
                // Indexes run over farmerList, so the adapter must hold at least that many rows;
                // three farmers mark positions 0, 1 and 2.
                for (int i = 0; i < activity.farmerList.size(); i++) {
                    activity.adapter.setChecked(i, true);
                }
            } else {
                Toast.makeText(activity, "No Farmer Found", Toast.LENGTH_LONG).show();
            }
        } else {
            if (activity.farmerList.size() > 0)
                activity.adapter.clearSelection();
            else
                Toast.makeText(activity, "No Farmer Found", Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Click handler for one approval row: when tapped, it asks the adapter to set the status of the id
 * at its fixed position to approved.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class ApproveClickListener implements View.OnClickListener {
    final ApprovalAdapter adapter;
    final int position;
    ApproveClickListener(ApprovalAdapter approvalAdapter, int i) {
            adapter = approvalAdapter;
            position = i;
        }

    public void onClick(View v) {
            adapter.updateStatus("approved", adapter.ids.get(position));
        }
    }

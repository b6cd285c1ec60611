/*
 * On click, runs the Activity_modification form's validateForm check and calls submitUpdate only
 * when it returns true. This means this button never submits invalid input.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class ModificationClickListener implements View.OnClickListener {
    final Activity_modification modificationActivity;


    ModificationClickListener(Activity_modification activity_modification) {
        modificationActivity = activity_modification;
    }

    @Override
    public void onClick(View view) {
        if (modificationActivity.validateForm()) {
            modificationActivity.submitUpdate();
        }
    }
}

/*
 * On click, asks change_kvk_improved to update the primary KVK with the id that KvkSpinnerListener
 * last stored, or shows the localized string at index 4 when isSelectionMade returns false.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

final class ChangeKvkClickListener implements View.OnClickListener{
    final change_kvk_improved activity;
    ChangeKvkClickListener(change_kvk_improved activity){
        this.activity=activity;
    }
    public void onClick(View view)
    {
        if(activity.isSelectionMade())
        {
            activity.updatePrimaryKvk(activity.selectedKvkId);
        }
        else
        {
            Toast.makeText(activity, activity.localizedStrings[4], Toast.LENGTH_LONG).show();
        }

    }
}

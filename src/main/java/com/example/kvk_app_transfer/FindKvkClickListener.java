/*
 * Loads KVKs for the selected district code; an empty code means none was chosen and shows
 * localizedTitles[2] instead, and the code must not be null.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

class FindKvkClickListener implements View.OnClickListener
{

    final DashboardFindKVK activity;

    FindKvkClickListener(DashboardFindKVK activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if (!activity.districtCode.isEmpty())
            activity.loadKvkList(activity.districtCode);
        else
            Toast.makeText(activity, activity.localizedTitles[2], Toast.LENGTH_LONG).show();
    }

}

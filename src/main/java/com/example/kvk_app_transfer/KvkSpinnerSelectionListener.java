/*
 * When a spinner item is chosen, this looks up its name in the activity's names list. If the name
 * is not empty, it shows a cancelable spinner progress dialog and asks the activity to load the
 * district report for that name.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

class KvkSpinnerSelectionListener implements AdapterView.OnItemSelectedListener
{
    final kka_activity11 activity;

    KvkSpinnerSelectionListener(kka_activity11 kka_activity)
    {
        activity = kka_activity;
    }

    @Override
    public void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        String s = activity.names.get(i);
        // An empty name loads nothing and shows no dialog.
        if(!s.isEmpty())
        {
            // Every selection creates a new dialog and stores it on the activity, replacing the
            // reference to any earlier one.
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setCancelable(true);
            activity.progressDialog.setMessage("Getting Data");
            activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            activity.progressDialog.show();
            activity.loadDistrictReport(s);
        }
    }

    @Override
    public void onNothingSelected(AdapterView adapterview)
    {
    }
}

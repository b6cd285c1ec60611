/*
 * Item click handler for the sms_profile1 list: tapping the row at position 0 opens
 * sms_list_query, and taps at any other position do nothing.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SmsProfileItemClickListener implements AdapterView.OnItemClickListener {
    final sms_profile1 profileActivity;

    SmsProfileItemClickListener(sms_profile1 profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // i is the adapter position, so reordering the list's items changes which row opens the
        // query list.
        if (i == 0)
        {
            Intent intent=new Intent(profileActivity,sms_list_query.class);
            profileActivity.startActivity(intent);
        }
    }
}

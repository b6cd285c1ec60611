/*
 * Opens the reply screen for a tapped query row. The row's detail list from queryDetailsList is
 * passed as the "details" extra.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class SmsQueryItemClickListener implements AdapterView.OnItemClickListener
{
    final sms_list_query listActivity;

    SmsQueryItemClickListener(sms_list_query sms_list_query1)
    {
        listActivity = sms_list_query1;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        ArrayList<String> arraylist = listActivity.queryDetailsList.get(i);
        Intent intent = new Intent(listActivity, sms_query_reply.class);
        // ArrayList is Serializable, so this resolves to the Serializable overload of putExtra,
        // and the receiver must read the list back as a serializable extra.
        intent.putExtra("details", arraylist);
        listActivity.startActivity(intent);
    }
}

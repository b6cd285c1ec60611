/*
 * A click collects the type value of each farmer whose row is checked into the activity's
 * messageList, then starts an SmsSendTask with that list and the typed message. An empty selection
 * or an empty message ends with a short toast instead.
 */
package com.example.kvk_app_transfer;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Toast;

class SendSmsClickListener implements android.view.View.OnClickListener
{
    final KVKSend_Sms_Activity activity;

    SendSmsClickListener(KVKSend_Sms_Activity kvksend_sms_activity)
    {
        activity = kvksend_sms_activity;
    }

    @Override
    public void onClick(View view)
    {
        SparseBooleanArray sparsebooleanarray = activity.adapter.getCheckedItems();
        // Clearing first makes each click rebuild the list from the current checks rather than add
        // to an earlier send.
        activity.messageList.clear();
        if(sparsebooleanarray.size() > 0)
        {
            for(int i = 0; i < sparsebooleanarray.size(); i++)
                if(sparsebooleanarray.valueAt(i))
                {
                    // keyAt gives the row position, which serves directly as the index into
                    // farmerList.
                    String s = activity.farmerList.get(sparsebooleanarray.keyAt(i)).getType();
                    activity.messageList.add(s);
                }

            if(!activity.messageEdit.getText().toString().equals(""))
                activity.new SmsSendTask(activity.messageList, activity.messageEdit.getText().toString()).execute(new Void[0]);
            else
                Toast.makeText(activity, "Please write some message", Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(activity, "Please Select at least one farmer", Toast.LENGTH_SHORT).show();
        }

    }
}

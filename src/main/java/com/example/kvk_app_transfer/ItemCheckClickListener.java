/*
 * Toggles the checked state of one adapter row. The position is fixed when the listener is made,
 * and each click stores the opposite of the current checkedItems value for that row.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class ItemCheckClickListener implements android.view.View.OnClickListener
{
    final KvkSmsAdapter adapter;
    final int position;

    ItemCheckClickListener(KvkSmsAdapter sms_msg_adapter, int i)
    {
        adapter = sms_msg_adapter;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        adapter.setChecked(position, !adapter.checkedItems.get(position));
    }
}

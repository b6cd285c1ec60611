/*
 * Keeps one notification's selected flag in step with its checkbox: each listener is bound to one
 * list position of the adapter, and every check change writes the new state into that item, stores
 * it back and logs all items' states.
 */
package com.example.kvk_app_transfer;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
    NotificationAdapter adapter;
    int position;
    CheckedChangeListener(NotificationAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        System.out.println("is :"+b);
        NotificationData notificationData = this.adapter.items.get(this.position);
        notificationData.setSelected(b);
        this.adapter.items.set(this.position, notificationData);
        for(NotificationData item : this.adapter.items){
            System.out.println("is checked:"+item.isSelected());
        }
    }
}

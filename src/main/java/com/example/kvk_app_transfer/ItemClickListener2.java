/*
 * Click handler fixed to one row position. It reads queryIds at that position and passes it, with
 * the adapter's header, to forwardQuery.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener{
    final ForwardQueryAdapter activity;
    final int position;

     ItemClickListener2(ForwardQueryAdapter activity,int position){
        this.activity=activity;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        activity.forwardQuery(activity.queryIds.get(position),activity.header);
    }
}

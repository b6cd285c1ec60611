/*
 * Opens one of three admin screens for a tapped list item, chosen by the item's title in
 * head.titles, and passes head.kvkId on as the "KvkId" extra.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class AdminHeadMenuListener implements RecyclerTapListener.OnItemTapListener
{

    final Admin_KvkHead head;
    AdminHeadMenuListener(Admin_KvkHead head)
    {
        this.head=head;
    }
    @Override
    public void onItemTapped(View view, int position)
    {
        Intent intent;
            // Titles compare case-insensitively, so "past events" also opens the past-event
            // screen, and any other title does nothing; position must be a valid index into
            // head.titles.
            if(head.titles.get(position).equalsIgnoreCase("List of Facilities"))
            {
                intent=new Intent(head,Admin_KVKHead_ListOfFacilities.class);
                intent.putExtra("KvkId",head.kvkId);
                head.startActivity(intent);
            }
            else if(head.titles.get(position).equalsIgnoreCase("Past Events"))
            {
               intent = new Intent(head, Admin_KVKHead_PastEvent.class);
                intent.putExtra("KvkId", head.kvkId);
                head.startActivity(intent);
            }
            else if(head.titles.get(position).equalsIgnoreCase("Future Events"))
            {
                intent =new Intent(head, Admin_head_upcoming_event_list.class);
                intent.putExtra("KvkId", head.kvkId);
                head.startActivity(intent);
            }
    }
}

/*
 * RecyclerView adapter that shows each KvkInfo as a row with contact person, address, contact
 * number and email. onCreateViewHolder inflates custom_dashboard_kvklist and caches four
 * TextViews. onBindViewHolder fills them and gets the number and email by splitting the item's
 * contactInfo string on commas.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class KvkListAdapter extends RecyclerView.Adapter<KvkListAdapter.KvkViewHolder>
{
    /**
     * The constructor replaces this empty list with its argument, so the adapter shares the
     * caller's list and sees its changes once notified.
     */
    private ArrayList<KvkInfo> kvkList = new ArrayList<>();
    private Context context;
    private String title;

    // data is passed into the constructor
    public KvkListAdapter(Context context, ArrayList<KvkInfo> kvk_list)
    {
        this.context=context;
        this.kvkList=kvk_list;
        this.title=title;

    }


    @Override
    public int getItemCount() {

        return kvkList.size();
    }

    @Override
    public void onBindViewHolder(KvkListAdapter.KvkViewHolder holder, int position)
    {
        // contact info is "contactNo,emailId"
        String[] contactNoEmailId=kvkList.get(position).contactInfo.split(",");

        holder.contactPersonView.setText(kvkList.get(position).getContactPerson());
        // The length check stops a contactInfo without a comma from indexing past the array's end.
        holder.emailView.setText(contactNoEmailId.length > 1 ? contactNoEmailId[1] : "");

        holder.contactNoView.setText(contactNoEmailId[0]);
        holder.addressView.setText(kvkList.get(position).getAddress());



    }

    // creates a new view for a row item
    @Override
    public KvkListAdapter.KvkViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.custom_dashboard_kvklist, parent, false);
        return new KvkListAdapter.KvkViewHolder(view ,parent.getContext());
    }

    // stores and recycles views as they are scrolled off screen
    public class KvkViewHolder extends RecyclerView.ViewHolder
    {

        Context context;
        private final TextView contactPersonView;
        private final TextView addressView;
        private final TextView contactNoView;
        private final TextView emailView;

        /**
         * Finds the four TextViews once, so binding does no lookups.
         */
        public KvkViewHolder(View itemView, Context context) {

            super(itemView);
            this.context = context;

            contactPersonView = itemView.findViewById(R.id.tv_contact_person);
            addressView=itemView.findViewById(R.id.tv_kvk_address);
            contactNoView=itemView.findViewById(R.id.tv_contact_no);
            emailView=itemView.findViewById(R.id.tv_email_id);



        }
    }


}

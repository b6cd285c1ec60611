/*
 * RecyclerView adapter that shows one row per KvkDetailItem with address, contact number, email,
 * fax and pin code. onCreateViewHolder inflates custom_dashboard_kvklist_by_atari and finds the
 * five TextViews once per holder. onBindViewHolder then fills them for each position and puts a
 * fixed "not available" text in any field that is null or empty. The list is held by reference, so
 * the caller must notify the adapter after changing it.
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

public class KvkByAtariAdapter extends RecyclerView.Adapter<KvkByAtariAdapter.KvkByAtariViewHolder> {
    Context context;
    /**
     * The caller's own list; getItemCount and binding read it directly on every call.
     */
    private ArrayList<KvkDetailItem> items;

    /**
     * Only a DashboardViewKvkByAtari can be passed here, but it is stored as a plain Context.
     */
    KvkByAtariAdapter(DashboardViewKvkByAtari context, ArrayList<KvkDetailItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(KvkByAtariViewHolder holder, int position) {
        // Each field follows the same rule: null or "" shows the fallback text, while a blank such
        // as " " counts as present and is shown as is. Both branches set text because holders are
        // recycled; without the else a row would keep the previous item's value. Example: fax null
        // and pin "123456" show "Fax No not available" and "123456".
        if(items.get(position).getAddress() != null && !items.get(position).getAddress().equals(""))
        {
            holder.addressView.setText(items.get(position).getAddress());
        }
        else {
            holder.addressView.setText("Address not available");
        }
        if(items.get(position).getContactNo() != null && !items.get(position).getContactNo().equals("")){
            holder.contactNoView.setText(items.get(position).getContactNo());
        }
        else {
            holder.contactNoView.setText("Contact no not available");
        }
        if(items.get(position).getEmailId() != null && !items.get(position).getEmailId().equals("")){
            holder.emailView.setText(items.get(position).getEmailId());
        }
        else {
            holder.emailView.setText("Email Id not available");
        }
        if(items.get(position).getFaxNo() != null && !items.get(position).getFaxNo().equals("")){
            holder.faxView.setText(items.get(position).getFaxNo());
        }
        else {
            holder.faxView.setText("Fax No not available");
        }
        if(items.get(position).getPinCode() != null && !items.get(position).getPinCode().equals("")){
            holder.pinCodeView.setText(items.get(position).getPinCode());
        }
        else {
            holder.pinCodeView.setText("Pin Code not available");
        }


    }

    /**
     * Each holder gets the parent's context rather than the adapter's stored one.
     */
    public KvkByAtariAdapter.KvkByAtariViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.custom_dashboard_kvklist_by_atari, parent, false);
        return new KvkByAtariAdapter.KvkByAtariViewHolder(v,parent.getContext());
    }

    /**
     * Caches the five TextViews of one inflated row, so binding needs no view lookups.
     */
    class KvkByAtariViewHolder extends RecyclerView.ViewHolder {
        Context context;
        TextView addressView;
        TextView contactNoView;
        TextView emailView;
        TextView faxView;
        TextView pinCodeView;


        KvkByAtariViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            addressView=itemView.findViewById(R.id.tv_kvk_address);
            emailView=itemView.findViewById(R.id.tv_email_id);
            contactNoView=itemView.findViewById(R.id.tv_contact_no);
            faxView=itemView.findViewById(R.id.txt_fax_no);
            pinCodeView=itemView.findViewById(R.id.txt_pin_code);

        }

    }


}

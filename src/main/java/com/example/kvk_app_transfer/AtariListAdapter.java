/*
 * Binds a list of AtariInfo entries to RecyclerView rows inflated from
 * custom_dashboard_atari_list, filling four text views per row. Each row's ly_viewKvk area gets a
 * DashboardClickListener built with this adapter and that row's position. The adapter keeps the
 * list reference it was given, so whoever changes that list must notify the adapter for the rows
 * to update.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class AtariListAdapter extends RecyclerView.Adapter<AtariListAdapter.AtariViewHolder> {
    /**
     * This empty list is replaced by the constructor argument.
     */
    ArrayList<AtariInfo> items = new ArrayList<>();
    Context context;

    public AtariListAdapter(DashboardFindAtari context,ArrayList<AtariInfo> items)
    {
        this.items = items;
        this.context = context;

    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AtariViewHolder holder,final int position) {
        holder.tvAtariName.setText(items.get(position).getAtariName());
        holder.tvPinCode.setText(items.get(position).getPinCode());
        holder.tvAddress.setText(items.get(position).getAddress());
        holder.txtTotalKvk.setText(items.get(position).getTotalKvk());

        // A new listener is set on every bind, so a recycled row never keeps the position of the
        // item it showed before.
        holder.lyViewKvk.setOnClickListener(new DashboardClickListener(this,position));

    }

    @Override
    public AtariViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_dashboard_atari_list, parent, false);
        return new AtariViewHolder(view,parent.getContext());
    }

    /**
     * Looks up the row's views once when the row is created, so binding does not search the view
     * tree again.
     */
    public class AtariViewHolder extends RecyclerView.ViewHolder {

        Context context;
        TextView tvAtariName,tvAddress,tvPinCode,txtTotalKvk;
        LinearLayout lyViewKvk;



        public AtariViewHolder(View view, Context context_) {
            super(view);
            context = context_;
            tvAtariName = (TextView) view.findViewById(R.id.tv_atari_Name);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            txtTotalKvk = (TextView) view.findViewById(R.id.txt_total_kvk);
            tvPinCode = (TextView) view.findViewById(R.id.tv_pin_code);
            lyViewKvk = (LinearLayout)view.findViewById(R.id.ly_viewKvk);


        }



    }
}

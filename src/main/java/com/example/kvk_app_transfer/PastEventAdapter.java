/*
 * RecyclerView adapter for ListEntry items with filtering support: items holds the full list and
 * filteredItems the visible one, which starts as the same list. Each row shows the entry's getId2
 * text and its 1-based position in the visible list. Filtering is delegated to a new AdapterFilter
 * that receives this adapter. Row clicks go to an ItemClickListener5 built with the holder and
 * this adapter.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class PastEventAdapter extends RecyclerView.Adapter<PastEventAdapter.EventViewHolder> implements Filterable {
    ItemClickListener listener;
    Context context;
    /**
     * filteredItems first references the same list object as items, not a copy; the item count and
     * binding read only filteredItems.
     */
    ArrayList<ListEntry> items,filteredItems;
    public PastEventAdapter(head_past_event_new head_past_event, ArrayList<ListEntry> listData, ItemClickListener itemClickListener) {
        items=listData;
        filteredItems=items;
        context=head_past_event;
        listener=itemClickListener;
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, int position) {
        ListEntry entry=filteredItems.get(position);
        holder.title.setText(entry.getId2());
        // Numbers follow the visible order, so the second visible row shows 2 even when it is the
        // fifth item overall.
        holder.number.setText(String.valueOf(position+1));

    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.head_past_event_adapter_layout1,parent,false);
        return new EventViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        // A new filter object is returned on each call.
        return new AdapterFilter(this);
    }

    /**
     * Redraws every row; call it after filteredItems is replaced or changed so the count and rows
     * match.
     */
    void refreshItems() {
        notifyDataSetChanged();
    }

    public interface ItemClickListener
    {
        public void onItemChosen(int position, ArrayList<ListEntry> item);
    }

    public class EventViewHolder extends RecyclerView.ViewHolder
    {
        public TextView title,number;
        LinearLayout layout;

        public EventViewHolder(View itemView) {
            super(itemView);
            title=(TextView)itemView.findViewById(R.id.text);
            number=(TextView)itemView.findViewById(R.id.text_view_number);
            layout=(LinearLayout)itemView.findViewById(R.id.layout);
            // The listener is set once per holder, not at each bind, so it has to find the
            // holder's current position at click time because holders are reused for other rows.
            itemView.setOnClickListener(new ItemClickListener5(this,PastEventAdapter.this));


        }


    }
}

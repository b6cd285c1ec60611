/*
 * Shows a filterable RecyclerView list of QueryDetails, each row with its 1-based position and one
 * text field of the item. allItems keeps the full list and filteredItems the list currently shown;
 * both start as the same list object. getFilter hands this adapter to a new ListFilter. Each row's
 * click goes to an ItemClickListener built with the holder and the adapter.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.graphics.Color;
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

/**
 * Recycler adapter for facility rows held in QueryDetails (name in email). Row count and binding read filteredItems only.
 */
public class FilterableListAdapter extends RecyclerView.Adapter<FilterableListAdapter.ItemViewHolder> implements Filterable {
    /**
     * This field is static, so every new adapter overwrites the inflater set by the previous one.
     * onCreateViewHolder inflates from the parent's context instead.
     */
    public static LayoutInflater inflater;

    Context context;

    ArrayList<QueryDetails> allItems;

    ArrayList<QueryDetails> filteredItems;

    /**
     * The adapter stores this listener for filter code; nothing in this class calls it.
     */
    ItemFilterListener listener;

    /**
     * Holds the position text of the most recently bound row, and every bind rewrites it.
     */
    String positionText;

    public interface ItemFilterListener {
        void onFilterResult(int i, ArrayList<QueryDetails> arrayList);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        TextView numberView;

        LinearLayout layoutView;

        ItemViewHolder(View view) {
            super(view);
            this.numberView = (TextView) view.findViewById(R.id.text_view_number);
            this.nameView = (TextView) view.findViewById(R.id.textView22);
            this.layoutView = (LinearLayout) view.findViewById(R.id.layout);
            // Each row gets its click listener once, when the holder is created, rather than on
            // every bind.
            view.setOnClickListener(new ItemClickListener(this, FilterableListAdapter.this));
        }
    }

    FilterableListAdapter(Context context, ArrayList<QueryDetails> arrayList, ItemFilterListener itemFilterListener) {
        this.context = context;
        this.listener = itemFilterListener;
        this.allItems = arrayList;
        // Both fields start as the same list object, so any change to its contents is seen through
        // either field.
        this.filteredItems = arrayList;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public int getItemCount() {
        return this.filteredItems.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        StringBuilder sb = new StringBuilder();
        // Row numbers are 1-based: position 0 shows "1" and position 4 shows "5".
        sb.append(String.valueOf(i + 1));
        sb.append("");
        this.positionText = sb.toString();
        QueryDetails kvkItem = this.filteredItems.get(i);
        itemViewHolder.numberView.setText(this.positionText);
        itemViewHolder.numberView.setTextColor(Color.BLACK);
        itemViewHolder.nameView.setText(kvkItem.getEmail());
        itemViewHolder.nameView.setTextColor(Color.BLACK);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot set to false leaves it to RecyclerView to add the row to the
        // parent.
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_head_facilities_new, viewGroup, false));
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new ListFilter built on this adapter.
        return new ListFilter(this);
    }
}

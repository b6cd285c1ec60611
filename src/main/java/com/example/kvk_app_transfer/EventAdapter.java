/*
 * Supplies the rows of a RecyclerView of DetailRecord items, each row showing its 1-based position
 * and the record's first detail. Rows are read from filteredFacilities, which starts as the same
 * list object as facilities, and getFilter returns an EventFilter over this adapter. Each view
 * holder gets an ItemClickListener6 that reports the clicked position together with
 * filteredFacilities to the OnItemClickCallback passed in.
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

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.FacilityViewHolder> implements Filterable {

    OnItemClickCallback itemClickCallback;
    /**
     * Static, so it holds the inflater of whichever adapter was built last; rows are inflated
     * through LayoutInflater.from instead.
     */
    public static LayoutInflater inflater = null;



    Context context;
    ArrayList<DetailRecord> filteredFacilities;
    ArrayList<DetailRecord> facilities;

    String positionText;

    public EventAdapter(head_upcoming_event_list context, ArrayList<DetailRecord> facilities, OnItemClickCallback itemClickCallback) {

        this.context = context;
        this.facilities = facilities;
        // Both fields refer to one list until filteredFacilities is assigned anew, so changes made
        // through either show in both.
        filteredFacilities = facilities;
        this.itemClickCallback = itemClickCallback;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return filteredFacilities.size();
    }

    @Override
    public void onBindViewHolder(FacilityViewHolder holder, int position) {


        // Position 0 is shown as 1, position 4 as 5.
        positionText = String.valueOf(position+1);
        DetailRecord record = filteredFacilities.get(position);
        holder.numberText.setText(positionText);
        holder.numberText.setTextColor(Color.BLACK);

        holder.nameText.setText(record.getDetail1());
        holder.nameText.setTextColor(Color.BLACK);

    }

    @Override
    public FacilityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        FacilityViewHolder holder = new FacilityViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_head_facilities_new, viewGroup, false));
        return holder;
    }

    @Override
    public Filter getFilter() {
        return new EventFilter(this);
    }

    class FacilityViewHolder extends RecyclerView.ViewHolder {

        TextView numberText;
        TextView nameText;
        LinearLayout itemLayout;

        FacilityViewHolder(View view) {
            super(view);
            numberText = (TextView) view.findViewById(R.id.text_view_number);
            nameText = (TextView) view.findViewById(R.id.textView22);
            itemLayout = (LinearLayout) view.findViewById(R.id.layout);
            // The listener reads the holder's adapter position at click time, so the reported
            // position follows rows that have moved.
            view.setOnClickListener(new ItemClickListener6(this, EventAdapter.this));
        }
    }

    public interface OnItemClickCallback {
        /**
         * position indexes records, which is the filtered list, not the full one.
         */
        void onItemClick(int position, ArrayList<DetailRecord> records);
    }
}

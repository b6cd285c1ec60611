/*
 * RecyclerView adapter that shows a numbered list of event names and wires each row to a details
 * handler. Nine parallel arrays share one index, so row i's values sit at index i in each array.
 * Only eventNames sets the row count.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

/**
 * Past events of one KVK for the admin: row i shows its number and eventNames[i]; a tap opens the
 * details through EventDetailsClickListener. The arrays are kept, not copied, so values written
 * into them later show after notifyDataSetChanged.
 */
class PastEventAdapter2 extends RecyclerView.Adapter<PastEventAdapter2.EventHolder> {
    final String[] eventNames;
    final String[] descriptions;
    final String[] contactPersons;
    final String[] contactEmails;
    final String[] contactLandlines;
    final String[] venueLists;
    final String[] startDates;
    final String[] endDates;
    final String[] eventIds;
    final Context context;

    PastEventAdapter2(String[] eventNames, String[] descriptions, String[] contactPersons, String[] contactEmails,
                      String[] contactLandlines, String[] venueLists, String[] startDates, String[] endDates,
                      String[] eventIds, Context context) {
        this.eventNames = eventNames;
        this.descriptions = descriptions;
        this.contactPersons = contactPersons;
        this.contactEmails = contactEmails;
        this.contactLandlines = contactLandlines;
        this.venueLists = venueLists;
        this.startDates = startDates;
        this.endDates = endDates;
        this.eventIds = eventIds;
        this.context = context;
    }

    @Override
    public EventHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventHolder(LayoutInflater.from(context).inflate(R.layout.admin_layout_custom_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(EventHolder holder, int position) {
        // Display numbers start at 1: position 0 shows "1", and position 4 shows "5".
        holder.number.setText(String.valueOf(position + 1));
        holder.number.setTextColor(Color.BLACK);
        // Text and colour are both set on every bind, so a recycled holder shows only this row's
        // values.
        holder.name.setText(eventNames[position]);
        holder.name.setTextColor(Color.BLACK);
        // A new listener is attached on each bind with the position at that moment. A row that
        // moves without a rebind keeps its older position.
        holder.itemView.setOnClickListener(new EventDetailsClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // An empty eventNames array gives an empty list.
        return eventNames.length;
    }

    /**
     * Views are looked up once per holder, so binding does not search the layout again.
     */
    static class EventHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView name;

        EventHolder(View view) {
            super(view);
            number = (TextView) view.findViewById(R.id.text_view_number);
            name = (TextView) view.findViewById(R.id.textView22);
        }
    }
}

/*
 * List adapter that shows a list of strings as numbered rows built from the
 * layout_admin_head_facilities layout. The list view asks getCount for the size and getView for
 * each row; getView numbers rows from one and writes the string at that position, both in black.
 * Row ids are simply the positions.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class AdminHeadFacilityAdapter extends BaseAdapter {

    /**
     * Static, so every adapter instance shares it, and each new adapter's constructor replaces it
     * with an inflater from its own context.
     */
    public static LayoutInflater inflater;
    Context context;
    ArrayList<String> items;
    /**
     * Holds only the number text of the most recently built row; each getView call overwrites it.
     */
    String positionText;

    public AdminHeadFacilityAdapter(Context context, ArrayList<String> events) {
        this.context = context;
        items = events;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View Mview, ViewGroup parent) {


        // A new row is inflated on every call and the passed-in recycled view is not reused, so
        // each row starts from the layout's defaults.
        View vi = inflater.inflate(R.layout.layout_admin_head_facilities, null);
        TextView textViewNumber = (TextView) vi.findViewById(R.id.text_view_number);
        TextView eventname = (TextView) vi.findViewById(R.id.textView22);
        LinearLayout layout = (LinearLayout) vi.findViewById(R.id.layout);
        // Positions are zero-based but the shown number is one-based, e.g. position 0 shows "1"
        // and position 4 shows "5".
        int positionInt = position + 1;
        positionText = String.valueOf(positionInt);
        textViewNumber.setText(positionText);
        textViewNumber.setTextColor(Color.BLACK);
        eventname.setText(items.get(position));
        eventname.setTextColor(Color.BLACK);


        return vi;
    }


}

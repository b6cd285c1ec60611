/*
 * Feeds the same parallel string lists as DetailListAdapter into list rows, but uses the
 * kka_custom_layout2 row layout. getView inflates a fresh row for each position and sets three of
 * its text fields, getItem hands back the name at a position, and the item id is the position
 * itself.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

/**
 * List adapter whose row count comes from names. Titles, beneficiaries and villages are read at the same
 * position, so each must be at least as long as names.
 */
public class SummaryListAdapter extends BaseAdapter {

    /**
     * Shared by every instance and overwritten by each constructor call.
     */
    public static LayoutInflater inflater;

    Context context;
    ArrayList<String> names;
    ArrayList<String> titles;
    ArrayList<String> villages;
    ArrayList<String> beneficiaries;

    public SummaryListAdapter(Context context, ArrayList<String> names, ArrayList<String> titles, ArrayList<String> beneficiaries, ArrayList<String> villages) {

        this.context = context;
        this.names = names;
        this.titles = titles;
        this.beneficiaries = beneficiaries;
        this.villages = villages;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int i) {
        return names.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // The recycled view argument is never reused, so scrolling inflates a new row each time. A
        // null parent means the root layout params of the row file are dropped.
        View vi = inflater.inflate(R.layout.kka_custom_layout2, null);

        TextView txt1 = (TextView) vi.findViewById(R.id.text);
        TextView txt11 = (TextView) vi.findViewById(R.id.text1);
        TextView txt2 = (TextView) vi.findViewById(R.id.text2);
        TextView txt22=(TextView)vi.findViewById(R.id.text3);
        TextView txt4 = (TextView) vi.findViewById(R.id.text4);

        // titles goes to text, villages to text2 and beneficiaries to text4. A list shorter than
        // names throws IndexOutOfBoundsException once getView reaches a position past its end.
        txt1.setText(titles.get(position));
        txt2.setText(villages.get(position));
        txt4.setText(beneficiaries.get(position));


        return vi;
    }
}

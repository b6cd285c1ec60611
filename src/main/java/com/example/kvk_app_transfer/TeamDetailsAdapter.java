/*
 * List adapter that draws team_details_row for each index of four parallel arrays held by
 * reference; getCount follows names, so the other arrays must be at least as long.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.icar.iasri.kvkapp.R;

/**
 * One row per team member of team_details: picture, name, designation and address, entry i of
 * each array.
 */
public class TeamDetailsAdapter extends BaseAdapter {
    String[] names;
    String[] designations;
    String[] addresses;
    int[] imageIds;
    LayoutInflater inflater;

    public TeamDetailsAdapter(Context context, String[] names, String[] designations, String[] addresses, int[] imageIds) {
        this.names = names;
        this.designations = designations;
        this.addresses = addresses;
        this.imageIds = imageIds;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is just the name at that position, and the id is the position itself.
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. Every field is set below, so no value from its
        // earlier row stays visible. The views are looked up on every call, since no holder caches
        // them.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.team_details_row, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.team_image)).setImageResource(imageIds[position]);
        ((TextView) convertView.findViewById(R.id.team_name)).setText(names[position]);
        ((TextView) convertView.findViewById(R.id.team_designation)).setText(designations[position]);
        ((TextView) convertView.findViewById(R.id.team_address)).setText(addresses[position]);
        return convertView;
    }
}

/*
 * Feeds a grid of facility tiles, each showing a title and an image that Glide loads from a
 * resource id. The titles list decides the count and the item values, and imageIds is read at the
 * same position, so it must hold at least as many entries as titles.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class FacilityGridAdapter extends BaseAdapter {
    private Context context;
    ArrayList<Integer> imageIds;
    String detailOne, detailTwo, detailThree;
    ArrayList<String> titles;

    public FacilityGridAdapter(Context context, ArrayList<String> titles, ArrayList<Integer> imageIds, String detailOne, String detailTwo, String detailThree) {
        this.context = context;
        this.imageIds = imageIds;
        this.titles = titles;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so they stay stable only while the titles list is
        // unchanged.
        return position;
    }

    /**
     * A fresh row is inflated on every call and the recycled view argument is not reused; the
     * image shows the gray drawable until Glide finishes loading.
     */
    @Override
    public View getView(int position, View parent, ViewGroup convertView) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = new View(context);
        rowView = inflater.inflate(R.layout.grid_profile1, null);
        TextView mTitle = (TextView) rowView.findViewById(R.id.grid_text);
        ImageView mImage = (ImageView) rowView.findViewById(R.id.grid_image);
        mTitle.setText(titles.get(position));
        RequestBuilder<Drawable> imageRequest = Glide.with(context).load(imageIds.get(position));
        imageRequest.placeholder(R.drawable.gray);
        imageRequest.into(mImage);
        return rowView;
    }

}

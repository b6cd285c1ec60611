/*
 * Adapter that inflates one grid_profile1 tile per entry and binds it from two parallel lists held
 * by reference. TileHolder looks up the text and image views once per inflated tile, so binding
 * only sets values.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

/**
 * Tile grid for Admin_KvkHead: tile i shows iconIds[i] above titles[i]. Taps are handled by the
 * RecyclerTapListener the activity adds.
 */
class ProfileGridAdapter extends RecyclerView.Adapter<ProfileGridAdapter.TileHolder> {
    final Context context;
    final ArrayList<Integer> iconIds;
    final ArrayList<String> titles;

    ProfileGridAdapter(Context context, ArrayList<Integer> iconIds, ArrayList<String> titles) {
        this.context = context;
        this.iconIds = iconIds;
        this.titles = titles;
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the tile itself; the parent is still
        // passed so the layout's params are resolved against it.
        return new TileHolder(LayoutInflater.from(context).inflate(R.layout.grid_profile1, parent, false));
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        holder.title.setText(titles.get(position));
        holder.icon.setImageResource(iconIds.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes from titles, so iconIds must hold at least as many entries or binding a
        // tile throws IndexOutOfBoundsException.
        return titles.size();
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView icon;

        TileHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.grid_text);
            icon = (ImageView) view.findViewById(R.id.grid_image);
        }
    }
}

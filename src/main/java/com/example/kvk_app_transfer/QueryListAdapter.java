/*
 * Shows a numbered list of query texts through a BaseAdapter and highlights in green each query
 * whose matching status string is empty; queries and statuses are parallel lists.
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

public class QueryListAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> queries;
    ArrayList<String> statuses;
    /**
     * The inflater is static, so every instance shares one inflater taken from the context of the
     * most recently built adapter.
     */
    public static LayoutInflater inflater;
    String positionText;

    public QueryListAdapter(Context context, ArrayList<String> queries, ArrayList<String> status) {
        this.context = context;
        this.queries = queries;
        this.statuses = status;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count follows queries alone, so statuses must be at least as long, or getView fails
        // on a missing index.
        return queries.size();
    }

    @Override
    public Object getItem(int position) {
        return queries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        View vi = inflater.inflate(R.layout.layout_query_new, null);
        LinearLayout linearLayout = (LinearLayout)vi.findViewById(R.id.layout1);
        TextView numberView = (TextView) vi.findViewById(R.id.text_view_number);
        TextView queryView = (TextView) vi.findViewById(R.id.text_query);

        queryView.setText(queries.get(position));
        positionText = String.valueOf(position + 1);
        numberView.setText(positionText);
        numberView.setTextColor(Color.BLACK);
        // Only an empty status changes the background; other rows keep the layout's colour.
        if (statuses.get(position).isEmpty()) {
            linearLayout.setBackgroundColor(Color.GREEN);
        }
        return vi;
    }
}

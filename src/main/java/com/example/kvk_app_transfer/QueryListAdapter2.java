/*
 * Backs a list view with an ArrayList of strings. Each row shows a one-based serial number beside
 * its string, both in black. The inflater is a static field that every constructor overwrites, so
 * all instances share the one from the last adapter created.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class QueryListAdapter2 extends BaseAdapter {
    Context context;
    ArrayList<String> data;
    /**
     * Only initial is given a value here; number is overwritten with the row's serial on each
     * getView call.
     */
    String number,initial = "1";
    public static LayoutInflater inflater = null;
    public QueryListAdapter2(Context context, ArrayList<String> data) {
        this.context = context;
        this.data = data;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every getView call inflates a fresh row layout.
        View vi = inflater.inflate(R.layout.layout_custom_adapter_query, null);

        TextView text1 = (TextView)vi.findViewById(R.id.text_view_number);
        TextView text2 = (TextView)vi.findViewById(R.id.textView22);

        // Positions are zero-based, so position 0 shows "1" and position 4 shows "5".
        number = String.valueOf(position+1);
        text1.setText(number);

        text1.setTextColor(Color.BLACK);

        text2.setText(data.get(position));

        text2.setTextColor(Color.BLACK);
        return vi;
    }
}

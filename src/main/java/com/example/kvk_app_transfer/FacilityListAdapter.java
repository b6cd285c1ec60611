/*
 * Adapter that shows one list row per entry of items. Each row of kka_custom_layout6 is filled
 * from seven parallel string lists at the same position. getCount uses items alone, so every
 * column list must hold at least as many entries as items, or getView throws
 * IndexOutOfBoundsException. inflater is static and is replaced by each constructor call, so every
 * instance inflates with the context of the most recently built adapter.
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

public class FacilityListAdapter extends BaseAdapter{
    Context context;
    ArrayList<String> items;
    ArrayList<String> column1;
    ArrayList<String> column2;
    ArrayList<String> column3;
    ArrayList<String> column4;
    ArrayList<String> column5;
    ArrayList<String>column6;
    ArrayList<String> column7;
    public static LayoutInflater inflater = null;
    /**
     * Arguments arrive in the order column1, column4, column2, column6, column5, column3, column7,
     * not in number order. Each is stored under its own name, so callers must pass the lists in
     * exactly this order.
     */
    public FacilityListAdapter(Context context , ArrayList<String> items, ArrayList<String> column1,
        ArrayList<String> column4, ArrayList<String> column2, ArrayList<String> column6,
        ArrayList<String> column5, ArrayList<String> column3,
        ArrayList<String> column7) {
        this.context = context;
        this.items=items;
        this.column1 = column1;
        this.column4 = column4;
        this.column2 = column2;
        this.column6 = column6;
        this.column7 = column7;
        this.column5 = column5;
        this.column3 = column3;
        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The row id is the position itself, so ids are not stable if items changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView ;
        // A new row is inflated on every call and convertView is not reused. Passing a null parent
        // means the layout's root layout parameters are not applied.
        rowView  = inflater.inflate(R.layout.kka_custom_layout6, null);
        TextView textview = rowView.findViewById(R.id.text);
        TextView textview1 = rowView.findViewById(R.id.text1);
        TextView textview2 = rowView.findViewById(R.id.text2);
        TextView textview3 = rowView.findViewById(R.id.text3);
        TextView textview4 = rowView.findViewById(R.id.text4);
        TextView textview5 = rowView.findViewById(R.id.text5);
        TextView textview6 = rowView.findViewById(R.id.text6);
        TextView textview7 = rowView.findViewById(R.id.text7);
        TextView textview8 = rowView.findViewById(R.id.text8);
        TextView textview9 = rowView.findViewById(R.id.text9);
        TextView textview10 = rowView.findViewById(R.id.text10);
        TextView textview11 = rowView.findViewById(R.id.text11);
        TextView textview12 = rowView.findViewById(R.id.text12);
        // Only the even-numbered views receive data: column1 goes to text, column2 to text2,
        // column3 to text4, column4 to text6, column5 to text8, column6 to text10 and column7 to
        // text12. The odd-numbered views keep what the layout gives them.
        textview.setText(column1.get(position));
        textview2.setText(column2.get(position));
        textview4.setText(column3.get(position));
        textview6.setText(column4.get(position));
        textview8.setText(column5.get(position));
        textview10.setText(column6.get(position));
        textview12.setText(column7.get(position));
        return rowView;
    }
}

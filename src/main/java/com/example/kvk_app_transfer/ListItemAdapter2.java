/*
 * BaseAdapter that shows one inflated row per entry, filled from several parallel string lists
 * that share an index. primaryTexts alone sets the row count and serves as each row's item. Its
 * text is never placed in a row.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class ListItemAdapter2 extends BaseAdapter {
    Context context;
    /**
     * The lists are parallel: the entry at position in each list belongs to the same row. Each
     * list must be at least as long as primaryTexts, or getView throws IndexOutOfBoundsException.
     */
    ArrayList<String> primaryTexts, secondaryTexts, tertiaryTexts,quaternaryTexts,quinaryTexts,senaryTexts;
    /**
     * The inflater is static, so each new adapter replaces it for every instance, using the latest
     * context passed in.
     */
    public static LayoutInflater inflater=null;
    public ListItemAdapter2(Context context, ArrayList<String> primaryTexts, ArrayList<String> secondaryTexts, ArrayList<String> tertiaryTexts,ArrayList<String> quaternaryTexts,
                            ArrayList<String> quinaryTexts, ArrayList<String> senaryTexts){
        this.context=context;
        this.primaryTexts=primaryTexts;
        this.secondaryTexts=secondaryTexts;
        this.tertiaryTexts=tertiaryTexts;
        this.quaternaryTexts=quaternaryTexts;
        this.quinaryTexts=quinaryTexts;
        this.senaryTexts=senaryTexts;
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return primaryTexts.size();
    }

    @Override
    public Object getItem(int position) {
        return primaryTexts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable if the lists are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused.
        View vi=inflater.inflate(R.layout.kka_custom_layout1,null);
        LinearLayout layout=(LinearLayout)vi.findViewById(R.id.layout);
        TextView text_id =(TextView)vi.findViewById(R.id.text);
        TextView text1_id =(TextView)vi.findViewById(R.id.text1);
        TextView text2_id =(TextView)vi.findViewById(R.id.text2);
        TextView text3_id =(TextView)vi.findViewById(R.id.text3);
        TextView text4_id =(TextView)vi.findViewById(R.id.text4);
        TextView text5_id =(TextView)vi.findViewById(R.id.text5);
        TextView text6_id =(TextView)vi.findViewById(R.id.text6);
        TextView text7_id =(TextView)vi.findViewById(R.id.text7);
        TextView text8_id =(TextView)vi.findViewById(R.id.text8);



        // Mapping: text gets secondary, text2 gets quaternary, text4 gets tertiary, text6 gets
        // quinary and text8 gets senary. The other views found above are left as the layout
        // defines them.
        text_id.setText(secondaryTexts.get(position));
        text2_id.setText(quaternaryTexts.get(position));
        text4_id.setText(tertiaryTexts.get(position));
        text6_id.setText(quinaryTexts.get(position));
        text8_id.setText(senaryTexts.get(position));

        return vi;
    }
}

/*
 * List adapter that shows one row per entry of five parallel string lists, with the row count
 * taken from ids. getView inflates a fresh kka_custom_layout1 row, fills five of its text views
 * and attaches click handlers to the title and to the row layout.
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

public class ListItemAdapter extends BaseAdapter {


    Context context;
    ArrayList<String> ids;
    ArrayList<String> titles;
    ArrayList<String> subtitles;
    ArrayList<String> details;
    ArrayList<String> dates;
    ArrayList<String> statuses;


    /**
     * Static, so it is shared by every instance and replaced by each constructor call.
     */
    public static LayoutInflater inflater;

    public ListItemAdapter(final Context context, final ArrayList<String> ids, final ArrayList<String> titles, final ArrayList<String> subtitles, final ArrayList<String> details, final ArrayList<String> dates, final ArrayList<String> statuses) {
        this.context = context;
        this.ids = ids;
        this.titles = titles;
        this.subtitles = subtitles;
        this.details = details;
        this.dates = dates;
        this.statuses = statuses;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public int getCount() {
        // ids decides the count; for every position n, titles, details, subtitles, dates and
        // statuses must each hold an element n, or getView throws IndexOutOfBoundsException.
        return this.ids.size();
    }

    @Override
    public Object getItem(final int n) {
        return this.ids.get(n);
    }

    @Override
    public long getItemId(final int n) {
        return n;
    }

    @Override
    public View getView(final int n, final View view, final ViewGroup viewGroup) {
        // Inflated anew on each call, ignoring the recycled view argument, so rows never share
        // state.
        final View inflate = ListItemAdapter.inflater.inflate(R.layout.kka_custom_layout1, null);
        final LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.layout);
        final TextView textView = (TextView) inflate.findViewById(R.id.text);
        final TextView textView2 = (TextView) inflate.findViewById(R.id.text1);
        final TextView textView3 = (TextView) inflate.findViewById(R.id.text2);
        final TextView textView4 = (TextView) inflate.findViewById(R.id.text3);
        final TextView textView5 = (TextView) inflate.findViewById(R.id.text4);
        final TextView textView6 = (TextView) inflate.findViewById(R.id.text5);
        final TextView textView7 = (TextView) inflate.findViewById(R.id.text6);
        final TextView textView8 = (TextView) inflate.findViewById(R.id.text7);
        final TextView textView9 = (TextView) inflate.findViewById(R.id.text8);
        // Only text, text2, text4, text6 and text8 get values, filled in that order from titles,
        // details, subtitles, dates and statuses; swapping two lists changes the column each
        // appears in.
        textView.setText(this.titles.get(n));
        textView3.setText(this.details.get(n));
        textView5.setText(this.subtitles.get(n));
        textView7.setText(this.dates.get(n));
        textView9.setText(this.statuses.get(n));
        // Only the title tap passes the position on, to StateDistrictItemClickListener; the
        // enclosing layout gets a NoOpClickListener built from the adapter alone.
        textView.setOnClickListener(new StateDistrictItemClickListener(this, n));
        linearLayout.setOnClickListener(new NoOpClickListener(this));
        return inflate;
    }
}

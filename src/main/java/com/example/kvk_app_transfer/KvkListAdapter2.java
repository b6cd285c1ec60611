/*
 * Backs a list of activity rows with parallel string lists: ids sets the row count, and each row
 * reads its texts from the same position in the other lists. getView builds a new row on every
 * call and shows one of two buttons, chosen by the row's status flag. That button is wired to a
 * listener that gets this adapter and the row position.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class KvkListAdapter2 extends BaseAdapter {

    Context context;
    ArrayList<String> attachments;
    ArrayList<String> ids;
    ArrayList<String> villages;
    ArrayList<String> activityNames;
    ArrayList<String> dates;
    ArrayList<String> targets;
    ArrayList<String> numbers;
    ArrayList<String> categories;
    ArrayList<String> nameDates;
    ArrayList<String> sources;
    ArrayList<String> remarks;
    ArrayList<String> subjects;
    ArrayList<String> statusFlags;
    ArrayList<String> subtitles;
    ArrayList<String> details;
    public static LayoutInflater inflater = null;

    /**
     * The lists are kept by reference, so later changes the caller makes appear on the next redraw
     * once the adapter is notified. Each list read in getView must hold at least ids.size()
     * entries.
     */
    public KvkListAdapter2(Context context, ArrayList<String> ids, ArrayList<String> villages, ArrayList<String> activityNames, ArrayList<String> dates, ArrayList<String> targets, ArrayList<String> numbers, ArrayList<String> categories, ArrayList<String> nameDates, ArrayList<String> attachments, ArrayList<String> sources, ArrayList<String> remarks, ArrayList<String> subjects, ArrayList<String> statusFlags, ArrayList<String> subtitles, ArrayList<String> details) {
        this.context = context;
        this.ids = ids;
        this.villages = villages;
        this.activityNames = activityNames;
        this.dates = dates;
        this.targets = targets;
        this.numbers = numbers;
        this.categories = categories;
        this.nameDates = nameDates;
        this.attachments = attachments;
        this.sources = sources;
        this.remarks = remarks;
        this.subjects = subjects;
        this.statusFlags = statusFlags;
        this.subtitles = subtitles;
        this.details = details;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Only ids sets the count, yet getView indexes targets, numbers, activityNames, villages,
        // dates, nameDates and statusFlags by the same position.
        return ids.size();
    }

    @Override
    public Object getItem(int position) {
        return ids.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids stay meaningful only while the row order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a fresh row with no parent attached.
        View viewItem = inflater.inflate(R.layout.custom_layout_kka_activity, null);
        TextView target = (TextView) viewItem.findViewById(R.id.target);
        TextView number = (TextView) viewItem.findViewById(R.id.number);
        TextView activity_name = (TextView) viewItem.findViewById(R.id.activity_name);
        TextView village = (TextView) viewItem.findViewById(R.id.village);
        TextView date = (TextView) viewItem.findViewById(R.id.date);
        TextView namedate = (TextView) viewItem.findViewById(R.id.name_date);
        Button update = (Button) viewItem.findViewById(R.id.update);
        Button view = (Button) viewItem.findViewById(R.id.view);
        target.setText(targets.get(position));
        number.setText(numbers.get(position));
        activity_name.setText(activityNames.get(position));
        village.setText(villages.get(position));
        date.setText(dates.get(position));
        namedate.setText(nameDates.get(position));

        // Both buttons start hidden and the flag then reveals exactly one, so a row never shows
        // both.
        update.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        String statusflag = statusFlags.get(position);
        // The check ignores case: "n" or "N" shows the update button. Any other value, including
        // an empty string, shows the view button.
        if (statusflag.toLowerCase().equals("n")) {
            update.setVisibility(View.VISIBLE);
            update.setOnClickListener(new ItemClickListener3(this, position));
        } else {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new ActivityViewClickListener(this, position));
        }

        return viewItem;
    }
}

/*
 * Opens the Activity_view screen for one row of a KvkListAdapter2 by copying that row's values
 * from the adapter's parallel lists into intent extras. Each row gets its own listener holding the
 * adapter and a fixed position. The lists are read when the click happens, not when the listener
 * is built, so they must still have an entry at that position by then.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class ActivityViewClickListener implements View.OnClickListener {

    final KvkListAdapter2 listHolder;

    final int position;

    ActivityViewClickListener(KvkListAdapter2 listHolder, int position) {
        this.listHolder = listHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent viewActivityIntent = new Intent(listHolder.context, Activity_view.class);
        // Every extra key is paired with the list at the same index. Several keys differ from
        // their list's name, for example village_id reads subtitles and activity_id reads details,
        // so the receiving screen depends on this exact pairing.
        viewActivityIntent.putExtra("id", listHolder.ids.get(position));
        viewActivityIntent.putExtra("village_name", listHolder.villages.get(position));
        viewActivityIntent.putExtra("activity_name", listHolder.activityNames.get(position));
        viewActivityIntent.putExtra("village_id", listHolder.subtitles.get(position));
        viewActivityIntent.putExtra("activity_id", listHolder.details.get(position));
        viewActivityIntent.putExtra("date", listHolder.dates.get(position));
        viewActivityIntent.putExtra("target", listHolder.targets.get(position));
        viewActivityIntent.putExtra("news", listHolder.nameDates.get(position));
        viewActivityIntent.putExtra("number_beneficary", listHolder.numbers.get(position));
        viewActivityIntent.putExtra("activity_beneficary", listHolder.categories.get(position));
        viewActivityIntent.putExtra("image1", listHolder.attachments.get(position));
        viewActivityIntent.putExtra("image2", listHolder.sources.get(position));
        viewActivityIntent.putExtra("media_image", listHolder.remarks.get(position));
        viewActivityIntent.putExtra("excel_path", listHolder.subjects.get(position));
        // so_status
        viewActivityIntent.putExtra("so_status", listHolder.statusFlags.get(position));

        // The adapter's context both builds the intent and starts the screen, so it has to be able
        // to start activities.
        listHolder.context.startActivity(viewActivityIntent);
    }

}

/*
 * Opens Activity_modification for one row of KvkListAdapter2, passing that row's values from the
 * adapter's parallel lists as fifteen string extras. The position is fixed when the listener is
 * created, so every list must still have an entry at that index when the click happens.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class ItemClickListener3 implements View.OnClickListener {
    final KvkListAdapter2 adapter;
    final int position;

    ItemClickListener3(final KvkListAdapter2 adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(this.adapter.context, Activity_modification.class);
        intent.putExtra("id", this.adapter.ids.get(this.position));
        intent.putExtra("village_name", this.adapter.villages.get(this.position));
        intent.putExtra("activity_name", this.adapter.activityNames.get(this.position));
        // Extra keys do not follow the list names: village_id is read from subtitles and
        // activity_id from details, so the next screen receives the values under these keys.
        intent.putExtra("village_id", this.adapter.subtitles.get(this.position));
        intent.putExtra("activity_id", this.adapter.details.get(this.position));
        intent.putExtra("date", this.adapter.dates.get(this.position));
        intent.putExtra("target", this.adapter.targets.get(this.position));
        intent.putExtra("news", this.adapter.nameDates.get(this.position));
        intent.putExtra("number_beneficary", this.adapter.numbers.get(this.position));
        intent.putExtra("activity_beneficary", this.adapter.categories.get(this.position));
        intent.putExtra("image1", this.adapter.attachments.get(this.position));
        intent.putExtra("image2", this.adapter.sources.get(this.position));
        intent.putExtra("media_image", this.adapter.remarks.get(this.position));
        intent.putExtra("excel_path", this.adapter.subjects.get(this.position));
        intent.putExtra("so_status", this.adapter.statusFlags.get(this.position));
        this.adapter.context.startActivity(intent);
    }
}

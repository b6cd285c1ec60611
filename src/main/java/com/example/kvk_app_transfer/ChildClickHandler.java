/*
 * Plays a video when a child row of an ExpandableListView is tapped. The video is the
 * childPosition-th entry in the videos of the groupPosition-th category in the gallery activity's
 * categories list.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.ExpandableListView;

class ChildClickHandler implements ExpandableListView.OnChildClickListener {
    final VideoGalleyActivity galleryActivity;

    ChildClickHandler(VideoGalleyActivity gallery_activity) {
        galleryActivity = gallery_activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition,
                                int childPosition, long timeStampId) {
        galleryActivity.playVideo(galleryActivity.categories.get(groupPosition).videos.get(childPosition));
        // Returning false reports the click as not handled, so the list's default child-click
        // behaviour still runs.
        return false;
    }
}

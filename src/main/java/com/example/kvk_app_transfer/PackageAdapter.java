/*
 * Adapter for an ExpandableListView that takes group titles from a list and each group's child
 * titles from a map keyed by that title. Group and child views are inflated from two layouts,
 * reused when the list offers a view, and given only their text. Ids are plain positions.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.icar.iasri.kvkapp.R;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list of packages of practice: each main problem is a group, and its category items
 * (the keys of the file-path map) are the children.
 */
public class PackageAdapter extends BaseExpandableListAdapter {
    Context context;
    List<String> groups;
    HashMap<String, List<String>> children;

    PackageAdapter(Context context, List<String> groups, HashMap<String, List<String>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group title must be a key in children. A missing key gives null here, and calling
        // size on it throws a NullPointerException.
        return children.get(groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions and hasStableIds is false, so an id names a slot, not an item.
        // Reordering the lists changes which item an id points to.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflation happens only when no recycled view is given. The text is set on every call, so
        // a reused view never keeps another group's title.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group_package, parent, false);
        ((TextView) convertView.findViewById(R.id.package_group_title)).setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_package, parent, false);
        ((TextView) convertView.findViewById(R.id.package_item_title)).setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the ExpandableListView deliver child taps to its child-click
        // listener.
        return true;
    }
}

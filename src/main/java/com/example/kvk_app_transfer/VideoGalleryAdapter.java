/*
 * Feeds an ExpandableListView with video categories as groups and their video titles as children,
 * taken from the VideoCategory list given to the constructor. Group rows show the category name on
 * a light gray background, and child rows show one title string. getChildView then tests the
 * group's text and the child title against a fixed series of labels.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class VideoGalleryAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<VideoCategory> groups;
    private LayoutInflater inflater;
    public VideoGalleryAdapter(Context context, ArrayList<VideoCategory> groups) {
        this.context = context;
        // The caller's list is held, not copied, so later edits to it change what the adapter
        // reports.
        this.groups = groups;
        inflater=(LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Each VideoCategory's videos list supplies the child titles; getChildView casts them to
     * String, so that list must hold strings.
     */
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).videos.get(childPosition);
    }


    /**
     * Every child and group id is 0 and hasStableIds returns false, so the list view cannot use
     * ids to tell rows apart.
     */
    public long getChildId(int groupPosition, int childPosition)
    {
        return 0;
    }

    /**
     * Group and child positions must be in range; an out-of-range index makes the ArrayList throw
     * IndexOutOfBoundsException.
     */
    public int getChildrenCount(int groupPosition)
    {
        return groups.get(groupPosition).videos.size();
    }
    public Object getGroup(int groupPosition)
    {
        return groups.get(groupPosition);
    }

    public int getGroupCount()
    {
        return groups.size();
    }

    public long getGroupId(int groupPosition)
    {
        return 0;
    }

    public View getGroupView(int groupPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        // A recycled row view is reused as is and only a new one is inflated; inflating with a
        // null parent ignores the layout root's layout parameters.
        if (convertView == null)
        {
            convertView=inflater.inflate(R.layout.customvideogallery, null);
        }
        // The cast holds because groups is typed as a list of VideoCategory.
        VideoCategory group=(VideoCategory) getGroup(groupPosition);
        TextView textView=(TextView)convertView.findViewById(R.id.cropList);
        textView.setText(group.name);
        // The background is set on every bind, so a recycled row always ends up gray.
        convertView.setBackgroundColor(Color.LTGRAY);
        return(convertView);
    }

    public boolean hasStableIds()
    {
        return false;
    }

    /**
     * Returning true makes child rows clickable, so an OnChildClickListener on the list receives
     * their taps.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }


    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView=inflater.inflate(R.layout.customcontentvideogallery, null);
        }
        // Throws ClassCastException if an entry in videos is not a String.
        String child = (String) getChild(groupPosition, childPosition);
        ((TextView)convertView.findViewById(R.id.textView1)).setText(child);
        // The chain tests getGroup's toString rather than group.name, so what it compares depends
        // on how VideoCategory turns itself into text.
        String panekha=(getGroup(groupPosition)).toString();
        // contains is a case-sensitive substring test and the first matching branch wins; for
        // example, a group text holding the full Intercropping label also contains "Backyard
        // Poultry Farming", so it takes this first branch.
        if(panekha.contains("Backyard Poultry Farming"))
        {
            // Child titles also match by substring: "Backyard Poultry Farming video 10" contains
            // "Backyard Poultry Farming video 1" and is caught by this first test.
            if(child.contains("Backyard Poultry Farming video 1"))
            {

            }
            else if(child.contains("Backyard Poultry Farming video 2"))
            {

            }
        }
        else if(panekha.contains("Bee Keeping"))
        {
            if(child.contains("Bee Keeping video 1"))
            {

            }

        }
        else if(panekha.contains("Betel leaf cultivation"))
        {
            if(child.contains("Betel leaf cultivation video 1"))
            {

            }

        }
        else if(panekha.contains("Brick drip irrigation technology"))
        {
            if(child.contains("Brick drip irrigation technology video 1"))
            {

            }

        }
        else if(panekha.contains("Canopy Management of tree bean"))
        {
            if(child.contains("Canopy Management of tree bean video 1"))
            {

            }

        }
        else if(panekha.contains("Chow Chow Tuity Fruity Making"))
        {
            if(child.contains("Chow Chow Tuity Fruity Making video 1"))
            {

            }

        }
        else if(panekha.contains("Climate Resilient Agriculture"))
        {
            if(child.contains("Climate Resilient Agriculture video 1"))
            {

            }

        }
        else if(panekha.contains("Dried Tapioca For Growers and Finishers Pigs"))
        {
            if(child.contains("Dried Tapioca For Growers and Finishers Pigs video 1"))
            {

            }

        }
        else if(panekha.contains("Goat Rearing"))
        {
            if(child.contains("Goat Rearing video 1"))
            {

            }

        }
        else if(panekha.contains("Gerbera Cultivation"))
        {
            if(child.contains("Gerbera Cultivation video 1"))
            {

            }

        }
        else if(panekha.contains("Hi-Tech Capsicum Cultivation"))
        {
            if(child.contains("Hi-Tech Capsicum Cultivation video 1"))
            {

            }

        }
        else if(panekha.contains("Integrated Farm Management"))
        {
            if(child.contains("Integrated Farm Management video 1"))
            {

            }
            else if(child.contains("Integrated Farm Management video 2"))
            {

            }
            else if(child.contains("Integrated Farm Management video 3"))
            {

            }

        }
        else if(panekha.contains("Intercropping of High Yeilding Variety TS 38 with Banana-var.MalbhogBackyard Poultry Farming"))
        {
            if(child.contains("Intercropping of High Yeilding Variety TS 38 with Banana-var.MalbhogBackyard Poultry Farming video 1"))
            {

            }

        }
        else if(panekha.contains("Judicious Use of Water Conservation Practices"))
        {
            if(child.contains("Judicious Use of Water Conservation Practices video 1"))
            {

            }

        }
        else if(panekha.contains("Magur Seed Production"))
        {
            if(child.contains("Magur Seed Production video 1"))
            {

            }

        }
        else if(panekha.contains("Organic Farming "))
        {
            // This label ends in a space, so a group text ending exactly in "Organic Farming" does
            // not match it; several later labels, such as "Paddy Cum Fish Cum Livestock " and
            // "Vermicompost Production ", behave the same way.
            if(child.contains("Organic Farming video 1"))
            {

            }

        }
        else if(panekha.contains("Paddy Cultivation"))
        {
            if(child.contains("Paddy Cultivation video 1"))
            {

            }

        }
        else if(panekha.contains("Paddy Cum Fish Cum Livestock "))
        {
            if(child.contains("Paddy Cum Fish Cum Livestock video 1"))
            {

            }

        }
        else if(panekha.contains("Rabbit Production"))
        {
            if(child.contains("Rabbit Production video 1"))
            {

            }

        }
        else if(panekha.contains("Scientific Management of Orange Orchard "))
        {
            if(child.contains("Scientific Management of Orange Orchard video 1"))
            {

            }

        }
        else if(panekha.contains("Scientific Pig Farming"))
        {
            if(child.contains("Scientific Pig Farming video 1"))
            {

            }

        }
        else if(panekha.contains("Seed Production in Drought Condition"))
        {
            if(child.contains("Seed Production in Drought Condition video 1"))
            {

            }

        }
        else if(panekha.contains("Seed Treatment of Paddy With Pseudomonas Fluorescens "))
        {
            if(child.contains("Seed Treatment of Paddy With Pseudomonas Fluorescens video 1"))
            {

            }

        }
        else if(panekha.contains("Success Story"))
        {
            // The same order rule applies: "Success Story video 15" contains "Success Story video
            // 1" and goes to this first branch, not the fifth.
            if(child.contains("Success Story video 1"))
            {

            }
            else if(child.contains("Success Story video 2"))
            {

            }
            else if(child.contains("Success Story video 3"))
            {

            }
            else if(child.contains("Success Story video 4"))
            {

            }
            else if(child.contains("Success Story video 5"))
            {

            }

        }
        else if(panekha.contains("Successfull Climate Resilient Interventions for Drought Mitigation "))
        {
            if(child.contains("Successfull Climate Resilient Interventions for Drought Mitigation video 1"))
            {

            }

        }
        else if(panekha.contains("Vermicompost Production "))
        {
            if(child.contains("Vermicompost Production video 1"))
            {

            }

        }
        else if(panekha.contains("Example Institute Success Stories"))
        {
            if(child.contains("Example Institute Success Stories video 1"))
            {

            }

        }

        // The same row view is returned whether or not any label matched.
        return(convertView);
    }

}

/*
 * Named group of video titles. toString returns the name, so an adapter that shows objects by
 * toString shows the heading. The list reference is final, but its contents can still change.
 */
package com.example.kvk_app_transfer;

import java.util.ArrayList;

/**
 * One group of the video gallery: its heading and the titles of its videos, in the order added.
 */
public class VideoCategory {
    public String name;
    public final ArrayList<String> videos = new ArrayList<String>();

    public VideoCategory(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

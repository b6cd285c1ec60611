/*
 * Response listener for the media-list request of a selected_past_event screen. It first copies
 * each element's file path and type into two parallel lists, then sets the after-event
 * description, then builds one view per image or video entry. The description goes to
 * translateDescription unless the screen's language is "english". A request error only shows a
 * toast.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.bumptech.glide.Glide;

import com.github.rtoshiro.view.video.FullscreenVideoLayout;
import com.icar.iasri.kvkapp.R;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the past-event screen from the media list response. Images go to mainLayout and videos
 * to videoLayout, in response order.
 */
class PastEventMediaListener implements JSONArrayRequestListener {

    final selected_past_event pastEvent;

    PastEventMediaListener(selected_past_event pastEvent) {
        this.pastEvent = pastEvent;
    }

    @Override
    public void onError(ANError error) {
        // On error nothing is added to either layout and the description is left untouched.
        Toast.makeText(this.pastEvent, "error in video ", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onResponse(JSONArray responsedata) {
        // data and type stay index-aligned: entry i in each comes from response element i.
        ArrayList data = new ArrayList();
        ArrayList type = new ArrayList();
        try {
            String file_path;
            // Overwritten on every element, so the description shown is the last element's; with
            // an empty array the initial value is kept and no media views are made.
            String description = "";
            for (int i = 0; i < responsedata.length(); i++) {
                JSONObject jsonObject = (JSONObject) responsedata.get(i);
                file_path = jsonObject.optString("File_path");
                String file_type = jsonObject.optString("File_type");
                description = jsonObject.optString("AfterEventDescription");
                jsonObject.optString("EventId");
                jsonObject.optString("KvkId");
                data.add(i, file_path);
                type.add(i, file_type);

            }

            // The match is exact and case-sensitive, so only "english" skips translation; in that
            // case the text is set directly and the field is disabled so it can't be edited.
            if (!this.pastEvent.language.equals("english")) {
                pastEvent.translateDescription(description);
            } else {
                pastEvent.valueAfterDescription.setText(description);
                pastEvent.valueAfterDescription.setEnabled(false);
            }

            LayoutInflater inflater = (LayoutInflater) pastEvent.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (int i = 0; i < type.size(); i++) {
                // Type names match case-insensitively, e.g. "Image" or "VIDEO"; entries of any
                // other type produce no view.
                if (((String) type.get(i)).equalsIgnoreCase("image")) {
                    View mview = inflater.inflate(R.layout.layout_image_past_event, null);
                    ImageView imageView = (ImageView) mview.findViewById(R.id.image);
                    ImageView download = (ImageView) mview.findViewById(R.id.download);
                    // Glide shows the gray drawable while loading and facilityimagebackground if
                    // the load fails.
                    com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestCreator = Glide.with(pastEvent.getApplicationContext()).load((String) data.get(i));
                    requestCreator.error(R.drawable.facilityimagebackground);
                    requestCreator.placeholder(R.drawable.gray);
                    requestCreator.into(imageView);
                    final int finalI2 = i;
                    final ArrayList finalData2 = data;
                    // The download button's listener gets the whole path list plus this entry's
                    // index.
                    download.setOnClickListener(new DownloadClickListener3(this, finalData2, finalI2));
                    pastEvent.mainLayout.addView(mview);
                }
                if (((String) type.get(i)).equalsIgnoreCase("video")) {
                    String videoUrl = ((String) data.get(i)).trim().replace(" ", "%20");
                    FullscreenVideoLayout videoLayout = new FullscreenVideoLayout(pastEvent);
                    // Full width and a fixed 500-pixel height; LinearLayout.LayoutParams sizes are
                    // in pixels, so the shown height varies with screen density.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 500);

                    videoLayout.setLayoutParams(layoutParams);
                    videoLayout.setGravity(Gravity.CENTER);

                    // If setVideoURI throws IOException it is ignored and the player view is still
                    // added.
                    try {
                        videoLayout.setVideoURI(Uri.parse(videoUrl));
                        videoLayout.setFullscreen(false);
                    } catch (IOException ex) {

                    }
                    // A 20-pixel-high Space after every video separates consecutive players in
                    // videoLayout.
                    Space space = new Space(pastEvent);
                    LinearLayout.LayoutParams lp_ = new LinearLayout.LayoutParams(0, 20);
                    space.setLayoutParams(lp_);

                    pastEvent.videoLayout.addView(videoLayout);
                    pastEvent.videoLayout.addView(space);

                }

            }
        } catch (JSONException e) {
            // A JSONException ends the method, so nothing after the failing step is set or added.
            e.printStackTrace();
        }


    }


}

/*
 * onCreate casts the extra to a string list and passes entries 4 to 6 to showImage, one view each.
 * showImage hides the view for an empty URL and returns before any load or listener is set, so a
 * hidden slot cannot be tapped. Glide loads the rest with a gray placeholder while loading and the
 * facilities drawable on failure, and each view gets its own ImageScreenLauncher bound to its URL.
 */
package com.example.kvk_app_transfer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

/**
 * Farmer: up to three images of a query, from positions 4 to 6 of the "details" string list (an
 * empty string marks a missing image). Tapping an image opens it in Image_screen.
 */
public class image_selected_query_details extends AppCompatActivity {
    ArrayList<String> details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_image_selected_query);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("");
        // The list must have at least 7 entries; a shorter one throws at get(6).
        details = (ArrayList<String>) getIntent().getExtras().get("details");
        showImage((ImageView) findViewById(R.id.image1), details.get(4));
        showImage((ImageView) findViewById(R.id.image2), details.get(5));
        showImage((ImageView) findViewById(R.id.image3), details.get(6));
    }

    void showImage(ImageView imageView, String url) {
        // A null URL throws NullPointerException here; only an empty string is treated as a
        // missing image.
        if (url.isEmpty()) {
            imageView.setVisibility(View.GONE);
            return;
        }
        Glide.with(this).load(url).placeholder(R.drawable.gray).error(R.drawable.facilities).into(imageView);
        // The launcher is bound to this URL, so each image opens its own picture.
        imageView.setOnClickListener(new ImageScreenLauncher(this, url));
    }
}

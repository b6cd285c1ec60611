/*
 * Opens the system picker to choose an image for the head facility screen, allowing this only
 * while fewer than three images have been counted.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SelectImageClickListener implements View.OnClickListener {
    final head_facility_addition activity;
    SelectImageClickListener(head_facility_addition head_facility_addition) {
       this.activity=head_facility_addition;
    }

    public void onClick(View view) {
        Toast.makeText(this.activity, "select image is clicked", Toast.LENGTH_LONG).show();
        // images_count is read here but never raised here, so the screen must count each image it
        // receives. Otherwise the limit of three never applies.
        if ((this.activity.images_count < 3 ) ) {
                Intent imageIntent = new Intent();
                System.out.println("q.3.2");
                imageIntent.setType("image/*");
                imageIntent.setAction("android.intent.action.GET_CONTENT");
                System.out.println("q.3.3");
                // Android returns the picked image to the activity's onActivityResult with request
                // code 1. The screen has to check that code to tell this result apart from others.
                this.activity.startActivityForResult(Intent.createChooser(imageIntent, "select image "), 1);
        } else {
            Toast.makeText(this.activity, "no more image" , Toast.LENGTH_LONG).show();
        }
    }
}

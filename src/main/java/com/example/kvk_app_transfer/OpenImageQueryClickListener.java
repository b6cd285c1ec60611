/*
 * Opens head_image_selected_query with the query's image.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class OpenImageQueryClickListener implements View.OnClickListener {
    final head_query_details_and_reply screen;

    OpenImageQueryClickListener(head_query_details_and_reply screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        ArrayList images = new ArrayList();
        // The extra is always a three-element list, with the query image in slot 0 and empty
        // strings in slots 1 and 2.
        images.add(0, screen.queryImage);
        images.add(1, "");
        images.add(2, "");
        Intent intent = new Intent(screen, head_image_selected_query.class);
        intent.putExtra("image", images);
        screen.startActivity(intent);
    }
}

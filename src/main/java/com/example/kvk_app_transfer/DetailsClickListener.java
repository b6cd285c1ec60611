/*
 * On click, starts the audio details screen and passes it the details activity's detailsList under
 * the "details" extra. The list is read at click time, not when the listener is built.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class DetailsClickListener implements View.OnClickListener
{
    final Selected_query_details1 detailsActivity;

    DetailsClickListener(Selected_query_details1 activity)
    {
        this.detailsActivity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent3=new Intent(detailsActivity,audio_selected_new_query_details.class);//FOR audio  DETAILS
        intent3.putExtra("details",detailsActivity.detailsList);
        detailsActivity.startActivity(intent3);

    }
}

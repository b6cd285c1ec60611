package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

class SelectKvkClickListener implements View.OnClickListener {
    final show_select_kvk activity;

    SelectKvkClickListener(show_select_kvk activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty search text shows messages[2] instead, so messages needs at least three entries.
        if(!activity.searchText.isEmpty()){
            activity.selectKvk(activity.searchText);
        } else {
            Toast.makeText(activity,activity.messages[2],Toast.LENGTH_LONG).show();
        }
    }
}

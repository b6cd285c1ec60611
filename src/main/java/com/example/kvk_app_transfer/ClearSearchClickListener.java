package com.example.kvk_app_transfer;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final Head_kvk_broadcast activity;

    ClearSearchClickListener(Head_kvk_broadcast activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Drops the picked image and hides its preview and this button.
        activity.imageUri = "";
        activity.imagePreview.setVisibility(View.GONE);
        activity.removeImageButton.setVisibility(View.GONE);
    }
}

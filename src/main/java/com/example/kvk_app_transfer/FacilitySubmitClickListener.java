package com.example.kvk_app_transfer;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

class FacilitySubmitClickListener implements View.OnClickListener {
    final head_facility_addition facilityActivity;

    FacilitySubmitClickListener(head_facility_addition facilityActivity) {
        this.facilityActivity = facilityActivity;
    }

    @Override
    public void onClick(View v) {
        String androidos = Build.VERSION.RELEASE;
        System.out.println("android os is:" + androidos);
        int androidapi = Build.VERSION.SDK_INT;
        System.out.println("int version api:" + androidapi);
        String pp = facilityActivity.facilityInput.getText().toString();

        String oo = facilityActivity.otherHeadingInput.getText().toString();

        if (!pp.isEmpty()) {
            if (facilityActivity.selectedHeadingId != null) {
                if (!facilityActivity.selectedHeadingId.isEmpty()) {
                    System.out.println("everything is selected:" + pp);
                    System.out.println("selected id is:" + facilityActivity.selectedHeadingId);
                    System.out.println("other entered is:" + oo);
                    if (!facilityActivity.selectedHeadingName.equals("Other Facilities")) {
                        new FacilitySubmitTask(facilityActivity.taskContext).execute(
                                pp,
                                facilityActivity.selectedHeadingId,
                                "",
                                facilityActivity.imagePaths[0],
                                facilityActivity.imagePaths[1],
                                facilityActivity.imagePaths[2],
                                facilityActivity.videoPaths[0],
                                facilityActivity.videoPaths[1],
                                facilityActivity.videoPaths[2]);
                    } else {
                        if (!oo.isEmpty()) {
                            new FacilitySubmitTask(facilityActivity.taskContext).execute(
                                    pp, facilityActivity.selectedHeadingId, oo, facilityActivity.imagePaths[0], facilityActivity.imagePaths[1], facilityActivity.imagePaths[2], facilityActivity.videoPaths[0], facilityActivity.videoPaths[1], facilityActivity.videoPaths[2]);

                        } else {
                            Toast.makeText(facilityActivity, "select all things  and other heading", Toast.LENGTH_LONG).show();
                        }
                    }

                } else {
                    Toast.makeText(facilityActivity, "select all things ", Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(facilityActivity, "select all things ", Toast.LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(facilityActivity, "select all things ", Toast.LENGTH_LONG).show();

        }
    }
}

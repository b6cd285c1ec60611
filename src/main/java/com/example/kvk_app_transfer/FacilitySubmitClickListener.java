/*
 * Validates the facility form on head_facility_addition and, when it passes, runs LoggingScreen
 * with nine strings in a fixed order: the description, the facility id, the other-facility text,
 * three image strings and three video strings. Any missing field shows a toast and nothing is
 * sent. The OS release and API level are only printed.
 */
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
        String description = facilityActivity.facilityDescription.getText().toString();

        String otherFacility = facilityActivity.others.getText().toString();

        // Three checks must hold before anything is sent: a non-empty description, a non-null
        // selected facility and a non-empty selected facility. Each failure gives the same "select
        // all things" toast.
        if (!description.isEmpty()) {
            if (facilityActivity.selectedFacility != null) {
                if (!facilityActivity.selectedFacility.isEmpty()) {
                    System.out.println("everything is selected:" + description);
                    System.out.println("selected id is:" + facilityActivity.selectedFacility);
                    System.out.println("other entered is:" + otherFacility);
                    // The others text is required and sent only when otherValue is exactly "Other
                    // Facilities". For any other value, an empty string takes its place as the
                    // third argument.
                    if (!facilityActivity.otherValue.equals("Other Facilities")) {
                        new LoggingScreen(facilityActivity.appContext).execute(
                                description,
                                facilityActivity.selectedFacility,
                                "",
                                facilityActivity.image_base64[0],
                                facilityActivity.image_base64[1],
                                facilityActivity.image_base64[2],
                                facilityActivity.video_base64[0],
                                facilityActivity.video_base64[1],
                                facilityActivity.video_base64[2]);
                    } else {
                        // Example: with otherValue "Other Facilities" and an empty others box,
                        // nothing is sent and the toast asks for the other heading as well.
                        if (!otherFacility.isEmpty()) {
                            new LoggingScreen(facilityActivity.appContext).execute(
                                    description, facilityActivity.selectedFacility, otherFacility, facilityActivity.image_base64[0], facilityActivity.image_base64[1], facilityActivity.image_base64[2], facilityActivity.video_base64[0], facilityActivity.video_base64[1], facilityActivity.video_base64[2]);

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

package com.example.kvk_app_transfer;

import android.widget.Toast;

class DetailsFailureCallback implements c.d.a.a.g.f_2 {
    final Details_facility_farmer details;

    DetailsFailureCallback(Details_facility_farmer details) {
        this.details = details;
    }

    @Override
    public void a(Exception exception) {
        Toast.makeText(this.details.getApplicationContext(), this.details.messages[5], Toast.LENGTH_LONG).show();
    }
}

package com.example.kvk_app_transfer;

/**
 * Puts the delivered string into translatedText, replacing any earlier text.
 */
class DetailsTextCallback implements c.d.a.a.g.g_2<String> {

    final Details_facility_farmer details;

    DetailsTextCallback(Details_facility_farmer details) {
        this.details = details;
    }

    @Override
    public void a(String text) {
        this.details.translatedText.setText(text);
    }
}

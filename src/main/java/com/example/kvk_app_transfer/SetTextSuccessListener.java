package com.example.kvk_app_transfer;

/**
 * Puts the string delivered on success into translatedText.
 */
class SetTextSuccessListener implements c.d.a.a.g.g_2<String> {
    final selected_upcoming_event activity;

    SetTextSuccessListener(selected_upcoming_event activity) {
        this.activity = activity;
    }

    @Override
    public void a(String str) {
        this.activity.translatedText.setText(str);
    }
}

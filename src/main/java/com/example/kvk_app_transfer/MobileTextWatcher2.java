/*
 * Text watcher for Login_Home_Mobile_Activity's mobile field.
 */
package com.example.kvk_app_transfer;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the count of characters typed in the mobile field; ValidateInputClickListener asks for 10.
 */
class MobileTextWatcher2 implements TextWatcher {
    final Login_Home_Mobile_Activity activity;

    MobileTextWatcher2(Login_Home_Mobile_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the total length is kept, with every character counted. It updates after each
        // change, so clearing the field sets mobileDigits to 0.
        activity.mobileDigits = s.length();
    }
}

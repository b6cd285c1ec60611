/*
 * Text watcher for register_activity's mobile field.
 */
package com.example.kvk_app_transfer;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps register_activity's count of digits typed in the mobile field; validateInputs asks for 10.
 */
class MobileNumberWatcher implements TextWatcher {
    final register_activity activity;

    MobileNumberWatcher(register_activity activity) {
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
        // The length counts every character, not only digits. It is refreshed after every edit,
        // including pastes and deletions, and an empty field gives 0.
        activity.mobileLength = s.length();
    }
}

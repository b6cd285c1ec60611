/*
 * Watches the query search field of head_query_details_and_reply and runs its search on each
 * change.
 */
package com.example.kvk_app_transfer;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final head_query_details_and_reply queryScreen;

    SearchTextWatcher(head_query_details_and_reply queryScreen) {
        this.queryScreen = queryScreen;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both this check and onTextChanged clear the result text when the field becomes empty.
        if (editable.toString().equals("")) {
            this.queryScreen.resultText.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String constraint = charSequence.toString();
        if (charSequence.toString().equals("")) {
            this.queryScreen.resultText.setText("");
        } else {
            // search runs on every keystroke that leaves non-empty text.
            this.queryScreen.search(constraint);
        }
    }
}

/*
 * Submits the forgot-account username once validateUsername passes. It disables the submit button
 * to block repeat taps and starts a loader with the entered username in a bundle.
 */
package com.example.kvk_app_transfer;

import android.os.Bundle;
import android.view.View;

class ForgotAccountClickListener implements View.OnClickListener {

    final Forgot_account forgotAccount;

    ForgotAccountClickListener(Forgot_account forgotAccount) {
        this.forgotAccount = forgotAccount;
    }

    @Override
    public void onClick(View v) {
        if (forgotAccount.validateUsername()) {
            forgotAccount.submitButton.setEnabled(false);
            Bundle bundle = new Bundle();
            String username = forgotAccount.usernameField.getText().toString();
            bundle.putString("username", username);
            // The loader id is the current time in milliseconds cast to int, so each tap gets a
            // new id and initLoader creates a fresh loader; forceLoad then starts it.
            forgotAccount.getSupportLoaderManager().initLoader((int)System.currentTimeMillis(), bundle, forgotAccount.new UsernameLoaderCallbacks()).forceLoad();
        }
    }

}

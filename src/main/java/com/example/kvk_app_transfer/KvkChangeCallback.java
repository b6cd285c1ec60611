/*
 * Handles the server reply to a kvk change from change_kvk_improved. A reply of "true" moves the
 * stored organization id and its push-messaging topic subscription to the newly chosen kvk, then
 * opens Login_Home_Mobile_Activity. Any other reply, or a network error, only shows a localized
 * message.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;
import okhttp3.Response;

class KvkChangeCallback implements OkHttpResponseAndStringRequestListener {
    final change_kvk_improved kvkActivity;

    KvkChangeCallback(change_kvk_improved kvkActivity) {
        this.kvkActivity = kvkActivity;
    }

    @Override
    public void onError(ANError errorResponse) {
        Toast.makeText(kvkActivity.getApplicationContext(), kvkActivity.localizedStrings[7], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Response response, String jsonResponse) {


        // The match ignores case, so "TRUE" counts. Any extra characters, such as surrounding
        // quotes or spaces, make the reply count as a failure.
        if (jsonResponse.toLowerCase().equals("true")) {
            Toast.makeText(kvkActivity.getApplicationContext(), kvkActivity.localizedStrings[5], Toast.LENGTH_LONG).show();
            PrefsHolder.preferences = kvkActivity.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            // The old id must be read before the editor overwrites it; otherwise the unsubscribe
            // would target the new kvk's topic.
            String old_org = PrefsHolder.preferences.getString("organization_id", "");
            com.google.firebase.messaging.FirebaseMessaging.getInstance().unsubscribeFromTopic(old_org);
            PrefsHolder.preferences = kvkActivity.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = null;
            editor = PrefsHolder.preferences.edit();
            editor.putString("organization_id", kvkActivity.selectedKvkId);
            editor.apply();


            Intent error = new Intent(kvkActivity, Login_Home_Mobile_Activity.class);
            kvkActivity.startActivity(error);

        } else {
            Toast.makeText(kvkActivity.getApplicationContext(), kvkActivity.localizedStrings[6], Toast.LENGTH_LONG).show();

        }

    }
}

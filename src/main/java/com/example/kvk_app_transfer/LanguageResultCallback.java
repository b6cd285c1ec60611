/*
 * Success callback for a Task whose String result is a language code. When the code equals "en",
 * ignoring case, the stored text val goes to handleEnglishText; any other code does nothing.
 */
package com.example.kvk_app_transfer;

final class LanguageResultCallback implements com.google.android.gms.tasks.OnSuccessListener<String> {
    final head_query_details_and_reply activity;
    final String val;
    LanguageResultCallback(head_query_details_and_reply activity,String val){
        this.activity=activity;this.val=val;
    }
    public void onSuccess(String result) {
        if (result != "und" && result != null) {
            if (result.equalsIgnoreCase("en")) {
                activity.handleEnglishText(val);
            }
        }
    }
}

/*
 * Runnable that calls activity.updateProgress each time it runs; whoever posts it decides how
 * often.
 */
package com.example.kvk_app_transfer;

class ProgressUpdater implements Runnable {

    final Sms_audio_player activity;

    ProgressUpdater(Sms_audio_player activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateProgress();
    }
}

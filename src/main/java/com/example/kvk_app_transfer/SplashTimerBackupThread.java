/*
 * Background thread for splash_screen that sleeps three seconds and then starts
 * Login_Home_Mobile_Activity. The start sits in finally, so an interrupt cuts the wait short but
 * still navigates.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;

/**
 * Must be started with start(), not run(), or the three-second sleep blocks the calling thread.
 */
final class SplashTimerBackupThread extends Thread {
    final splash_screen activity;
    SplashTimerBackupThread(splash_screen activity){
        this.activity=activity;
    }
    public void run() {
        try {
            sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }finally {
            Intent i=new Intent(activity,Login_Home_Mobile_Activity.class);
            activity.startActivity(i);
        }
    }
}

package com.example.kvk_app_transfer;

/**
 * Wraps Notification_details.updateProgress() so it can be posted or scheduled as a Runnable.
 */
class NotificationRefreshTask implements Runnable {
        final Notification_details notificationScreen;

        NotificationRefreshTask(Notification_details notificationDetails) {
            this.notificationScreen = notificationDetails;
        }

        @Override
        public void run() {
            this.notificationScreen.updateProgress();
        }
    }

/*
 * Wraps the notification activity's updateProgress in a Runnable; each run makes exactly one call
 * to it.
 */
package com.example.kvk_app_transfer;

class NotificationRefreshRunnable implements Runnable
{
    final Notification_activity activity;

    NotificationRefreshRunnable(Notification_activity notification_activity)
    {
        activity = notification_activity;
    }

    @Override
    public void run()
    {
        activity.updateProgress();
    }
}

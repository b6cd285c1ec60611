/*
 * Declares a single-table Room database at schema version 1 that exports no schema file; all data
 * access goes through the NotificationDao it returns.
 */
package com.example.kvk_app_transfer;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The app's Room database "kvkdb" (opened by DatabaseClient): the notifications fetched from the
 * server, one NotificationData row each.
 */
@Database(entities = {NotificationData.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract NotificationDao notificationDao();
}

/*
 * Room open-helper delegate for AppDatabase_Impl that creates, drops and checks the single
 * NotificationData table and passes lifecycle events on to the database's registered callbacks.
 * createAllTables writes the table and then a row in room_master_table holding a schema identity
 * hash. validateMigration builds the expected column layout and compares it with what is on disk.
 * onOpen stores the opened handle in the database and starts its invalidation tracker before any
 * callback runs.
 */
package com.example.kvk_app_transfer;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

class NotificationDbCallback extends RoomOpenHelper.Delegate {
    final AppDatabase_Impl database;

    /**
     * i is the schema version, passed straight to RoomOpenHelper.Delegate; the database reference
     * is kept for the callback list, setDatabase and the invalidation tracker.
     */
    NotificationDbCallback(AppDatabase_Impl appdatabase_impl, int i) {
        super(i);
        database = appdatabase_impl;
    }

    // Creates the schema and stores its identity hash
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // These columns must match the ones built in validateMigration, or a later migration check
        // fails with IllegalStateException.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationData` (`id` INTEGER NOT NULL, `message` TEXT, `audio` TEXT, `video` TEXT, `image` TEXT, `pdf` TEXT, `senttime` TEXT, `show` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row for this key, so running creation again overwrites the
        // hash instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b02c6169e57e6c813b24cb8dab99cd23\")");
    }

    // Drops the schema
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only NotificationData is dropped; room_master_table and its hash row stay in place.
        db.execSQL("DROP TABLE IF EXISTS `NotificationData`");
    }

    // Notifies the registered callbacks that the database was created
    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        // A null callback list means none were registered, so the loop is skipped.
        if (database.getCallbacks() != null) {
            int i = database.getCallbacks().size();
            for (int j = 0; j < i; j++)
                database.getCallbacks().get(j).onCreate(db);
        }
    }

    // Keeps the opened database and notifies the registered callbacks
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The field is set first, so it already holds db when the invalidation tracker starts and
        // the callbacks run.
        database.setDatabase(db);
        database.internalInitInvalidationTracker(db);
        if (database.getCallbacks() != null) {
            int i = database.getCallbacks().size();
            for (int j = 0; j < i; j++)
                database.getCallbacks().get(j).onOpen(db);
        }
    }

    // Checks that the table on disk matches the expected schema
    @Override
    protected void validateMigration(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> hashmap = new HashMap<>(8);
        // The Column arguments are name, type, NOT NULL and primary-key position: id is the only
        // required column and is key position 1, while every other column is nullable with
        // position 0.
        hashmap.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        hashmap.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        hashmap.put("audio", new TableInfo.Column("audio", "TEXT", false, 0));
        hashmap.put("video", new TableInfo.Column("video", "TEXT", false, 0));
        hashmap.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        hashmap.put("pdf", new TableInfo.Column("pdf", "TEXT", false, 0));
        hashmap.put("senttime", new TableInfo.Column("senttime", "TEXT", false, 0));
        hashmap.put("show", new TableInfo.Column("show", "TEXT", false, 0));
        HashSet<TableInfo.ForeignKey> hashset = new HashSet<>(0);
        HashSet<TableInfo.Index> hashset1 = new HashSet<>(0);
        TableInfo expected = new TableInfo("NotificationData", hashmap, hashset, hashset1);
        // TableInfo.read takes the live schema from the database, so equals fails on any missing,
        // extra or differently typed column, foreign key or index.
        TableInfo found = TableInfo.read(db, "NotificationData");
        if (!expected.equals(found))
            throw new IllegalStateException((new StringBuilder()).append("Migration didn't properly handle NotificationData").append("(com.example.akmu.kvk_app_transfer.NotificationData).\n Expected:\n").append(expected).append("\n").append(" Found:\n").append(found).toString());
        else
            return;
    }
}

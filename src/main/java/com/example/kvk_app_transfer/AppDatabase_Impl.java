/*
 * Supplies Room's runtime with what AppDatabase needs. It builds the SQLite open helper around a
 * RoomOpenHelper and tracks changes to the single NotificationData table. It also creates the DAO
 * lazily and can wipe the table.
 */
package com.example.kvk_app_transfer;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * The implementation Room's annotation processor would generate for AppDatabase; Room's
 * databaseBuilder finds it by this name. The schema lives in NotificationDbCallback.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile NotificationDao _notificationDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version and identity hash passed here must agree with what Room recorded in an
        // existing database file, or RoomOpenHelper's integrity check fails when the file is
        // opened.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
                new NotificationDbCallback(this, 1), "b02c6169e57e6c813b24cb8dab99cd23");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no views or shadow tables, so both maps are empty and only NotificationData is
        // observed.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), "NotificationData");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `NotificationData`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete, a full WAL checkpoint runs, then VACUUM to shrink the file. VACUUM
            // runs only outside a transaction because SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public NotificationDao notificationDao() {
        // Double-checked creation: the volatile field lets readers skip the lock once it is set,
        // and the synchronized block ensures only one NotificationDataDaoImpl is created.
        if (_notificationDao != null) {
            return _notificationDao;
        }
        synchronized (this) {
            if (_notificationDao == null) {
                _notificationDao = new NotificationDataDaoImpl(this);
            }
            return _notificationDao;
        }
    }

    // NotificationDbCallback lives outside this class, so it reaches RoomDatabase's protected
    // members through these.
    List<Callback> getCallbacks() {
        return mCallbacks;
    }

    void setDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    @Override
    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }
}

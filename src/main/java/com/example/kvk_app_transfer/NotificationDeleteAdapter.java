/*
 * Room adapter that deletes a NotificationData row by id: createQuery supplies the DELETE
 * statement, and bind fills its single placeholder with the entity's id.
 */
package com.example.kvk_app_transfer;

class NotificationDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<NotificationData> {

    private final NotificationDataDaoImpl database;

    NotificationDeleteAdapter(NotificationDataDaoImpl db, androidx.room.RoomDatabase _rdb) {
        super(_rdb);
        this.database = db;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `NotificationData` WHERE `id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, NotificationData value) {
        stmt.bindLong(1, value.getId());
    }
}

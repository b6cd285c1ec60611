/*
 * A Room update adapter for NotificationData rows: createQuery supplies the UPDATE statement, and
 * bind fills its nine placeholders from one entity, keyed on the entity's id.
 */
package com.example.kvk_app_transfer;

/**
 * Binds one NotificationData to the statement from createQuery(). Indices 1 to 9 follow the placeholder
 * order in that SQL.
 */
class NotificationUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<NotificationData> {
    /**
     * Reference to the DAO that owns this adapter; the RoomDatabase goes to the superclass, which
     * prepares and runs the statement.
     */
    final NotificationDataDaoImpl database;

    NotificationUpdateAdapter(NotificationDataDaoImpl database, androidx.room.RoomDatabase database2) {
        super(database2);
        this.database = database;
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, NotificationData val) {
        statement.bindLong(1, val.getId());
        // Each nullable text column is bound with bindNull when its getter returns null, so a null
        // value is stored as SQL NULL.
        if (val.getMessage() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, val.getMessage());
        }
        if (val.getAudio() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, val.getAudio());
        }
        if (val.getVideo() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, val.getVideo());
        }
        if (val.getImage() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, val.getImage());
        }
        if (val.getPdf() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, val.getPdf());
        }
        if (val.getSentTime() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, val.getSentTime());
        }
        if (val.getShow() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, val.getShow());
        }
        // The id fills both the SET id slot and the WHERE clause, so the row keeps its id and only
        // the row with that id changes; if no row matches, nothing is updated.
        statement.bindLong(9, val.getId());
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement and roll back its changes.
        return "UPDATE OR ABORT `NotificationData` SET `id` = ?,`message` = ?,`audio` = ?,`video` = ?,`image` = ?,`pdf` = ?,`senttime` = ?,`show` = ? WHERE `id` = ?";
    }
}

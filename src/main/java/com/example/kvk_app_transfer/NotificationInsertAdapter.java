/*
 * Room adapter that inserts a NotificationData entity: createQuery gives an eight-column INSERT,
 * and bind copies the entity's getters into its placeholders in that column order.
 */
package com.example.kvk_app_transfer;

class NotificationInsertAdapter extends androidx.room.EntityInsertionAdapter<NotificationData> {

    private final NotificationDataDaoImpl database;

    NotificationInsertAdapter(NotificationDataDaoImpl db, androidx.room.RoomDatabase _rdb) {
        super(_rdb);
        this.database = db;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict, such as an id that already exists under a unique
        // key, fail the statement instead of replacing the row, and Room reports that as an
        // exception to the caller.
        return "INSERT OR ABORT INTO `NotificationData`(`id`,`message`,`audio`,`video`,`image`,`pdf`,`senttime`,`show`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, NotificationData value) {
        // bindLong is used for id, so getId must yield an integral value.
        stmt.bindLong(1, value.getId());
        // Parameter indexes 1 to 8 must match the column list in createQuery(). A null getter result takes
        // the one-argument call at the same index, while id is always passed as a value.
        if (value.getMessage() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getMessage());
        }
        if (value.getAudio() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getAudio());
        }
        if (value.getVideo() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getVideo());
        }
        if (value.getImage() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getImage());
        }
        if (value.getPdf() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getPdf());
        }
        if (value.getSentTime() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getSentTime());
        }
        if (value.getShow() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getShow());
        }
    }
}

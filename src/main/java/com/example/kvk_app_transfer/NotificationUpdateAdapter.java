package com.example.kvk_app_transfer;

/**
 * Binds one NotificationData to the statement from c(). Indices 1 to 9 follow the placeholder
 * order in that SQL.
 */
class NotificationUpdateAdapter extends b.p.b_2<NotificationData> {
    final NotificationDataDaoImpl database;

    NotificationUpdateAdapter(NotificationDataDaoImpl database, b.p.g_2 database2) {
        super(database2);
        this.database = database;
    }

    @Override
    public void a(b.q.a.f_2 statement, NotificationData val) {
        statement.a(1, val.getId());
        // Each nullable field uses the one-argument call when null and the two-argument call
        // otherwise.
        if (val.getMessage() == null) {
            statement.a(2);
        } else {
            statement.a(2, val.getMessage());
        }
        if (val.getAudio() == null) {
            statement.a(3);
        } else {
            statement.a(3, val.getAudio());
        }
        if (val.getVideo() == null) {
            statement.a(4);
        } else {
            statement.a(4, val.getVideo());
        }
        if (val.getImage() == null) {
            statement.a(5);
        } else {
            statement.a(5, val.getImage());
        }
        if (val.getPdf() == null) {
            statement.a(6);
        } else {
            statement.a(6, val.getPdf());
        }
        if (val.getSentTime() == null) {
            statement.a(7);
        } else {
            statement.a(7, val.getSentTime());
        }
        if (val.getShow() == null) {
            statement.a(8);
        } else {
            statement.a(8, val.getShow());
        }
        // Index 9 is the WHERE key. It gets the same id as index 1, so the row keeps its id.
        statement.a(9, val.getId());
    }

    @Override
    public String c() {
        // OR ABORT makes a constraint violation abort this statement.
        return "UPDATE OR ABORT `NotificationData` SET `id` = ?,`message` = ?,`audio` = ?,`video` = ?,`image` = ?,`pdf` = ?,`senttime` = ?,`show` = ? WHERE `id` = ?";
    }
}

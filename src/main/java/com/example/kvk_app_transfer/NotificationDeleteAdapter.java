package com.example.kvk_app_transfer;

/**
 * Deletes a NotificationData row by id. Only the id of the passed object is used.
 */
class NotificationDeleteAdapter extends b.p.b_2<NotificationData> {

    private final NotificationDataDaoImpl database;

    NotificationDeleteAdapter(NotificationDataDaoImpl db, b.p.g_2 _rdb) {
        super(_rdb);
        this.database = db;
    }

    @Override
    public String c() {
        return "DELETE FROM `NotificationData` WHERE `id` = ?";
    }

    @Override
    public void a(b.q.a.f_2 stmt, NotificationData value) {
        stmt.a(1, value.getId());
    }
}

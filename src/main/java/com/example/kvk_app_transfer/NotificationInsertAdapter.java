package com.example.kvk_app_transfer;

/**
 * Writes one NotificationData object into an insert on the NotificationData table.
 */
class NotificationInsertAdapter extends b.p.c_2<NotificationData> {

    private final NotificationDataDaoImpl database;

    NotificationInsertAdapter(NotificationDataDaoImpl db, b.p.g_2 _rdb) {
        super(_rdb);
        this.database = db;
    }

    @Override
    public String c() {
        // OR ABORT makes a duplicate id fail the insert instead of replacing the stored row. The
        // eight placeholders follow the column order listed here.
        return "INSERT OR ABORT INTO `NotificationData`(`id`,`message`,`audio`,`video`,`image`,`pdf`,`senttime`,`show`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void a(b.q.a.f_2 stmt, NotificationData value) {
        stmt.a(1, value.getId());
        // Parameter indexes 1 to 8 must match the column list in c(). A null getter result takes
        // the one-argument call at the same index, while id is always passed as a value.
        if (value.getTitle() == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.getTitle());
        }
        if (value.getDescription() == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.getDescription());
        }
        if (value.getVenue() == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.getVenue());
        }
        if (value.getContactPerson() == null) {
            stmt.a(5);
        } else {
            stmt.a(5, value.getContactPerson());
        }
        if (value.getContactEmail() == null) {
            stmt.a(6);
        } else {
            stmt.a(6, value.getContactEmail());
        }
        if (value.getContactMobile() == null) {
            stmt.a(7);
        } else {
            stmt.a(7, value.getContactMobile());
        }
        if (value.getDate() == null) {
            stmt.a(8);
        } else {
            stmt.a(8, value.getDate());
        }
    }
}

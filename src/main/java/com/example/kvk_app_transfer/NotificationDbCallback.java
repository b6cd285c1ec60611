package com.example.kvk_app_transfer;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema callback for the NotificationData table. The int goes unchanged to the superclass, and
 * the AppDatabase_Impl is kept for the callbacks below.
 */
class NotificationDbCallback extends b.p.i.a_2 {
    final AppDatabase_Impl database;

    NotificationDbCallback(AppDatabase_Impl appdatabase_impl, int i) {
        super(i);
        database = appdatabase_impl;
    }

    // Creates the schema and stores its identity hash
    @Override
    public void a(b.q.a.b_2 db) {
        // IF NOT EXISTS lets this run against a file that already has the tables without failing.
        // id is the only NOT NULL column.
        db.b("CREATE TABLE IF NOT EXISTS `NotificationData` (`id` INTEGER NOT NULL, `message` TEXT, `audio` TEXT, `video` TEXT, `image` TEXT, `pdf` TEXT, `senttime` TEXT, `show` TEXT, PRIMARY KEY(`id`))");
        db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored hash instead of failing on the primary key.
        db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b02c6169e57e6c813b24cb8dab99cd23\")");
    }

    // Drops the schema
    @Override
    public void b(b.q.a.b_2 db) {
        // Only NotificationData is dropped, and room_master_table stays in place.
        db.b("DROP TABLE IF EXISTS `NotificationData`");
    }

    // Notifies the registered callbacks that the database was created
    @Override
    protected void c(b.q.a.b_2 db) {
        if (database.g != null) {
            // The size is read once, so callbacks appended during the loop are not called.
            int i = database.g.size();
            for (int j = 0; j < i; j++)
                ((b.p.g_2.b_2) database.g.get(j)).a(db);
        }
    }

    // Keeps the opened database and notifies the registered callbacks
    @Override
    public void d(b.q.a.b_2 db) {
        // The field is set first, so it already holds db when database.a(db) and the callbacks
        // run.
        database.a = db;
        database.a(db);
        if (database.g != null) {
            int i = database.g.size();
            for (int j = 0; j < i; j++)
                ((b.p.g_2.b_2) database.g.get(j)).b(db);
        }
    }

    // Checks that the table on disk matches the expected schema
    @Override
    protected void e(b.q.a.b_2 db) {
        // These entries must match the CREATE statement in a. A column added there but not here
        // makes the comparison below fail.
        HashMap<String, b.p.b.a_2.a_3> hashmap = new HashMap<>(8);
        hashmap.put("id", new b.p.b.a_2.a_3("id", "INTEGER", true, 1));
        hashmap.put("message", new b.p.b.a_2.a_3("message", "TEXT", false, 0));
        hashmap.put("audio", new b.p.b.a_2.a_3("audio", "TEXT", false, 0));
        hashmap.put("video", new b.p.b.a_2.a_3("video", "TEXT", false, 0));
        hashmap.put("image", new b.p.b.a_2.a_3("image", "TEXT", false, 0));
        hashmap.put("pdf", new b.p.b.a_2.a_3("pdf", "TEXT", false, 0));
        hashmap.put("senttime", new b.p.b.a_2.a_3("senttime", "TEXT", false, 0));
        hashmap.put("show", new b.p.b.a_2.a_3("show", "TEXT", false, 0));
        HashSet<b.p.b.a_2.b_2> hashset = new HashSet<>(0);
        HashSet<b.p.b.a_2.d_2> hashset1 = new HashSet<>(0);
        b.p.b.a_2 expected = new b.p.b.a_2("NotificationData", hashmap, hashset, hashset1);
        b.p.b.a_2 found = b.p.b.a_2.a(db, "NotificationData");
        // A mismatch throws and names the table, followed by the expected and found descriptions.
        if (!expected.equals(found))
            throw new IllegalStateException((new StringBuilder()).append("Migration didn't properly handle NotificationData").append("(com.example.akmu.kvk_app_transfer.NotificationData).\n Expected:\n").append(expected).append("\n").append(" Found:\n").append(found).toString());
        else
            return;
    }
}

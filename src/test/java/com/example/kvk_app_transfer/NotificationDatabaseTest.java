/*
 * Checks the notification table through the DAO that the DatabaseClient singleton hands out, the
 * same path the screens use. It inserts three rows behind a getById guard, checks the order and
 * the show-flag filter, then hides one row and deletes another.
 */
package com.example.kvk_app_transfer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The notification inbox's database job, through DatabaseClient and AppDatabase's DAO as the
 * screens use it: store what the server sent, list the shown ones, hide one, delete one.
 */
@RunWith(AppRunner.class)
public class NotificationDatabaseTest {

    @Test
    public void storesListsHidesAndDeletesNotifications() {
        // getInstance returns the application-wide database, so this DAO is the one the screens
        // share.
        NotificationDao dao = DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getDatabase().notificationDao();
        // NotificationResponseCallback stores each id once; the second round finds them stored.
        for (int round = 0; round < 2; round++) {
            for (int id = 1; id <= 3; id++) {
                // An empty list from getById is the only absence test, so a rerun of the loop
                // inserts nothing.
                if (dao.getById(id).size() == 0) {
                    NotificationData notification = new NotificationData();
                    notification.setId(id);
                    notification.setMessage("message " + id);
                    notification.setPdf("notice" + id + ".pdf");
                    // "0" + id gives day 01 to 03, so id 3 becomes "03/05/2021 10:30:00"; rows
                    // differ only in id, text and day.
                    notification.setSentTime("0" + id + "/05/2021 10:30:00");
                    notification.setShow("show");
                    dao.insert(notification);
                }
            }
        }
        List<NotificationData> shown = dao.getShown();
        // Ids and sent times rise together here, so the descending 3, 2, 1 holds whichever of them
        // getShown orders by.
        assertEquals(Arrays.asList(3, 2, 1), ids(shown));
        assertEquals("message 3", shown.get(0).getMessage());
        assertEquals("notice3.pdf", shown.get(0).getPdf());
        assertEquals("03/05/2021 10:30:00", shown.get(0).getSentTime());

        // Remove in the inbox's selection mode (NotificationAdapter.markShown) hides the row.
        NotificationData second = shown.get(1);
        second.setShow("not_show");
        // insertOrReplace rewrites the stored row with show "not_show", so it leaves getShown but
        // stays in getAll.
        dao.insertOrReplace(second);
        assertEquals(Arrays.asList(3, 1), ids(dao.getShown()));
        assertEquals(Arrays.asList(3, 2, 1), ids(dao.getAll()));

        // delete removes row 3 from both listings and from getById.
        dao.delete(shown.get(0));
        assertEquals(Arrays.asList(1), ids(dao.getShown()));
        assertEquals(Arrays.asList(2, 1), ids(dao.getAll()));
        assertEquals(0, dao.getById(3).size());
    }

    private static List<Integer> ids(List<NotificationData> rows) {
        // Maps rows to ids in order, so a whole listing compares in one assertEquals.
        List<Integer> ids = new ArrayList<>();
        for (NotificationData row : rows) {
            ids.add(row.getId());
        }
        return ids;
    }
}

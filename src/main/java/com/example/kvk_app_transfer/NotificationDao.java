/*
 * Declares data access for stored NotificationData: reading all entries, reading by id or only the
 * shown entries, plus insert, insert-or-replace and delete.
 */
package com.example.kvk_app_transfer;

import java.util.List;

public interface NotificationDao {

    List<NotificationData> getAll();

    void insert(NotificationData notification);

    void delete(NotificationData notification);

    List<NotificationData> getById(int id);

    List<NotificationData> getShown();

    void insertOrReplace(NotificationData notification);

}

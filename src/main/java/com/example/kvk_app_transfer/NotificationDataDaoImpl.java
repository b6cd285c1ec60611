/*
 * Implements NotificationDao over a Room database for the notificationdata table. Each of the
 * three query methods runs fixed SQL, maps every cursor row by column name into a new
 * NotificationData, and returns rows with the highest id first. The cursor and the pooled
 * statement are released in finally on every path. Writes go through insertion, update and
 * deletion adapters built once in the constructor. Each write runs in its own transaction, which
 * commits only if the adapter call returns without throwing.
 */
package com.example.kvk_app_transfer;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class NotificationDataDaoImpl implements NotificationDao {
  private final RoomDatabase __db;

  /**
   * Used by insert(); built once and reused for every call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNotificationData;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNotificationData;

  /**
   * insertOrReplace goes through this adapter's handle call, not through the insertion adapter.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotificationData;

  /**
   * All three adapters receive the same database, so every write through this DAO goes to one
   * RoomDatabase instance.
   */
  public NotificationDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationData = new NotificationInsertAdapter(this, __db);
    this.__deletionAdapterOfNotificationData = new NotificationDeleteAdapter(this, __db);
    this.__updateAdapterOfNotificationData = new NotificationUpdateAdapter(this, __db);
  }

  @Override
  public List<NotificationData> getShown() {
    // Matches only the literal text 'show' in the show column, so rows holding any other value, or
    // NULL, are left out.
    final String _sql = "SELECT * FROM notificationdata where show='show' ORDER BY id DESC";
    // acquire takes the number of ? placeholders, 0 here. The statement comes from a shared pool
    // and must be released, which finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfAudio = _cursor.getColumnIndexOrThrow("audio");
      final int _cursorIndexOfVideo = _cursor.getColumnIndexOrThrow("video");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfPdf = _cursor.getColumnIndexOrThrow("pdf");
      final int _cursorIndexOfSentTime = _cursor.getColumnIndexOrThrow("senttime");
      final int _cursorIndexOfShow = _cursor.getColumnIndexOrThrow("show");
      // Sized from getCount so the list does not grow during the loop. An empty result gives an
      // empty list, not null.
      final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once and ends
      // when none remain.
      while(_cursor.moveToNext()) {
        final NotificationData _item;
        _item = new NotificationData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpAudio;
        _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        _item.setAudio(_tmpAudio);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        _item.setVideo(_tmpVideo);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpPdf;
        _tmpPdf = _cursor.getString(_cursorIndexOfPdf);
        _item.setPdf(_tmpPdf);
        final String _tmpSentTime;
        _tmpSentTime = _cursor.getString(_cursorIndexOfSentTime);
        _item.setSentTime(_tmpSentTime);
        final String _tmpShow;
        _tmpShow = _cursor.getString(_cursorIndexOfShow);
        _item.setShow(_tmpShow);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationData> getById(final int id) {
    final String _sql = "SELECT * FROM notificationdata where id = ? ORDER BY id DESC";
    // One placeholder, bound at index 1 because SQLite arguments are numbered from 1. For example,
    // id 42 runs the query with id = 42.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfAudio = _cursor.getColumnIndexOrThrow("audio");
      final int _cursorIndexOfVideo = _cursor.getColumnIndexOrThrow("video");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfPdf = _cursor.getColumnIndexOrThrow("pdf");
      final int _cursorIndexOfSentTime = _cursor.getColumnIndexOrThrow("senttime");
      final int _cursorIndexOfShow = _cursor.getColumnIndexOrThrow("show");
      final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationData _item;
        _item = new NotificationData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpAudio;
        _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        _item.setAudio(_tmpAudio);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        _item.setVideo(_tmpVideo);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpPdf;
        _tmpPdf = _cursor.getString(_cursorIndexOfPdf);
        _item.setPdf(_tmpPdf);
        final String _tmpSentTime;
        _tmpSentTime = _cursor.getString(_cursorIndexOfSentTime);
        _item.setSentTime(_tmpSentTime);
        final String _tmpShow;
        _tmpShow = _cursor.getString(_cursorIndexOfShow);
        _item.setShow(_tmpShow);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertOrReplace(final NotificationData user) {
    // Begin, mark successful, end: if handle throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the change back before the exception reaches the caller.
    __db.beginTransaction();
    try {
      __updateAdapterOfNotificationData.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final NotificationData user) {
    __db.beginTransaction();
    try {
      // Any exception from the insertion adapter leaves the transaction unmarked, so nothing is
      // written and the exception propagates.
      __insertionAdapterOfNotificationData.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the id of the given record, inside its own transaction.
   */
  @Override
  public void delete(final NotificationData user) {
    // Same transaction pattern as the other writes, so a failed delete leaves the table unchanged.
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotificationData.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotificationData> getAll() {
    // Same row mapping as getShown but with no filter, so rows with any show value are returned.
    final String _sql = "SELECT * FROM notificationdata ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfAudio = _cursor.getColumnIndexOrThrow("audio");
      final int _cursorIndexOfVideo = _cursor.getColumnIndexOrThrow("video");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfPdf = _cursor.getColumnIndexOrThrow("pdf");
      final int _cursorIndexOfSentTime = _cursor.getColumnIndexOrThrow("senttime");
      final int _cursorIndexOfShow = _cursor.getColumnIndexOrThrow("show");
      final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationData _item;
        _item = new NotificationData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpAudio;
        _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        _item.setAudio(_tmpAudio);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        _item.setVideo(_tmpVideo);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpPdf;
        _tmpPdf = _cursor.getString(_cursorIndexOfPdf);
        _item.setPdf(_tmpPdf);
        final String _tmpSentTime;
        _tmpSentTime = _cursor.getString(_cursorIndexOfSentTime);
        _item.setSentTime(_tmpSentTime);
        final String _tmpShow;
        _tmpShow = _cursor.getString(_cursorIndexOfShow);
        _item.setShow(_tmpShow);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

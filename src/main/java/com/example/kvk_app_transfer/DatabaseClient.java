/*
 * Keeps one process-wide Room database named "kvkdb", built lazily on the first getInstance call
 * and returned to every later caller.
 */
package com.example.kvk_app_transfer;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public class DatabaseClient {

  // For Singleton instantiation
  private static DatabaseClient instance;
  private Context context;

  private AppDatabase database;


  private DatabaseClient(Context context) {
    this.context = context;
    RoomDatabase.Builder<AppDatabase> builder =  Room.databaseBuilder(context, AppDatabase.class, "kvkdb");
    // Permits queries on the main thread, so callers can use the database without moving work to a
    // background thread.
    builder.allowMainThreadQueries();
    database = builder.build();
  }

  /**
   * Synchronized so two simultaneous first calls cannot build two databases; the context from the
   * first call is kept and later contexts are ignored.
   */
  public static synchronized DatabaseClient getInstance(Context context){
    if(instance == null){
      instance = new DatabaseClient(context);
    }
    return instance;
  }

  public AppDatabase getDatabase()
  {
    return  this.database;
  }

}

package com.example.kvk_app_transfer;

import android.content.Context;

public class DatabaseClient {

  // For Singleton instantiation
  private static DatabaseClient instance;
  private Context context;

  private AppDatabase database;


  private DatabaseClient(Context context) {
    this.context = context;
    b.p.g_2.a_2 builder =  b.p.f_2.a(context, AppDatabase.class, "kvkdb");
    builder.a();
    database = (AppDatabase) builder.b();
  }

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

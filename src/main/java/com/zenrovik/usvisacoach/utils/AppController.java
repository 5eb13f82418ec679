package com.zenrovik.usvisacoach.utils;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.zenrovik.usvisacoach.room.RoomDatabaseMiegration;

/**
 * The app's Application, named in the manifest. It holds the one Room database that the start
 * screen fills and the content screens read.
 */
public class AppController extends Application {

    private static AppController mInstance;
    private RoomDatabaseMiegration database;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Builds the database on first use. The screens query it on the main thread.
     */
    public synchronized RoomDatabaseMiegration getDB(Context context) {
        if (database == null) {
            database = Room.databaseBuilder(context.getApplicationContext(), RoomDatabaseMiegration.class, "usvisacoach.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return database;
    }
}

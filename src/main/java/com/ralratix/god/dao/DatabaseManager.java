/*
 * Lazily builds one Room AppDatabase file named love_talk.db and exposes its five DAOs, with every
 * getter forwarding to that same database.
 */
package com.ralratix.god.dao;

import android.content.Context;

import androidx.room.Room;

/** Process-wide database; the screens query on the main thread. */
public class DatabaseManager {
    private static volatile DatabaseManager instance;
    private final AppDatabase db;

    private DatabaseManager(Context context) {
        // Keeps the application context, so a passed Activity is not retained. Contexts passed to
        // later getInstance calls are ignored.
        db = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "love_talk.db")
                .allowMainThreadQueries().build();
    }

    public static DatabaseManager getInstance(Context context) {
        // Double-checked locking on the volatile field creates the instance only once.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) instance = new DatabaseManager(context);
            }
        }
        return instance;
    }

    public WenAnDao getWenAnDao() { return db.getWenAnDao(); }

    public DialogueDao getDialogueDao() { return db.getDialogueDao(); }

    public CaseDao getCaseDao() { return db.getCaseDao(); }

    public WallpaperDao getWallpaperDao() { return db.getWallpaperDao(); }

    public MsgDao getMsgDao() { return db.getMsgDao(); }
}

/*
 * Room database declaration with five entity tables at schema version 1; each abstract getter
 * returns the DAO for one of those tables.
 */
package com.ralratix.god.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.ralratix.god.entitys.CaseEntity;
import com.ralratix.god.entitys.DialogueEntity;
import com.ralratix.god.entitys.MsgEntity;
import com.ralratix.god.entitys.WallpaperEntity;
import com.ralratix.god.entitys.WenAnEntity;

@Database(entities = {CaseEntity.class, DialogueEntity.class, MsgEntity.class, WallpaperEntity.class, WenAnEntity.class}, version = 1, exportSchema = false)
@TypeConverters(ContentConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract CaseDao getCaseDao();

    public abstract DialogueDao getDialogueDao();

    public abstract MsgDao getMsgDao();

    public abstract WallpaperDao getWallpaperDao();

    public abstract WenAnDao getWenAnDao();
}

/*
 * Room data-access contract for WallpaperEntity rows filtered by kind and classes, with a
 * replacing bulk insert and a per-kind count.
 */
package com.ralratix.god.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralratix.god.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperDao {

    @Insert(onConflict = REPLACE)
    void insert(List<WallpaperEntity> list);

    /**
     * GROUP BY classes returns one row per distinct classes value, shuffled; SQLite picks which
     * row of each group is returned.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE kind = :kind  GROUP by classes ORDER  BY  RANDOM()")
    List<WallpaperEntity> getWallpapersByKind(String kind);

    @Query("SELECT * FROM WallpaperEntity WHERE kind = :kind AND classes  = :cla ORDER  BY  RANDOM()  ")
    List<WallpaperEntity> getWallpapersByKindAndClasses(String kind, String cla);

    @Query("SELECT count(*)  FROM WallpaperEntity WHERE kind = :kind")
    long countByType(String kind);

}

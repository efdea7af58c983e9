/*
 * Room data-access contract for MsgEntity rows: a bulk insert that overwrites rows on key conflict
 * and a random sample capped by limit.
 */
package com.ralratix.god.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralratix.god.entitys.MsgEntity;

import java.util.List;

@Dao
public interface MsgDao {
    @Insert(onConflict = REPLACE)
    void insert(List<MsgEntity> list);

    @Query("SELECT * FROM MsgEntity  ORDER  BY  RANDOM() LIMIT :limit ")
    List<MsgEntity> queryList(int limit);
}

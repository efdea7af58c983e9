/*
 * Room data-access contract for DialogueEntity rows: a replacing bulk insert and random selection
 * of rows sharing one type, capped or uncapped.
 */
package com.ralratix.god.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralratix.god.entitys.DialogueEntity;

import java.util.List;

@Dao
public interface DialogueDao {

    @Insert(onConflict = REPLACE)
    void insert(List<DialogueEntity> list);

    @Query("SELECT * FROM DialogueEntity WHERE type = :type  ORDER  BY  RANDOM() LIMIT :limit ")
    List<DialogueEntity> queryListByKey(String type, int limit);

    @Query("SELECT * FROM DialogueEntity WHERE type = :type  ORDER  BY  RANDOM() ")
    List<DialogueEntity> queryByKey(String type);

    /**
     * Counts rows of every type, unlike the per-type queries above.
     */
    @Query("SELECT count(*)  FROM DialogueEntity  ")
    long count();

}

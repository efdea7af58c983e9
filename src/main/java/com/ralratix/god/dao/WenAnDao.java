/*
 * Room DAO contract for WenAnEntity: a batch insert that replaces rows with the same key, a random
 * sample of up to limit rows, and a total row count.
 */
package com.ralratix.god.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralratix.god.entitys.WenAnEntity;

import java.util.List;

@Dao
public interface WenAnDao {

    @Insert(onConflict = REPLACE)
    void insert(List<WenAnEntity> list);

    @Query("SELECT * FROM WenAnEntity ORDER BY RANDOM() LIMIT :limit")
    List<WenAnEntity> queryRandom(int limit);

    @Query("SELECT count(*) FROM WenAnEntity")
    long count();

}

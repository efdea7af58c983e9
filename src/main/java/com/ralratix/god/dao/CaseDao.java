/*
 * Room data-access contract for CaseEntity rows keyed by a type string, offering a replacing bulk
 * insert, random sampling within one type, and a per-type row count.
 */
package com.ralratix.god.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralratix.god.entitys.CaseEntity;

import java.util.List;

@Dao
public interface CaseDao {

    @Insert(onConflict = REPLACE)
    void insert(List<CaseEntity> list);

    /**
     * Rows come back in a fresh random order on each call.
     */
    @Query("SELECT * FROM CaseEntity WHERE type = :type  ORDER  BY  RANDOM() LIMIT :limit ")
    List<CaseEntity> queryByType(String type, int limit);

    @Query("SELECT * FROM CaseEntity WHERE type = :type  ORDER  BY  RANDOM() ")
    List<CaseEntity> getCasesByType(String type);

    @Query("SELECT count(*)  FROM CaseEntity WHERE type = :type ")
    long countByType(String type);

}

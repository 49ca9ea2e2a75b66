/*
 * Room DAO for saved matches: insert takes one entity at a time, queryAll reads every row with no
 * ORDER BY, and delete removes the listed rows by primary key.
 */
package com.tool.clock_in.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.tool.clock_in.entitys.RecordScoreboardEntity;

import java.util.List;

@Dao
public interface RecordScoreboardDao {
    @Insert
    void insert(RecordScoreboardEntity entity);

    @Query("SELECT * FROM RecordScoreboardEntity")
    List<RecordScoreboardEntity> queryAll();

    @Delete
    void delete(List<RecordScoreboardEntity> entities);
}

/*
 * Room DAO for clock-in records: insert takes one or more records, getAll reads the whole table
 * with no ORDER BY, and delete removes the listed rows by primary key.
 */
package com.tool.clock_in.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.tool.clock_in.entitys.ClockInRecord;

import java.util.List;

@Dao
public interface RecordDao {
    @Insert
    void insert(ClockInRecord... records);

    @Query("SELECT * FROM ClockInRecord")
    List<ClockInRecord> getAll();

    @Delete
    void delete(List<ClockInRecord> records);
}

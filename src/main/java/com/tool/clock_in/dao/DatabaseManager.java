/*
 * Room database with one table per entity class and one process-wide instance that is built on
 * first use. getInstance builds it once using double-checked locking. The two abstract getters
 * hand out the DAOs, and Room supplies their bodies.
 */
package com.tool.clock_in.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.tool.clock_in.entitys.ClockInRecord;
import com.tool.clock_in.entitys.RecordScoreboardEntity;

/**
 * The app's database: clock-in records and saved matches. The screens query it on the main thread.
 */
@Database(entities = {ClockInRecord.class, RecordScoreboardEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // Volatile, so a thread that sees a non-null instance also sees it fully built; this works
    // together with the second null check done under the lock.
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // Passing the application context keeps the singleton from holding an
                    // Activity, and the fixed file name means every caller opens the same
                    // database.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "clock_in.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract RecordDao getRecordDao();

    public abstract RecordScoreboardDao getRecordScoreboardDao();
}

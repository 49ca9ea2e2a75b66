/*
 * Room table row for one saved match: the suffixes 01 and 02 pair each player's name with that
 * player's score. Room assigns the id on insert, and the deletion mark is kept out of the table.
 */
package com.tool.clock_in.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One saved match: both names and scores, the time played in milliseconds and when it was saved.
 */
@Entity
public class RecordScoreboardEntity {
    /**
     * Left at 0 for a new match so that Room generates the row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name01;
    private String name02;
    /**
     * Score of the player in name01; fraction02 likewise belongs to name02.
     */
    private int fraction01;
    private int fraction02;
    /**
     * Match length in milliseconds, the unit that VTBStringUtils.millisecondsConvertToHMS turns
     * into HH:MM:SS.
     */
    private long timeTotal;
    private long saveTime;
    /**
     * Marked for deletion in the history's edit mode; not stored.
     */
    @Ignore
    private boolean se;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName01() {
        return name01;
    }

    public void setName01(String name01) {
        this.name01 = name01;
    }

    public String getName02() {
        return name02;
    }

    public void setName02(String name02) {
        this.name02 = name02;
    }

    public int getFraction01() {
        return fraction01;
    }

    public void setFraction01(int fraction01) {
        this.fraction01 = fraction01;
    }

    public int getFraction02() {
        return fraction02;
    }

    public void setFraction02(int fraction02) {
        this.fraction02 = fraction02;
    }

    public long getTimeTotal() {
        return timeTotal;
    }

    public void setTimeTotal(long timeTotal) {
        this.timeTotal = timeTotal;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public boolean isSe() {
        return se;
    }

    public void setSe(boolean se) {
        this.se = se;
    }
}

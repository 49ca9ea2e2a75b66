/*
 * Room table row for a single clock-in: Room assigns the id on insert and stores the other four
 * fields, while the deletion mark stays in memory only.
 */
package com.tool.clock_in.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One clock-in: a picture, what was done, when, and its kind (food, study, mood or other).
 */
@Entity
public class ClockInRecord {
    /**
     * Left at 0 on a new record so that autoGenerate lets Room assign the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String imageFilePath;
    private String content;
    private long createTime;
    /**
     * Kind stored as plain text; the class comment names food, study, mood or other, but nothing
     * here limits the value to those.
     */
    private String classifyName;
    /**
     * Marked for deletion in the list's edit mode; not stored.
     */
    @Ignore
    private boolean se;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public boolean isSe() {
        return se;
    }

    public void setSe(boolean se) {
        this.se = se;
    }
}

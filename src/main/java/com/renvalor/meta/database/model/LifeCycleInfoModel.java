/*
 * Persistent record of one timed span for a named class, mapped to the life_cycle_info table. It
 * holds start, end and running time together with three link values and a database-assigned _id.
 * All values come in through the constructor or setters; nothing here computes or validates them.
 */
package com.renvalor.meta.database.model;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.renvalor.meta.database.model.base.BaseModel;

@Table("life_cycle_info")
public class LifeCycleInfoModel extends BaseModel {
    /**
     * Auto-increment key left at the default 0 by the constructor.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long _id;
    /**
     * A name string only, with no tie to a loaded Class object.
     */
    private String className;
    private long startTime;
    private long endTime;
    /**
     * Stored as given rather than computed: startTime 2000 and endTime 9000 need not yield 7000,
     * and a negative value is accepted.
     */
    private long runningTime;
    private long linkDeviceInfoId;
    private long linkAppInfoId;
    private long linkConfigInfoId;


    /**
     * Argument order matters because six of the seven are longs: swapping startTime and endTime,
     * or two link values, compiles silently.
     */
    public LifeCycleInfoModel(String className, long startTime, long endTime, long runningTime, long linkDeviceInfoId, long linkAppInfoId, long linkConfigInfoId) {
        this.className = className;
        this.startTime = startTime;
        this.endTime = endTime;
        this.runningTime = runningTime;
        this.linkDeviceInfoId = linkDeviceInfoId;
        this.linkAppInfoId = linkAppInfoId;
        this.linkConfigInfoId = linkConfigInfoId;
    }

    public String getClassName() {
        return className;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getLinkAppInfoId() {
        return linkAppInfoId;
    }

    public long getLinkConfigInfoId() {
        return linkConfigInfoId;
    }

    public long getLinkDeviceInfoId() {
        return linkDeviceInfoId;
    }

    public long getRunningTime() {
        return runningTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long get_id() {
        return _id;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Nothing keeps endTime at or after startTime.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLinkAppInfoId(long linkAppInfoId) {
        this.linkAppInfoId = linkAppInfoId;
    }

    public void setLinkConfigInfoId(long linkConfigInfoId) {
        this.linkConfigInfoId = linkConfigInfoId;
    }

    public void setLinkDeviceInfoId(long linkDeviceInfoId) {
        this.linkDeviceInfoId = linkDeviceInfoId;
    }

    public void setRunningTime(long runningTime) {
        this.runningTime = runningTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}

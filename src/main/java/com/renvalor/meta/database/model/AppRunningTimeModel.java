/*
 * Persistent record of one running span, mapped to the app_running_time table. It holds start and
 * end times, a separately supplied foreground duration and an app link value, plus a
 * database-assigned _id.
 */
package com.renvalor.meta.database.model;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.renvalor.meta.database.model.base.BaseModel;

@Table("app_running_time")
public class AppRunningTimeModel extends BaseModel {
    /**
     * Auto-increment key; the constructor never sets it.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long _id;
    private long startTime;
    private long endTime;
    /**
     * Not derived from the two times: with startTime 1000 and endTime 5000 the caller may store
     * 3000, and nothing here checks it.
     */
    private long durationForeground;
    private long linkAppInfoId;

    /**
     * No equals or hashCode override here, so comparing two instances relies on the inherited
     * methods.
     */
    public AppRunningTimeModel(long startTime, long endTime, long durationForeground, long linkAppInfoId) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.durationForeground = durationForeground;
        this.linkAppInfoId = linkAppInfoId;
    }

    public long getDurationForeground() {
        return durationForeground;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getLinkAppInfoId() {
        return linkAppInfoId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long get_id() {
        return _id;
    }

    public void setDurationForeground(long durationForeground) {
        this.durationForeground = durationForeground;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLinkAppInfoId(long linkAppInfoId) {
        this.linkAppInfoId = linkAppInfoId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}

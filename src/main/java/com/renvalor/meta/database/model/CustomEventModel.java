/*
 * Persistent record of one named event and its value, mapped to the custom_event_info table. It
 * carries three long link fields and a database-assigned _id.
 */
package com.renvalor.meta.database.model;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.renvalor.meta.database.model.base.BaseModel;

@Table("custom_event_info")
public class CustomEventModel extends BaseModel {
    /**
     * Auto-increment key; the constructor leaves it at 0.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long _id;
    private String eventName;
    /**
     * Free text, with no length or null check here.
     */
    private String eventValue;
    /**
     * The three link fields are plain longs with no relation annotation, stored as ordinary
     * columns; nothing here checks that they match existing rows.
     */
    private long linkDeviceInfoId;
    private long linkAppInfoId;
    private long linkConfigInfoId;

    /**
     * Three adjacent long parameters: passing the link values in the wrong order compiles without
     * complaint.
     */
    public CustomEventModel(String eventName, String eventValue, long linkDeviceInfoId, long linkAppInfoId, long linkConfigInfoId) {
        this.eventName = eventName;
        this.eventValue = eventValue;
        this.linkDeviceInfoId = linkDeviceInfoId;
        this.linkAppInfoId = linkAppInfoId;
        this.linkConfigInfoId = linkConfigInfoId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventValue() {
        return eventValue;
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

    public long get_id() {
        return _id;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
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

    public void set_id(long _id) {
        this._id = _id;
    }
}

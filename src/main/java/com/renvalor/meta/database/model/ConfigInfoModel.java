/*
 * Persistent record of one identifier set, mapped to the config_info table: a device id plus two
 * externally supplied unique ids, with a database-assigned _id. Equality ignores that key, so
 * instances holding the same three strings match whatever their _id.
 */
package com.renvalor.meta.database.model;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.renvalor.meta.database.model.base.BaseModel;

import java.util.Objects;

@Table("config_info")
public class ConfigInfoModel extends BaseModel {
    /**
     * Auto-increment key left at 0 by the constructor.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long _id;
    private String deviceId;
    private String thirdPartyAndroidUniqueId;
    private String thirdPartyLinkedDeviceUniqueId;


    public ConfigInfoModel(String deviceId, String thirdPartyAndroidUniqueId, String thirdPartyLinkedDeviceUniqueId) {
        this.deviceId = deviceId;
        this.thirdPartyAndroidUniqueId = thirdPartyAndroidUniqueId;
        this.thirdPartyLinkedDeviceUniqueId = thirdPartyLinkedDeviceUniqueId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        ConfigInfoModel configInfoModel = (ConfigInfoModel) o;
        return Objects.equals(this.deviceId, configInfoModel.deviceId)
                && Objects.equals(this.thirdPartyAndroidUniqueId, configInfoModel.thirdPartyAndroidUniqueId)
                && Objects.equals(this.thirdPartyLinkedDeviceUniqueId, configInfoModel.thirdPartyLinkedDeviceUniqueId);
    }
    
    @Override
    public int hashCode() {

        // Built from the same three strings as equals; Objects.hash accepts nulls, so an all-null
        // instance still hashes without error.
        return Objects.hash(deviceId, thirdPartyAndroidUniqueId, thirdPartyLinkedDeviceUniqueId);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getThirdPartyAndroidUniqueId() {
        return thirdPartyAndroidUniqueId;
    }

    public String getThirdPartyLinkedDeviceUniqueId() {
        return thirdPartyLinkedDeviceUniqueId;
    }

    public long get_id() {
        return _id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Changing any of the three strings alters equals and hashCode, so do it before placing the
     * instance in a hash-based collection.
     */
    public void setThirdPartyAndroidUniqueId(String thirdPartyAndroidUniqueId) {
        this.thirdPartyAndroidUniqueId = thirdPartyAndroidUniqueId;
    }

    public void setThirdPartyLinkedDeviceUniqueId(String thirdPartyLinkedDeviceUniqueId) {
        this.thirdPartyLinkedDeviceUniqueId = thirdPartyLinkedDeviceUniqueId;
    }

    /**
     * _id plays no part in equality, so reassigning it changes neither result.
     */
    public void set_id(long _id) {
        this._id = _id;
    }
}

/*
 * A LiteOrm row of the device_info table that holds a handset's model and system version; both are
 * set only by the constructor and read back through the two getters.
 */
package com.renvalor.meta.database.model;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.renvalor.meta.database.model.base.BaseModel;

/** The handset the app runs on: its model (device) and system version. */
@Table("device_info")
public class DeviceInfoModel extends BaseModel {
    /**
     * The database numbers each row on insert; nothing here assigns it.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long _id;
    private String device;
    private String versionName;

    public DeviceInfoModel(String device, String versionName) {
        this.device = device;
        this.versionName = versionName;
    }

    public String getDevice() {
        return device;
    }

    public String getVersionName() {
        return versionName;
    }
}

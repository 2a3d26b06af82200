package com.garnovex.app.component.device.setting.template.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A named receiver setting template (table DeviceSettingTemplateEntity); its commands are the
 * RtkCommandEntity rows whose refTemplateID is this templateID.
 */
@Entity(tableName = "DeviceSettingTemplateEntity")
public class DeviceSettingTemplateEntity {
    @PrimaryKey(autoGenerate = true)
    private long templateID;
    private String name;
    private long createDate;

    public long getTemplateID() { return templateID; }
    public void setTemplateID(long templateID) { this.templateID = templateID; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getCreateDate() { return createDate; }
    public void setCreateDate(long createDate) { this.createDate = createDate; }
}

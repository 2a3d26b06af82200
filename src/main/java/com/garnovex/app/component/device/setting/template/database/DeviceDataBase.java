/*
 * Declares the two entities it stores, templates and their commands; Room supplies the
 * implementation and its DAO getter.
 */
package com.garnovex.app.component.device.setting.template.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * Room database of the receiver setting templates (SouthRTKDevice.db).
 */
@Database(entities = {DeviceSettingTemplateEntity.class, RtkCommandEntity2.class}, version = 1, exportSchema = false)
public abstract class DeviceDataBase extends RoomDatabase {
    public abstract DeviceSettingTemplateDao getDeviceTemplateDao();
}

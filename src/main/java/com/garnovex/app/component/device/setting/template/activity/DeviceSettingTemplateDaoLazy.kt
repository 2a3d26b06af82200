/*
 * Supplies the template DAO as a no-argument function, fetching it from the database manager's
 * shared instance on every call.
 */
package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.setting.template.database.DeviceDatabaseManager
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateDao

internal object DeviceSettingTemplateDaoLazy : () -> DeviceSettingTemplateDao {
    override fun invoke(): DeviceSettingTemplateDao =
        DeviceDatabaseManager.getInstance().getDao()
}

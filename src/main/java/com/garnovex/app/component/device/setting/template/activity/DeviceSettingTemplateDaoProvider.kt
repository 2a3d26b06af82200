/*
 * On each invocation, returns the template DAO from the instance that
 * DeviceDatabaseManager.getInstance gives.
 */
package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.setting.template.database.DeviceDatabaseManager
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateDao

internal object DeviceSettingTemplateDaoProvider : () -> DeviceSettingTemplateDao {
    override fun invoke(): DeviceSettingTemplateDao = DeviceDatabaseManager.getInstance().getDao()
}

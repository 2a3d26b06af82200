/*
 * Looks up a template's stored command by template ID and command key. It uses a DAO taken from
 * DeviceDatabaseManager only on first use.
 */
package com.garnovex.app.component.device.setting.template.database

import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum

class DeviceSettingTemplateService {
    private val daoLazy = lazy { DeviceDatabaseManager.getInstance().dao }

    private val deviceSettingTemplateDao: DeviceSettingTemplateDao by daoLazy

    /**
     * Throws NullPointerException when the enum constant's dbKey is null.
     */
    fun findRtkCommandByEnum(refTemplateId: Long, rtkCmdDBKeyEnum: RTKCMDEnum): RtkCommandEntity2? {
        return deviceSettingTemplateDao.findCommandByTemplateAndKey(refTemplateId, rtkCmdDBKeyEnum.dbKey!!)
    }

    fun findRtkCommandByKey(refTemplateId: Long, cmdKey: String): RtkCommandEntity2? {
        return deviceSettingTemplateDao.findCommandByTemplateAndKey(refTemplateId, cmdKey)
    }
}

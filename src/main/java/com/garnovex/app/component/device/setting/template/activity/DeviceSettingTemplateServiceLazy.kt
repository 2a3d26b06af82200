/*
 * Supplies a template service as a no-argument function, building a new instance on each call.
 */
package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateService

internal object DeviceSettingTemplateServiceLazy : () -> DeviceSettingTemplateService {
    override fun invoke(): DeviceSettingTemplateService =
        DeviceSettingTemplateService()
}

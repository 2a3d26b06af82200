/*
 * Builds a new DeviceSettingTemplateService on every invocation, so callers never share an
 * instance through it.
 */
package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateService

internal object DeviceSettingTemplateServiceProvider : () -> DeviceSettingTemplateService {
    override fun invoke(): DeviceSettingTemplateService = DeviceSettingTemplateService()
}

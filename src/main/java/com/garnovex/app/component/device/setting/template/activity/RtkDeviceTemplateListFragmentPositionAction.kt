/*
 * Deletes the template at a fixed adapter position when invoked as a no-argument callback.
 */
package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateItem

internal class RtkDeviceTemplateListFragmentPositionAction(private val fragment: RtkDeviceTemplateListFragment,
                                                           private val position: Int
) : () -> Unit {
    override fun invoke() {
        // The item at position must be a DeviceSettingTemplateItem, else the cast throws; deletion
        // goes by its templateName.
        fragment.templateDao.deleteTemplate((fragment.templateAdapter.data[position] as DeviceSettingTemplateItem).templateName)
    }
}

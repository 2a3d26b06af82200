/*
 * Prepares the commands for a rover from a template. Cutoff angle and radio route are the only
 * looked-up keys, taken from enum keys rather than literals. getExtraCommands adds the current
 * data link plus the radio or network commands it calls for. buildCommandList is inherited, so no
 * start command is appended.
 */
package com.garnovex.app.component.device.setting.template.command.group

import com.garnovex.app.component.device.setting.template.command.TemplateCommandExecuteService
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum

class RoverRTKCommandExecuteGroup(
    templateId: Long,
    executeListener: TemplateCommandExecuteService.ExecuteListener? = null,
) : AbstractRTKCommandExecuteGroup(templateId, executeListener) {

    override fun initSupportCommands() {
        // 截止角
        supportCommandList.add(RTKCMDEnum.GNSS_CUTANGLE.key)
        // 差分模块路由
        supportCommandList.add(RTKCMDEnum.DEVICE_RADIO_ROUTE.key)
    }

    override fun getExtraCommands(): List<RtkCommandEntity2> {
        val result = mutableListOf<RtkCommandEntity2>()
        with(
            deviceSettingTemplateService.findRtkCommandByEnum(
                templateId,
                RTKCMDEnum.CUR_DATALINK
            )
        ) {
            // The data link entry must exist, since the !! throws otherwise, and it is always the
            // first entry in the result.
            assert(null != this)
            result.add(this!!)

            // 根据数据链准备参数
            when (value) {
                // DUAL is not listed in this when, so for a rover it adds nothing beyond the data
                // link entry, the same as these three links and any unmatched value.
                RTKCMDParamsEnum.BLUETOOTH.value, // 蓝牙模块
                RTKCMDParamsEnum.WISELINK.value, // 物联网模块
                RTKCMDParamsEnum.CMCC.value, // 中国移动5G模块
                -> Unit
                RTKCMDParamsEnum.CELLULAR_NET.value, // 移动网络
                RTKCMDParamsEnum.WIFI.value -> { // WiFi网络
                    result.addAll(getNetworkCommands(templateId, this))
                }
                RTKCMDParamsEnum.UHF.value -> {// 内置电台
                    result.addAll(getUhfCommands(templateId))
                }
            }
        }
        return result
    }
}

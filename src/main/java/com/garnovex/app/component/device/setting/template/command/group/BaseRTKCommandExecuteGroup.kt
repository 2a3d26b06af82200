/*
 * Prepares the commands that set up a base station from a template. initSupportCommands lists the
 * base station parameter keys, and buildCommandList appends a start-base command after the stored
 * parameters. getExtraCommands adds the current data link entry, followed by the radio or network
 * commands that link calls for.
 */
package com.garnovex.app.component.device.setting.template.command.group

import com.garnovex.app.component.device.setting.template.command.TemplateCommandExecuteService
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum

class BaseRTKCommandExecuteGroup(
    templateId: Long,
    executeListener: TemplateCommandExecuteService.ExecuteListener? = null,
) : AbstractRTKCommandExecuteGroup(templateId, executeListener) {

    override fun initSupportCommands() {
        // 差分类型
        supportCommandList.add("GNSS.BASE.DIFFTYPE")
        // 基准数据更新率
        supportCommandList.add("GNSS.BASE.INTERVAL")
        // 天线测量方式
        supportCommandList.add("ANTENNA.MEASUREMENT.METHOD")
        // 天线高
        supportCommandList.add("ANTENNA.MEASUREMENT.HEIGHT")
        // PDOP
        supportCommandList.add("GNSS.BASE.PDOP")
        // 截止角
        supportCommandList.add("GNSS.CUTANGLE")
        // 基站起始观测
        supportCommandList.add("GNSS.BASE.START_POSITION")
        // 基站初始化方式
        supportCommandList.add("GNSS.BASE.START_MODE")
    }

    /**
     * 基准站 - 开启基准站
     */
    override fun buildCommandList(): List<RtkCommandEntity2> {
        // GNSS.BASE.START_BASE is appended after every looked-up parameter, so it is always the
        // last entry; it carries type 1 and no value.
        return super.buildCommandList().toMutableList().apply {
            add(RtkCommandEntity2().also {
                it.key = "GNSS.BASE.START_BASE"
                it.type = 1
            })
        }
    }

    /**
     * 基准站获取数据链参数
     */
    override fun getExtraCommands(): List<RtkCommandEntity2> {
        val result = mutableListOf<RtkCommandEntity2>()
        // The current data link must be stored in the template. It becomes the first entry, and
        // its value picks the entries that follow.
        with(
            deviceSettingTemplateService.findRtkCommandByEnum(
                templateId,
                RTKCMDEnum.CUR_DATALINK
            )
        ) {
            assert(null != this)
            result.add(this!!)

            // 根据数据链准备参数
            when (value) {
                // These links add nothing beyond the data link entry, and so does any value not
                // matched below.
                RTKCMDParamsEnum.BLUETOOTH.value, // 蓝牙模块
                RTKCMDParamsEnum.WISELINK.value, // 物联网模块
                RTKCMDParamsEnum.CMCC.value, // 中国移动5G模块
                -> Unit
                // DUAL is routed to network commands only, where it gets the cellular entries and
                // no radio entries.
                RTKCMDParamsEnum.CELLULAR_NET.value, // 移动网络
                RTKCMDParamsEnum.WIFI.value, // WiFi网络
                RTKCMDParamsEnum.DUAL.value -> { // 电台 + 网络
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

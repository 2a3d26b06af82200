/*
 * Assembles, for one stored settings template, the ordered list of RtkCommandEntity2 entries that
 * a device setting group sends. A subclass fills supportCommandList in initSupportCommands, which
 * must run before buildCommandList. buildCommandList then looks up each key under templateId and
 * keeps the ones it finds. getExtraCommands lets a subclass add entries chosen by the template's
 * data link, built with the shared getUhfCommands and getNetworkCommands helpers. Every lookup
 * goes through one lazily created DeviceSettingTemplateService per group instance.
 */
package com.garnovex.app.component.device.setting.template.command.group

import com.garnovex.app.component.device.setting.template.command.TemplateCommandExecuteService
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateService
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum

abstract class AbstractRTKCommandExecuteGroup(
    val templateId: Long,
    val executeListener: TemplateCommandExecuteService.ExecuteListener? = null,
) {
    /**
     * The service is created on first access and reused by every later lookup in this group, so a
     * group that never looks anything up never builds it.
     */
    protected val deviceSettingTemplateService: DeviceSettingTemplateService by lazy {
        DeviceSettingTemplateService()
    }

    /**
     * 支持参数名称列表
     */
    protected val supportCommandList = mutableListOf<String>()

    /**
     * Must add the keys this group handles. It is not called from the constructor, so callers run
     * it once before buildCommandList; running it twice adds each key again and duplicates the
     * looked-up entries.
     */
    abstract fun initSupportCommands()

    /**
     * Returns entries in the order of supportCommandList, and keys with no stored row are dropped
     * silently: eight keys with two missing give six entries. The result is empty if
     * initSupportCommands has not run.
     */
    open fun buildCommandList(): List<RtkCommandEntity2> {
        val result = mutableListOf<RtkCommandEntity2>()
        supportCommandList.forEach {
            with(deviceSettingTemplateService.findRtkCommandByKey(templateId, it)) {
                // 数据库中不存在的参数直接跳过
                if (null != this) {
                    result.add(this)
                }
            }
        }
        return result
    }

    /**
     * 获取额外的指令列表
     * 额外指令通用的准备流程：
     *      1. 获取当前数据链
     *      2. 根据数据链，添加指令
     */
    open fun getExtraCommands(): List<RtkCommandEntity2> {
        // By default there are no data-link-dependent commands; groups that need them override
        // this.
        return listOf()
    }

    /**
     * 获取电台相关指令
     */
    protected fun getUhfCommands(templateId: Long): List<RtkCommandEntity2> {
        // The result is ordered as frequency, power, air baud rate, protocol, the FARLINK-only
        // entries, then current channel. Each required entry must exist in the template, because
        // the !! after each assert throws NullPointerException when the lookup returns null. For
        // example, protocol FARLINK with base fix ON gives eight entries, while any other protocol
        // gives five.
        val result = mutableListOf<RtkCommandEntity2>()
        // 电台频率
        with(
            deviceSettingTemplateService.findRtkCommandByEnum(
                templateId,
                RTKCMDEnum.UHF_CH_FREQUENCY
            )
        ) {
            assert(null != this)
            result.add(this!!)
        }
        // 电台功率
        with(
            deviceSettingTemplateService.findRtkCommandByEnum(
                templateId,
                RTKCMDEnum.UHF_POWER
            )
        ) {
            assert(null != this)
            result.add(this!!)
        }
        // 空中波特率
        with(
            deviceSettingTemplateService.findRtkCommandByEnum(
                templateId,
                RTKCMDEnum.UHF_BAUDRATE_AIR
            )
        ) {
            assert(null != this)
            result.add(this!!)
        }
        // 电台协议
        with(
            deviceSettingTemplateService.findRtkCommandByEnum(
                templateId,
                RTKCMDEnum.UHF_PROTOCOL
            )
        ) {
            assert(null != this)
            result.add(this!!)
            // The same object is already in result, so setting enabled here still marks the
            // returned protocol entry.
            enabled = true
            // Only the FARLINK protocol pulls in performance mode and base fix, both marked
            // enabled.
            if (this.value == RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value) {
                // 远距离模式
                with(
                    deviceSettingTemplateService.findRtkCommandByEnum(
                        templateId,
                        RTKCMDEnum.UHF_PERFORMANCE_MODE
                    )
                ) {
                    assert(null != this)
                    this!!.enabled = true
                    result.add(this)
                }
                // 基站记忆开机工作模式
                with(
                    deviceSettingTemplateService.findRtkCommandByEnum(
                        templateId,
                        RTKCMDEnum.UHF_BASE_FIX
                    )
                ) {
                    assert(null != this)
                    this!!.enabled = true
                    result.add(this)
                    // Base ID is added only when base fix is ON, and it comes directly after the
                    // base fix entry.
                    if (this.value == RTKCMDParamsEnum.ON.value) {
                        // 基站ID
                        with(
                            deviceSettingTemplateService.findRtkCommandByEnum(
                                templateId,
                                RTKCMDEnum.UHF_BASE_ID
                            )
                        ) {
                            assert(null != this)
                            result.add(this!!)
                            enabled = true
                        }
                    }
                }
            }
        }
        // 电台频道
        with(
            deviceSettingTemplateService.findRtkCommandByKey(
                templateId,
                "UHF.CUR_CHANNEL"
            )
        ) {
            // Channel is looked up by a literal key rather than an enum and is always the last
            // radio entry.
            assert(null != this)
            result.add(this!!)
        }
        return result
    }

    /**
     * Builds the commands for network-type data links from dataLinkEnt.value. The NTRIP work
     * parameters always come first and must exist, since the !! throws otherwise. A value
     * containing the substring WIFI adds Wi-Fi entries, and a value equal to CELLULAR_NET or DUAL
     * adds cellular entries; both checks run, so one value can trigger both blocks.
     */
    protected fun getNetworkCommands(
        templateId: Long,
        dataLinkEnt: RtkCommandEntity2
    ): List<RtkCommandEntity2> {
        val result = mutableListOf<RtkCommandEntity2>()
        // 网络参数设置
        with(
            deviceSettingTemplateService.findRtkCommandByEnum(
                templateId,
                RTKCMDEnum.TRANSPORTATION_NTRIP_WORKPARA
            )!!
        ) {
            assert(null != this)
            result.add(this)
        }
        if (dataLinkEnt.value.contains("WIFI")) {
            // 板载WIFI
            result.add(RtkCommandEntity2().also {
                it.key = RTKCMDEnum.NETWORK_WIFI_ENABLE.key
                it.value = RTKCMDParamsEnum.ON.value
            })
            result.add(RtkCommandEntity2().also {
                it.key = RTKCMDEnum.NETWORK_WIFI_WORK_MODE_ENABLE.key
                it.value = RTKCMDParamsEnum.CLIENT.value
            })
            with(
                deviceSettingTemplateService.findRtkCommandByEnum(
                    templateId,
                    RTKCMDEnum.NETWORK_WIFI_CLIENT_WORKPARA
                )
            ) {
                assert(null != this)
                result.add(this!!)
            }
        }
        if (dataLinkEnt.value == RTKCMDParamsEnum.CELLULAR_NET.value || dataLinkEnt.value == RTKCMDParamsEnum.DUAL.value) {

            // APN - 为空不设置
            with(
                deviceSettingTemplateService.findRtkCommandByEnum(
                    templateId,
                    RTKCMDEnum.NETWORK_CELLULAR_NET_APN
                )
            ) {
                // A missing or blank APN field is skipped so that no empty value is sent; the user
                // and password checks below follow the same rule.
                if (null != this && this.value.isNotBlank()) {
                    result.add(this)
                }
            }

            // APN_USER - 为空不设置
            with(
                deviceSettingTemplateService.findRtkCommandByEnum(
                    templateId,
                    RTKCMDEnum.NETWORK_CELLULAR_NET_APN_USER
                )
            ) {
                if (null != this && this.value.isNotBlank()) {
                    result.add(this)
                }
            }

            // APN_PASSWORD - 为空不设置
            with(
                deviceSettingTemplateService.findRtkCommandByEnum(
                    templateId,
                    RTKCMDEnum.NETWORK_CELLULAR_NET_APN_PASSWORD
                )
            ) {
                if (null != this && this.value.isNotBlank()) {
                    result.add(this)
                }
            }

            // Unlike the APN fields, SIM choice is required and ends the cellular block.
            with(
                deviceSettingTemplateService.findRtkCommandByEnum(
                    templateId,
                    RTKCMDEnum.NETWORK_CELLULAR_NET_SIM_CHOOSE
                )
            ) {
                assert(null != this)
                result.add(this!!)
            }
        }
        return result
    }

}

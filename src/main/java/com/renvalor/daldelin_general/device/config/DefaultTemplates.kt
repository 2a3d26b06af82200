/*
 * Builds the app's stock GNSS receiver templates as TemplateBean objects. Three private factories
 * each create a template with a fresh random UUID and a type code (0 rover, 1 base, 2 static). The
 * rover and base factories also seed radio defaults when the data link is UHF, and the base
 * factory attaches an empty network item for cellular, dual and Wi-Fi links. getDefaultTemplates
 * runs the factories, overrides some fields, names the results from a string resource and returns
 * them in a set order. getFixedCorsTemplate builds a single network rover that is marked fixed.
 */
package com.renvalor.daldelin_general.device.config

import android.content.Context
import com.garnovex.library.configure.NetworkConfigInfo
import com.garnovex.library.device.gnss.BaseBean
import com.garnovex.library.device.gnss.RoverBean
import com.garnovex.library.device.gnss.StaticBean
import com.garnovex.library.device.gnss.TemplateBean
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum
import com.renvalor.daldelin_general.R
import java.util.UUID

class DefaultTemplates {

    /**
     * Returns a type-1 template whose base bean is built for the given link. Links other than UHF,
     * cellular, dual and Wi-Fi get no extra defaults, and roverBean and staticBean are not touched
     * here.
     */
    private fun createBaseTemplate(value: RTKCMDParamsEnum): TemplateBean {
        val templateBean = TemplateBean()
        templateBean.uuid = UUID.randomUUID()
        templateBean.type = 1

        templateBean.baseBean = BaseBean(value)
        //Fill default configuration

        when(value){
            RTKCMDParamsEnum.UHF -> {
                templateBean.baseBean?.dataLinkSettingBean?.let {
                    it.channelID = 4
                    it.airBaudRate = "9600"

                    it.protocol = RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK
                    it.highPerformanceMode = false
                    it.radioRelay = false
                    it.baseStationSmartLock = false
                }
            }
            RTKCMDParamsEnum.CELLULAR_NET -> {
                templateBean.baseBean?.let { it.corsConfigBean = NetworkConfigInfo.NetworkItem() }
            }

            RTKCMDParamsEnum.DUAL -> {
                templateBean.baseBean?.let { it.corsConfigBean = NetworkConfigInfo.NetworkItem() }
            }
            RTKCMDParamsEnum.WIFI -> {
                templateBean.baseBean?.let { it.corsConfigBean = NetworkConfigInfo.NetworkItem() }
            }
            else -> {}
        }

        return templateBean
    }

    /**
     * Returns a type-0 template for the given link. baseBean and staticBean are cleared explicitly
     * so only roverBean carries settings, and only a UHF link gets radio defaults.
     */
    private fun createRoverTemplate(value: RTKCMDParamsEnum): TemplateBean {
        val templateBean = TemplateBean()
        templateBean.type = 0
        templateBean.uuid = UUID.randomUUID()

        templateBean.baseBean = null // 移动站没有基站
        templateBean.staticBean = null // 移动站没有静态模式

        templateBean.roverBean = RoverBean(value)
        when(value){
            RTKCMDParamsEnum.UHF -> {
                templateBean.roverBean?.dataLinkSettingBean?.let {
                    it.channelID = 4
                    it.airBaudRate = "9600"

                    it.protocol = RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK
                    it.highPerformanceMode = false
                    it.radioRelay = false
                    it.baseStationSmartLock = false
                }
            }
            else -> {}
        }

        return templateBean
    }

    /**
     * Returns a type-2 template with an empty point name and with satelliteEnableAngle and pdop
     * set to zero.
     */
    private fun createStaticTemplate(): TemplateBean {
        val templateBean = TemplateBean()
        templateBean.uuid = UUID.randomUUID()
        templateBean.type = 2

        val staticBean = StaticBean()
        staticBean.staticPointName = ""
        staticBean.satelliteEnableAngle = 0
        staticBean.pdop = 0.0

        templateBean.staticBean = staticBean
        return templateBean
    }

    /**
     * Each call builds four new templates with new UUIDs, in this order: UHF rover, UHF base,
     * Bluetooth network rover, then static.
     */
    fun getDefaultTemplates(context: Context): List<TemplateBean> {
        val templateBeans = mutableListOf<TemplateBean>()

        var rtkcmdpe = RTKCMDParamsEnum.UHF

        //创建移动站配置
        val roverBean = createRoverTemplate(rtkcmdpe)
        // Overrides the factory's UHF defaults for this rover: channel 4 becomes 8, and a low
        // power level and a frequency of 457.0 are added. The base below receives the same radio
        // values.
        roverBean.roverBean?.dataLinkSettingBean?.run {
            protocol = RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK
            airBaudRate = "9600"
            channelID = 8
            powerLevel = RTKCMDParamsEnum.RADIO_POWER_LOW
            frequency = 457.0
        }

        //创建基站配置
        val baseBean = createBaseTemplate(rtkcmdpe)
        baseBean.baseBean?.dataLinkSettingBean?.run {
            protocol = RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK
            airBaudRate = "9600"
            channelID = 8
            powerLevel = RTKCMDParamsEnum.RADIO_POWER_LOW
            frequency = 457.0
        }

        //创建移动站配置(网络模式)
        rtkcmdpe = RTKCMDParamsEnum.BLUETOOTH
        val baseMoblieWaveSend = createRoverTemplate(rtkcmdpe)
        baseMoblieWaveSend.roverBean?.let {
            it.satelliteEnableAngle = 10
            it.corsConfigBean = NetworkConfigInfo.NetworkItem().apply {
                ip = "sdk.pnt.10086.cn"
                port = "8001"
                acceptPoint = "RYCM33_GRCEJ"
                mode = RTKCMDParamsEnum.NTRIP.value
                userName = "123"
                userPasswd = "123"
            }
            it.simCard =  RTKCMDParamsEnum.Radio_Router_INNER
            it.radioRouting = RTKCMDParamsEnum.Radio_Router_OFF
        }

        //创建静态配置
        val staticTemplate = createStaticTemplate()

        // Each name is the resource string followed by 1 to 4, matching the order in which the
        // templates are added, so names are unique within the returned list.
        val defaultTemplate =  context.getString(R.string.template)
        roverBean.name = defaultTemplate + "1"
        baseBean.name = defaultTemplate + "2"
        baseMoblieWaveSend.name = defaultTemplate + "3"
        staticTemplate.name = defaultTemplate + "4"

        templateBeans.add(roverBean)
        templateBeans.add(baseBean)
        templateBeans.add(baseMoblieWaveSend) // 移动站基于网络作业模式
        templateBeans.add(staticTemplate)
        return templateBeans
    }

    /**
     * Returns a Bluetooth rover with an NTRIP configuration, marked fixed and named from a
     * resource; describeTemplate shows fixed templates by this name alone. The fixed flag and the
     * name are set inside the let, so they apply only when roverBean is non-null, and
     * createRoverTemplate has just assigned it.
     */
    fun getFixedCorsTemplate(context: Context): TemplateBean {
        val networkRoverBean =
            createRoverTemplate(RTKCMDParamsEnum.BLUETOOTH)
        networkRoverBean.roverBean?.let {
            it.satelliteEnableAngle = 10
            it.corsConfigBean = NetworkConfigInfo.NetworkItem().apply {
                ip = "203.0.113.10"
                port = "6600"
                acceptPoint = "0700_MSM4"
                mode = RTKCMDParamsEnum.NTRIP.value
                userName = "123"
                userPasswd = "123"
            }
            it.simCard =  RTKCMDParamsEnum.Radio_Router_INNER
            it.radioRouting = RTKCMDParamsEnum.Radio_Router_OFF
            networkRoverBean.fixed = true

            networkRoverBean.name = context.getString(R.string.fixed_cors_name)
        }
        return networkRoverBean
    }
}

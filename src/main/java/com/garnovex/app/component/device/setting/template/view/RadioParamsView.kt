/*
 * Builds the radio parameter panel for receiver settings. At construction it inflates its layout,
 * loads the power, air baud rate and protocol options from CommandResourceMaps and fills
 * per-protocol channel-to-frequency tables. It then wires the selectors so that a protocol choice
 * refills the channel list and a channel choice writes its frequency into a read-only field.
 * restoreSettings reads stored commands for the current template and selects matching entries.
 * saveSettings validates, then sends each control's state to the view model as RtkCommandEntity2
 * objects; dropdown maps hold command values as keys and labels as values.
 */
package com.garnovex.app.component.device.setting.template.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.app.component.device.R
import com.garnovex.app.component.device.setting.template.activity.RTKDeviceTemplateSettingViewModel
import com.garnovex.app.component.device.setting.template.database.DeviceDatabaseManager
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateDao
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateService
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2
import com.garnovex.app.component.device.setting.template.deviceenum.CommandResourceMaps
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum
import com.garnovex.app.component.device.setting.template.utils.SettingCmdHelper
import com.garnovex.ui.widget.SettingItemEditTextBarPlus
import com.garnovex.ui.widget.SettingItemSwitchBar
import kotlin.jvm.JvmOverloads

/**
 * 接收机设置里的电台参数子页面。
 * 对应 UI：R.layout.sthlib_app_view_radio_params_view
 */
class RadioParamsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * inflate is called with attachToRoot true, so it returns this view itself; lookups through
     * mRootView and the bare findViewById calls in validateInput search the same tree.
     */
    private lateinit var mRootView: View
    /** UHF 功率等级 */
    private val uhfPowerDropMap: LinkedHashMap<String, String>
    /** 空中波特率 */
    private val airBaudRate: LinkedHashMap<String, String>
    /** 电台协议 */
    private val radioProtocol: LinkedHashMap<String, String>
    /** 各电台协议对应的通道 -> 频率表 */
    private val protocolParamsMap: HashMap<String, LinkedHashMap<String, String>> = HashMap()
    /**
     * Kept as a Lazy so the service is only created when restoreSettings first uses it, not during
     * construction.
     */
    private val lazyDeviceSettingTemplateService = lazy { DeviceSettingTemplateService() }
    private val deviceSettingTemplateService:DeviceSettingTemplateService by lazyDeviceSettingTemplateService
    /**
     * Resolved from the DeviceDatabaseManager singleton only on first access of
     * deviceSettingTemplateDao.
     */
    private val lazyDeviceSettingTemplateDao = lazy{DeviceDatabaseManager.getInstance().dao}
    private val deviceSettingTemplateDao:DeviceSettingTemplateDao by lazyDeviceSettingTemplateDao


    /**
     * Set through setViewModel; restoreSettings and saveSettings throw
     * UninitializedPropertyAccessException if they run before it is assigned.
     */
    private lateinit var vm: RTKDeviceTemplateSettingViewModel

    init {
        mRootView = LayoutInflater.from(context)
            .inflate(R.layout.sthlib_app_view_radio_params_view, this@RadioParamsView, true)
        // The !! makes construction throw NullPointerException if CommandResourceMaps has no entry
        // for any of these three commands.
        uhfPowerDropMap = CommandResourceMaps.map[RTKCMDEnum.UHF_POWER.cmd]!!
        airBaudRate = CommandResourceMaps.map[RTKCMDEnum.UHF_BAUDRATE_AIR.cmd]!!
        radioProtocol = CommandResourceMaps.map[RTKCMDEnum.UHF_PROTOCOL.cmd]!!
        //初始化协议对应的参数list
        initProtocolMaps()

        // 功率等级
        mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPowerLevel).setListData(uhfPowerDropMap.values.toList())
        // Index 0 is the first entry in the map's insertion order, so the default is whatever
        // CommandResourceMaps lists first.
        mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPowerLevel).selectedIndex = 0


        // 空中波特率
        mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAirBaudRate).setListData(airBaudRate.values.toList())
        mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAirBaudRate).selectedIndex =
            0

        // 电台协议，默认选中南方协议
        mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol).setListData(radioProtocol.values.toList())

        // indexOf gives -1 when the key is absent, and the next line turns that into 0 instead of
        // leaving the selector with no selection.
        val index = radioProtocol.keys.indexOf(RTKCMDParamsEnum.RADIO_PROTOCOL_SOUTH.value)
        mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol).selectedIndex = if (index >= 0) index else 0

        // 协议变化时更新通道列表
        mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol).setOnSelectListener { host, position ->
            updatePassagewayList(position)
            // The new channel list may be shorter than the old one, so the selection is reset to
            // the first channel and its frequency is shown at once.
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway).selectedIndex = 0
            updateFrequencyValue(0)
        }

        // 第一次通道（初始化通道列表）
        updatePassagewayList(mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol).selectedIndex)
        // initProtocolMaps must already have run, because updatePassagewayList reads
        // protocolParamsMap with !!; the channel list is filled for the initial protocol before a
        // channel index and frequency are set.
        mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway).selectedIndex =
            0
        // 第一次通道的频率 （这里依赖上面updatePassagewayList方法初始化结果）
        updateFrequencyValue(
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway)
                .selectedIndex
        )
        // 通道选择变化时更新频率值
        mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway)
            .setOnSelectListener { host, value ->
                updateFrequencyValue(
                    value
                )
            }
        //频率设置
        mRootView.findViewById<SettingItemEditTextBarPlus>(R.id.sdbFrequency).isEnabled = false
        // The field is disabled above, so its text only comes from the channel tables via
        // updateFrequencyValue, with MHz shown as the unit.
        mRootView.findViewById<SettingItemEditTextBarPlus>(R.id.sdbFrequency).apply {
            setShowUnit(true)
            setShowUnitText("MHz")
        }
    }

    /**
     * Fills protocolParamsMap with two channel tables keyed by channel number strings.
     * LinkedHashMap keeps insertion order, so list position n is channel n+1; updateFrequencyValue
     * relies on this by looking values up by position, e.g. position 0 gives key "1" and "450.000"
     * in the first table.
     */
    private fun initProtocolMaps() {
        // 60 channels in blocks of ten with 1 MHz steps: 1–10 are 450–459, 11–20 are 460–469, then
        // 21–30, 31–40, 41–50 and 51–60 step down to 440, 430, 420 and 410 starting values.
        val radioProtocolMapSout = LinkedHashMap<String, String>()
        radioProtocolMapSout["1"] = "450.000"
        radioProtocolMapSout["2"] = "451.000"
        radioProtocolMapSout["3"] = "452.000"
        radioProtocolMapSout["4"] = "453.000"
        radioProtocolMapSout["5"] = "454.000"
        radioProtocolMapSout["6"] = "455.000"
        radioProtocolMapSout["7"] = "456.000"
        radioProtocolMapSout["8"] = "457.000"
        radioProtocolMapSout["9"] = "458.000"
        radioProtocolMapSout["10"] = "459.000"
        radioProtocolMapSout["11"] = "460.000"
        radioProtocolMapSout["12"] = "461.000"
        radioProtocolMapSout["13"] = "462.000"
        radioProtocolMapSout["14"] = "463.000"
        radioProtocolMapSout["15"] = "464.000"
        radioProtocolMapSout["16"] = "465.000"
        radioProtocolMapSout["17"] = "466.000"
        radioProtocolMapSout["18"] = "467.000"
        radioProtocolMapSout["19"] = "468.000"
        radioProtocolMapSout["20"] = "469.000"
        radioProtocolMapSout["21"] = "440.000"
        radioProtocolMapSout["22"] = "441.000"
        radioProtocolMapSout["23"] = "442.000"
        radioProtocolMapSout["24"] = "443.000"
        radioProtocolMapSout["25"] = "444.000"
        radioProtocolMapSout["26"] = "445.000"
        radioProtocolMapSout["27"] = "446.000"
        radioProtocolMapSout["28"] = "447.000"
        radioProtocolMapSout["29"] = "448.000"
        radioProtocolMapSout["30"] = "449.000"
        radioProtocolMapSout["31"] = "430.000"
        radioProtocolMapSout["32"] = "431.000"
        radioProtocolMapSout["33"] = "432.000"
        radioProtocolMapSout["34"] = "433.000"
        radioProtocolMapSout["35"] = "434.000"
        radioProtocolMapSout["36"] = "435.000"
        radioProtocolMapSout["37"] = "436.000"
        radioProtocolMapSout["38"] = "437.000"
        radioProtocolMapSout["39"] = "438.000"
        radioProtocolMapSout["40"] = "439.000"
        radioProtocolMapSout["41"] = "420.000"
        radioProtocolMapSout["42"] = "421.000"
        radioProtocolMapSout["43"] = "422.000"
        radioProtocolMapSout["44"] = "423.000"
        radioProtocolMapSout["45"] = "424.000"
        radioProtocolMapSout["46"] = "425.000"
        radioProtocolMapSout["47"] = "426.000"
        radioProtocolMapSout["48"] = "427.000"
        radioProtocolMapSout["49"] = "428.000"
        radioProtocolMapSout["50"] = "429.000"
        radioProtocolMapSout["51"] = "410.000"
        radioProtocolMapSout["52"] = "411.000"
        radioProtocolMapSout["53"] = "412.000"
        radioProtocolMapSout["54"] = "413.000"
        radioProtocolMapSout["55"] = "414.000"
        radioProtocolMapSout["56"] = "415.000"
        radioProtocolMapSout["57"] = "416.000"
        radioProtocolMapSout["58"] = "417.000"
        radioProtocolMapSout["59"] = "418.000"
        radioProtocolMapSout["60"] = "419.000"


        // 120 channels with .125 or .625 offsets; from channel 21 on, blocks of ten alternate .125
        // then .625 with the base dropping 10 MHz every two blocks, e.g. channel 35 is "454.625"
        // and channel 111 is "410.625".
        val radioProtocolMapFarLink = LinkedHashMap<String, String>()
        radioProtocolMapFarLink["1"] = "463.125"
        radioProtocolMapFarLink["2"] = "464.125"
        radioProtocolMapFarLink["3"] = "465.125"
        radioProtocolMapFarLink["4"] = "466.125"
        radioProtocolMapFarLink["5"] = "463.625"
        radioProtocolMapFarLink["6"] = "464.625"
        radioProtocolMapFarLink["7"] = "465.625"
        radioProtocolMapFarLink["8"] = "466.625"
        radioProtocolMapFarLink["9"] = "460.125"
        radioProtocolMapFarLink["10"] = "460.625"
        radioProtocolMapFarLink["11"] = "461.125"
        radioProtocolMapFarLink["12"] = "461.625"
        radioProtocolMapFarLink["13"] = "462.125"
        radioProtocolMapFarLink["14"] = "462.625"
        radioProtocolMapFarLink["15"] = "467.125"
        radioProtocolMapFarLink["16"] = "467.625"
        radioProtocolMapFarLink["17"] = "468.125"
        radioProtocolMapFarLink["18"] = "469.125"
        radioProtocolMapFarLink["19"] = "468.625"
        radioProtocolMapFarLink["20"] = "469.625"
        radioProtocolMapFarLink["21"] ="450.125"
        radioProtocolMapFarLink["22"] = "451.125"
        radioProtocolMapFarLink["23"] = "452.125"
        radioProtocolMapFarLink["24"] = "453.125"
        radioProtocolMapFarLink["25"] = "454.125"
        radioProtocolMapFarLink["26"] = "455.125"
        radioProtocolMapFarLink["27"] ="456.125"
        radioProtocolMapFarLink["28"] = "457.125"
        radioProtocolMapFarLink["29"] = "458.125"
        radioProtocolMapFarLink["30"] = "459.125"
        radioProtocolMapFarLink["31"] = "450.625"
        radioProtocolMapFarLink["32"] = "451.625"
        radioProtocolMapFarLink["33"] = "452.625"
        radioProtocolMapFarLink["34"] = "453.625"
        radioProtocolMapFarLink["35"] = "454.625"
        radioProtocolMapFarLink["36"] = "455.625"
        radioProtocolMapFarLink["37"] ="456.625"
        radioProtocolMapFarLink["38"] = "457.625"
        radioProtocolMapFarLink["39"] = "458.625"
        radioProtocolMapFarLink["40"] = "459.625"
        radioProtocolMapFarLink["41"] = "440.125"
        radioProtocolMapFarLink["42"] = "441.125"
        radioProtocolMapFarLink["43"] = "442.125"
        radioProtocolMapFarLink["44"]= "443.125"
        radioProtocolMapFarLink["45"] = "444.125"
        radioProtocolMapFarLink["46"] = "445.125"
        radioProtocolMapFarLink["47"] = "446.125"
        radioProtocolMapFarLink["48"]= "447.125"
        radioProtocolMapFarLink["49"] = "448.125"
        radioProtocolMapFarLink["50"] = "449.125"
        radioProtocolMapFarLink["51"] = "440.625"
        radioProtocolMapFarLink["52"] = "441.625"
        radioProtocolMapFarLink["53"] = "442.625"
        radioProtocolMapFarLink["54"]= "443.625"
        radioProtocolMapFarLink["55"] = "444.625"
        radioProtocolMapFarLink["56"] = "445.625"
        radioProtocolMapFarLink["57"] = "446.625"
        radioProtocolMapFarLink["58"]= "447.625"
        radioProtocolMapFarLink["59"] = "448.625"
        radioProtocolMapFarLink["60"] = "449.625"
        radioProtocolMapFarLink["61"] = "430.125"
        radioProtocolMapFarLink["62"] = "431.125"
        radioProtocolMapFarLink["63"] = "432.125"
        radioProtocolMapFarLink["64"]= "433.125"
        radioProtocolMapFarLink["65"] = "434.125"
        radioProtocolMapFarLink["66"] = "435.125"
        radioProtocolMapFarLink["67"] = "436.125"
        radioProtocolMapFarLink["68"]= "437.125"
        radioProtocolMapFarLink["69"] = "438.125"
        radioProtocolMapFarLink["70"] = "439.125"
        radioProtocolMapFarLink["71"] = "430.625"
        radioProtocolMapFarLink["72"] = "431.625"
        radioProtocolMapFarLink["73"] = "432.625"
        radioProtocolMapFarLink["74"]= "433.625"
        radioProtocolMapFarLink["75"] = "434.625"
        radioProtocolMapFarLink["76"] = "435.625"
        radioProtocolMapFarLink["77"] = "436.625"
        radioProtocolMapFarLink["78"]= "437.625"
        radioProtocolMapFarLink["79"] = "438.625"
        radioProtocolMapFarLink["80"] = "439.625"
        radioProtocolMapFarLink["81"] = "420.125"
        radioProtocolMapFarLink["82"] = "421.125"
        radioProtocolMapFarLink["83"] = "422.125"
        radioProtocolMapFarLink["84"]= "423.125"
        radioProtocolMapFarLink["85"] = "424.125"
        radioProtocolMapFarLink["86"] = "425.125"
        radioProtocolMapFarLink["87"] = "426.125"
        radioProtocolMapFarLink["88"]= "427.125"
        radioProtocolMapFarLink["89"] = "428.125"
        radioProtocolMapFarLink["90"] = "429.125"
        radioProtocolMapFarLink["91"] = "420.625"
        radioProtocolMapFarLink["92"] = "421.625"
        radioProtocolMapFarLink["93"] = "422.625"
        radioProtocolMapFarLink["94"]= "423.625"
        radioProtocolMapFarLink["95"] = "424.625"
        radioProtocolMapFarLink["96"] = "425.625"
        radioProtocolMapFarLink["97"] = "426.625"
        radioProtocolMapFarLink["98"]= "427.625"
        radioProtocolMapFarLink["99"] = "428.625"
        radioProtocolMapFarLink["100"] = "429.625"
        radioProtocolMapFarLink["101"] = "410.125"
        radioProtocolMapFarLink["102"] = "411.125"
        radioProtocolMapFarLink["103"] = "412.125"
        radioProtocolMapFarLink["104"]= "413.125"
        radioProtocolMapFarLink["105"] = "414.125"
        radioProtocolMapFarLink["106"] = "415.125"
        radioProtocolMapFarLink["107"] = "416.125"
        radioProtocolMapFarLink["108"]= "417.125"
        radioProtocolMapFarLink["109"] = "418.125"
        radioProtocolMapFarLink["110"] = "419.125"
        radioProtocolMapFarLink["111"] = "410.625"
        radioProtocolMapFarLink["112"] = "411.625"
        radioProtocolMapFarLink["113"] = "412.625"
        radioProtocolMapFarLink["114"]= "413.625"
        radioProtocolMapFarLink["115"] = "414.625"
        radioProtocolMapFarLink["116"] = "415.625"
        radioProtocolMapFarLink["117"] = "416.625"
        radioProtocolMapFarLink["118"]= "417.625"
        radioProtocolMapFarLink["119"] = "418.625"
        radioProtocolMapFarLink["120"] = "419.625"

        // Each table is stored under a protocol key; updatePassagewayList and updateFrequencyValue
        // fetch the table with the selected protocol's key, so a protocol with no entry here gets
        // no channel list or frequency.
        protocolParamsMap[RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value] = radioProtocolMapSout
        protocolParamsMap[RTKCMDParamsEnum.RADIO_PROTOCOL_SOUTH.value] = radioProtocolMapFarLink
    }

    /**
     * Shows the frequency at a channel position within the selected protocol's table. It leaves
     * the field unchanged when the protocol index is out of range, that protocol has no table, or
     * passageWayIndex is negative, as happens when restoreSettings cannot find a stored channel.
     */
    private fun updateFrequencyValue(passageWayIndex: Int) {
        //根据通道获取对应value（频率）
        val selectedIndex =
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol).selectedIndex
        if (selectedIndex < 0) return

        if (selectedIndex >= radioProtocol.size) return
        // keys.toList() gives positional access into the LinkedHashMap; the position matches
        // sdbProtocol's list because both come from radioProtocol in the same iteration order.
        val currentProtocolParams = protocolParamsMap[radioProtocol.keys.toList()[selectedIndex]] ?: return
        if (passageWayIndex < 0) return
        mRootView.findViewById<SettingItemEditTextBarPlus>(R.id.sdbFrequency)
            .setValue(currentProtocolParams.values.toList()[passageWayIndex])

    }

    /**
     * Hides groupFarLink first, then shows it and replaces the channel list only when the selected
     * protocol key equals one of the two compared values; for any other protocol the group stays
     * hidden and sdbPassageway keeps its previous list. position must index radioProtocol, so -1
     * throws IndexOutOfBoundsException.
     */
    private fun updatePassagewayList(position: Int) {
        // 更新通道列表
          mRootView.findViewById<View>(R.id.groupFarLink).visibility = View.GONE

        if (radioProtocol.keys.toList()[position] == RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value) {
            mRootView.findViewById<View>(R.id.groupFarLink).visibility = View.VISIBLE
            val radioProtocolMapSout = protocolParamsMap[RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value]!!
            // The channel selector lists the table's keys, the channel numbers, in the table's
            // order, which keeps selector positions and table positions aligned.
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway).setListData(radioProtocolMapSout.keys.toList())
        } else if (radioProtocol.keys.toList()[position]== RTKCMDParamsEnum.SOUTH.value) {
            mRootView.findViewById<View>(R.id.groupFarLink).visibility = View.VISIBLE
            val farProtocolParams = protocolParamsMap[RTKCMDParamsEnum.RADIO_PROTOCOL_SOUTH.value]!!
            // 根据选择的协议更新通道列表
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway).setListData(farProtocolParams.keys.toList())
        }
    }
    /**
     * Stores the view model that supplies the template ID read in restoreSettings and receives the
     * commands built in saveSettings.
     */
    fun setViewModel(viewMode: RTKDeviceTemplateSettingViewModel) {
        this.vm = viewMode
    }

    /**
     * 从模板服务读取电台参数并回填到界面
     */
    fun restoreSettings() {

        //查询protocol
        val protocolEntity = deviceSettingTemplateService.findRtkCommandByEnum(vm.templateItem.value!!.template.templateID,RTKCMDEnum.UHF_PROTOCOL)
        // Each setting is looked up on its own, and a null result leaves that control as it was.
        // Every lookup throws if vm.templateItem holds no value. The protocol is restored before the
        // channel because the channel is matched against the list of the protocol just selected.
        protocolEntity?.apply {
            // indexOf gives -1 when the stored value is not a protocol key, and that -1 is passed
            // straight to updatePassagewayList on the next line.
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol).selectedIndex =
                radioProtocol.keys.toList().indexOf(cmdValue)
            updatePassagewayList(mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol).selectedIndex)
        }
        //通道
        val channelEntity = deviceSettingTemplateService.findRtkCommandByKey(vm.templateItem.value!!.template.templateID,"UHF.CUR_CHANNEL")
        // cmdValue holds the stored channel, which is matched against the keys of the selected
        // protocol's table.
        channelEntity?.apply {
            val selectedIndex =
                mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol).selectedIndex
            // This return and the one on the next statement are non-local returns out of the
            // inline apply lambda, so they end restoreSettings and the power, baud rate, repeater,
            // performance, base-fix and base ID controls are left unrestored.
            if (selectedIndex < 0) return
            val currentProtocolParams =
                protocolParamsMap[radioProtocol.keys.toList()[selectedIndex]] ?: return
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway).selectedIndex =
                currentProtocolParams.keys.toList().indexOf(cmdValue)
            updateFrequencyValue(mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway).selectedIndex)
        }
        //功率
        val powerEntity = deviceSettingTemplateService.findRtkCommandByEnum(vm.templateItem.value!!.template.templateID,RTKCMDEnum.UHF_POWER)
        powerEntity?.apply {
            // The stored value's position among uhfPowerDropMap keys becomes the selector index,
            // since the list shown was built from that map's values in the same order; e.g. the
            // third key selects index 2, and an unknown value gives -1.
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPowerLevel).selectedIndex =
                uhfPowerDropMap.keys.toList().indexOf(cmdValue)
        }
        //波特率
        val baudRateEntity = deviceSettingTemplateService.findRtkCommandByEnum(vm.templateItem.value!!.template.templateID,RTKCMDEnum.UHF_BAUDRATE_AIR)
        baudRateEntity?.apply {
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAirBaudRate).selectedIndex =
                airBaudRate.keys.toList().indexOf(cmdValue)
        }
        //中继
        val repeaterEntity = deviceSettingTemplateService.findRtkCommandByEnum(vm.templateItem.value!!.template.templateID,RTKCMDEnum.DEVICE_RADIO_REPEATER)
        repeaterEntity?.apply {
            // Switch and text controls are restored by handing the whole entity to
            // SettingCmdHelper.applyToView.
            SettingCmdHelper.applyToView(
                mRootView.findViewById<SettingItemSwitchBar>(R.id.swbRadioRepeater), repeaterEntity)
        }
        //性能模式
        val performanceEntity = deviceSettingTemplateService.findRtkCommandByEnum(vm.templateItem.value!!.template.templateID,RTKCMDEnum.UHF_PERFORMANCE_MODE)
        performanceEntity?.apply {
            SettingCmdHelper.applyToView(
                mRootView.findViewById<SettingItemSwitchBar>(R.id.swbPerformanceMode), performanceEntity)
        }
        //基站懒固定
        val baseFixEntity = deviceSettingTemplateService.findRtkCommandByEnum(vm.templateItem.value!!.template.templateID,RTKCMDEnum.UHF_BASE_FIX)
        baseFixEntity?.apply {
            SettingCmdHelper.applyToView(
                mRootView.findViewById<SettingItemSwitchBar>(R.id.swbBaseFix), baseFixEntity)
        }
        //基站Id
        val baseIdEntity = deviceSettingTemplateService.findRtkCommandByEnum(vm.templateItem.value!!.template.templateID,RTKCMDEnum.UHF_BASE_ID)
        baseIdEntity?.apply {
            SettingCmdHelper.applyToView(
                mRootView.findViewById<SettingItemEditTextBarPlus>(R.id.tvUHFBaseID), baseIdEntity)
        }
    }

    /**
     * 校验后把电台参数提交给 ViewModel
     */
    fun saveSettings():Boolean {
        //先校验
        if (!validateInput()){
            // validateInput runs before any putCommand, so a failed check sends nothing to the
            // view model.
            return false
        }

        // 频率格式: "通道|频率"
        val frequencyEntity = RtkCommandEntity2()
        frequencyEntity.setCmd( RTKCMDEnum.UHF_CH_FREQUENCY.cmd)
        // Joins the channel selector's value and the frequency text with a pipe, e.g. a channel
        // value of 1 and frequency 450.000 give "1|450.000".
        frequencyEntity.setCmdValue(
            "${mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway).value}" +
                    "|${mRootView.findViewById<SettingItemEditTextBarPlus>(R.id.sdbFrequency).displayText}")

        vm.putCommand(frequencyEntity)
        val channelEntity = RtkCommandEntity2()
        // Sent under the literal key UHF.CUR_CHANNEL, the same key restoreSettings reads with
        // findRtkCommandByKey, so both must change together.
        channelEntity.setCmd("UHF.CUR_CHANNEL")
        channelEntity.setCmdValue(mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway).value)
        vm.putCommand(channelEntity)

        val powerEntity = RtkCommandEntity2()
        powerEntity.setCmd( RTKCMDEnum.UHF_POWER.cmd)
        // The selected index is turned back into a command value by its position in the key list,
        // which depends on the selector list having been built from the same map's values.
        powerEntity.setCmdValue( uhfPowerDropMap.keys.toList()[mRootView.findViewById<HostItemSingleSelectDialogBar>(
                R.id.sdbPowerLevel
            ).selectedIndex])
        vm.putCommand(powerEntity)


        val baudRateEntity = RtkCommandEntity2()
        baudRateEntity.setCmd(  RTKCMDEnum.UHF_BAUDRATE_AIR.cmd)
        baudRateEntity.setCmdValue(  airBaudRate.keys.toList()[mRootView.findViewById<HostItemSingleSelectDialogBar>(
                R.id.sdbAirBaudRate
            ).selectedIndex])
        vm.putCommand(baudRateEntity)

        val protocolEntity = RtkCommandEntity2()
        protocolEntity.setCmd(  RTKCMDEnum.UHF_PROTOCOL.cmd)
        // A selectedIndex of -1 would throw IndexOutOfBoundsException here; validateInput indexes
        // the same list first, so it would throw there before any command is sent.
        protocolEntity.setCmdValue( radioProtocol.keys.toList()[mRootView.findViewById<HostItemSingleSelectDialogBar>(
                R.id.sdbProtocol
            ).selectedIndex])
        vm.putCommand(protocolEntity)

        // The four remaining controls are converted by SettingCmdHelper.buildEntity, each paired
        // with its command enum.
        vm.putCommand(SettingCmdHelper.buildEntity(mRootView.findViewById<SettingItemSwitchBar>(R.id.swbRadioRepeater), RTKCMDEnum.DEVICE_RADIO_REPEATER))
        vm.putCommand(SettingCmdHelper.buildEntity(mRootView.findViewById<SettingItemSwitchBar>(R.id.swbPerformanceMode), RTKCMDEnum.UHF_PERFORMANCE_MODE))
        vm.putCommand(SettingCmdHelper.buildEntity(mRootView.findViewById<SettingItemSwitchBar>(R.id.swbBaseFix), RTKCMDEnum.UHF_BASE_FIX))
        vm.putCommand(SettingCmdHelper.buildEntity(mRootView.findViewById<SettingItemEditTextBarPlus>(R.id.tvUHFBaseID), RTKCMDEnum.UHF_BASE_ID))
        return true
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE from the caller.
     */
    fun setSdbFrequencyMoreVisibility(visibility: Int) {
        mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbFrequencyMore).visibility =
            visibility
    }

    /**
     * Runs the checks in order and stops at the first failure, showing a short toast and returning
     * false.
     */
    private fun validateInput():Boolean{
        val frequency = findViewById<SettingItemEditTextBarPlus>(R.id.sdbFrequency).displayText
        if (frequency.isNullOrEmpty()) {
            ToastUtils.showShort("频率不能为空")
            return false
        }
        // 频率范围 (410, 470)
        if (frequency.toDouble() <= 410 || frequency.toDouble() >= 470) {
           ToastUtils.showShort(R.string.sthlib_app_UtfFrequencyDefaultTip)
            return false
        }
        val radioProtocolValue = radioProtocol.keys.toList()[findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol).selectedIndex]
        val isBaseFixChecked = findViewById<SettingItemSwitchBar>(R.id.swbBaseFix).isChecked
        val baseId = findViewById<SettingItemEditTextBarPlus>(R.id.tvUHFBaseID).isEmpty()
        // The base ID is required only when the selected protocol key equals
        // RADIO_PROTOCOL_FARLINK and the base-fix switch is on.
        if (radioProtocolValue ==RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value && isBaseFixChecked) {
            if (baseId){
                ToastUtils.showShort("基准站ID不能为空")
                return false
            }
        }
        return true
    }
}

/*
 * Builds a receiver setting template from the screen's selections and stores it through the shared
 * view model. Each bar lists the labels of an option map, and the bar's index is turned back into
 * that map's command value when the screen reads it. On open, the screen starts editing the stored
 * template (or a new one), fills the bars with defaults and then restores the stored values. Save
 * clears the view model's collected commands and puts the common ones. It then puts those of the
 * chosen mode and link, lets the radio or network sub-view add or refuse its own, and stores the
 * template.
 */
package com.garnovex.app.component.device.setting.template.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.device.binding.RtkSettingTemplateEditBinding
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.app.component.device.R
import com.garnovex.app.component.device.setting.template.database.DeviceDatabaseManager
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateDao
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2
import com.garnovex.app.component.device.setting.template.deviceenum.CommandResourceMaps
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.app.component.device.setting.template.utils.SettingCmdHelper
import com.garnovex.app.component.device.setting.template.view.HostItemSingleSelectDialogBar
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The receiver setting template edit screen: work mode, data link and the settings of the chosen
 * mode and link (radio through RadioParamsView, network through CorsParamsEditView, Wi-Fi), stored
 * as the template's commands when Save is tapped. Opened from the template list with a template id
 * (0 for a new template).
 */
class RtkDeviceSettingTemplateEditFragment : Fragment() {
    /**
     * Holds the view binding while the view exists; binding throws when read before onCreateView
     * or after onDestroyView.
     */
    private var _binding: RtkSettingTemplateEditBinding? = null
    val binding: RtkSettingTemplateEditBinding get() = _binding!!

    /**
     * Scoped to the activity, so the template list and this screen work on the same instance and
     * its templateItem and collected commands.
     */
    val viewModel: RTKDeviceTemplateSettingViewModel by lazy {
        ViewModelProvider(requireActivity())[RTKDeviceTemplateSettingViewModel::class.java]
    }
    private val templateDao: DeviceSettingTemplateDao by lazy { DeviceDatabaseManager.getInstance().dao }

    /**
     * Option maps are keyed by the command value, with the shown label as the value; a key with no
     * map gives an empty map, so its bar lists nothing. The map keeps insertion order, so a bar
     * index is also an index into the map's keys.
     */
    private fun options(key: String): LinkedHashMap<String, String> = CommandResourceMaps.map[key] ?: LinkedHashMap()
    private val workModes by lazy { options(RTKCMDEnum.CUR_SYSMODE.key) }
    private val dataLinks by lazy { options(RTKCMDEnum.CUR_DATALINK.key) }
    private val roverNetworkWays by lazy { options(RTKCMDEnum.CUS_NETWORK_WAY_ROVER.key) }
    private val diffFormats by lazy { options(RTKCMDEnum.GNSS_BASE_DIFFTYPE.key) }
    private val baseStartModes by lazy { options(RTKCMDEnum.GNSS_BASE_START_MODE.key) }
    private val antennaMethods by lazy { options(RTKCMDEnum.ANTENNA_MEASUREMENT_METHOD.key) }
    private val radioRoutes by lazy { options(RTKCMDEnum.DEVICE_RADIO_ROUTE.key) }
    /** Seconds offered for the base's emit interval and the static record interval. */
    private val intervals = listOf("1", "2", "5", "10", "15", "30", "60")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RtkSettingTemplateEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments count as 0, a new template.
        val templateId = arguments?.getLong(ARG_TEMPLATE_ID) ?: 0L
        // Must run before restore, which reads the stored commands from templateItem.
        viewModel.edit(if (templateId > 0) templateDao.findTemplateById(templateId) else null)

        // Every bar starts on its first option here, so a new template, or a stored command whose
        // value is not in a map, keeps that first option.
        fill(binding.workModeBar, workModes.values)
        fill(binding.dataLinkTypeBar, dataLinks.values)
        fill(binding.dataLinkConnectWayBar, roverNetworkWays.values)
        fill(binding.diffFormatBar, diffFormats.values)
        fill(binding.baseStartupModelBar, baseStartModes.values)
        fill(binding.antTypeBar, antennaMethods.values)
        fill(binding.uhfRouterBar, radioRoutes.values)
        fill(binding.emitIntervalBar, intervals)
        fill(binding.staticCollectIntervalBar, intervals)
        // Default cut angle for a new template; restore overwrites it when the template stores
        // one.
        binding.cutAngleBar.setValue("10")
        binding.workModeBar.setOnSelectListener { _, _ -> updateVisibleGroups() }
        binding.dataLinkTypeBar.setOnSelectListener { _, _ -> updateVisibleGroups() }
        binding.cutAngleBar.setOnSelfListener { CutAngleDialogAction(this).invoke() }
        binding.radioParamsView.setViewModel(viewModel)
        binding.corsParamsEdit.setViewModel(viewModel)
        // The screen stays open when save returns false, so a failing sub-view check can be
        // corrected and retried.
        binding.saveButton.setOnClickListener { if (save()) parentFragmentManager.popBackStack() }

        // Only a stored template has commands to restore.
        if (templateId > 0) restore()
        // Runs after restore so the shown groups match the restored mode and link rather than the
        // first options.
        updateVisibleGroups()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is dropped here.
        _binding = null
    }

    private fun fill(bar: HostItemSingleSelectDialogBar, values: Collection<String>) {
        // Passes the labels in map order, so the list position matches the key position used by
        // selectedKey and restore.
        bar.setListData(ArrayList(values))
        bar.setSelectedIndex(0)
    }

    /**
     * Maps the bar's index to the command value at the same position. With keys [A, B, C], index 1
     * gives B, while an index of -1 or 5 falls back to A; an empty map gives "".
     */
    private fun selectedKey(bar: HostItemSingleSelectDialogBar, map: Map<String, String>): String =
        map.keys.toList().getOrElse(bar.selectedIndex) { map.keys.firstOrNull() ?: "" }

    private fun workMode() = selectedKey(binding.workModeBar, workModes)
    private fun dataLink() = selectedKey(binding.dataLinkTypeBar, dataLinks)

    /** Shows the rows of the chosen work mode and the parameters of the chosen data link. */
    fun updateVisibleGroups() {
        // Work modes other than rover, base and static hide all four mode groups.
        val mode = workMode()
        val link = dataLink()
        binding.roverStationGroup.visibility = if (mode == RTKCMDParamsEnum.ROVER.value) View.VISIBLE else View.GONE
        binding.baseStationGroup.visibility = if (mode == RTKCMDParamsEnum.BASE.value) View.VISIBLE else View.GONE
        binding.staticStationGroup.visibility = if (mode == RTKCMDParamsEnum.STATIC.value) View.VISIBLE else View.GONE
        binding.staticUseGroup.visibility = if (mode == RTKCMDParamsEnum.STATIC.value) View.VISIBLE else View.GONE
        binding.radioParamsView.visibility = if (link == RTKCMDParamsEnum.UHF.value) View.VISIBLE else View.GONE
        // The literal "CORS" is accepted alongside the cellular link value, in the same way as in
        // save.
        binding.corsParamsEdit.visibility = if (link == RTKCMDParamsEnum.CELLULAR_NET.value || link == "CORS") View.VISIBLE else View.GONE
        val wifi = if (link == RTKCMDParamsEnum.WIFI.value) View.VISIBLE else View.GONE
        binding.wifiSsidBar.visibility = wifi
        binding.wifiPasswordSetting.visibility = wifi
    }

    private fun restore() {
        // Stored commands are indexed by key; if two have the same key, the later one wins.
        val cmds = viewModel.templateItem.value?.cmds.orEmpty().associateBy { it.key }
        fun value(e: RTKCMDEnum) = cmds[e.dbKey]?.cmdValue
        fun select(bar: HostItemSingleSelectDialogBar, map: Map<String, String>, e: RTKCMDEnum) {
            // indexOf gives -1 when the stored value is absent or not one of the map's keys, and
            // the bar then keeps its current selection.
            val index = map.keys.indexOf(value(e))
            if (index >= 0) bar.setSelectedIndex(index)
        }
        select(binding.workModeBar, workModes, RTKCMDEnum.CUR_SYSMODE)
        select(binding.dataLinkTypeBar, dataLinks, RTKCMDEnum.CUR_DATALINK)
        select(binding.diffFormatBar, diffFormats, RTKCMDEnum.GNSS_BASE_DIFFTYPE)
        select(binding.baseStartupModelBar, baseStartModes, RTKCMDEnum.GNSS_BASE_START_MODE)
        select(binding.antTypeBar, antennaMethods, RTKCMDEnum.ANTENNA_MEASUREMENT_METHOD)
        select(binding.uhfRouterBar, radioRoutes, RTKCMDEnum.DEVICE_RADIO_ROUTE)
        // These values are put into the bars as stored text, without a check against the interval
        // list or the angle range.
        value(RTKCMDEnum.GNSS_CUTANGLE)?.let { binding.cutAngleBar.setValue(it) }
        value(RTKCMDEnum.GNSS_BASE_INTERVAL)?.let { binding.emitIntervalBar.setValue(it) }
        value(RTKCMDEnum.DEVICE_RECORD_INTERVAL)?.let { binding.staticCollectIntervalBar.setValue(it) }
        SettingCmdHelper.applyToView(binding.antHeightBar, cmds[RTKCMDEnum.ANTENNA_MEASUREMENT_HEIGHT.key])
        SettingCmdHelper.applyToView(binding.staticPointNameBar, cmds[RTKCMDEnum.DEVICE_RECORD_POINT_NAME.key])
        SettingCmdHelper.applyToView(binding.recordSourceDataSwitch, cmds[RTKCMDEnum.DEVICE_RECORD_RTK_RECORD.key])
        // One PDOP bar serves both the static and the base mode, so it restores whichever of the
        // two commands is stored, static first.
        SettingCmdHelper.applyToView(binding.pdopBar, cmds[RTKCMDEnum.STATIC_GNSS_PDOP.key] ?: cmds[RTKCMDEnum.GNSS_BASE_PDOP.key])
        // The Wi-Fi client parameters are "dhcp|ip|mask|gateway|ssid|password|enable".
        value(RTKCMDEnum.NETWORK_WIFI_CLIENT_WORKPARA)?.split("|")?.let { parts ->
            binding.wifiSsidBar.setValue(parts.getOrElse(4) { "" })
            // getOrElse gives "" when the stored string has fewer fields, so a short value clears
            // the Wi-Fi bars instead of throwing.
            binding.wifiPasswordSetting.setValue(parts.getOrElse(5) { "" })
        }
        // The radio and network sub-views restore their own settings from the same template.
        binding.radioParamsView.restoreSettings()
        binding.corsParamsEdit.restoreSettings()
    }

    /**
     * Builds a command from its command name and value; putCommand keys it by entity key, so
     * putting the same command again replaces the earlier value.
     */
    private fun put(e: RTKCMDEnum, value: String) {
        val entity = RtkCommandEntity2()
        entity.cmd = e.cmd
        entity.cmdValue = value
        viewModel.putCommand(entity)
    }

    /**
     * Collects the commands of the chosen mode and link and stores the template; false (nothing
     * stored) when a sub-view's check fails.
     */
    fun save(): Boolean {
        val mode = workMode()
        val link = dataLink()
        // Clears commands left from an earlier attempt, for example one that a sub-view refused or
        // one made under another mode, so only the current selections are stored.
        viewModel.clearCommands()
        // These five are stored for every mode and link.
        put(RTKCMDEnum.CUR_SYSMODE, mode)
        put(RTKCMDEnum.CUR_DATALINK, link)
        put(RTKCMDEnum.GNSS_CUTANGLE, binding.cutAngleBar.value)
        put(RTKCMDEnum.ANTENNA_MEASUREMENT_METHOD, selectedKey(binding.antTypeBar, antennaMethods))
        viewModel.putCommand(SettingCmdHelper.buildEntity(binding.antHeightBar, RTKCMDEnum.ANTENNA_MEASUREMENT_HEIGHT))
        // Rover and any other mode add nothing beyond the common commands.
        when (mode) {
            RTKCMDParamsEnum.BASE.value -> {
                put(RTKCMDEnum.GNSS_BASE_START_MODE, selectedKey(binding.baseStartupModelBar, baseStartModes))
                put(RTKCMDEnum.GNSS_BASE_DIFFTYPE, selectedKey(binding.diffFormatBar, diffFormats))
                put(RTKCMDEnum.GNSS_BASE_INTERVAL, binding.emitIntervalBar.value)
                put(RTKCMDEnum.DEVICE_RADIO_ROUTE, selectedKey(binding.uhfRouterBar, radioRoutes))
                viewModel.putCommand(SettingCmdHelper.buildEntity(binding.pdopBar, RTKCMDEnum.GNSS_BASE_PDOP))
            }
            RTKCMDParamsEnum.STATIC.value -> {
                viewModel.putCommand(SettingCmdHelper.buildEntity(binding.staticPointNameBar, RTKCMDEnum.DEVICE_RECORD_POINT_NAME))
                put(RTKCMDEnum.DEVICE_RECORD_INTERVAL, binding.staticCollectIntervalBar.value)
                viewModel.putCommand(SettingCmdHelper.buildEntity(binding.recordSourceDataSwitch, RTKCMDEnum.DEVICE_RECORD_RTK_RECORD))
                viewModel.putCommand(SettingCmdHelper.buildEntity(binding.pdopBar, RTKCMDEnum.STATIC_GNSS_PDOP))
            }
        }
        // Radio and network parameters come from their sub-views, and a false result returns
        // before the template is stored. Any other link value adds no link command.
        when (link) {
            RTKCMDParamsEnum.UHF.value -> if (!binding.radioParamsView.saveSettings()) return false
            RTKCMDParamsEnum.CELLULAR_NET.value, "CORS" -> if (!binding.corsParamsEdit.saveSettings()) return false
            RTKCMDParamsEnum.WIFI.value -> put(RTKCMDEnum.NETWORK_WIFI_CLIENT_WORKPARA,
                "OFF||255.255.255.0|0.0.0.0|${binding.wifiSsidBar.value}|${binding.wifiPasswordSetting.displayText.orEmpty()}|ON")
        }
        val oldName = viewModel.templateItem.value?.template?.name
        // A new or unnamed template is named after the mode's label and the current time, in the
        // form yyyy-MM-dd HH:mm:ss. A mode missing from workModes leaves the label empty.
        val name = if (oldName.isNullOrEmpty()) {
            workModes[mode].orEmpty() + " " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
        } else oldName
        // Stores the template and its collected commands through the DAO on the calling thread;
        // the returned id is not used here.
        viewModel.save(templateDao, name)
        ToastUtils.showShort(R.string.sthlib_app_template_saved)
        return true
    }

    companion object {
        /**
         * The argument key that newInstance writes and onViewCreated reads back.
         */
        const val ARG_TEMPLATE_ID = "templateId"

        @JvmStatic
        fun newInstance(templateId: Long): RtkDeviceSettingTemplateEditFragment {
            val fragment = RtkDeviceSettingTemplateEditFragment()
            fragment.arguments = Bundle().apply { putLong(ARG_TEMPLATE_ID, templateId) }
            return fragment
        }
    }
}

/*
 * Inflates its binding when constructed, fills the mode and SIM bars, and wires the accept point
 * bar and the fetch button. restoreSettings reads the template's stored commands back into the
 * fields through DeviceSettingTemplateService. saveSettings checks the fields and hands up to two
 * RtkCommandEntity2 rows to the view model through putCommand. Until setViewModel is called, all
 * three of these methods return without acting, and saveSettings returns false. Mode and SIM are
 * stored as values, not positions; restoring looks each value up again in corsModes or in the keys
 * of simChoices.
 */
package com.garnovex.app.component.device.setting.template.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.device.binding.CorsParamsEditBinding
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.app.component.device.R
import com.garnovex.app.component.device.setting.template.activity.RTKDeviceTemplateSettingViewModel
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateService
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2
import com.garnovex.app.component.device.setting.template.deviceenum.CommandResourceMaps
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum
import com.garnovex.ui.activity.BaseCustomActivity
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The network (CORS) part of the receiver template edit screen: the NTRIP caster (mode, address,
 * port, user, password, mount point) sent as TRANSPORTATION.NTRIP.WORKPARA
 * ("mode|address|port|user|password|mountpoint"), and the SIM card of the cellular link.
 * Layout: R.layout.sthlib_app_view_cors_params_edit.
 */
class CorsParamsEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: CorsParamsEditBinding = CorsParamsEditBinding.inflate(LayoutInflater.from(context), this, true)

    /** The mount points offered by the accept point bar ("name" or "name:detail"). */
    val acceptPoints: MutableList<String> = ArrayList()

    /** The template being edited; set with setViewModel before restoreSettings or saveSettings. */
    var settingTemplate: RTKDeviceTemplateSettingViewModel? = null
        private set

    /**
     * A position in this list is the mode bar position. restoreSettings and saveSettings both
     * index into it, so its order must match the list given to the bar in init.
     */
    private val corsModes = listOf(RTKCMDParamsEnum.NTRIP.value, RTKCMDParamsEnum.SOUTH.value)
    /**
     * Keys are the values stored and sent, and values are the labels shown. Because LinkedHashMap
     * keeps insertion order, SIM bar position n maps to key n. With no map entry, the bar is empty
     * and saveSettings adds no SIM command.
     */
    private val simChoices: LinkedHashMap<String, String> =
        CommandResourceMaps.map[RTKCMDEnum.NETWORK_CELLULAR_NET_SIM_CHOOSE.key] ?: LinkedHashMap()

    init {
        binding.sdbCorsMode.setListData(corsModes)
        binding.sdbCorsMode.setSelectedIndex(0)
        binding.sdbSIMSetting.setListData(simChoices.values.toList())
        binding.sdbSIMSetting.setSelectedIndex(0)
        binding.sdbAcceptPoint.setOnSelectListener { _, position ->
            // A "name:detail" entry stands for the mount point name only.
            if (position >= 0 && position < acceptPoints.size) {
                // For example, an entry "MOUNT1:info" sets the bar to "MOUNT1". An entry without
                // ':' is used whole.
                binding.sdbAcceptPoint.setValue(acceptPoints[position].substringBefore(':'))
            }
        }
        binding.sdbWiseLinkGetAcceptPoint.setOnSelfListener { fetchAcceptPoints() }
    }

    /** Reads the mount points of the caster in the address and port fields into the accept point list. */
    fun fetchAcceptPoints() {
        // With no view model or no lifecycle owner, nothing runs and no loading dialog is shown.
        val vm = settingTemplate ?: return
        val owner = lifecycleOwner() ?: return
        val address = binding.serverAddress.displayText.orEmpty().trim()
        val port = binding.serverPort.displayText.orEmpty().trim()
        (context as? BaseCustomActivity)?.ShowLoadingDialog(0, "")
        owner.lifecycleScope.launch {
            // Only IOException and NumberFormatException count as a failed load; any other
            // exception is not caught here.
            val loaded = try {
                vm.loadMountPoints(address, port)
                true
            } catch (e: IOException) {
                false
            } catch (e: NumberFormatException) {
                false
            }
            // Runs in the owner's lifecycleScope, so it is skipped if that scope is cancelled
            // before the load returns.
            WiseLinkResultListener(this@CorsParamsEditView).invoke(loaded, 0)
        }
    }

    fun setViewModel(vm: RTKDeviceTemplateSettingViewModel) {
        settingTemplate = vm
    }

    fun lifecycleOwner(): LifecycleOwner? = findViewTreeLifecycleOwner()

    fun refreshAcceptPoints() {
        // Passes a copy, so later changes to acceptPoints reach the bar only when this is called
        // again.
        binding.sdbAcceptPoint.setListData(ArrayList(acceptPoints))
    }

    /** Fills the fields from the template's stored commands; a command not stored leaves its field. */
    fun restoreSettings() {
        // Nothing is restored while any link in the chain to templateID is null.
        val templateId = settingTemplate?.templateItem?.value?.template?.templateID ?: return
        val service = DeviceSettingTemplateService()
        service.findRtkCommandByEnum(templateId, RTKCMDEnum.TRANSPORTATION_NTRIP_WORKPARA)?.let { cmd ->
            val parts = cmd.cmdValue.orEmpty().split("|")
            fun part(i: Int) = parts.getOrElse(i) { "" }
            // A mode not in corsModes leaves the current selection as it is.
            val mode = corsModes.indexOf(part(0))
            if (mode >= 0) binding.sdbCorsMode.setSelectedIndex(mode)
            binding.serverAddress.setValue(part(1))
            binding.serverPort.setValue(part(2))
            binding.serverUserName.setValue(part(3))
            binding.serverUserPWD.setValue(part(4))
            binding.sdbAcceptPoint.setValue(part(5))
        }
        service.findRtkCommandByEnum(templateId, RTKCMDEnum.NETWORK_CELLULAR_NET_SIM_CHOOSE)?.let { cmd ->
            val index = simChoices.keys.indexOf(cmd.cmdValue)
            if (index >= 0) binding.sdbSIMSetting.setSelectedIndex(index)
        }
    }

    /** Checks the caster fields and hands their commands to the view model; false when a field is wrong. */
    fun saveSettings(): Boolean {
        val vm = settingTemplate ?: return false
        val address = binding.serverAddress.displayText.orEmpty().trim()
        val port = binding.serverPort.displayText.orEmpty().trim()
        if (address.isEmpty()) {
            ToastUtils.showShort(R.string.sthlib_app_cors_address_empty)
            return false
        }
        val portNumber = port.toIntOrNull()
        // Accepts 1–65535 only. "0", "70000", "21 01" and "" are all rejected.
        if (portNumber == null || portNumber <= 0 || portNumber > 65535) {
            ToastUtils.showShort(R.string.sthlib_app_cors_port_invalid)
            return false
        }
        val workPara = RtkCommandEntity2()
        workPara.cmd = RTKCMDEnum.TRANSPORTATION_NTRIP_WORKPARA.cmd
        // The order of the parts must match the indexes restoreSettings reads. maxOf turns a -1
        // (no selection) into the first mode.
        workPara.cmdValue = listOf(
            corsModes[maxOf(0, binding.sdbCorsMode.selectedIndex)], address, portNumber.toString(),
            binding.serverUserName.displayText.orEmpty(), binding.serverUserPWD.displayText.orEmpty(),
            binding.sdbAcceptPoint.value.orEmpty()
        ).joinToString("|")
        vm.putCommand(workPara)
        if (simChoices.isNotEmpty()) {
            val sim = RtkCommandEntity2()
            sim.cmd = RTKCMDEnum.NETWORK_CELLULAR_NET_SIM_CHOOSE.cmd
            // Selection index 1 sends the second key, and -1 falls back to the first key.
            sim.cmdValue = simChoices.keys.toList()[maxOf(0, binding.sdbSIMSetting.selectedIndex)]
            vm.putCommand(sim)
        }
        // Both failing checks return before any putCommand, so false means nothing was handed
        // over.
        return true
    }
}

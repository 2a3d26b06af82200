package com.garnovex.pnsurvey.business.pnsurvey.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.blankj.utilcode.util.d1_2
import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.p_2
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.utils.global.PnSpKey
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.survey.setting.CollectSettingPage
import app.ui.binding.FragmentPnSettingBinding
import measure.MeasureManager

/**
 * 采集设置
 */
class PnSettingFragment : BaseBindingFragment<FragmentPnSettingBinding>(),
    RadioGroup.OnCheckedChangeListener, CollectSettingPage {
    private var selectedUiType = "0"
    private val spUtils = SPUtils.getInstance()

    companion object {
        fun newInstance(): PnSettingFragment {
            return PnSettingFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPnSettingBinding {
        return FragmentPnSettingBinding.inflate(
            layoutInflater,
            container,
            attachToParent
        )
    }

    fun initView() {
        bindListeners()
        initData()
    }

    private fun bindListeners() {
        binding.radioGroupType.setOnCheckedChangeListener(this)
        // Turning the prefix off disables and clears sole ID. Turning it on re-enables and checks
        // it.
        binding.switchPointClassPrefix.setOnCheckedListener { settingItemSwitchBar, isChecked ->
            binding.switchSoleId.isEnabled = isChecked
            binding.switchSoleId.isChecked = isChecked
        }
    }

    fun initData() {
        binding.itemExportPrefix.value = spUtils.getString("export_prefix", getString(R.string.pn_setting_point_line_table))
        binding.switchPointClassPrefix.isChecked = spUtils.getBoolean("pn_pointclassprefix", true)
        // Read after the prefix switch, so the stored sole ID value is what stays shown.
        binding.switchSoleId.isChecked = spUtils.getBoolean("pn_soleid", true)
        binding.switchAutoLinkLastPoint.isChecked = spUtils.getBoolean("pn_auto_link_last_point", true)
        binding.switchCopyPoint.isChecked = spUtils.getBoolean("copy_point", true)
        //保存点时是否允许改变点类型
        binding.switchSavePointChangeType.isChecked = spUtils.getBoolean( "pn_save_point_change_type", false)
        binding.switchShowFlow.isChecked = spUtils.getBoolean("pn_show_flow", false)

        // MeasureManager keeps ten times the shown count. For example, 30 is shown as "3".
        binding.itemMeasureTimes.value = (MeasureManager.getInstance().measureTimes / 10).toString()
        binding.itemFrequencyBand.selectedIndex = spUtils.getInt("KEY_GXY_FREQUENCY_BAND_TYPE", PnSpKey.GxyFrequencyBandType.Other.value)

        // Any value other than "0" or "1" leaves the radio group untouched and selectedUiType at
        // "0".
        val uiType = spUtils.getString("ui_type", "0")
        if (uiType == "0") {
            onCheckedChanged(binding.radioGroupType, R.id.radio_t1)
        } else if (uiType == "1") {
            onCheckedChanged(binding.radioGroupType, R.id.radio_t2)
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Checked explicitly because initData calls this directly, not through a user click.
        group.check(checkedId)
        //两套UI特有的设置
        selectedUiType = if (checkedId == R.id.radio_t1) "0" else "1"
    }

    /**
     * This only changes the views. Nothing is stored until onSave.
     */
    override fun onReset() {
        setDefaultValues()
    }

    override fun onSave(): Boolean {
        toSave()
        return true
    }

    override fun onDefaultSetting(): Boolean {
        return true
    }

    private fun setDefaultValues() {
        binding.itemExportPrefix.value = getString(R.string.pn_setting_point_line_table)
        binding.switchPointClassPrefix.isChecked = true
        binding.switchSoleId.isChecked = true
        binding.switchAutoLinkLastPoint.isChecked = true
        binding.switchCopyPoint.isChecked = true
        binding.switchSavePointChangeType.isChecked = false
        binding.switchShowFlow.isChecked = true
        binding.itemMeasureTimes.value = "10"
        binding.itemFrequencyBand.selectedIndex = 0
    }

    private fun toSave() {
        val exportPrefix = binding.itemExportPrefix.value.toString().trim()
        // An empty prefix stops the save before anything is written, yet onSave still returns
        // true.
        if (TextUtils.isEmpty(exportPrefix)) {
            p_2.I(getString(R.string.pn_setting_please_input_content))
            return
        }
        spUtils.put("export_prefix", exportPrefix)
        spUtils.put("pn_soleid", binding.switchSoleId.isChecked)
        spUtils.put("pn_auto_link_last_point", binding.switchAutoLinkLastPoint.isChecked)
        spUtils.put("pn_pointclassprefix", binding.switchPointClassPrefix.isChecked)
        spUtils.put("copy_point", binding.switchCopyPoint.isChecked)
        spUtils.put("pn_save_point_change_type", binding.switchSavePointChangeType.isChecked)
        spUtils.put("pn_show_flow", binding.switchShowFlow.isChecked)

        spUtils.put("ui_type", selectedUiType)
        spUtils.put("KEY_GXY_FREQUENCY_BAND_TYPE", binding.itemFrequencyBand.selectedIndex)

        // Stays 10 when the d1_2.i check passes. Otherwise the entry is scaled, so "3" becomes 30,
        // the inverse of the division in initData.
        var measureTimes = 10
        if (!d1_2.i(binding.itemMeasureTimes.value.toString().trim())) {
            measureTimes *= binding.itemMeasureTimes.value.toString().trim().toInt()
        }
        MeasureManager.getInstance().measureTimes = measureTimes
        p_2.I(getString(R.string.pn_setting_setting_success))
    }

}

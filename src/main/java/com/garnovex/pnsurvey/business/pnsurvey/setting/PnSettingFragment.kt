/*
 * A collection settings page that copies stored preferences into its widgets and writes them back.
 * Once the view exists, the listeners are bound and initData loads each value from SPUtils. The
 * host page then calls onSave or onReset. onSave checks the prefix, stores every setting and
 * passes the measure count to MeasureManager. onReset only changes the widgets and writes nothing
 * until a later save. The radio handler keeps the chosen UI type in selectedUiType, which toSave
 * then stores.
 */
package com.garnovex.pnsurvey.business.pnsurvey.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.Toaster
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
    /**
     * Holds "0" for radio_t1 and "1" for any other checked id. It stays "0" when the stored
     * ui_type is neither "0" nor "1".
     */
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
        // the binding inflates without a parent only
        return FragmentPnSettingBinding.inflate(layoutInflater)
    }

    fun initView() {
        bindListeners()
        initData()
    }

    private fun bindListeners() {
        binding.radioGroupType.setOnCheckedChangeListener(this)
        // Turning the class prefix switch on or off sets the keep-id switch to the same state, and
        // leaves it enabled only while the prefix is on.
        binding.pointClassPrefixSwitch.setOnCheckedListener { settingItemSwitchBar, isChecked ->
            binding.keepIdSwitch.isEnabled = isChecked
            binding.keepIdSwitch.isChecked = isChecked
        }
    }

    fun initData() {
        binding.filenamePrefixBar.value = spUtils.getString("export_prefix", getString(R.string.pn_setting_point_line_table))
        binding.pointClassPrefixSwitch.isChecked = spUtils.getBoolean("pn_pointclassprefix", true)
        // The keep-id value is set after the prefix switch, so the stored value is the last one
        // written to it while loading.
        binding.keepIdSwitch.isChecked = spUtils.getBoolean("pn_soleid", true)
        binding.linkPointSwitch.isChecked = spUtils.getBoolean("pn_auto_link_last_point", true)
        binding.copySwitch.isChecked = spUtils.getBoolean("copy_point", true)
        //保存点时是否允许改变点类型
        binding.changeTypeSwitch.isChecked = spUtils.getBoolean( "pn_save_point_change_type", false)
        binding.flowSwitch.isChecked = spUtils.getBoolean("pn_show_flow", false)

        // The bar shows the stored count divided by 10, and toSave multiplies the entry back by
        // 10. For example, a stored 30 shows as "3".
        binding.measureTimesBar.value = (MeasureManager.getInstance().measureTimes / 10).toString()
        binding.frequencyBandTypeBar.selectedIndex = spUtils.getInt("KEY_GXY_FREQUENCY_BAND_TYPE", PnSpKey.GxyFrequencyBandType.Other.value)

        val uiType = spUtils.getString("ui_type", "0")
        // Calling the handler directly checks the matching button and sets selectedUiType in one
        // step.
        if (uiType == "0") {
            onCheckedChanged(binding.radioGroupType, R.id.radio_t1)
        } else if (uiType == "1") {
            onCheckedChanged(binding.radioGroupType, R.id.radio_t2)
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // RadioGroup.check does nothing when the id is already checked, so calling it from inside
        // this listener does not loop.
        group.check(checkedId)
        //两套UI特有的设置
        selectedUiType = if (checkedId == R.id.radio_t1) "0" else "1"
    }

    /**
     * Only the widgets change here. The radio choice and the stored preferences stay as they are
     * until onSave runs.
     */
    override fun onReset() {
        setDefaultValues()
    }

    override fun onSave(): Boolean = toSave()

    /**
     * Always reports success, and no defaults are applied here.
     */
    override fun onDefaultSetting(): Boolean {
        return true
    }

    override fun isValid(): Boolean = true

    override fun refresh() {}

    override fun onSettingApplied() {}

    private fun setDefaultValues() {
        binding.filenamePrefixBar.value = getString(R.string.pn_setting_point_line_table)
        binding.pointClassPrefixSwitch.isChecked = true
        binding.keepIdSwitch.isChecked = true
        binding.linkPointSwitch.isChecked = true
        binding.copySwitch.isChecked = true
        binding.changeTypeSwitch.isChecked = false
        binding.flowSwitch.isChecked = false
        binding.measureTimesBar.value = "10"
        binding.frequencyBandTypeBar.selectedIndex = 0
    }

    private fun toSave(): Boolean {
        val exportPrefix = binding.filenamePrefixBar.value.toString().trim()
        // An empty prefix stops the save before anything is written, and returns false.
        if (TextUtils.isEmpty(exportPrefix)) {
            Toaster.show(getString(R.string.pn_setting_please_input_content))
            return false
        }
        spUtils.put("export_prefix", exportPrefix)
        spUtils.put("pn_soleid", binding.keepIdSwitch.isChecked)
        spUtils.put("pn_auto_link_last_point", binding.linkPointSwitch.isChecked)
        spUtils.put("pn_pointclassprefix", binding.pointClassPrefixSwitch.isChecked)
        spUtils.put("copy_point", binding.copySwitch.isChecked)
        spUtils.put("pn_save_point_change_type", binding.changeTypeSwitch.isChecked)
        spUtils.put("pn_show_flow", binding.flowSwitch.isChecked)

        spUtils.put("ui_type", selectedUiType)
        spUtils.put("KEY_GXY_FREQUENCY_BAND_TYPE", binding.frequencyBandTypeBar.selectedIndex)

        // An empty entry keeps the base of 10. An entry of 3 stores 30.
        var measureTimes = 10
        if (!StringUtils.isEmpty(binding.measureTimesBar.value.toString().trim())) {
            measureTimes *= binding.measureTimesBar.value.toString().trim().toInt()
        }
        MeasureManager.getInstance().measureTimes = measureTimes
        Toaster.show(getString(R.string.pn_setting_setting_success))
        return true
    }

}

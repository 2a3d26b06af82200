/*
 * Binds the APR page's controls to StationSettings.unitConfig in both directions. bindSettings
 * copies the stored window mode, tolerance and timeout into the views, and each control's listener
 * writes its change straight back to the config, with no separate save step. bindSettings runs
 * when the view is created and again whenever onRestartRequested is called, so the views then show
 * the config's current values.
 */
package com.garnovex.bradelio.landset.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garnovex.bradelio.landset.activity.APFWindowRangeActivity
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.bradelio.databinding.FragmentSettingAutomaticAprBinding
import com.garnovex.utils.`object`.NumberParser

/**
 * The APR page of AutomaticSettingActivity (absent in the first commit; written from its binding,
 * fragment_setting_automatic_apr): the search-window switch is the unit config's windowMode that
 * APFTool reads, the positioning tolerance and timeout are the unit config's tolerance and timeout.
 * The window setting bar opens the APF window range screen.
 */
class AutomaticSettingAPRFragment : BottomBarBindingFragment<FragmentSettingAutomaticAprBinding>() {
    override val bottomLinearlayout: BottomLinearlayout
        get() = binding.bottomLinearlayout

    /**
     * Reloads the views from the config, so any value changed elsewhere since the view was created
     * is shown.
     */
    override fun onRestartRequested() {
        bindSettings()
    }

    /**
     * attachToParent is ignored and false is always passed, because the fragment's view is
     * attached by the framework; container only supplies layout parameters.
     */
    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSettingAutomaticAprBinding = FragmentSettingAutomaticAprBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSettings()
        binding.barAprWindowSetting.setOnClickListener {
            startActivity(Intent(requireContext(), APFWindowRangeActivity::class.java))
        }
        binding.switchUseAprWindow.setOnCheckedListener { _, checked ->
            StationSettings.unitConfig.windowMode = if (checked) 1 else 0
        }
        binding.barPositioningTolerance.setOnSelectListener(object : SettingItemSelectDialogBar.OnSelectListener {
            // Only typed values matter for this bar, so a list selection is ignored.
            override fun OnSelect(bar: SettingItemSelectDialogBar?, index: Int) {}

            override fun onInputValueChanged(bar: SettingItemSelectDialogBar, value: String?) {
                // Each edit is written at once as it is parsed, so partial input is stored too.
                StationSettings.unitConfig.tolerance = NumberParser.toDouble(value)
            }
        })
        binding.barTimeout.setOnSelectListener(object : SettingItemSelectDialogBar.OnSelectListener {
            override fun OnSelect(bar: SettingItemSelectDialogBar?, index: Int) {}

            override fun onInputValueChanged(bar: SettingItemSelectDialogBar, value: String?) {
                StationSettings.unitConfig.timeout = NumberParser.toInt(value).toInt()
            }
        })
    }

    private fun bindSettings() {
        // Any nonzero windowMode counts as on, not just 1.
        binding.switchUseAprWindow.setChecked(StationSettings.unitConfig.windowMode != 0, false)
        binding.barPositioningTolerance.value = NumberParser.formatNumber(StationSettings.unitConfig.tolerance)
        // The timeout is an integer in the config, so it is formatted without decimals being added
        // by the view.
        binding.barTimeout.value = NumberParser.formatNumber(StationSettings.unitConfig.timeout)
    }

    companion object {
        fun newInstance(): AutomaticSettingAPRFragment = AutomaticSettingAPRFragment()
    }
}

/*
 * Settings screen that edits the wait time and mode in StationSettings.unitConfig through two
 * dialog bars. bindSettings shows the stored wait time, installs the wait-time listeners and
 * selects the stored mode. The restart hook writes defaults of 3 seconds and mode 1, then calls
 * bindSettings again so the screen shows them.
 */
package com.garnovex.bradelio.landset.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.AutomaticTargetPredictSettingBinding
import com.garnovex.utils.`object`.NumberParser

class WaitTimeSettingFragment : BottomBarBindingFragment<AutomaticTargetPredictSettingBinding>() {
    override val bottomLinearlayout: BottomLinearlayout
        get() = binding.bottomLinearLayout

    /**
     * The values are written before bindSettings runs, so the refreshed text and selection reflect
     * the defaults.
     */
    override fun onRestartRequested() {
        StationSettings.unitConfig.waitTime = 3
        StationSettings.unitConfig.mode = 1
        bindSettings()
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): AutomaticTargetPredictSettingBinding {
        // Always passes false, whatever attachToParent holds.
        return AutomaticTargetPredictSettingBinding.inflateViewWithParent(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSettings()

    }

    /**
     * Runs on view creation and on each restart. Each run sets the listeners again on the same
     * bars.
     */
    private fun bindSettings() {
        updateValueText()
        binding.llWaitTime.setOnSelectListener(object : SettingItemSelectDialogBar.OnSelectListener {
            override fun OnSelect(item: SettingItemSelectDialogBar?, index: Int) {
                // Preset indexes map to seconds, so 0 gives 1, 1 gives 3, and 2 or any other index
                // gives 5.
                StationSettings.unitConfig.waitTime = when (index) {
                    0 -> 1
                    1 -> 3
                    2 -> 5
                    else -> 5
                }
            }

            override fun onInputValueChanged(bar: SettingItemSelectDialogBar, value: String?) {
                // Typed values above 30 are clamped, so an input of 45 stores 30 and shows the
                // tip. Values of 30 or less are stored as parsed.
                if (NumberParser.toInt(value).toInt() > 30) {
                    StationSettings.unitConfig.waitTime = 30
                    showTipsInfo(getString(R.string.maximum_waiting_time_tip))
                } else {
                    StationSettings.unitConfig.waitTime =
                        NumberParser.toInt(value).toInt()
                }
                updateValueText()
            }
        })
        // The stored mode value is used directly as the selected index.
        binding.llOperation.setSelectedIndex(StationSettings.unitConfig.mode)
        binding.llOperation.setOnSelectListener(DefaultSelectListener.INSTANCE)
    }

    private fun updateValueText() {
        // Displays the formatted seconds followed by the seconds unit string. For example, a
        // waitTime of 3 shows the formatted 3 followed by that unit.
        binding.llWaitTime.value =
            NumberParser.formatNumber(StationSettings.unitConfig.waitTime) +
                    getString(R.string.setting_second)
    }

    companion object {
        @JvmStatic
        fun onModeSelected(bar: SettingItemSelectDialogBar?, index: Int) {
            // An index equal to the current mode leaves the config untouched.
            if (index == StationSettings.unitConfig.mode) {
                return
            }
            StationSettings.unitConfig.mode = index
        }

        fun newInstance(): WaitTimeSettingFragment {
            val fragment = WaitTimeSettingFragment()
            // Arguments are set to an empty bundle.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}

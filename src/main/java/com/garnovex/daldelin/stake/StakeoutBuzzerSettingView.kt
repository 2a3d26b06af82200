/*
 * Edits the stakeout buzzer settings held in the shared SurveyConfigManager config: one enable
 * switch and three distance fields. The layout is inflated into this LinearLayout itself, and the
 * switch listener shows or hides the distance fields as the switch changes. Nothing is loaded on
 * construction, so the fields stay as inflated until loadFromConfig or onDefaultSetting fills
 * them. onSave writes the widget values back into the same config object in place.
 */
package com.garnovex.daldelin.stake

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.garnovex.customwidget.widget.SettingItemEditTextBar
import com.garnovex.customwidget.widget.SettingItemSwitchBar
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.R
import com.garnovex.daldelin.survey.setting.SettingSaveable

class StakeoutBuzzerSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), SettingSaveable {

    private val buzzerEnableSwitch: SettingItemSwitchBar
    private val heightLevelDistanceBar: SettingItemEditTextBar
    private val midLevelDistanceBar: SettingItemEditTextBar
    private val lowLevelDistanceBar: SettingItemEditTextBar

    init {
        // Passing this with attachToRoot true makes the inflated children part of this layout, so
        // the returned view is this LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.ly_stakeout_buzzer_setting, this, true)
        buzzerEnableSwitch = view.findViewById(R.id.swbBuzzerEnable)
        heightLevelDistanceBar = view.findViewById(R.id.edtHeightLevelDistance)
        midLevelDistanceBar = view.findViewById(R.id.edtMidLevelDistance)
        lowLevelDistanceBar = view.findViewById(R.id.edtLowLevelDistance)

        buzzerEnableSwitch.setOnCheckedListener { _, isChecked ->
            setLevelBarsVisible(isChecked)
        }
    }

    // The distance fields are only shown while the buzzer is enabled
    private fun setLevelBarsVisible(visible: Boolean) {
        val vis = if (visible) View.VISIBLE else View.GONE
        heightLevelDistanceBar.visibility = vis
        midLevelDistanceBar.visibility = vis
        lowLevelDistanceBar.visibility = vis
    }

    fun loadFromConfig() {
        val config = SurveyConfigManager.getInstance().config
        // Visibility is set explicitly at the end of this method rather than left to the switch
        // listener.
        buzzerEnableSwitch.setChecked(config.stakeoutBuzzerSetting.isEnable, false)
        heightLevelDistanceBar.value = config.stakeoutBuzzerSetting.heightLevelDistance.toString()
        midLevelDistanceBar.value = config.stakeoutBuzzerSetting.middleLevelDistance.toString()
        lowLevelDistanceBar.value = config.stakeoutBuzzerSetting.lowLevelDistance.toString()
        setLevelBarsVisible(config.stakeoutBuzzerSetting.isEnable)
    }

    /**
     * Only the widgets change here; the config keeps its old values until onSave runs. The
     * defaults are enabled, with distances 0.05, 0.5 and 1.0.
     */
    override fun onDefaultSetting(): Boolean {
        buzzerEnableSwitch.setChecked(true, false)
        heightLevelDistanceBar.value = "0.05"
        midLevelDistanceBar.value = "0.5"
        lowLevelDistanceBar.value = "1.0"
        setLevelBarsVisible(true)
        return true
    }

    /**
     * Always returns true, even when some fields could not be parsed.
     */
    override fun onSave(): Boolean {
        val config = SurveyConfigManager.getInstance().config
        config.stakeoutBuzzerSetting.isEnable = buzzerEnableSwitch.isChecked
        // Text that is not a number, such as "" or "1,5", gives null, so the stored value is kept;
        // "0.3" is stored as 0.3.
        config.stakeoutBuzzerSetting.heightLevelDistance = heightLevelDistanceBar.value.toDoubleOrNull()
            ?: config.stakeoutBuzzerSetting.heightLevelDistance
        config.stakeoutBuzzerSetting.middleLevelDistance = midLevelDistanceBar.value.toDoubleOrNull()
            ?: config.stakeoutBuzzerSetting.middleLevelDistance
        config.stakeoutBuzzerSetting.lowLevelDistance = lowLevelDistanceBar.value.toDoubleOrNull()
            ?: config.stakeoutBuzzerSetting.lowLevelDistance

        SurveyConfigManager.getInstance().config.stakeoutBuzzerSetting.isEnable
        return true
    }
}

/*
 * Edits the point stake settings in the shared SurveyConfigManager config. onViewCreated takes the
 * pointStakeSetting object, turns its code rule into an index for a two-option list, fills the
 * controls and sets whether the prefix/suffix bar shows. Picking point name rule 2 or 3 shows that
 * bar right away. onSave writes the control values back into the same object, saves the buzzer
 * view and asks SoftwareConfigManager to persist. onReset only changes the controls. configInfo
 * must be set in onViewCreated before any callback reads it.
 */
package com.garnovex.bradelio.setting.stake

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.util.ConverterUtils
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.survey.setting.ResettableSetting
import com.garnovex.daldelin.survey.setting.SettingSaveable
import com.garnovex.daldelin.voicecopilot.VoicePromptSettingActivity
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.FragmentTsSurfaceStakeSettingBinding

class StakeSettingFragment: BaseBindingFragment<FragmentTsSurfaceStakeSettingBinding>(),
    View.OnClickListener,
        SettingSaveable, SettingItemSelectDialogBar.OnSelectListener,
        ResettableSetting {
    /**
     * Assigned in onViewCreated and edited in place by onSave, so the shared config object changes
     * directly.
     */
    private lateinit var configInfo : SurveyConfigInfo.PointStakeSetting
    /**
     * Index into the shortened barCode list (0 or 1), not a stored code rule; onSave compares
     * against it to tell whether the user changed the choice.
     */
    private var initCodeRule: Int = 0


    private fun setListeners(){
        binding.barTextToSpeech.setOnClickListener(this)
        binding.barPointName.setOnSelectListener(this)
    }

    private fun initData(){
        binding.barPointName.setSelectedIndex(configInfo.pointNameRule)
        binding.barPrefixSuffix.value=(configInfo.prefixSuffix)

        // work on a copy of the code rule options, dropping the second entry
        val listData = ArrayList(binding.barCode.listData)
        // Needs at least two entries. After removal, index 0 is the original first option and
        // index 1 is the original third.
        listData.removeAt(1)
        binding.barCode.listData=(listData)
        // Set after the list is replaced so that initCodeRule points into the shortened list.
        binding.barCode.setSelectedIndex(initCodeRule)

        binding.barPromptDistance.setValue(
            ConverterUtils.getValueStringByConfig(
                configInfo.promptDistance
            )
        )
        binding.barAutoZoom.isChecked = (configInfo.isAutoZoom)

        binding.buzzerSettingView.loadFromConfig()

    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTsSurfaceStakeSettingBinding {
        return FragmentTsSurfaceStakeSettingBinding.inflate(inflater, container, attachToParent)
    }

    /**
     * Only the point name bar is handled. Rules 2 and 3 show the prefix/suffix field, and any
     * other rule hides it.
     */
    override fun OnSelect(view: SettingItemSelectDialogBar, which: Int) {
        when(view.id){
            R.id.barPointName ->{
                when(which){
                    2,3 ->{
                        binding.barPrefixSuffix.visibility = View.VISIBLE
                    }
                    else ->{
                        binding.barPrefixSuffix.visibility = View.GONE
                    }

                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.barTextToSpeech -> {
                val intent = Intent(activity, VoicePromptSettingActivity::class.java)
                requireActivity().startActivity(intent)
            }
        }
    }

    /**
     * Resets only the buzzer view and returns false.
     */
    override fun onDefaultSetting() :Boolean {
        binding.buzzerSettingView.onDefaultSetting()
        return false
    }

    /**
     * Nothing is stored until onSave. The prefix/suffix value is left unchanged.
     */
    override fun onReset() {
        binding.barPointName.setSelectedIndex(0)
        binding.barCode.setSelectedIndex(0)
        binding.barPromptDistance.setValue("1.000")
        binding.barAutoZoom.isChecked = false
        binding.buzzerSettingView.onDefaultSetting()
    }
    override fun onSave(): Boolean {
        configInfo.pointNameRule = binding.barPointName.selectedIndex
        configInfo.prefixSuffix = binding.barPrefixSuffix.value
        // If the choice is unchanged, the stored rule is kept. For example, a stored rule of 1
        // maps to index 0, and keeping index 0 leaves it at 1 instead of writing 0.
        if(binding.barCode.selectedIndex != initCodeRule) {
            configInfo.codeRule =
                if(binding.barCode.selectedIndex == 0) 0 else 2
        }
        // Parses the text of the distance field back into a number.
        configInfo.promptDistance = ConverterUtils.doubleValueOf(binding.barPromptDistance.value)
        configInfo.isAutoZoom = binding.barAutoZoom.isChecked
        binding.buzzerSettingView.onSave()
        // Persists only after every field and the buzzer view have been written.
        SoftwareConfigManager.getInstance().saveConfig()
        return true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configInfo = SurveyConfigManager.getInstance().config.pointStakeSetting
        // code rules 0 and 1 map to the first option, all others to the second
        initCodeRule = if(configInfo.codeRule == 0) 0 else (if(configInfo.codeRule == 1) 0 else 1)
        setListeners()
        initData()

        // Same visibility rule as OnSelect, applied once for the stored rule because initData does
        // not set it.
        when(configInfo.pointNameRule){
            2,3 ->{
                binding.barPrefixSuffix.visibility = View.VISIBLE
            }
            else ->{
                binding.barPrefixSuffix.visibility = View.GONE
            }
        }

        // Hidden when DeviceFlags.isAirborneFullKeyBoard() is true.
        binding.barTextToSpeech.visibility = if(DeviceFlags.isAirborneFullKeyBoard()) View.GONE else View.VISIBLE
    }
}

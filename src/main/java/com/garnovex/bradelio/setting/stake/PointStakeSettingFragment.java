/*
 * Binds the point-stakeout settings screen to the live PointStakeSetting object held by
 * SurveyConfigManager. onViewCreated fetches that object, then finds the widgets, attaches
 * listeners and copies stored values into them, in that order, because initView reads the name
 * rule and initData needs every widget already found. Widget values are written back only by
 * onSave, which also lets the buzzer view save and then asks SoftwareConfigManager to persist. The
 * open-point-library switch is the exception and updates the setting as soon as it is toggled.
 * onReset and onDefaultSetting change widgets only, so nothing reaches the config until onSave
 * runs.
 */
package com.garnovex.bradelio.setting.stake;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.stake.StakeoutBuzzerSettingView;
import com.garnovex.daldelin.survey.setting.ResettableSetting;
import com.garnovex.daldelin.survey.setting.SettingSaveable;
import com.garnovex.daldelin.voicecopilot.VoicePromptSettingActivity;
import com.garnovex.bradelio.R;

public class PointStakeSettingFragment extends CustomFragment
        implements View.OnClickListener,
        SettingSaveable,
        SettingItemSelectDialogBar.OnSelectListener,
        ResettableSetting {
    /**
     * Layout inflated in onCreateView, kept from onViewCreated so the init helpers and the click
     * handler can look up views by id.
     */
    private View rootView;

    private SettingItemSelectDialogBar pointNameRuleBar;
    private SettingItemEditTextBar prefixSuffixBar;
    private SettingItemSelectDialogBar codeRuleBar;
    private SettingItemSelectDialogBar promptDistanceBar;
    private SettingItemSwitchBar autoZoomBar;
    private SettingItemSwitchBar autoSetFlagBar;
    private StakeoutBuzzerSettingView buzzerSettingView;
    private SettingItemSwitchBar catchScreenPointBar;
    private SettingItemSwitchBar openPointLibBar;
    /**
     * Live settings object from SurveyConfigManager; every setter called here changes it directly,
     * and onSave is what requests persistence.
     */
    private SurveyConfigInfo.PointStakeSetting pointStakeSetting;

    /**
     * Only the name-rule bar is given the select listener, so OnSelect is reached from no other
     * bar through this path.
     */
    private void bindListeners() {
        rootView.findViewById(R.id.barTextToSpeech).setOnClickListener(this);
        pointNameRuleBar.setOnSelectListener(this);
        // This switch writes straight into the setting on each toggle instead of waiting for
        // onSave, which leaves it out.
        openPointLibBar.setOnCheckedListener((view, isChecked) -> onDefaultOpenPointLib(view, isChecked));
    }

    private void onDefaultOpenPointLib(SettingItemSwitchBar view, boolean isChecked) {
        pointStakeSetting.setDefaultOpenPointLib(isChecked);
    }


    private void initData()
    {
        // Indices pass one to one between config and bar; the prompt distance is turned into text
        // by ConverterUtils here and parsed back with doubleValueOf in onSave.
        pointNameRuleBar.setSelectedIndex(pointStakeSetting.getPointNameRule());
        prefixSuffixBar.setValue(pointStakeSetting.getPrefixSuffix());
        codeRuleBar.setSelectedIndex(pointStakeSetting.getCodeRule());
        promptDistanceBar.setValue(ConverterUtils.getValueStringByConfig(pointStakeSetting.getPromptDistance()));
        autoZoomBar.setChecked(pointStakeSetting.isAutoZoom());
        autoSetFlagBar.setChecked(pointStakeSetting.isAutoSetFlag());

        catchScreenPointBar.setChecked(pointStakeSetting.isCatchScreenPoint());
        openPointLibBar.setChecked(pointStakeSetting.isDefaultOpenPointLib());

        // The buzzer view reads its own values from config rather than through pointStakeSetting.
        buzzerSettingView.loadFromConfig();
    }

    private void initView() {
        pointNameRuleBar = rootView.findViewById(R.id.barPointName);
        prefixSuffixBar = rootView.findViewById(R.id.barPrefixSuffix);
        codeRuleBar = rootView.findViewById(R.id.barCode);
        promptDistanceBar = rootView.findViewById(R.id.barPromptDistance);
        autoZoomBar = rootView.findViewById(R.id.barAutoZoom);
        autoSetFlagBar = rootView.findViewById(R.id.barAutoSetFlag);

        buzzerSettingView = rootView.findViewById(R.id.buzzerSettingView);
        catchScreenPointBar = rootView.findViewById(R.id.barCatchScreenPoint);
        openPointLibBar = rootView.findViewById(R.id.barOpenPointLib);
        // Name rules 2 and 3 show the prefix/suffix bar and any other index hides it; OnSelect
        // repeats the same check when the user picks a rule, so both places must change together.
        if (pointStakeSetting.getPointNameRule() == 2 || pointStakeSetting.getPointNameRule() == 3)
        {
            prefixSuffixBar.setVisibility(View.VISIBLE);
        }
        else
        {
            prefixSuffixBar.setVisibility(View.GONE);
        }
        // When this device flag is set the text-to-speech entry is hidden, so its click listener
        // from bindListeners cannot fire.
        if (DeviceFlags.Companion.isAirborneFullKeyBoard()) {
            rootView.findViewById(R.id.barTextToSpeech).setVisibility(View.GONE);
        }
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar view, int index) {
        if(view.getId() == R.id.barPointName)
        {
            if (index == 2 || index == 3)
            {
                prefixSuffixBar.setVisibility(View.VISIBLE);
            }
            else
            {
                prefixSuffixBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.barTextToSpeech)
        {
            // Opens the voice prompt settings as a separate activity; nothing from that screen is
            // saved by this fragment.
            Intent intent = new Intent(getActivity(), VoicePromptSettingActivity.class);
            requireActivity().startActivity(intent);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ts_point_stake_setting, container, false);
    }

    @Override
    public boolean onDefaultSetting() {
        buzzerSettingView.onDefaultSetting();
        return false;
    }

    @Override
    public void onReset() {
        // Reset all widgets to factory defaults
        pointNameRuleBar.setSelectedIndex(0);
        codeRuleBar.setSelectedIndex(0);
        // The default distance is given as text in the same form the bar shows and is parsed by
        // doubleValueOf on save.
        promptDistanceBar.setValue("1.000");
        autoZoomBar.setChecked(false);
        autoSetFlagBar.setChecked(false);

        buzzerSettingView.onDefaultSetting();
        catchScreenPointBar.setChecked(false);
        // Unlike the other switches, the library switch resets to on.
        openPointLibBar.setChecked(true);
        // The prefix/suffix text itself is kept, only hidden, which matches the rule index 0 set
        // above.
        prefixSuffixBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onSave() {
        // Copies each widget into the shared setting before the single saveConfig call; the
        // library flag is absent because its listener has already stored it.
        pointStakeSetting.setPointNameRule(pointNameRuleBar.getSelectedIndex());
        pointStakeSetting.setPrefixSuffix(prefixSuffixBar.getValue());
        pointStakeSetting.setCodeRule(codeRuleBar.getSelectedIndex());
        pointStakeSetting.setPromptDistance(ConverterUtils.doubleValueOf(promptDistanceBar.getValue()));
        pointStakeSetting.setAutoZoom(autoZoomBar.isChecked());
        pointStakeSetting.setAutoSetFlag(autoSetFlagBar.isChecked());
        pointStakeSetting.setCatchScreenPoint(catchScreenPointBar.isChecked());
        // The buzzer view saves its own values before saveConfig runs.
        buzzerSettingView.onSave();
        SoftwareConfigManager.getInstance().saveConfig();
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        pointStakeSetting = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting();
        initView();
        bindListeners();
        initData();
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar view, final String selectedItemName) {
        // Selection text from a dialog bar is handed to the shared helper together with this
        // fragment.
        SettingItemSelectHelper.notifyItemSelected(this, view, selectedItemName);
    }
}

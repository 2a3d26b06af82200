/*
 * Edits the point stakeout settings held in the shared survey configuration. onViewCreated fetches
 * the settings object, then initView finds the bars, sets prefix/suffix visibility and wires the
 * two switch listeners. bindListeners hooks up the voice prompt bar and the point name selector,
 * and initData copies the stored values into the bars. Most edits stay in the widgets until onSave
 * validates the AR distances, writes the values back and persists the config. The default-open
 * point library switch is different: it writes to the settings object as soon as it is toggled.
 */
package com.renvalor.daldelin_general.stake.pointstake.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.stake.StakeoutBuzzerSettingView;
import com.garnovex.daldelin.survey.setting.ResettableSetting;
import com.garnovex.daldelin.survey.setting.SettingSaveable;
import com.garnovex.daldelin.voicecopilot.VoicePromptSettingActivity;
import com.renvalor.daldelin_general.R;

public class PointStakeSettingFragment extends CustomFragment implements View.OnClickListener, SettingSaveable, SettingItemSelectDialogBar.OnSelectListener, ResettableSetting {
    private View rootView;

    private SettingItemSelectDialogBar pointNameBar;
    private SettingItemEditTextBar prefixSuffixBar;
    private SettingItemSelectDialogBar codeRuleBar;
    private SettingItemSelectDialogBar promptDistanceBar;
    private SettingItemSwitchBar autoZoomBar;
    private SettingItemSwitchBar stakeNearestBar;
    private SettingItemSwitchBar autoSetFlagBar;
    private SettingItemSelectDialogBar stakeLimitBar;
    private SettingItemSwitchBar catchScreenPointBar;
    private SurveyConfigInfo.PointStakeSetting pointStakeSetting;
    private StakeoutBuzzerSettingView buzzerView;
    /**
     * When true, checking the catch-screen switch only shows a tip and is undone, and initData
     * does not restore the stored checked state; set it through setShowCatchScreenTip.
     */
    private boolean showCatchScreenTip;
    private SettingItemSwitchBar openPointLibBar;

    private SettingItemEditTextBar arNearBar;

    private SettingItemEditTextBar arFarBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_point_stake_setting, container, false);
    }

    private void bindListeners() {
        rootView.findViewById(R.id.barTextToSpeech).setOnClickListener(this);

        pointNameBar.setOnSelectListener(this);
    }

    /**
     * Writes into the settings object straight away instead of waiting for onSave, so the change
     * survives even if onSave is never called; the switch argument is not read.
     */
    private void applyDefaultOpenPointLib(SettingItemSwitchBar switchBar, boolean isChecked) {
        pointStakeSetting.setDefaultOpenPointLib(isChecked);
    }

    /**
     * Requires initView to have run, since every bar field is null before then.
     */
    private void initData() {
        pointNameBar.setSelectedIndex(pointStakeSetting.getPointNameRule());
        prefixSuffixBar.setValue(pointStakeSetting.getPrefixSuffix());
        codeRuleBar.setSelectedIndex(pointStakeSetting.getCodeRule());
        promptDistanceBar.setValue(ConverterUtils.getValueStringByConfig(pointStakeSetting.getPromptDistance()));
        autoZoomBar.setChecked(pointStakeSetting.isAutoZoom());
        stakeNearestBar.setChecked(pointStakeSetting.isStakeNearest());
        autoSetFlagBar.setChecked(pointStakeSetting.isAutoSetFlag());
        stakeLimitBar.setValue(ConverterUtils.getValueStringByConfig(pointStakeSetting.getStakeLimit()));
        arNearBar.setValue(pointStakeSetting.getArMeterNear() + "");
        arFarBar.setValue(pointStakeSetting.getArMeterFar() + "");
        // The stored checked state is applied only outside tip mode, so in tip mode the switch
        // keeps whatever state the layout gives it.
        if (pointStakeSetting.isCatchScreenPoint() && !showCatchScreenTip) {
            catchScreenPointBar.setChecked(pointStakeSetting.isCatchScreenPoint());
        }
        openPointLibBar.setChecked(pointStakeSetting.isDefaultOpenPointLib());

        // The buzzer view loads its own values, separate from pointStakeSetting.
        buzzerView.loadFromConfig();
    }
    private void initView() {
        pointNameBar = rootView.findViewById(R.id.barPointName);
        prefixSuffixBar = rootView.findViewById(R.id.barPrefixSuffix);
        codeRuleBar = rootView.findViewById(R.id.barCode);
        promptDistanceBar = rootView.findViewById(R.id.barPromptDistance);
        autoZoomBar = rootView.findViewById(R.id.barAutoZoom);
        stakeNearestBar = rootView.findViewById(R.id.barStakeNearest);
        autoSetFlagBar = rootView.findViewById(R.id.barAutoSetFlag);
        stakeLimitBar = rootView.findViewById(R.id.barStakeLimit);
        arNearBar = rootView.findViewById(R.id.barStakeDistanceForArNear);
        arFarBar = rootView.findViewById(R.id.barStakeDistanceForArFar);
        buzzerView = rootView.findViewById(R.id.buzzerSettingView);
        catchScreenPointBar = rootView.findViewById(R.id.barCatchScreenPoint);
        openPointLibBar = rootView.findViewById(R.id.barOpenPointLib);
        // Prefix/suffix input only applies to point name rules 2 and 3
        if (pointStakeSetting.getPointNameRule() == 2 || pointStakeSetting.getPointNameRule() == 3) {
            prefixSuffixBar.setVisibility(View.VISIBLE);
        } else {
            prefixSuffixBar.setVisibility(View.GONE);
        }

        // In tip mode, checking the switch only shows a hint and is undone
        catchScreenPointBar.setOnCheckedListener((switchBar, isChecked) -> {
            if (isChecked && showCatchScreenTip) {
                final CommonTipsDialog commonTipsDialog = new CommonTipsDialog(
                        getResources().getString(R.string.tips),
                        String.format(getResources().getString(R.string.point_stake_setting_catch_screen_point_tip), getResources().getString(R.string.SurveyBtnScreenSurvey)), getResources().getString(R.string.confirm), getResources().getString(R.string.cancel), () -> {
                    // The confirm callback does nothing, so the dialog is only informational and
                    // both buttons just close it.
                    return null;
                }, null);
                commonTipsDialog.show(getActivity().getSupportFragmentManager(), CommonTipsDialog.class.getSimpleName());
                // Undoes the check right after showing the tip. If this calls the listener again,
                // isChecked is false, so the dialog is not shown a second time.
                catchScreenPointBar.setChecked(false);
            }
        });
        openPointLibBar.setOnCheckedListener((switchBar, isChecked) -> {
           applyDefaultOpenPointLib(switchBar,isChecked);
        });
    }

    @Override
    public boolean onDefaultSetting() {
        // Only the buzzer view is reset here; every other bar keeps its value.
        buzzerView.onDefaultSetting();
        return false;
    }

    @Override
    public void onReset() {
        // Resets only the widgets, so nothing is stored until onSave runs. The AR defaults of 10
        // and 50 pass both onSave checks because 50 > 10 and neither is zero.
        pointNameBar.setSelectedIndex(0);
        codeRuleBar.setSelectedIndex(0);
        promptDistanceBar.setValue("1.000");
        autoZoomBar.setChecked(false);
        stakeNearestBar.setChecked(false);
        autoSetFlagBar.setChecked(false);
        stakeLimitBar.setValue("0.02");
        buzzerView.onDefaultSetting();
        catchScreenPointBar.setChecked(false);
        openPointLibBar.setChecked(false);
        arNearBar.setValue("10");
        arFarBar.setValue("50");
        // Hidden because the reset point name index 0 is not rule 2 or 3. The prefix/suffix text
        // itself is not cleared, and onSave still writes it.
        prefixSuffixBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onSave() {
        // The values written before the AR checks stay in the settings object in memory even when
        // a check fails and false is returned; they are only persisted by a later successful save.
        pointStakeSetting.setPointNameRule(pointNameBar.getSelectedIndex());
        pointStakeSetting.setPrefixSuffix(prefixSuffixBar.getValue());
        pointStakeSetting.setCodeRule(codeRuleBar.getSelectedIndex());
        pointStakeSetting.setPromptDistance(ConverterUtils.doubleValueOf(promptDistanceBar.getValue()));
        pointStakeSetting.setAutoZoom(autoZoomBar.isChecked());
        pointStakeSetting.setStakeNearest(stakeNearestBar.isChecked());
        pointStakeSetting.setAutoSetFlag(autoSetFlagBar.isChecked());
        pointStakeSetting.setStakeLimit(ConverterUtils.doubleValueOf(stakeLimitBar.getValue()));
        // The AR far distance must exceed the near distance, and neither may be zero
        if (ConverterUtils.integerValueOf(arFarBar.getValue()) <= ConverterUtils.integerValueOf(arNearBar.getValue())) {
            showTipsInfo(getString(R.string.maximum_distance_of_visual_lofting3));
            return false;
        }
        if (ConverterUtils.integerValueOf(arFarBar.getValue()) == 0 || ConverterUtils.integerValueOf(arNearBar.getValue()) == 0) {
            showTipsInfo(getString(R.string.maximum_distance_of_visual_lofting4));
            return false;
        }
        // The AR distances, the catch-screen flag and the buzzer values are written only after
        // both checks pass.
        pointStakeSetting.setArMeterNear(ConverterUtils.integerValueOf(arNearBar.getValue()));
        pointStakeSetting.setArMeterFar(ConverterUtils.integerValueOf(arFarBar.getValue()));
        pointStakeSetting.setCatchScreenPoint(catchScreenPointBar.isChecked());
        buzzerView.onSave();
        // Persists through SoftwareConfigManager only after every value has been applied.
        SoftwareConfigManager.getInstance().saveConfig();
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before initView, because every findViewById goes through rootView.
        rootView = view;

        // Fetched on each view creation and must exist before initView, which reads the point name
        // rule to decide prefix/suffix visibility.
        pointStakeSetting = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting();

        // Order matters: bindListeners and initData use the fields that initView assigns.
        initView();
        bindListeners();
        initData();
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar view, int index) {
        // Uses the same rule as initView: index 2 or 3 shows the prefix/suffix bar, and any other
        // index hides it.
        if (view.getId() == R.id.barPointName) {
            if (index == 2 || index == 3) {
                prefixSuffixBar.setVisibility(View.VISIBLE);
            } else {
                prefixSuffixBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns this so it can be chained. initData reads the flag once, but the catch-screen
     * listener reads it on every check.
     */
    public PointStakeSettingFragment setShowCatchScreenTip(boolean showCatchScreenTip) {
        this.showCatchScreenTip = showCatchScreenTip;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.barTextToSpeech) {

            Intent intent = new Intent(getActivity(), VoicePromptSettingActivity.class);
            // Opens voice prompt settings in a separate activity.
            requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String newValue) {
        // Passes the new value, with this fragment as the owner, to SettingItemSelectHelper.
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, newValue);
    }
}

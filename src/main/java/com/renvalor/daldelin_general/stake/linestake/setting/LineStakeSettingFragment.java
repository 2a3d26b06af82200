/*
 * Shows and edits the line-stakeout settings held in the survey config's line stake setting
 * object. onViewCreated fetches that object, binds the setting bars from the inflated layout and
 * fills them from it. onSave copies the bars back, checks the two AR distances and persists the
 * config, while onReset only refills the bars with fixed defaults. An integer stake type picks
 * which of two catch-screen flags the single switch shows and writes, and a caller-set boolean
 * makes that switch refuse to turn on.
 */
package com.renvalor.daldelin_general.stake.linestake.setting;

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
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.stake.StakeoutBuzzerSettingView;
import com.garnovex.daldelin.survey.setting.ResettableSetting;
import com.garnovex.daldelin.survey.setting.SettingSaveable;
import com.garnovex.daldelin.voicecopilot.VoicePromptSettingActivity;
import com.renvalor.daldelin_general.R;

public class LineStakeSettingFragment extends CustomFragment implements View.OnClickListener, SettingSaveable, SettingItemSelectDialogBar.OnSelectListener, ResettableSetting {
    private SettingItemSelectDialogBar promptDistanceBar;
    private SettingItemSwitchBar autoZoomBar;
    private SettingItemSwitchBar showAllLinesBar;
    private StakeoutBuzzerSettingView buzzerSettingView;
    private SettingItemSwitchBar catchScreenPointBar;
    private SettingItemEditTextBar arNearBar;
    private SettingItemEditTextBar arFarBar;
    private SettingItemSwitchBar openLineLibBar;


    private int stakeType;

    /**
     * Looks up each bar in the inflated layout; the text-to-speech bar is not kept, only wired to
     * onClick. Must run before initData, onReset or onSave, which all use the fields it sets.
     */
    private void bindViews(View view) {
        view.findViewById(R.id.barTextToSpeech).setOnClickListener(this);
        promptDistanceBar = view.findViewById(R.id.barPromptDistance);
        autoZoomBar = view.findViewById(R.id.barAutoZoom);
        showAllLinesBar = view.findViewById(R.id.barStakeShowAllLines);
        buzzerSettingView = view.findViewById(R.id.buzzerSettingView);
        catchScreenPointBar = view.findViewById(R.id.barCatchScreenPoint);
        catchScreenPointBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar settingItemSwitchBar, boolean isChecked) {
                // switching this on is refused with a tip while the flag is set
                if(isChecked && catchScreenEnabled){
                    // Builds the refusal tip by putting the screen-survey button's name into the
                    // tip's format string.
                    String tooltips = String.format(getResources().getString(R.string.point_stake_setting_catch_screen_point_tip), getResources().getString(R.string.SurveyBtnScreenSurvey));
                    CustomTipDialog.showTip(requireActivity(), tooltips);
                    // Turns the switch back off, so a refused switch-on never reaches onSave; if
                    // this fires the listener again, isChecked is false and nothing happens.
                    catchScreenPointBar.setChecked(false);
                }
            }
        });
        arNearBar = view.findViewById(R.id.barStakeDistanceForArNear);
        arFarBar = view.findViewById(R.id.barStakeDistanceForArFar);
        openLineLibBar = view.findViewById(R.id.barOpenLineLib);
    }


    /**
     * Live setting object from the survey config, fetched in onViewCreated; onSave writes into it
     * directly.
     */
    private SurveyConfigInfo.LineStakeSetting lineStakeSetting;

    private void initData() {
        promptDistanceBar.setValue(ConverterUtils.getValueStringByConfig(lineStakeSetting.getPromptDistance()));
        autoZoomBar.setChecked(lineStakeSetting.isAutoZoom());
        showAllLinesBar.setChecked(lineStakeSetting.isShowAllLine());
        buzzerSettingView.loadFromConfig();
        // With stakeType 2 the one switch is labelled and loaded as the catch-screen line flag;
        // any other value uses the pile-point flag, and onSave makes the same choice.
        catchScreenPointBar.setText(stakeType == 2?getResources().getString(R.string.line_stake_setting_catch_screen_line):getResources().getString(R.string.line_stake_setting_catch_screen_pile));
        catchScreenPointBar.setChecked(stakeType == 2?lineStakeSetting.isCatchScreenLine():lineStakeSetting.isCatchScreenPilePoint());

        // The AR distances are integers shown as their decimal text, e.g. 10 becomes "10".
        arNearBar.setValue(lineStakeSetting.getArMeterNear() + "");
        arFarBar.setValue(lineStakeSetting.getArMeterFar() + "");
        openLineLibBar.setChecked(lineStakeSetting.isDefaultOpenLineLib());
    }


    /**
     * When true, the catch-screen switch cannot be turned on; it is read each time the switch
     * changes, so it may be set before or after the view exists.
     */
    private boolean catchScreenEnabled;

    public LineStakeSettingFragment setCatchScreenEnabled(boolean catchScreenEnabled) {
        this.catchScreenEnabled = catchScreenEnabled;
        return this;
    }
    /**
     * Read by initData and onSave; set it before the view is created so the switch loads the
     * matching flag.
     */
    public LineStakeSettingFragment setStakeType(int stakeType) {
        this.stakeType = stakeType;
        return this;
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.barTextToSpeech) {
            startActivity(new Intent(getActivity(), VoicePromptSettingActivity.class));
        }
    }

    /**
     * Forwards the typed value to the shared select helper together with this fragment and the
     * bar.
     */
    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar v, String value) {
        SettingItemSelectHelper.notifyItemSelected(this, v, value);
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar v, int position) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_line_stake_setting, container, false);
    }

    /**
     * Restores only the buzzer view's defaults and reports false; the other bars keep their
     * values.
     */
    @Override
    public boolean onDefaultSetting() {
        buzzerSettingView.onDefaultSetting();
        return false;
    }

    /**
     * Refills the bars with fixed defaults without touching the setting object; nothing is kept
     * until onSave succeeds.
     */
    @Override
    public void onReset() {
        promptDistanceBar.setValue("1.000");
        autoZoomBar.setChecked(false);
        showAllLinesBar.setChecked(true);
        buzzerSettingView.onDefaultSetting();
        catchScreenPointBar.setChecked(true);
        arNearBar.setValue("10");
        arFarBar.setValue("50");
    }

    @Override
    public boolean onSave() {
        lineStakeSetting.setPromptDistance(ConverterUtils.doubleValueOf(promptDistanceBar.getValue()));
        lineStakeSetting.setAutoZoom(autoZoomBar.isChecked());
        lineStakeSetting.setShowAllLine(showAllLinesBar.isChecked());
        // The buzzer view saves its own part of the config.
        buzzerSettingView.onSave();
        if (stakeType == 2)
            lineStakeSetting.setCatchScreenLine(catchScreenPointBar.isChecked());
        else
            lineStakeSetting.setCatchScreenPilePoint(catchScreenPointBar.isChecked());
        // Far must exceed near: near 10, far 50 passes, while near 50, far 10 or both 0 stop here.
        // The values set above are already in the setting object when this returns false; only the
        // config save is skipped.
        if (ConverterUtils.integerValueOf(arFarBar.getValue()) <= ConverterUtils.integerValueOf(arNearBar.getValue())) {
            showTipsInfo(getString(R.string.maximum_distance_of_visual_lofting3));
            return false;
        }
        // Rejects a zero on either side, e.g. near 0, far 50, which the first check lets through.
        if (ConverterUtils.integerValueOf(arFarBar.getValue()) == 0 || ConverterUtils.integerValueOf(arNearBar.getValue()) == 0) {
            showTipsInfo(getString(R.string.maximum_distance_of_visual_lofting4));
            return false;
        }
        lineStakeSetting.setArMeterNear(ConverterUtils.integerValueOf(arNearBar.getValue()));
        lineStakeSetting.setArMeterFar(ConverterUtils.integerValueOf(arFarBar.getValue()));
        lineStakeSetting.setDefaultOpenLineLib(openLineLibBar.isChecked());
        // Persists through the software config manager singleton.
        SoftwareConfigManager.getInstance().saveConfig();
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetched before bindViews and initData, since initData reads every value from it.
        lineStakeSetting = SurveyConfigManager.getInstance().getConfig().getLineStakeSetting();
        bindViews(view);
        initData();
    }
}

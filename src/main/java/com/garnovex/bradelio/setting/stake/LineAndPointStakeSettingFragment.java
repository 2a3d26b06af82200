/*
 * Settings page for line staking and point staking. On view creation it takes the line-stake and
 * point-stake setting objects from the survey config, sets visibility and listeners, then fills
 * the widgets from those objects. Edits stay in the widgets until onSave copies them into the same
 * objects, saves the buzzer section and persists the config. onReset restores fixed defaults in
 * the widgets only. The prefix/suffix bar is visible only when the point-name rule is 2 or 3, both
 * at load time and whenever that choice changes.
 */
package com.garnovex.bradelio.setting.stake;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.base.BaseBindingFragment;
import com.garnovex.daldelin.survey.setting.ResettableSetting;
import com.garnovex.daldelin.survey.setting.SettingSaveable;
import com.garnovex.daldelin.voicecopilot.VoicePromptSettingActivity;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.TsLineStakeSettingBinding;

import org.jetbrains.annotations.NotNull;

public class LineAndPointStakeSettingFragment extends BaseBindingFragment<TsLineStakeSettingBinding> implements View.OnClickListener, SettingSaveable, SettingItemSelectDialogBar.OnSelectListener, ResettableSetting {
    /**
     * Fetched in onViewCreated before bindListeners and initData dereference them; onSave writes
     * into these same objects.
     */
    private SurveyConfigInfo.LineStakeSetting lineStakeSetting;
    private SurveyConfigInfo.PointStakeSetting pointStakeSetting;

    @Override
    @NotNull
    protected TsLineStakeSettingBinding initViewBinding(@NotNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup rootView, boolean forAttachToRoot) {
        return TsLineStakeSettingBinding.inflate(inflater, rootView, forAttachToRoot);
    }

    private void bindListeners(View view) {
        // In this device mode the text-to-speech entry is hidden, although its click listener is
        // still set below.
        if (DeviceFlags.Companion.isAirborneFullKeyBoard()) {
            getBinding().textToSpeechBar.setVisibility(View.GONE);
        }
        // Uses the same rule as OnSelect: rule 2 or 3 shows the bar, while rule 0 or 1 hides it.
        if (pointStakeSetting.getPointNameRule() == 2
                || pointStakeSetting.getPointNameRule() == 3) {
            getBinding().prefixSuffixBar.setVisibility(View.VISIBLE);
        } else {
            getBinding().prefixSuffixBar.setVisibility(View.GONE);
        }
        getBinding().textToSpeechBar.setOnClickListener(this);
        getBinding().pointNameBar.setOnSelectListener(this);
    }

    private void initData() {
        getBinding().pointNameBar.setSelectedIndex(pointStakeSetting.getPointNameRule());
        getBinding().prefixSuffixBar.setValue(pointStakeSetting.getPrefixSuffix());
        getBinding().codeBar.setSelectedIndex(pointStakeSetting.getCodeRule());
        getBinding().autoZoomBar.setChecked(lineStakeSetting.isAutoZoom());
        getBinding().stakeShowAllLinesBar.setChecked(lineStakeSetting.isShowAllLine());
        getBinding().openLineLibBar.setChecked(lineStakeSetting.isDefaultOpenLineLib());
        // The prompt distance is stored as a number and shown as a string formatted according to
        // the config.
        getBinding().promptDistanceBar.setValue(ConverterUtils.getValueStringByConfig(lineStakeSetting.getPromptDistance()));
        getBinding().buzzerSetting.loadFromConfig();
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int selectPos) {
        // Only the point-name bar affects prefix/suffix visibility; a selection on any other bar
        // is ignored here.
        if (settingItemSelectDialogBar.getId() == R.id.barPointName) {
            if (selectPos == 2 || selectPos == 3) {
                getBinding().prefixSuffixBar.setVisibility(View.VISIBLE);
            } else {
                getBinding().prefixSuffixBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.barTextToSpeech) {
            // Opens the separate voice prompt settings screen.
            startActivity(new Intent(getActivity(), VoicePromptSettingActivity.class));
        }
    }

    @Override
    public boolean onDefaultSetting() {
        // Resets only the buzzer section; the other widgets keep their current values.
        getBinding().buzzerSetting.onDefaultSetting();
        return false;
    }

    @Override
    public void onReset() {
        // Changes widgets only, and nothing is stored until onSave. Index 0 is neither 2 nor 3, so
        // the prefix bar is hidden to match.
        getBinding().pointNameBar.setSelectedIndex(0);
        getBinding().prefixSuffixBar.setVisibility(View.GONE);
        getBinding().codeBar.setSelectedIndex(0);
        getBinding().autoZoomBar.setChecked(false);
        getBinding().stakeShowAllLinesBar.setChecked(true);
        getBinding().openLineLibBar.setChecked(false);
        // The default distance is entered as text so that onSave parses it exactly like user
        // input.
        getBinding().promptDistanceBar.setValue("1.000");
        getBinding().buzzerSetting.onDefaultSetting();
    }

    @Override
    public boolean onSave() {
        // Copies the widget state into the config objects, including the prefix/suffix value even
        // while its bar is hidden.
        pointStakeSetting.setPointNameRule(getBinding().pointNameBar.getSelectedIndex());
        pointStakeSetting.setPrefixSuffix(getBinding().prefixSuffixBar.getValue());
        pointStakeSetting.setCodeRule(getBinding().codeBar.getSelectedIndex());
        lineStakeSetting.setAutoZoom(getBinding().autoZoomBar.isChecked());
        lineStakeSetting.setShowAllLine(getBinding().stakeShowAllLinesBar.isChecked());
        lineStakeSetting.setDefaultOpenLineLib(getBinding().openLineLibBar.isChecked());
        lineStakeSetting.setPromptDistance(ConverterUtils.doubleValueOf(getBinding().promptDistanceBar.getValue()));

        getBinding().buzzerSetting.onSave();
        lineStakeSetting.setPromptDistance(ConverterUtils.doubleValueOf(getBinding().promptDistanceBar.getValue()));
        lineStakeSetting.setAutoZoom(getBinding().autoZoomBar.isChecked());
        lineStakeSetting.setShowAllLine(getBinding().stakeShowAllLinesBar.isChecked());
        getBinding().buzzerSetting.onSave();
        lineStakeSetting.setDefaultOpenLineLib(getBinding().openLineLibBar.isChecked());
        // Persisting comes last, after every setter above has run.
        SoftwareConfigManager.getInstance().saveConfig();
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before bindListeners and initData, which read both setting objects.
        lineStakeSetting = SurveyConfigManager.getInstance().getConfig().getLineStakeSetting();
        pointStakeSetting = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting();
        bindListeners(view);
        initData();
    }
}

/*
 * Edits the stakeout settings used for surface stakeout. It reads and writes the same
 * PointStakeSetting object that PointStakeSettingFragment uses, so values saved here appear there
 * too. onViewCreated fetches that object, then initView, bindListeners and initData run in order.
 * Edits stay in the widgets until onSave writes them back without any validation and persists the
 * config.
 */
package com.renvalor.daldelin_general.stake.surface;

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
import com.garnovex.daldelin.stake.StakeoutBuzzerSettingView;
import com.garnovex.daldelin.survey.setting.ResettableSetting;
import com.garnovex.daldelin.survey.setting.SettingSaveable;
import com.garnovex.daldelin.voicecopilot.VoicePromptSettingActivity;
import com.renvalor.daldelin_general.R;

public class SurfaceStakeSettingFragment extends CustomFragment implements View.OnClickListener, SettingSaveable, SettingItemSelectDialogBar.OnSelectListener, ResettableSetting {
    private View rootView;
    private SettingItemSelectDialogBar pointNameBar;
    private SettingItemEditTextBar prefixSuffixBar;
    private SettingItemSelectDialogBar codeRuleBar;
    private SettingItemSelectDialogBar promptDistanceBar;
    private SettingItemSwitchBar autoZoomBar;
    private SettingItemSwitchBar autoSetFlagBar;
    private SettingItemSelectDialogBar stakeLimitBar;
    private SurveyConfigInfo.PointStakeSetting pointStakeSetting;

    private StakeoutBuzzerSettingView buzzerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_surface_stake_setting, container, false);
    }

    private void bindListeners() {
        rootView.findViewById(R.id.barTextToSpeech).setOnClickListener(this);

        pointNameBar.setOnSelectListener(this);
    }

    /**
     * Requires initView to have assigned the bar fields; fills only the subset of point stake
     * settings this screen shows.
     */
    private void initData() {
        pointNameBar.setSelectedIndex(pointStakeSetting.getPointNameRule());
        prefixSuffixBar.setValue(pointStakeSetting.getPrefixSuffix());
        codeRuleBar.setSelectedIndex(pointStakeSetting.getCodeRule());
        promptDistanceBar.setValue(ConverterUtils.getValueStringByConfig(pointStakeSetting.getPromptDistance()));
        autoZoomBar.setChecked(pointStakeSetting.isAutoZoom());
        autoSetFlagBar.setChecked(pointStakeSetting.isAutoSetFlag());
        stakeLimitBar.setValue(ConverterUtils.getValueStringByConfig(pointStakeSetting.getStakeLimit()));
        buzzerView.loadFromConfig();
    }

    /**
     * Prefix/suffix visibility is set here from the stored rule, and OnSelect keeps it in sync
     * afterwards.
     */
    private void initView() {
        pointNameBar = rootView.findViewById(R.id.barPointName);
        prefixSuffixBar = rootView.findViewById(R.id.barPrefixSuffix);
        codeRuleBar = rootView.findViewById(R.id.barCode);
        promptDistanceBar = rootView.findViewById(R.id.barPromptDistance);
        autoZoomBar = rootView.findViewById(R.id.barAutoZoom);
        autoSetFlagBar = rootView.findViewById(R.id.barAutoSetFlag);
        stakeLimitBar = rootView.findViewById(R.id.barStakeLimit);
        buzzerView = rootView.findViewById(R.id.buzzerSettingView);

        // Prefix/suffix input only applies to point name rules 2 and 3
        if (pointStakeSetting.getPointNameRule() == 2 || pointStakeSetting.getPointNameRule() == 3) {
            prefixSuffixBar.setVisibility(View.VISIBLE);
        } else {
            prefixSuffixBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onDefaultSetting() {
        // Only the buzzer view is reset here; the other bars keep their values.
        buzzerView.onDefaultSetting();
        return false;
    }

    /**
     * Resets widgets only, so nothing is stored until onSave. Prefix/suffix visibility is not
     * touched here, so it stays as it was until the next point name selection.
     */
    @Override
    public void onReset() {
        pointNameBar.setSelectedIndex(0);
        codeRuleBar.setSelectedIndex(0);
        promptDistanceBar.setValue("1.000");
        autoZoomBar.setChecked(false);
        autoSetFlagBar.setChecked(false);
        stakeLimitBar.setValue("0.02");
        buzzerView.onDefaultSetting();
    }

    @Override
    public boolean onSave() {
        // There is no validation, so this always returns true. Prefix/suffix is written even while
        // its bar is hidden.
        pointStakeSetting.setPointNameRule(pointNameBar.getSelectedIndex());
        pointStakeSetting.setPrefixSuffix(prefixSuffixBar.getValue());
        pointStakeSetting.setCodeRule(codeRuleBar.getSelectedIndex());
        pointStakeSetting.setPromptDistance(ConverterUtils.doubleValueOf(promptDistanceBar.getValue()));
        pointStakeSetting.setAutoZoom(autoZoomBar.isChecked());
        pointStakeSetting.setAutoSetFlag(autoSetFlagBar.isChecked());
        pointStakeSetting.setStakeLimit(ConverterUtils.doubleValueOf(stakeLimitBar.getValue()));
        buzzerView.onSave();
        // Persists through SoftwareConfigManager after every value, including the buzzer's, has
        // been applied.
        SoftwareConfigManager.getInstance().saveConfig();
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        // Must be fetched before initView, which reads the point name rule.
        pointStakeSetting = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting();

        // initView must run first, since bindListeners and initData use the fields it assigns.
        initView();
        bindListeners();
        initData();
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar view, int index) {
        // Index 2 or 3 shows the prefix/suffix bar and any other index hides it, matching
        // initView.
        if (view.getId() == R.id.barPointName) {
            if (index == 2 || index == 3) {
                prefixSuffixBar.setVisibility(View.VISIBLE);
            } else {
                prefixSuffixBar.setVisibility(View.GONE);
            }
        }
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

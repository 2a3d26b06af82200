/*
 * Shows two display switches, show cross and show point, backed by the shared unit settings
 * object. A switch change writes into that object immediately. onSave only persists through the
 * config store, and onReset first sets both flags to true, refreshes the switches and then
 * persists. Because switch changes take effect at once, leaving the page without saving still
 * leaves the in-memory flags changed.
 */
package com.garnovex.bradelio.setting.stake;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.base.BaseBindingFragment;
import com.garnovex.daldelin.survey.setting.ResettableSetting;
import com.garnovex.daldelin.survey.setting.SettingSaveable;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.bradelio.config.BradeLioConfigStore;
import com.garnovex.bradelio.databinding.FragmentTsPhotoSurveyDisplaySettingBinding;

import com.garnovex.daldelin.bradeLio.utils.UnitSettings;

import org.jetbrains.annotations.NotNull;

public class StakeSwitchSettingFragment extends BaseBindingFragment<FragmentTsPhotoSurveyDisplaySettingBinding> implements SettingSaveable, ResettableSetting {
    /**
     * A reference to the shared static object, so writes here are seen by any other code that
     * reads StationSettings.unitConfig.
     */
    private final UnitSettings settings = StationSettings.unitConfig;

    @Override
    @NotNull
    protected FragmentTsPhotoSurveyDisplaySettingBinding initViewBinding(@NotNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup rootView, boolean forAttachToRoot) {
        return FragmentTsPhotoSurveyDisplaySettingBinding.inflate(inflater, rootView, forAttachToRoot);
    }

    @Override
    public boolean onDefaultSetting() {
        return false;
    }

    @Override
    public void onReset() {
        settings.showCross = true;
        settings.showPoint = true;
        // Re-applies the checked states and re-attaches the listeners.
        initView();

        // Persisted immediately, unlike the widget-only resets on the other stake pages.
        BradeLioConfigStore.saveConfigWithPermission(requireActivity());
    }

    @Override
    public boolean onSave() {
        // The flags already sit in settings from the switch listeners, so saving only persists
        // them.
        BradeLioConfigStore.saveConfigWithPermission(requireActivity());
        return true;
    }

    private void initView() {
        // Checked states are set before this call attaches its listeners. On onReset the earlier
        // listeners are still attached, but if they fire they only write the same values back.
        getBinding().barShowCross.setChecked(settings.showCross);
        getBinding().barShowPoint.setChecked(settings.showPoint);

        getBinding().barShowCross.setOnCheckedListener((view, checked) -> applyShowCrossSwitch(view, checked));
        getBinding().barShowPoint.setOnCheckedListener((view, checked) -> applyShowPointSwitch(view, checked));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Takes effect in memory immediately; it is stored on onSave or onReset.
     */
    private void applyShowPointSwitch(SettingItemSwitchBar bar, boolean checked) {
        settings.showPoint = checked;
    }
    private void applyShowCrossSwitch(SettingItemSwitchBar bar, boolean checked) {
        settings.showCross= checked;
    }
}

/*
 * Stateless singleton that turns survey-mode choices into a static call on
 * LineStakeModeSettingActivity, which stores index 0 as the first survey mode in AppConfig; typed
 * values go through SettingItemSelectHelper.notifyItemSelected.
 */
package com.renvalor.daldelin_general.stake.linestake.setting;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class SurveyModeSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public static final SurveyModeSelectListener INSTANCE = new SurveyModeSelectListener();

    /**
     * The private constructor keeps INSTANCE the only instance, and it can be shared because it
     * holds no activity reference.
     */
    private SurveyModeSelectListener() {
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar bar, int index) {
        LineStakeModeSettingActivity.applySurveyMode(bar, index);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar,
                                    String selectValue) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, selectValue);
    }
}

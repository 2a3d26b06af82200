/*
 * Forwards choices from the antenna height mode select bar to the calculation activity, which
 * turns the chosen list position into an antenna type, and hands typed input changes to
 * SettingItemSelectHelper.
 */
package com.renvalor.daldelin_general.project.basestationalign;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class AntennaModeSelectListener implements SettingItemSelectDialogBar.OnSelectListener {

    public final ToolCalculateCorrectParameterCalculateKnowActivity activity;

    public AntennaModeSelectListener(ToolCalculateCorrectParameterCalculateKnowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        ToolCalculateCorrectParameterCalculateKnowActivity.dispatchAntennaModeSelect(activity, settingItemSelectDialogBar, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar selectBar, String valueStr) {
        SettingItemSelectHelper.notifyItemSelected(this, selectBar, valueStr);
    }
}

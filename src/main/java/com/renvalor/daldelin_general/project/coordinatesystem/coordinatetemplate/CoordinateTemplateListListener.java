/*
 * Forwards events from a SettingItemSelectDialogBar. A chosen value goes to
 * CoordinateTemplateListActivity.dispatchCountrySelected, along with the held activity and the
 * bar. Typed input changes go to SettingInputHandler.notifyItemSelected, along with this listener.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.coordinatetemplate;

import com.garnovex.customwidget.widget.SettingInputHandler;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class CoordinateTemplateListListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final CoordinateTemplateListActivity activity;

    public CoordinateTemplateListListener(CoordinateTemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int value) {
        // The activity is passed explicitly because dispatchCountrySelected is static.
        CoordinateTemplateListActivity.dispatchCountrySelected(activity, settingItemSelectDialogBar, value);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String s) {
        SettingInputHandler.notifyItemSelected(this, settingItemSelectDialogBar, s);
    }
}

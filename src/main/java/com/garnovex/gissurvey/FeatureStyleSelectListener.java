/*
 * Forwards a select-dialog bar's callbacks to the feature style edit screen. A picked integer
 * goes, with the bar that raised it, to the activity's static forwardStrokeStyle, while typed
 * input changes are passed to SettingItemSelectHelper.notifyItemSelected along with this listener.
 */
package com.garnovex.gissurvey;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class FeatureStyleSelectListener implements SettingItemSelectDialogBar.OnSelectListener {

    public final GISFeatureStyleEditActivity activity;

    public FeatureStyleSelectListener(GISFeatureStyleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int value) {
        GISFeatureStyleEditActivity.forwardStrokeStyle(activity, settingItemSelectDialogBar, value);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String value) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, value);
    }
}

/*
 * Forwards each selection made in a SettingItemSelectDialogBar to the static
 * GISTemplateLayerEditActivity.onSettingItemSelected, together with the activity captured at
 * construction, the bar and the chosen index.
 */
package com.garnovex.gissurvey.manage;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class TemplateLayerEditSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final GISTemplateLayerEditActivity activity;

    public TemplateLayerEditSelectListener(GISTemplateLayerEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar bar, int selectedIndex) {
        GISTemplateLayerEditActivity.onSettingItemSelected(activity, bar, selectedIndex);
    }
}

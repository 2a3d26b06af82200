/*
 * Forwards each selection made in a SettingItemSelectDialogBar to the static
 * GISTemplateFieldEditActivity.onSettingItemSelected, together with the activity captured at
 * construction, the bar and the chosen index.
 */
package com.garnovex.gissurvey.manage;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class TemplateFieldEditSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final GISTemplateFieldEditActivity activity;

    public TemplateFieldEditSelectListener(GISTemplateFieldEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar bar, int selectedIndex) {
        GISTemplateFieldEditActivity.onSettingItemSelected(activity, bar, selectedIndex);
    }
}

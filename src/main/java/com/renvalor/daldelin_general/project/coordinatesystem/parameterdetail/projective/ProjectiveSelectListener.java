/*
 * Select listener for the projection type picker. It forwards each chosen index through the static
 * forwardTypeSelect bridge to the activity's private handler, and passes typed input changes to
 * SettingItemSelectHelper.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.projective;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class ProjectiveSelectListener implements  SettingItemSelectDialogBar.OnSelectListener {
    public final ProjectiveParameterActivity activity;

    public ProjectiveSelectListener(ProjectiveParameterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar bar, int index){
        ProjectiveParameterActivity.forwardTypeSelect(activity, bar, index);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar bar, String oldValue) {
        SettingItemSelectHelper.notifyItemSelected(this, bar, oldValue);
    }
}

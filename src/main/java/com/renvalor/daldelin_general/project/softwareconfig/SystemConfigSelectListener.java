/*
 * Ties a settings select bar to one SystemConfig. A picked index is passed with that config to
 * SoftwareConfigFragment.onSystemConfigSelect, and typed input goes to
 * SettingItemSelectHelper.notifyItemSelected along with this listener.
 */
package com.renvalor.daldelin_general.project.softwareconfig;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.library.configure.SoftwareConfigInfo;

public final class SystemConfigSelectListener implements SettingItemSelectDialogBar.OnSelectListener {

    /**
     * Set once in the constructor; each selection from the bar is applied to this config.
     */
    public final SoftwareConfigInfo.SystemConfig systemConfig;

    public SystemConfigSelectListener(SoftwareConfigInfo.SystemConfig systemConfig) {
        this.systemConfig = systemConfig;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        SoftwareConfigFragment.onSystemConfigSelect(this.systemConfig, settingItemSelectDialogBar, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar layout, String inputValue) {
        SettingItemSelectHelper.notifyItemSelected(this, layout, inputValue);
    }
}

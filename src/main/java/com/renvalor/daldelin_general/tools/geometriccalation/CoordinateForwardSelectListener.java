/*
 * Forwards events from a SettingItemSelectDialogBar to a CoordinateForwardActivity. When an item
 * is picked, the bar and the chosen index go to the static CoordinateForwardActivity.onSelectItem,
 * together with the stored activity. Changes to the input text go to SettingItemSelectHelper
 * instead, with this listener as the argument.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class CoordinateForwardSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    /**
     * The activity passed to the constructor; OnSelect passes it on to the static handler.
     */
    public final CoordinateForwardActivity activity;

    @Override // com.garnovex.customwidget.widget.SettingItemSelectDialogBar.OnSelectListener
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String textValue) {
        SettingItemSelectHelper.onInputValueChanged(this, settingItemSelectDialogBar, textValue);
    }

    public CoordinateForwardSelectListener(CoordinateForwardActivity coordinateForwardActivity) {
        this.activity = coordinateForwardActivity;
    }

    @Override // com.garnovex.customwidget.widget.SettingItemSelectDialogBar.OnSelectListener
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        CoordinateForwardActivity.onSelectItem(this.activity, settingItemSelectDialogBar, i);
    }
}

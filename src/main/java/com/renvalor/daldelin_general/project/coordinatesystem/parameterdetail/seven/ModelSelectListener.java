/*
 * Relays picks from the seven-parameter model picker to the activity that owns it, and passes
 * typed input changes from that picker to the widget library's input handler.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.seven;

import com.garnovex.customwidget.widget.SettingInputHandler;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class ModelSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final SevenParameterActivity activity;

    public ModelSelectListener(SevenParameterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar item, int index) {
        // Goes through the static dispatcher because the activity's handler is private.
        SevenParameterActivity.dispatchModelSelect(this.activity, item, index);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar item, String value) {
        SettingInputHandler.notifyItemSelected(this, item, value);
    }
}

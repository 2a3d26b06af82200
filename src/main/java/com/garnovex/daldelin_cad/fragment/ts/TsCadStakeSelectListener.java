/*
 * Adapter that forwards a selection from the coordinate-system bar of TsCadStakeSettingFragment to
 * its static dispatcher, which records the chosen index on the bar.
 */
package com.garnovex.daldelin_cad.fragment.ts;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class TsCadStakeSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final TsCadStakeSettingFragment owner;

    public TsCadStakeSelectListener(TsCadStakeSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar sender, int value) {
        TsCadStakeSettingFragment.dispatchCrsTypeSelect(owner, sender, value);
    }
}

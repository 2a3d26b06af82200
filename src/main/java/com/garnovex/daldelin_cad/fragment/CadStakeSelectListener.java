/*
 * Adapter that passes a selection from the coordinate-system select bar to the owning
 * CadStakeSettingFragment, which stores the chosen index on that bar.
 */
package com.garnovex.daldelin_cad.fragment;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

/**
 * Forwards the CRS type selection to {@link CadStakeSettingFragment}.
 */
public final class CadStakeSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final CadStakeSettingFragment owner;

    public CadStakeSelectListener(CadStakeSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar sender, int value) {
        // Goes through the static dispatcher because the handler it reaches is private to the
        // fragment.
        CadStakeSettingFragment.dispatchCrsTypeSelect(owner, sender, value);
    }
}

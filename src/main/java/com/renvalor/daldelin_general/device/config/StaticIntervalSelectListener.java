/*
 * Adapts the interval select bar's callback to StaticCollectFragment.dispatchIntervalSelected,
 * passing the owner and the binding fixed at construction with the bar and index. The handler
 * reads the chosen item's text from that binding's interval bar and stores it as the acquisition
 * interval.
 */
package com.renvalor.daldelin_general.device.config;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.renvalor.daldelin_general.databinding.FragmentRtkConfigStaticBinding;

public final class StaticIntervalSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final StaticCollectFragment owner;
    public final FragmentRtkConfigStaticBinding binding;

    public StaticIntervalSelectListener(StaticCollectFragment owner, FragmentRtkConfigStaticBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) { StaticCollectFragment.dispatchIntervalSelected(owner, binding, settingItemSelectDialogBar, index); }
}

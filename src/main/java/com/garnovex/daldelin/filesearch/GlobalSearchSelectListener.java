/*
 * Adapts a select dialog bar's callbacks for the global file search fragment. Each chosen index is
 * passed to the fragment's static item handler, together with the fragment and item list held
 * since construction. Typed input is routed to the shared input handler.
 */
package com.garnovex.daldelin.filesearch;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingInputHandler;

import java.util.List;

public final class GlobalSearchSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final GlobalFileSearchFragment fragment;

    public final List items;

    public GlobalSearchSelectListener(GlobalFileSearchFragment fragment, List items) {
        super();
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar bar, int i) {
        GlobalFileSearchFragment.onItemSelect(fragment, items, bar, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar dialogBar, String value) {
        SettingInputHandler.notifyItemSelected(this, dialogBar, value);
    }
}

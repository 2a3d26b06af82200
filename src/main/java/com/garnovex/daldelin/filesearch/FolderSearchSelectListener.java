/*
 * Adapts a select dialog bar's callbacks for the folder search fragment. Each chosen index is
 * passed to the fragment's static suffix handler, together with the fragment and item list fixed
 * at construction. Typed input goes to the shared input handler.
 */
package com.garnovex.daldelin.filesearch;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingInputHandler;

import java.util.List;

public final class FolderSearchSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final FolderSearchFileFragment fragment;

    public final List items;

    public FolderSearchSelectListener(FolderSearchFileFragment fragment, List items) {
        super();
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar bar, int i) {
        FolderSearchFileFragment.onSuffixSelect(fragment, items, bar, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar bar, String s) {
        SettingInputHandler.notifyItemSelected(this, bar, s);
    }
}

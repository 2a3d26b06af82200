/*
 * Adapts a selection dialog bar's callbacks for CodeEditActivity. Typed input changes go to
 * SettingItemSelectHelper.notifyItemSelected, and chosen positions go to the static
 * CodeEditActivity.onCodeTypeSelected together with the stored activity.
 */
package com.garnovex.daldelin.code;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class CodeEditSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final CodeEditActivity activity;

    public CodeEditSelectListener(CodeEditActivity codeEditActivity) {
        this.activity = codeEditActivity;
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String str) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, str);
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar widget, int position) {
        CodeEditActivity.onCodeTypeSelected(this.activity, widget, position);
    }

}

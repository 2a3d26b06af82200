package com.garnovex.customwidget.widget;

import androidx.annotation.NonNull;

/**
 * The default reaction of a SettingItemSelectDialogBar.OnSelectListener to a typed value. The bar
 * has already stored and shown the value before it calls its listener, so nothing further is done.
 */
public final class SettingItemSelectHelper {
    private SettingItemSelectHelper() {
    }

    public static void notifyItemSelected(SettingItemSelectDialogBar.OnSelectListener listener,
                                          @NonNull SettingItemSelectDialogBar itemBar, String textValue) {
    }

    public static void onInputValueChanged(SettingItemSelectDialogBar.OnSelectListener listener,
                                           @NonNull SettingItemSelectDialogBar itemBar, String textValue) {
        notifyItemSelected(listener, itemBar, textValue);
    }
}

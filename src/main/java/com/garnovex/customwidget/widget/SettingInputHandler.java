package com.garnovex.customwidget.widget;

import androidx.annotation.NonNull;

/**
 * Utilities related to {@link SettingItemSelectDialogBar}.
 *
 */
public final class SettingInputHandler {

    /**
     * Hook for when the {@link SettingItemSelectDialogBar} changes item. Does nothing.
     *
     * @param listener The listener of the bar.
     * @param item The input that was responsible for the event.
     * @param content The selected content.
     */
    public static void notifyItemSelected(SettingItemSelectDialogBar.OnSelectListener listener,
                                   @NonNull SettingItemSelectDialogBar item,
                                   String content) {
    }

}

package com.garnovex.customwidget.widget;

import com.garnovex.ui.widget.CustomTitleBar;

/**
 * Utilities related to {@link CustomTitleBar}.
 *
 */
public final class TitleBarClickHelper {

    /**
     * Hook for when the {@link CustomTitleBar}'s item is clicked. Does nothing.
     *
     * @param listener The listener of the title bar.
     */
    public static void notifyTitleBarClick(CustomTitleBar.OnTitleBarClickListener listener) {
    }

    /**
     * Hook for when the {@link CustomTitleBar}'s back item is clicked. Does nothing.
     *
     * @param listener The listener of the title bar.
     */
    public static void notifyTitleBarBack(CustomTitleBar.OnTitleBarClickListener listener) {
    }

    /**
     * The default reaction to the help button: nothing.
     */
    public static void onHelpButton(CustomTitleBar.OnTitleBarClickListener listener) {
    }

    /**
     * The default reaction to the option button: nothing.
     */
    public static void onOptionsButtonClick(CustomTitleBar.OnTitleBarClickListener listener) {
    }
}

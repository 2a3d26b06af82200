package com.garnovex.customwidget.widget;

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

}

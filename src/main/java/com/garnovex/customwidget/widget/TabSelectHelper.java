package com.garnovex.customwidget.widget;

import com.google.android.material.tabs.TabLayout;

/**
 * Utilities related to {@link CustomCornersTabLayout}.
 *
 */
public final class TabSelectHelper {

    /**
     * Checks whether a tab selection on the {@link CustomCornersTabLayout} should be consumed.
     *
     * @param listener The listener of the tab layout.
     * @param item The tab that was responsible for the event.
     * @return Always {@code true}.
     */
    public static boolean dispatchTabSelected(CustomCornersTabLayout.OnSelectedListener listener, TabLayout.Tab item) {
        // Both arguments are ignored, so every tab selection is reported as consumed, even with a
        // null listener.
        return true;
    }

}

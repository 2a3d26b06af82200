/*
 * Static hooks that take a CollectSettingPage on page entry and exit; isSettingChanged returns
 * false for every page.
 */
package com.garnovex.daldelin.survey.setting;

public final class SettingStateHelper {
    public static void onPageEnter(CollectSettingPage page) {
    }

    public static void onPageExit(CollectSettingPage page) {
    }

    public static boolean isSettingChanged(CollectSettingPage page) {
        return false;
    }
}

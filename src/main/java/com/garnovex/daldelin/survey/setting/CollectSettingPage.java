/*
 * Settings page contract: resettable and saveable, plus a validity check, refresh and an
 * applied-setting callback.
 */
package com.garnovex.daldelin.survey.setting;

public interface CollectSettingPage extends ResettableSetting, SettingSaveable {
    boolean isValid();

    void refresh();

    void onSettingApplied();
}

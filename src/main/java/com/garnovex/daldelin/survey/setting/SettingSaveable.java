/*
 * Implemented by the setting fragments here; both methods return a boolean result.
 */
package com.garnovex.daldelin.survey.setting;

public interface SettingSaveable {
    boolean onSave();
    boolean onDefaultSetting();
}

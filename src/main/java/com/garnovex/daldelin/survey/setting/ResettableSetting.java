/*
 * Single-method contract: onReset, which the setting fragments implement to put their widgets back
 * to fixed defaults.
 */
package com.garnovex.daldelin.survey.setting;

public interface ResettableSetting {
    void onReset();
}

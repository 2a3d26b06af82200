/*
 * Declares a single callback, onRefresh, which takes no arguments and returns nothing.
 */
package com.renvalor.daldelin_general.device.setting;

public interface WifiRefreshListener {
    public void onRefresh();
}

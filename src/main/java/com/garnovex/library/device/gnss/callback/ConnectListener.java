/*
 * Abstract callback for connection results: a status report with a connected flag and a separate
 * disconnect notice, plus a nested three-value status enum.
 */
package com.garnovex.library.device.gnss.callback;

public abstract class ConnectListener {

    public enum CommanderStatus {
        SUCCESS,
        FAIL,
        STATE
    }

    public abstract void onConnectStatusCallBack(boolean connect);

    public abstract void onDisConnectCallBack();
}

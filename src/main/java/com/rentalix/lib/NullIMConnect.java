/*
 * Placeholder connection that always reports itself disconnected and does nothing on connect,
 * setIMConnectListener or unConnect, yet still returns its own InvokeHelper so callers never get a
 * null helper.
 */
package com.rentalix.lib;

import com.rentalix.aidl.IMConnect;
import com.rentalix.aidl.IMConnectListener;

public class NullIMConnect implements IMConnect {
    public InvokeHelper invoker;

    @Override
    public InvokeHelper getIMInvoke() {
        return this.invoker;
    }

    @Override
    public void connect() {
    }

    @Override
    public boolean getConnectState() {
        return false;
    }

    @Override
    public void setIMConnectListener(IMConnectListener listener) {
    }

    @Override
    public void unConnect() {
    }

    public NullIMConnect() {
        invoker = new InvokeHelper();
    }
}

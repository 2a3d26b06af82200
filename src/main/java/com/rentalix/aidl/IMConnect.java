/*
 * Contract for a connection: connect, disconnect, query state, set a listener, obtain
 * InvokeHelper.
 */
package com.rentalix.aidl;

import com.rentalix.lib.InvokeHelper;

public interface IMConnect {

    void connect() throws Exception;

    void unConnect();

    boolean getConnectState();

    void setIMConnectListener(IMConnectListener listener);

    InvokeHelper getIMInvoke();
}

// Stand-in for the Rentalix total-station service SDK (com.rentalix, a vendor SDK not in any registry): told when the service binding comes up or goes away.
package com.rentalix.aidl;

public interface IMConnectListener {
    void connected();

    void disConnected();
}

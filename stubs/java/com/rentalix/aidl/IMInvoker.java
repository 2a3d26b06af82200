// Stand-in for the Rentalix total-station service SDK (com.rentalix, a vendor SDK not in any registry): sends one request and returns the reply.
package com.rentalix.aidl;

public interface IMInvoker {
    AIDLData invokeMethod(AIDLData params) throws Exception;
}

package com.rentalix.aidl.func;

/** Stand-in for the instrument SDK's MOT function service (vendor AIDL SDK, not served by any registry); AidlDevice only obtains it from IMLibClient.buildClientFunc, no member is called. */
public interface IMOTService {
}

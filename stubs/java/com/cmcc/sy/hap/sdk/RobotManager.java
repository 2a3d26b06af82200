// Stand-in for the China Mobile CMCC CORS SDK (com.cmcc.sy.hap, not public): the SDK's three-argument consumer for raw RTCM data.
package com.cmcc.sy.hap.sdk;

public interface RobotManager<A, B, C> {
    void accept(A a, B b, C c);
}

// Stand-in for the China Mobile CMCC CORS SDK (com.cmcc.sy.hap, not public): the SDK's configured server port (null: the native default).
package com.cmcc.sy.hap.sdk;

public final class PortConfig {
    public static Integer serverPort;
}

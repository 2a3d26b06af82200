// Stand-in for the China Mobile CMCC CORS SDK (com.cmcc.sy.hap, not public): the SDK's server port choice; the value is the native port index (ports 8101/31148 = 0, 8102/31149 = 1, 8103/31150 = 2).
package com.cmcc.sy.hap.sdk;

public enum ServerPortEnum {
    CMCC_PORT_A(0), CMCC_PORT_B(1), CMCC_PORT_C(2);

    private final Integer value;
    ServerPortEnum(int value) { this.value = value; }
    public Integer getValue() { return value; }
}

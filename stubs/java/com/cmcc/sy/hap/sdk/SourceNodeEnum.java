// Stand-in for the China Mobile CMCC CORS SDK (com.cmcc.sy.hap, not public): the SDK's correction source nodes; the value is the node number.
package com.cmcc.sy.hap.sdk;

public enum SourceNodeEnum {
    NODE1(1), NODE4(4), NODE8(8), NODE11(11);

    private final Integer value;
    SourceNodeEnum(int value) { this.value = value; }
    public Integer getValue() { return value; }
}

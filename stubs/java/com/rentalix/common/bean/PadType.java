// Stand-in for the Rentalix SDK (com.rentalix, a vendor SDK not in any registry): the controller
// (pad) models, by code; the Junmeng pad has code 0.
package com.rentalix.common.bean;

public enum PadType {
    JUNMENG(0);

    public final int code;
    PadType(int code) { this.code = code; }
    public int getCode() { return code; }
}

/*
 * Kinds of network link, each with a fixed integer code from 0 to 4 returned by getValue.
 */
package com.garnovex.library.device.gnss.definition;

public enum NetWorkType {
    PhoneNtrip(0),
    PhoneTCP(1),
    PhoneCMCC(2),
    RTKCMCC(3),
    PhoneWiseLink(4);

    NetWorkType(int value) {
        this.value = value;
    }

    /**
     * The initializer runs before the constructor body, so the constructor's value replaces the 0.
     */
    private int value = 0;

    public int getValue() {
        return this.value;
    }

}

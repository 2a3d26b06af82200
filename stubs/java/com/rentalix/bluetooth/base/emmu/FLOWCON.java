// Stand-in for the Rentalix long-range Bluetooth SDK (com.rentalix.bluetooth, a vendor SDK not in any registry): serial flow control (0 none, 1 hardware, 2 software).
package com.rentalix.bluetooth.base.emmu;

public enum FLOWCON {
    NONE(0), HARD(1), SOFT(2);

    public final int flowCon;
    FLOWCON(int flowCon) { this.flowCon = flowCon; }
    public int getFlowCon() { return flowCon; }
}

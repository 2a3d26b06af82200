// Stand-in for the Rentalix long-range Bluetooth SDK (com.rentalix.bluetooth, a vendor SDK not in any registry): serial stop bits.
package com.rentalix.bluetooth.base.emmu;

public enum STOPB {
    B1(1), B2(2);

    public final int stopBit;
    STOPB(int stopBit) { this.stopBit = stopBit; }
    public int getStopBit() { return stopBit; }
}

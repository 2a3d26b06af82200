// Stand-in for the Rentalix long-range Bluetooth SDK (com.rentalix.bluetooth, a vendor SDK not in any registry): serial parity (0 none, 1 odd, 2 even).
package com.rentalix.bluetooth.base.emmu;

public enum PARITY {
    NONE(0), ODD(1), EVEN(2);

    public final int parity;
    PARITY(int parity) { this.parity = parity; }
    public int getParity() { return parity; }
}

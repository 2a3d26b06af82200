// Stand-in for the Rentalix long-range Bluetooth SDK (com.rentalix.bluetooth, a vendor SDK not in any registry): serial data bits.
package com.rentalix.bluetooth.base.emmu;

public enum DATAB {
    CS7(7), CS8(8);

    public final int dataBit;
    DATAB(int dataBit) { this.dataBit = dataBit; }
    public int getDataBit() { return dataBit; }
}

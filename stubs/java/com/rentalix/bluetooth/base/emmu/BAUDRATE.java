// Stand-in for the Rentalix long-range Bluetooth SDK (com.rentalix.bluetooth, a vendor SDK not in any registry): serial baud rates.
package com.rentalix.bluetooth.base.emmu;

public enum BAUDRATE {
    B9600(9600), B115200(115200), B921600(921600);

    public final int baudrate;
    BAUDRATE(int baudrate) { this.baudrate = baudrate; }
    public int getBaudrate() { return baudrate; }
}

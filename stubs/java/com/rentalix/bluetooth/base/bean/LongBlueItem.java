// Stand-in for the Rentalix long-range Bluetooth SDK (com.rentalix.bluetooth, a vendor SDK not in any registry): one device found by a search: address, name and signal text ("RSSI:-65dBm").
package com.rentalix.bluetooth.base.bean;

public class LongBlueItem {
    private final String addr;
    private final String name;
    private final String rssi;

    public LongBlueItem(String addr, String name, String rssi) {
        this.addr = addr;
        this.name = name;
        this.rssi = rssi;
    }

    public String getAddr() { return addr; }
    public String getName() { return name; }
    public String getRssi() { return rssi; }
}

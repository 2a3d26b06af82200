// Stand-in for the Rentalix long-range Bluetooth SDK (com.rentalix.bluetooth, a vendor SDK not in any registry): the kind of remote link (WT41 classic SPP or WLT long range).
package com.rentalix.bluetooth.base.emmu;

public enum ConnectType { WT41, WLT }

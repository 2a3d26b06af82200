// Stand-in for the Rentalix long-range Bluetooth SDK (com.rentalix.bluetooth, a vendor SDK not in any registry): the long-range Bluetooth module variants the repository hands out.
package com.rentalix.bluetooth.base.emmu;

public enum LongBluetoothType { WLTHANDBOOK, WLTTOTALSTATION, WL41BRADELIO, XTHANDBOOK, XTTOTALSTATION }

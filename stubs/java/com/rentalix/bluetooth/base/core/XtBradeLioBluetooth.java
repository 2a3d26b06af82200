// Stand-in for the Rentalix long-range Bluetooth SDK (com.rentalix.bluetooth, a vendor SDK not in any registry): the XT-module total-station variant; it speaks
// the same AT-over-serial protocol as the project's WltBradeLioBluetooth, which it reuses as it is
// (search and connect are not implemented there).
package com.rentalix.bluetooth.base.core;

public class XtBradeLioBluetooth extends WltBradeLioBluetooth {
}

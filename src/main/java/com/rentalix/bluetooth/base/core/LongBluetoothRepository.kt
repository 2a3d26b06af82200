/*
 * Keeps one ILongBluetooth per LongBluetoothType, creating it on first request and caching it in a
 * map so later calls for that type return the same object. All callers share that map through the
 * lazily built instance.
 */
package com.rentalix.bluetooth.base.core

import com.rentalix.bluetooth.base.emmu.LongBluetoothType
import java.util.HashMap

class LongBluetoothRepository {
    /**
     * Holds at most one object per type and is only ever added to, never cleared.
     */
    private var bluetoothHashMap= HashMap<LongBluetoothType,ILongBluetooth>()
    /**
     * Types outside the five branches yield null and get a fresh, uncached WltHandBookBlueTooth,
     * so each such call returns a new object.
     */
    fun getILongBluetooth(type: LongBluetoothType): ILongBluetooth {
        return when(type){
            LongBluetoothType.WLTHANDBOOK->{
                // The containsKey check means a second WLTHANDBOOK request returns the object
                // stored by the first.
                if (!bluetoothHashMap.containsKey(LongBluetoothType.WLTHANDBOOK))
                bluetoothHashMap[LongBluetoothType.WLTHANDBOOK]= WltHandBookBlueTooth()
                bluetoothHashMap[LongBluetoothType.WLTHANDBOOK]
            }
            LongBluetoothType.WLTTOTALSTATION->{
                if (!bluetoothHashMap.containsKey(LongBluetoothType.WLTTOTALSTATION))
                bluetoothHashMap[LongBluetoothType.WLTTOTALSTATION]= WltBradeLioBluetooth()
                bluetoothHashMap[LongBluetoothType.WLTTOTALSTATION]
            }
            LongBluetoothType.WL41BRADELIO->{
                if (!bluetoothHashMap.containsKey(LongBluetoothType.WL41BRADELIO))
                    bluetoothHashMap[LongBluetoothType.WL41BRADELIO]= WT41BlueStationTooth()
                bluetoothHashMap[LongBluetoothType.WL41BRADELIO]
            }
            LongBluetoothType.XTHANDBOOK->{
                if (!bluetoothHashMap.containsKey(LongBluetoothType.XTHANDBOOK))
                bluetoothHashMap[LongBluetoothType.XTHANDBOOK]= XtHandBookBlueTooth()
                bluetoothHashMap[LongBluetoothType.XTHANDBOOK]
            }
            LongBluetoothType.XTTOTALSTATION->{
                if (!bluetoothHashMap.containsKey(LongBluetoothType.XTTOTALSTATION))
                bluetoothHashMap[LongBluetoothType.XTTOTALSTATION]= XtBradeLioBluetooth()
                bluetoothHashMap[LongBluetoothType.XTTOTALSTATION]
            }
            else -> null
        } ?: WltHandBookBlueTooth()//避免空指针
    }
    companion object {
        /**
         * Built under a lock on first access, so concurrent first callers share one repository.
         */
        @JvmStatic
        val instance: LongBluetoothRepository by lazy (LazyThreadSafetyMode.SYNCHRONIZED){ LongBluetoothRepository() }
    }

}

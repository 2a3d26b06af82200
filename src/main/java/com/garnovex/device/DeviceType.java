/*
 * Lists the kinds of root device reported by Device.getDeviceType. Values are parcelled by name
 * and fall back to None when the name cannot be read. getDisplayName turns a type into a label
 * from the app's string resources.
 */
package com.garnovex.device;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public enum DeviceType implements Parcelable{
    None,
    LocalGps,
    Demo,
    IOAdapter,
    BradeLio,
    Bluetooth,
    SerialPort,
    TServer,
    Socket,
    WLAN,
    Ntrip,
    Cors,
    Gnss,
    Boat,
    Udp,
    CMCC,
    Virtual,
    BroadcastReceiver,
    LocationReceiver,
    BLE,
    VirtualBradeLio,
    Radio;

    /**
     * Writing the name instead of the ordinal lets the constant order change without changing how
     * existing parcels are read back.
     */
    public static final Parcelable.Creator<DeviceType> CREATOR = new Parcelable.Creator<DeviceType>() {
        @Override
        public DeviceType createFromParcel(Parcel source) {
            // An unknown or null name makes valueOf throw; the exception is swallowed and None is
            // returned, so a bad parcel never fails to load.
            DeviceType re = DeviceType.None;
            try {
                re = valueOf(source.readString());
            } catch (Exception ignored) {}
            return re;
        }

        @Override
        public DeviceType[] newArray(int size) {
            return new DeviceType[size];
        }
    };

    /**
     * Types without a case, such as Ntrip or BradeLio, show the "none" label. LocalGps uses
     * the GNSS label, Bluetooth and BLE share one label, and WLAN is a fixed, unlocalised string.
     * A null type throws NullPointerException at the switch.
     */
    public static String getDisplayName(Context ctx, DeviceType type) {
        // The "none" label is preset, so any case that is not matched keeps it.
        String re = ctx.getResources().getString(R.string.sthlib_device_type_none);
        switch (type) {
            case None:
                re = ctx.getResources().getString(R.string.sthlib_device_type_none);
                break;
            case LocalGps:
                re = ctx.getResources().getString(R.string.sthlib_device_type_gnss);
                break;
            case Demo:
                re = ctx.getResources().getString(R.string.sthlib_device_type_demo);
                break;
            case Bluetooth:
            case BLE:
                re = ctx.getResources().getString(R.string.sthlib_device_type_bluetooth);
                break;
            case SerialPort:
                re = ctx.getResources().getString(R.string.sthlib_device_type_serialport);
                break;
            case Socket:
                re = ctx.getResources().getString(R.string.sthlib_device_type_socket);
                break;
            case WLAN:
                re = "WLAN";
                break;
            case Virtual:
                re = ctx.getResources().getString(R.string.sthlib_device_type_virtual);
                break;
            case VirtualBradeLio:
                re = ctx.getResources().getString(R.string.sthlib_device_type_virtual_total_station);
                break;
        }
        return re;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay paired with createFromParcel, which reads a single string.
        dest.writeString(name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

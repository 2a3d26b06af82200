/*
 * Parcelable device info that adds a Bluetooth address and device name to DeviceInfo.
 * writeToParcel writes the base fields and then the two strings, and readFromParcel reads them in
 * the same order. CREATOR builds instances through the protected Parcel constructor.
 */
package com.garnovex.device.imp.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnovex.device.DeviceInfo;

public class BluetoothDeviceInfo extends DeviceInfo {

    public String address;
    public String deviceName;

    public BluetoothDeviceInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: readFromParcel must read the superclass fields first, then address, then
        // deviceName.
        super.writeToParcel(dest, flags);
        dest.writeString(address);
        dest.writeString(deviceName);

    }

    @Override
    public void readFromParcel(Parcel source) {

        super.readFromParcel(source);
        address = source.readString();
        deviceName = source.readString();
    }

    public static final Parcelable.Creator<BluetoothDeviceInfo> CREATOR = new Parcelable.Creator<BluetoothDeviceInfo>() {
        @Override
        public BluetoothDeviceInfo[] newArray(int size) {
            return new BluetoothDeviceInfo[size];
        }

        @Override
        public BluetoothDeviceInfo createFromParcel(Parcel source) {
            return new BluetoothDeviceInfo(source);
        }
    };

    protected BluetoothDeviceInfo(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}

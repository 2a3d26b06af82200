/*
 * Extends DeviceInfo with a BLE address and four UUID strings and makes them parcelable.
 * writeToParcel writes the base fields, then the address and the service, write, read and notify
 * UUIDs, and readFromParcel reads them back in that same order, so the two must change together.
 */
package com.garnovex.device.imp.ble;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnovex.device.DeviceInfo;

public class BleDeviceInfo extends DeviceInfo {

    public BleDeviceInfo() {

    }

    public String address;
    /**
     * The UUIDs default to empty strings for instances built with the no-argument constructor,
     * while address stays null.
     */
    public String serviceUuid = "";
    public String writeUuid = "";
    public String readUuid = "";
    public String notifyUuid = "";


    @Override
    public void readFromParcel(Parcel in) {
        // The base fields come first, in the same order writeToParcel writes them.
        super.readFromParcel(in);
        address = in.readString();
        serviceUuid = in.readString();
        writeUuid = in.readString() ;
        readUuid = in.readString() ;
        notifyUuid = in.readString() ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeString(address);
        dest.writeString(serviceUuid);
        dest.writeString(writeUuid);
        dest.writeString(readUuid);
        dest.writeString(notifyUuid);
    }

    /**
     * CREATOR builds instances through this constructor. It reads the parcel after the field
     * initializers have run, so they do not reset the UUID strings read from it.
     */
    protected BleDeviceInfo(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<BleDeviceInfo> CREATOR = new Parcelable.Creator<BleDeviceInfo>() {
        @Override
        public BleDeviceInfo createFromParcel(Parcel in) {
            return new BleDeviceInfo(in);
        }

        @Override
        public BleDeviceInfo[] newArray(int size) {
            return new BleDeviceInfo[size];
        }
    };
}

/*
 * Holds a device's nine descriptive strings and four DeviceType values and moves them across a
 * Parcel. writeToParcel writes the strings and then the types. readFromParcel reads them back in
 * the same order, and both the Parcel constructor and CREATOR use it.
 */
package com.garnovex.device;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Identity of a device in a chain: what it is (type, category, sub type), what it is called and
 * where it sits. Subclasses add their transport's fields and parcel them after these. The device
 * itself is a local reference and does not cross a parcel.
 */
public class DeviceInfo implements Parcelable {
    public String id;
    public String name;
    public String label;
    public String address;
    public String model;
    public String version;
    public String description;
    public String serialNumber;
    public String productType;
    public DeviceType type = DeviceType.None;
    public DeviceType deviceType = DeviceType.None;
    public DeviceType category = DeviceType.None;
    public DeviceType subType = DeviceType.None;
    /**
     * Not parcelled, so it is null on any instance rebuilt from a Parcel until something assigns
     * it again.
     */
    public transient Device device;

    public DeviceInfo() {
    }

    protected DeviceInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Public so an existing instance can be refilled. The read order must match writeToParcel
     * exactly, or every later value shifts into the wrong field.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        name = in.readString();
        label = in.readString();
        address = in.readString();
        model = in.readString();
        version = in.readString();
        description = in.readString();
        serialNumber = in.readString();
        productType = in.readString();
        type = readType(in);
        deviceType = readType(in);
        category = readType(in);
        subType = readType(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(label);
        dest.writeString(address);
        dest.writeString(model);
        dest.writeString(version);
        dest.writeString(description);
        dest.writeString(serialNumber);
        dest.writeString(productType);
        // Each type writes itself, so none of the four may be null here. The None defaults on the
        // fields keep a fresh instance writable.
        type.writeToParcel(dest, flags);
        deviceType.writeToParcel(dest, flags);
        category.writeToParcel(dest, flags);
        subType.writeToParcel(dest, flags);
    }

    /**
     * Reads one DeviceType through its CREATOR, mirroring the writeToParcel calls on the four type
     * fields.
     */
    private static DeviceType readType(Parcel in) {
        return DeviceType.CREATOR.createFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel source) {
            return new DeviceInfo(source);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };
}

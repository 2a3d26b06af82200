package com.garnovex.device.imp.gnss.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnovex.device.base.data.DataObservable;

/**
 * Base record of seven doubles. Subclasses parcel these first, 7 × 8 = 56 bytes, and must call
 * super in both directions.
 */
public class GnssData extends DataObservable implements Parcelable {

    public double gnssDouble1;
    public double gnssDouble2;
    public double gnssDouble3;
    public double gnssDouble4;
    public double gnssDouble5;
    public double gnssDouble6;
    public double gnssDouble7;

    /**
     * Reads in the order writeToParcel writes. Reordering either side shifts every later value,
     * including subclass fields.
     */
    public void readFromParcel(Parcel parcel) {
        gnssDouble1 = parcel.readDouble();
        gnssDouble2 = parcel.readDouble();
        gnssDouble3 = parcel.readDouble();
        gnssDouble4 = parcel.readDouble();
        gnssDouble5 = parcel.readDouble();
        gnssDouble6 = parcel.readDouble();
        gnssDouble7 = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(gnssDouble1);
        dest.writeDouble(gnssDouble2);
        dest.writeDouble(gnssDouble3);
        dest.writeDouble(gnssDouble4);
        dest.writeDouble(gnssDouble5);
        dest.writeDouble(gnssDouble6);
        dest.writeDouble(gnssDouble7);
    }

    public static final Parcelable.Creator<GnssData> CREATOR = new Parcelable.Creator<GnssData>() {
        @Override
        public GnssData createFromParcel(Parcel in) {
            return new GnssData(in);
        }

        @Override
        public GnssData[] newArray(int size) {
            return new GnssData[size];
        }
    };

    /**
     * readFromParcel is virtual. A subclass chaining here would read its fields before its own
     * field initializers run, and those initializers would then overwrite them.
     */
    public GnssData(Parcel parcel) {
        this.readFromParcel(parcel);
    }

    public GnssData() {

    }
}

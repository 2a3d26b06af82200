/*
 * Holds the base position values (latitude, longitude, altitude, heightMsl, speed, bearing and
 * diffAge) as public doubles on a DataObservable that can cross process boundaries as a
 * Parcelable. writeToParcel emits the seven doubles in declaration order, and readFromParcel reads
 * them back in that order. Nmea0183Data overrides both methods and calls these first, so this
 * block always opens its parcel.
 */
package com.garnovex.device.imp.gnss.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnovex.device.base.data.DataObservable;

public class GnssData extends DataObservable implements Parcelable {

    public double latitude;
    public double longitude;
    public double altitude;
    public double heightMsl;
    public double speed;
    public double bearing;
    public double diffAge;

    /**
     * Public and overridable so a subclass can put this block ahead of its own fields. Every slot
     * is a double, so swapping two reads, say speed and bearing, raises no error and just yields
     * wrong values.
     */
    public void readFromParcel(Parcel parcel) {
        latitude = parcel.readDouble();
        longitude = parcel.readDouble();
        altitude = parcel.readDouble();
        heightMsl = parcel.readDouble();
        speed = parcel.readDouble();
        bearing = parcel.readDouble();
        diffAge = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(altitude);
        dest.writeDouble(heightMsl);
        dest.writeDouble(speed);
        dest.writeDouble(bearing);
        dest.writeDouble(diffAge);
    }

    /**
     * Android finds this by the field name CREATOR on the concrete class. A parcel written from a
     * plain GnssData comes back through it as a GnssData.
     */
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
     * readFromParcel is overridable. A subclass constructor chaining here would run the subclass
     * reader before that subclass's own field initializers. Nmea0183Data chains to the no-arg
     * constructor and reads the parcel itself.
     */
    public GnssData(Parcel parcel) {
        this.readFromParcel(parcel);
    }

    /**
     * Leaves all seven doubles at 0.0 for the caller to set.
     */
    public GnssData() {

    }
}

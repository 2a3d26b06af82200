package com.garnovex.device.imp.gnss.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * NMEA 0183 data record, written to and read from a Parcel field by field.
 */
public class Nmea0183Data extends GnssData implements Parcelable {

    /**
     * Initial values here hold only for the no-arg constructor, because the Parcel constructor
     * overwrites every parcelled field. stringValue5 and intValue29 are never parcelled, so an
     * unparcelled copy keeps their initial values.
     */
    public String stringValue2;
    public long longValue1 = 0L;
    public long longValue2 = 0L;
    public double doubleValue6;
    public double doubleValue7;
    public double doubleValue8;
    public int intValue1;
    public int intValue2 = 2;
    public int intValue3;
    public int intValue4;
    public int intValue5;
    public int intValue6;
    public String stringValue1;
    public int intValue7;
    public int intValue8;
    public int intValue9;
    public int intValue10;
    public int intValue11;
    public long longValue3 = 0L;
    public long longValue4 = 0L;
    public long longValue5 = 0L;
    public int intValue12;
    public int intValue13;
    public int intValue14;
    public int intValue15;
    public long longValue6 = 0L;
    public int intValue16;
    public int intValue17;
    public int intValue18;
    public String stringValue3;
    public String stringValue4;
    public String stringValue5 = "";
    public int intValue19;
    public int intValue20;
    public int intValue21;
    public int intValue22;
    public int intValue23 = -1;
    public int intValue24;
    public int intValue25 = 0;
    public int intValue26;
    public int intValue27;
    public int intValue28 = 0;
    public int intValue29;
    public long longValue7 = 0L;
    public double doubleValue1;
    public double doubleValue2;
    public double doubleValue3;
    public double doubleValue4;
    public double doubleValue5;
    public double doubleValue9;
    public double doubleValue10;
    public double doubleValue11;
    public double doubleValue12;
    public double doubleValue13;
    public double doubleValue14;
    public double doubleValue15;
    public double doubleValue16;
    public double doubleValue17;
    public double doubleValue18;
    public double doubleValue19;
    public double doubleValue20;
    public double doubleValue21;
    public double doubleValue22;
    public double doubleValue23;
    public double doubleValue24;
    public double doubleValue25;
    public double doubleValue26;
    public double doubleValue27;
    public double doubleValue28;
    public double doubleValue29;
    public double doubleValue30;
    public double doubleValue31;
    public double doubleValue32;
    public double doubleValue33;
    public double doubleValue34;
    public double doubleValue35;
    public double doubleValue36;
    public double doubleValue37;
    public double doubleValue38;
    public double doubleValue39;
    public double doubleValue40;
    public double doubleValue41;
    public double doubleValue42;
    public double doubleValue43;
    public double doubleValue44;
    public double doubleValue45;
    public double doubleValue46;
    public double doubleValue47;
    public double doubleValue48;
    public double doubleValue49;
    public double doubleValue50;
    public double doubleValue51;
    public double doubleValue52;
    public double doubleValue53;
    public double doubleValue55 = 0.0;
    public double doubleValue56 = 0.0;
    public double doubleValue57 = 0.0;
    public double doubleValue58 = 0.0;
    public double doubleValue59 = 0.0;
    public double doubleValue60 = 0.0;
    public double doubleValue61 = 0.0;
    public double doubleValue62;
    public double doubleValue63;

    public static final int MODE_0 = 0;

    public static final int MODE_1 = 1;

    public static final int MODE_2 = 2;

    public static final int MODE_3 = 3;

    /**
     * One satellite entry, parcelled as satType, three ints, satText, then six doubles. The Parcel
     * constructor reads in the same order.
     */
    public static class GnssSatInfo implements Parcelable {
        public GnssSatType satType;
        public int satInt1;
        public int satInt2;
        public int satInt3;
        public String satText;
        public double satDouble1;
        public double satDouble2;
        public double satDouble3;
        public double satDouble4;
        public double satDouble5;
        public double satDouble6;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable also writes the enum's class name, so the reader needs GnssSatType's
            // class loader. A null satType reads back as null.
            dest.writeParcelable(this.satType, flags);
            dest.writeInt(this.satInt1);
            dest.writeInt(this.satInt2);
            dest.writeInt(this.satInt3);
            dest.writeString(this.satText);
            dest.writeDouble(this.satDouble1);
            dest.writeDouble(this.satDouble2);
            dest.writeDouble(this.satDouble3);
            dest.writeDouble(this.satDouble4);
            dest.writeDouble(this.satDouble5);
            dest.writeDouble(this.satDouble6);
        }

        protected GnssSatInfo(Parcel in) {
            this.satType = in.readParcelable(GnssSatType.class.getClassLoader());
            this.satInt1 = in.readInt();
            this.satInt2 = in.readInt();
            this.satInt3 = in.readInt();
            this.satText = in.readString();
            this.satDouble1 = in.readDouble();
            this.satDouble2 = in.readDouble();
            this.satDouble3 = in.readDouble();
            this.satDouble4 = in.readDouble();
            this.satDouble5 = in.readDouble();
            this.satDouble6 = in.readDouble();
        }

        public static final Creator<GnssSatInfo> CREATOR = new Creator<GnssSatInfo>() {
            @Override
            public GnssSatInfo createFromParcel(Parcel source) {
                return new GnssSatInfo(source);
            }

            @Override
            public GnssSatInfo[] newArray(int size) {
                return new GnssSatInfo[size];
            }
        };

        public GnssSatInfo() {
        }
    }

    /**
     * Gnss satellite type, parcelled by its ordinal.
     */
    public enum GnssSatType implements Parcelable {

        /**
         * Declaration order is the wire value, GPS = 0 through NONE = 6. Reordering or inserting
         * constants makes data written by another build decode to a different type.
         */
        GPS,

        GLO,

        BDS,

        GAL,

        QZS,

        SBS,

        NONE;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the ordinal is written, one 4-byte int, and the reader indexes values() with
            // it.
            dest.writeInt(this.ordinal());
        }

        public static final Creator<GnssSatType> CREATOR = new Creator<GnssSatType>() {
            @Override
            public GnssSatType createFromParcel(Parcel source) {
                // An int outside 0 to 6 throws ArrayIndexOutOfBoundsException. values() returns a
                // fresh array on each call.
                return GnssSatType.values()[source.readInt()];
            }

            @Override
            public GnssSatType[] newArray(int size) {
                return new GnssSatType[size];
            }
        };
    }

    /**
     * Single calls lock the list's own monitor. Iterating it directly needs a synchronized block
     * on the list, which getSatellites avoids by copying.
     */
    public List<GnssSatInfo> satellites = Collections.synchronizedList(new LinkedList<GnssSatInfo>());

    public synchronized void clearSatellites() {
        this.satellites.clear();
    }

    /**
     * Returns a snapshot. Changes to the copy do not reach satellites, and later updates do not
     * reach the copy.
     */
    public synchronized List<GnssSatInfo> getSatellites() {
        return new ArrayList<>(this.satellites);
    }

    // Read order must match writeToParcel exactly.
    @Override
    public void readFromParcel(Parcel parcel) {
        // Superclass doubles come first because writeToParcel writes them first.
        super.readFromParcel(parcel);
        this.stringValue2 = (String) parcel.readString();
        this.doubleValue14 = (double) parcel.readDouble();
        this.doubleValue18 = (double) parcel.readDouble();
        this.doubleValue24 = (double) parcel.readDouble();
        this.longValue1 = (long) parcel.readLong();
        this.longValue2 = (long) parcel.readLong();
        this.longValue3 = (long) parcel.readLong();
        this.longValue4 = (long) parcel.readLong();
        this.doubleValue31 = (double) parcel.readDouble();
        this.doubleValue33 = (double) parcel.readDouble();
        this.doubleValue35 = (double) parcel.readDouble();
        this.doubleValue38 = (double) parcel.readDouble();
        this.doubleValue42 = (double) parcel.readDouble();
        this.doubleValue46 = (double) parcel.readDouble();
        this.doubleValue48 = (double) parcel.readDouble();
        this.doubleValue50 = (double) parcel.readDouble();
        this.doubleValue52 = (double) parcel.readDouble();
        this.intValue3 = (int) parcel.readInt();
        this.intValue4 = (int) parcel.readInt();
        this.intValue5 = (int) parcel.readInt();
        this.intValue7 = (int) parcel.readInt();
        this.intValue8 = (int) parcel.readInt();
        this.doubleValue19 = (double) parcel.readDouble();
        this.intValue10 = (int) parcel.readInt();
        this.intValue11 = (int) parcel.readInt();
        this.doubleValue21 = (double) parcel.readDouble();
        this.intValue12 = (int) parcel.readInt();
        this.doubleValue23 = (double) parcel.readDouble();
        this.intValue13 = (int) parcel.readInt();
        this.intValue15 = (int) parcel.readInt();
        this.intValue16 = (int) parcel.readInt();
        this.intValue17 = (int) parcel.readInt();
        this.intValue18 = (int) parcel.readInt();
        this.intValue19 = (int) parcel.readInt();
        this.intValue21 = (int) parcel.readInt();
        this.intValue22 = (int) parcel.readInt();
        // Returns null when the writer had a null list, and a null element comes back as null.
        this.satellites = parcel.createTypedArrayList(GnssSatInfo.CREATOR);
        this.stringValue1 = (String) parcel.readString();
        this.doubleValue39 = (double) parcel.readDouble();
        this.doubleValue44 = (double) parcel.readDouble();
        this.doubleValue45 = (double) parcel.readDouble();
        this.doubleValue55 = (double) parcel.readDouble();
        this.doubleValue56 = (double) parcel.readDouble();
        this.doubleValue57 = (double) parcel.readDouble();
        this.doubleValue58 = (double) parcel.readDouble();
        this.doubleValue59 = (double) parcel.readDouble();
        this.doubleValue60 = (double) parcel.readDouble();
        this.doubleValue61 = (double) parcel.readDouble();
        this.intValue23 = (int) parcel.readInt();
        this.intValue25 = (int) parcel.readInt();
        this.longValue5 = (long) parcel.readLong();
        this.doubleValue7 = (double) parcel.readDouble();
        this.doubleValue8 = (double) parcel.readDouble();
        this.doubleValue9 = (double) parcel.readDouble();
        this.intValue1 = (int) parcel.readInt();
        this.stringValue3 = (String) parcel.readString();
        this.doubleValue10 = (double) parcel.readDouble();
        this.doubleValue11 = (double) parcel.readDouble();
        this.doubleValue12 = (double) parcel.readDouble();
        this.intValue2 = (int) parcel.readInt();
        this.doubleValue13 = (double) parcel.readDouble();
        this.doubleValue15 = (double) parcel.readDouble();
        this.doubleValue16 = (double) parcel.readDouble();
        this.doubleValue17 = (double) parcel.readDouble();
        this.doubleValue26 = (double) parcel.readDouble();
        this.doubleValue20 = (double) parcel.readDouble();
        this.doubleValue28 = (double) parcel.readDouble();
        this.doubleValue22 = (double) parcel.readDouble();
        this.doubleValue30 = (double) parcel.readDouble();
        this.doubleValue25 = (double) parcel.readDouble();
        this.doubleValue27 = (double) parcel.readDouble();
        this.doubleValue29 = (double) parcel.readDouble();
        this.intValue20 = (int) parcel.readInt();
        this.intValue24 = (int) parcel.readInt();
        this.intValue26 = (int) parcel.readInt();
        this.longValue6 = (long) parcel.readLong();
        this.doubleValue32 = (double) parcel.readDouble();
        this.doubleValue36 = (double) parcel.readDouble();
        this.doubleValue40 = (double) parcel.readDouble();
        this.doubleValue43 = (double) parcel.readDouble();
        this.stringValue4 = (String) parcel.readString();
        this.doubleValue47 = (double) parcel.readDouble();
        this.doubleValue49 = (double) parcel.readDouble();
        this.doubleValue51 = (double) parcel.readDouble();
        this.doubleValue53 = (double) parcel.readDouble();
        this.doubleValue1 = (double) parcel.readDouble();
        this.doubleValue2 = (double) parcel.readDouble();
        this.doubleValue3 = (double) parcel.readDouble();
        this.doubleValue4 = (double) parcel.readDouble();
        this.doubleValue5 = (double) parcel.readDouble();
        this.intValue6 = (int) parcel.readInt();
        this.intValue9 = (int) parcel.readInt();
        this.intValue27 = (int) parcel.readInt();
        this.intValue14 = (int) parcel.readInt();
        this.longValue7 = (long) parcel.readLong();
        this.intValue28 = (int) parcel.readInt();
        this.doubleValue6 = (double) parcel.readDouble();
        this.doubleValue62 = (double) parcel.readDouble();
        this.doubleValue63 = (double) parcel.readDouble();
        this.doubleValue34 = (double) parcel.readDouble();
        this.doubleValue37 = (double) parcel.readDouble();
        this.doubleValue41 = (double) parcel.readDouble();
    }

    /**
     * No file descriptors are written, so no content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Holds the object lock, so clearSatellites and getSatellites cannot run during a write.
     */
    @Override
    public synchronized void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the reader consumes GnssData's 56 bytes before stringValue2.
        super.writeToParcel(dest, flags);
        dest.writeString(this.stringValue2);
        dest.writeDouble(this.doubleValue14);
        dest.writeDouble(this.doubleValue18);
        dest.writeDouble(this.doubleValue24);
        dest.writeLong(this.longValue1);
        dest.writeLong(this.longValue2);
        dest.writeLong(this.longValue3);
        dest.writeLong(this.longValue4);
        dest.writeDouble(this.doubleValue31);
        dest.writeDouble(this.doubleValue33);
        dest.writeDouble(this.doubleValue35);
        dest.writeDouble(this.doubleValue38);
        dest.writeDouble(this.doubleValue42);
        dest.writeDouble(this.doubleValue46);
        dest.writeDouble(this.doubleValue48);
        dest.writeDouble(this.doubleValue50);
        dest.writeDouble(this.doubleValue52);
        dest.writeInt(this.intValue3);
        dest.writeInt(this.intValue4);
        dest.writeInt(this.intValue5);
        dest.writeInt(this.intValue7);
        dest.writeInt(this.intValue8);
        dest.writeDouble(this.doubleValue19);
        dest.writeInt(this.intValue10);
        dest.writeInt(this.intValue11);
        dest.writeDouble(this.doubleValue21);
        dest.writeInt(this.intValue12);
        dest.writeDouble(this.doubleValue23);
        dest.writeInt(this.intValue13);
        dest.writeInt(this.intValue15);
        dest.writeInt(this.intValue16);
        dest.writeInt(this.intValue17);
        dest.writeInt(this.intValue18);
        dest.writeInt(this.intValue19);
        dest.writeInt(this.intValue21);
        dest.writeInt(this.intValue22);
        // Writes the size, then a presence marker and the fields for each element. For example, 3
        // satellites write 3 and then three marked records. A null list becomes -1.
        dest.writeTypedList(satellites);
        dest.writeString(this.stringValue1);
        dest.writeDouble(this.doubleValue39);
        dest.writeDouble(this.doubleValue44);
        dest.writeDouble(this.doubleValue45);
        dest.writeDouble(this.doubleValue55);
        dest.writeDouble(this.doubleValue56);
        dest.writeDouble(this.doubleValue57);
        dest.writeDouble(this.doubleValue58);
        dest.writeDouble(this.doubleValue59);
        dest.writeDouble(this.doubleValue60);
        dest.writeDouble(this.doubleValue61);
        dest.writeInt(this.intValue23);
        dest.writeInt(this.intValue25);
        dest.writeLong(this.longValue5);
        dest.writeDouble(this.doubleValue7);
        dest.writeDouble(this.doubleValue8);
        dest.writeDouble(this.doubleValue9);
        dest.writeInt(this.intValue1);
        dest.writeString(this.stringValue3);
        dest.writeDouble(this.doubleValue10);
        dest.writeDouble(this.doubleValue11);
        dest.writeDouble(this.doubleValue12);
        dest.writeInt(this.intValue2);
        dest.writeDouble(this.doubleValue13);
        dest.writeDouble(this.doubleValue15);
        dest.writeDouble(this.doubleValue16);
        dest.writeDouble(this.doubleValue17);
        dest.writeDouble(this.doubleValue26);
        dest.writeDouble(this.doubleValue20);
        dest.writeDouble(this.doubleValue28);
        dest.writeDouble(this.doubleValue22);
        dest.writeDouble(this.doubleValue30);
        dest.writeDouble(this.doubleValue25);
        dest.writeDouble(this.doubleValue27);
        dest.writeDouble(this.doubleValue29);
        dest.writeInt(this.intValue20);
        dest.writeInt(this.intValue24);
        dest.writeInt(this.intValue26);
        dest.writeLong(this.longValue6);
        dest.writeDouble(this.doubleValue32);
        dest.writeDouble(this.doubleValue36);
        dest.writeDouble(this.doubleValue40);
        dest.writeDouble(this.doubleValue43);
        dest.writeString(this.stringValue4);
        dest.writeDouble(this.doubleValue47);
        dest.writeDouble(this.doubleValue49);
        dest.writeDouble(this.doubleValue51);
        dest.writeDouble(this.doubleValue53);
        dest.writeDouble(this.doubleValue1);
        dest.writeDouble(this.doubleValue2);
        dest.writeDouble(this.doubleValue3);
        dest.writeDouble(this.doubleValue4);
        dest.writeDouble(this.doubleValue5);
        dest.writeInt(this.intValue6);
        dest.writeInt(this.intValue9);
        dest.writeInt(this.intValue27);
        dest.writeInt(this.intValue14);
        dest.writeLong(this.longValue7);
        dest.writeInt(this.intValue28);
        dest.writeDouble(this.doubleValue6);
        dest.writeDouble(this.doubleValue62);
        dest.writeDouble(this.doubleValue63);
        dest.writeDouble(this.doubleValue34);
        dest.writeDouble(this.doubleValue37);
        dest.writeDouble(this.doubleValue41);
    }

    /**
     * The implicit super() is GnssData's no-arg constructor, so the superclass part is read once,
     * inside the overriding readFromParcel. Field initializers run before this body and are then
     * overwritten.
     */
    public Nmea0183Data(Parcel in) {
        this.readFromParcel(in);
    }

    /**
     * Parcel finds CREATOR by reflection on the concrete class. Without this field, the inherited
     * GnssData.CREATOR would build a plain GnssData and drop every field declared here.
     */
    public static final Parcelable.Creator<Nmea0183Data> CREATOR = new Parcelable.Creator<Nmea0183Data>() {
        @Override
        public Nmea0183Data createFromParcel(Parcel in) {
            return new Nmea0183Data(in);
        }

        @Override
        public Nmea0183Data[] newArray(int size) {
            return new Nmea0183Data[size];
        }
    };

    /**
     * Needed for direct construction, since a Parcel constructor is also declared.
     */
    public Nmea0183Data() {

    }
}

/*
 * Extends GnssData with a wide per-update record. It holds date and time parts, gga-prefixed
 * values, solution codes, Std-suffixed values, hdop, vdop and pdop, and tilt, inertial, laser,
 * attitude and tvm values. It also holds per-system satellite counts and a list of GnssSatInfo
 * entries. Callers set the public fields directly. writeToParcel and readFromParcel move the
 * parcelled subset after GnssData's block in one shared order that is not the declaration order.
 * writeToParcel, clearSatellites and getSatellites lock the instance, so a parcel write never
 * overlaps a clear or copy made through those two methods.
 */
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
     * overwrites every parcelled field. laserStatus and satelliteCountSolved are never parcelled, so an
     * unparcelled copy keeps their initial values.
     */
    public String baseId;
    public long gnssTimeMillis = 0L;
    public long ggaLocalTimeMillis = 0L;
    public double altStd;
    public double antennaHeight;
    public double attitudeStatus;
    public int dataType;
    /**
     * Starts at 2, not 0, in a fresh instance. readFromParcel overwrites it, so a received 2 is
     * simply whatever the sender held, its initial value included.
     */
    public int year = 2;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public String engineName;
    public int ggaHour;
    public int ggaMinute;
    public int ggaSolution;
    public int solutionLevel;
    public int solutionCode;
    public long timeMillis = 0L;
    public long localTimeMillis = 0L;
    public long lastPositionTime = 0L;
    public int bambooSolutionLevel;
    public int gpsSolved;
    public int glonassSolved;
    public int beidouSolved;
    public long laserTime = 0L;
    public int galileoSolved;
    public int sbasSolved;
    public int qzssSolved;
    public String ggaSentence;
    public String recFileName;
    /**
     * Starts as an empty String rather than null. Any instance, received copies included, can have
     * string methods called on it unless a caller assigns null.
     */
    public String laserStatus = "";
    public int viewSatCount;
    public int lockSatCount;
    public int satelliteCount;
    public int usedSatelliteCount;
    /**
     * Starts at -1, while the other per-system counts start at 0, so a fresh instance's GPS count
     * differs from a counted zero. The -1 crosses the parcel like any other int.
     */
    public int gpsCount = -1;
    public int glonassCount;
    public int bdsCount = 0;
    public int galileoCount;
    public int qzssCount;
    public int sbasCount = 0;
    public int satelliteCountSolved;
    public long tiltTime = 0L;
    public double bambooHeight;
    public double bambooLatitude;
    public double bambooLongitude;
    public double baseHeight;
    public double baseLatitude;
    public double baseLongitude;
    public double bubbleX;
    public double bubbleY;
    public double fixedHeight;
    public double fixedLatitude;
    public double fixedLongitude;
    public double ggaAltitude;
    public double ggaHeightMsl;
    public double ggaLatitude;
    public double ggaLongitude;
    public double ggaSecond;
    public double hdop;
    public double heading;
    public double headingAccuracy;
    public double horizontalStd;
    public double inertialPrecision;
    public double inertialX;
    public double inertialY;
    public double inertialZ;
    public double laserX;
    public double laserY;
    public double laserZ;
    public double latStd;
    public double lonStd;
    public double orientationW;
    public double orientationX;
    public double orientationY;
    public double orientationZ;
    public double pdop;
    public double pitch;
    public double pitchAccuracy;
    public double positionX;
    public double positionY;
    public double positionZ;
    public double rms;
    public double roll;
    public double rollAccuracy;
    public double second;
    public double tcmAltitude;
    public double tcmLatitude;
    public double tcmLongitude;
    public double tiltAngle;
    public double tiltX;
    public double tiltY;
    public double tiltZ;
    public double transformValue19 = 0.0;
    public double transformValue20 = 0.0;
    public double transformValue21 = 0.0;
    public double tvmAltitude = 0.0;
    public double tvmLatitude = 0.0;
    public double tvmLongitude = 0.0;
    public double tvmValue = 0.0;
    public double tvmW;
    public double tvmX;
    public double vdop;
    public double verticalStd;

    /** Not parcelled: kept on this side of a process boundary only. */
    public long tcmTime;
    /**
     * Like tcmTime, none of the fields from here through zPrecision is written by writeToParcel,
     * so each arrives as 0 or 0.0 in a received copy. tvmY and tvmZ belong to this group, while
     * tvmW and tvmX are parcelled.
     */
    public int sampleCount;
    public int positionMode;
    public int sentenceType;
    public int tiltMode;
    public int tiltState;
    public int tiltFlag;
    public int attitudeInitFlag;
    public int transformStatus;
    public int recCount;
    public double tvmY;
    public double tvmZ;
    public double xyPrecision;
    public double zPrecision;

    /**
     * Values some receivers report besides the NMEA position: the PPP solution, the laser
     * rangefinder (module position, attitude, distance, target point and where it lies in the
     * camera picture) and the camera pose. No parser here fills them, so they stay 0 (null for
     * laserType), which their readers take as absent. The SLAM state is no receiver value:
     * TopDeviceManage sets it on its copy from the SLAM scanner (1 once located). Not parcelled.
     */
    public double pppLatitude;
    public double pppLongitude;
    public double pppAltitude;
    public double laserModuleLatitude;
    public double laserModuleLongitude;
    public double laserModuleAltitude;
    public double laserRoll;
    public double laserPitch;
    public double laserHeading;
    public double laserDistance;
    public double laserLatitude;
    public double laserLongitude;
    public double laserAltitude;
    public String laserType;
    public double laserPointMultipleInCamera;
    public double laserPointXInCamera;
    public double laserPointYInCamera;
    public double cameraLatitude;
    public double cameraLongitude;
    public double cameraAltitude;
    public double cameraQuaternionX;
    public double cameraQuaternionY;
    public double cameraQuaternionZ;
    public double cameraQuaternionW;
    public int slamState;

    public static final int MODE_0 = 0;

    public static final int MODE_1 = 1;

    public static final int MODE_2 = 2;

    public static final int MODE_3 = 3;

    /**
     * One satellite entry, parcelled as satType, three ints, systemSv, then six doubles. The Parcel
     * constructor reads in the same order.
     */
    public static class GnssSatInfo implements Parcelable {
        /**
         * Written with writeParcelable, which records the class name ahead of the enum's own
         * ordinal and accepts null.
         */
        public GnssSatType satType;
        public int prn;
        public int elevation;
        public int azimuth;
        public String systemSv;
        public double snrL1;
        public double snrL2;
        public double snrL5;
        public double snrL6;
        public double usedL1;
        public double usedL2;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same sequence as the Parcel constructor below. Swapping two of the ints, for example
            // elevation 45 and azimuth 270, would still read without error but put each value in
            // the other's field.
            dest.writeParcelable(this.satType, flags);
            dest.writeInt(this.prn);
            dest.writeInt(this.elevation);
            dest.writeInt(this.azimuth);
            dest.writeString(this.systemSv);
            dest.writeDouble(this.snrL1);
            dest.writeDouble(this.snrL2);
            dest.writeDouble(this.snrL5);
            dest.writeDouble(this.snrL6);
            dest.writeDouble(this.usedL1);
            dest.writeDouble(this.usedL2);
        }

        protected GnssSatInfo(Parcel in) {
            // The loader lets readParcelable resolve GnssSatType from the class name written by
            // the other side.
            this.satType = in.readParcelable(GnssSatType.class.getClassLoader());
            this.prn = in.readInt();
            this.elevation = in.readInt();
            this.azimuth = in.readInt();
            this.systemSv = in.readString();
            this.snrL1 = in.readDouble();
            this.snrL2 = in.readDouble();
            this.snrL5 = in.readDouble();
            this.snrL6 = in.readDouble();
            this.usedL1 = in.readDouble();
            this.usedL2 = in.readDouble();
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

        /**
         * Leaves satType and systemSv null and every number 0 until the caller fills them.
         */
        public GnssSatInfo() {
        }
    }

    /**
     * Gnss satellite type, parcelled by its ordinal.
     */
    public enum GnssSatType implements Parcelable {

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
            // The ordinal is the constant's position in the list: BDS writes 2 and NONE writes 6,
            // and reading 2 gives values()[2], which is BDS. Reordering or inserting constants
            // shifts these numbers, so both ends must share one list.
            dest.writeInt(this.ordinal());
        }

        public static final Creator<GnssSatType> CREATOR = new Creator<GnssSatType>() {
            @Override
            public GnssSatType createFromParcel(Parcel source) {
                // An int outside 0..6 makes the array index throw ArrayIndexOutOfBoundsException.
                // Nothing maps it to NONE.
                return GnssSatType.values()[source.readInt()];
            }

            @Override
            public GnssSatType[] newArray(int size) {
                return new GnssSatType[size];
            }
        };
    }

    /**
     * The wrapper locks the list for each single call such as add or clear. Walking the list with
     * an iterator still needs the caller to hold the list's lock, which getSatellites avoids by
     * returning a copy.
     */
    public List<GnssSatInfo> satellites = Collections.synchronizedList(new LinkedList<GnssSatInfo>());

    /** The laser fields changed; observers are told as for any other update. */
    public void notifyLaserUpdated() {
        notifyDataChanged();
    }

    public synchronized void clearSatellites() {
        // Holds this instance's lock, which writeToParcel also takes, so a parcel write never sees
        // the list emptied partway. The list object is kept and only its entries are removed.
        this.satellites.clear();
    }

    public synchronized List<GnssSatInfo> getSatellites() {
        // Returns a new ArrayList with the same GnssSatInfo references. Adding to or removing from
        // the copy leaves this record untouched, but changing a field of an entry shows in both.
        // An empty list yields an empty copy.
        return new ArrayList<>(this.satellites);
    }

    // Read order must match writeToParcel exactly.
    @Override
    public void readFromParcel(Parcel parcel) {
        // Consumes GnssData's leading doubles first, mirroring the first call in writeToParcel.
        super.readFromParcel(parcel);
        this.baseId = parcel.readString();
        this.fixedLongitude = parcel.readDouble();
        this.ggaLongitude = parcel.readDouble();
        this.inertialPrecision = parcel.readDouble();
        this.gnssTimeMillis = parcel.readLong();
        this.ggaLocalTimeMillis = parcel.readLong();
        this.timeMillis = parcel.readLong();
        this.localTimeMillis = parcel.readLong();
        this.latStd = parcel.readDouble();
        this.orientationW = parcel.readDouble();
        this.orientationY = parcel.readDouble();
        this.pitch = parcel.readDouble();
        this.positionZ = parcel.readDouble();
        this.second = parcel.readDouble();
        this.tcmLatitude = parcel.readDouble();
        this.tiltAngle = parcel.readDouble();
        this.tiltY = parcel.readDouble();
        // month, day and hour are read as consecutive ints. If the writer's order ever differed,
        // month 3 and day 5 would come back as month 5 and day 3 with no error. A double read from
        // an int slot is not detected either.
        this.month = parcel.readInt();
        this.day = parcel.readInt();
        this.hour = parcel.readInt();
        this.ggaHour = parcel.readInt();
        this.ggaMinute = parcel.readInt();
        this.ggaSecond = parcel.readDouble();
        this.solutionLevel = parcel.readInt();
        this.solutionCode = parcel.readInt();
        this.heading = parcel.readDouble();
        this.bambooSolutionLevel = parcel.readInt();
        this.horizontalStd = parcel.readDouble();
        this.gpsSolved = parcel.readInt();
        this.beidouSolved = parcel.readInt();
        this.galileoSolved = parcel.readInt();
        this.sbasSolved = parcel.readInt();
        this.qzssSolved = parcel.readInt();
        this.viewSatCount = parcel.readInt();
        this.satelliteCount = parcel.readInt();
        this.usedSatelliteCount = parcel.readInt();
        // Reads the count and entries that writeTypedList wrote at this same position, rebuilding
        // each entry through GnssSatInfo.CREATOR.
        this.satellites = parcel.createTypedArrayList(GnssSatInfo.CREATOR);
        this.engineName = parcel.readString();
        this.pitchAccuracy = parcel.readDouble();
        this.roll = parcel.readDouble();
        this.rollAccuracy = parcel.readDouble();
        this.transformValue19 = parcel.readDouble();
        this.transformValue20 = parcel.readDouble();
        this.transformValue21 = parcel.readDouble();
        this.tvmAltitude = parcel.readDouble();
        this.tvmLatitude = parcel.readDouble();
        this.tvmLongitude = parcel.readDouble();
        this.tvmValue = parcel.readDouble();
        this.gpsCount = parcel.readInt();
        this.bdsCount = parcel.readInt();
        this.lastPositionTime = parcel.readLong();
        this.antennaHeight = parcel.readDouble();
        this.attitudeStatus = parcel.readDouble();
        this.baseLongitude = parcel.readDouble();
        this.dataType = parcel.readInt();
        this.ggaSentence = parcel.readString();
        this.bubbleX = parcel.readDouble();
        this.bubbleY = parcel.readDouble();
        this.fixedHeight = parcel.readDouble();
        this.year = parcel.readInt();
        this.fixedLatitude = parcel.readDouble();
        this.ggaAltitude = parcel.readDouble();
        this.ggaHeightMsl = parcel.readDouble();
        this.ggaLatitude = parcel.readDouble();
        this.inertialY = parcel.readDouble();
        this.hdop = parcel.readDouble();
        this.laserX = parcel.readDouble();
        this.headingAccuracy = parcel.readDouble();
        this.laserZ = parcel.readDouble();
        this.inertialX = parcel.readDouble();
        this.inertialZ = parcel.readDouble();
        this.laserY = parcel.readDouble();
        this.lockSatCount = parcel.readInt();
        this.glonassCount = parcel.readInt();
        this.galileoCount = parcel.readInt();
        this.laserTime = parcel.readLong();
        this.lonStd = parcel.readDouble();
        this.orientationZ = parcel.readDouble();
        this.positionX = parcel.readDouble();
        this.rms = parcel.readDouble();
        this.recFileName = parcel.readString();
        this.tcmAltitude = parcel.readDouble();
        this.tcmLongitude = parcel.readDouble();
        this.tiltX = parcel.readDouble();
        this.tiltZ = parcel.readDouble();
        this.bambooHeight = parcel.readDouble();
        this.bambooLatitude = parcel.readDouble();
        this.bambooLongitude = parcel.readDouble();
        this.baseHeight = parcel.readDouble();
        this.baseLatitude = parcel.readDouble();
        this.minute = parcel.readInt();
        this.ggaSolution = parcel.readInt();
        this.qzssCount = parcel.readInt();
        this.glonassSolved = parcel.readInt();
        this.tiltTime = parcel.readLong();
        this.sbasCount = parcel.readInt();
        this.altStd = parcel.readDouble();
        this.tvmW = parcel.readDouble();
        this.tvmX = parcel.readDouble();
        this.orientationX = parcel.readDouble();
        this.pdop = parcel.readDouble();
        this.positionY = parcel.readDouble();
        this.vdop = parcel.readDouble();
        this.verticalStd = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Synchronized on this, the lock that clearSatellites and getSatellites share. Every field
     * written here must be read at the same position in readFromParcel.
     */
    @Override
    public synchronized void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the reader consumes GnssData's 56 bytes before baseId.
        super.writeToParcel(dest, flags);
        // writeString accepts null, and readString returns it as null, so an unset baseId arrives
        // as null, not as empty text.
        dest.writeString(this.baseId);
        dest.writeDouble(this.fixedLongitude);
        dest.writeDouble(this.ggaLongitude);
        dest.writeDouble(this.inertialPrecision);
        dest.writeLong(this.gnssTimeMillis);
        dest.writeLong(this.ggaLocalTimeMillis);
        dest.writeLong(this.timeMillis);
        dest.writeLong(this.localTimeMillis);
        dest.writeDouble(this.latStd);
        dest.writeDouble(this.orientationW);
        dest.writeDouble(this.orientationY);
        dest.writeDouble(this.pitch);
        dest.writeDouble(this.positionZ);
        dest.writeDouble(this.second);
        dest.writeDouble(this.tcmLatitude);
        dest.writeDouble(this.tiltAngle);
        dest.writeDouble(this.tiltY);
        dest.writeInt(this.month);
        dest.writeInt(this.day);
        dest.writeInt(this.hour);
        dest.writeInt(this.ggaHour);
        dest.writeInt(this.ggaMinute);
        dest.writeDouble(this.ggaSecond);
        dest.writeInt(this.solutionLevel);
        dest.writeInt(this.solutionCode);
        dest.writeDouble(this.heading);
        dest.writeInt(this.bambooSolutionLevel);
        dest.writeDouble(this.horizontalStd);
        dest.writeInt(this.gpsSolved);
        dest.writeInt(this.beidouSolved);
        dest.writeInt(this.galileoSolved);
        dest.writeInt(this.sbasSolved);
        dest.writeInt(this.qzssSolved);
        dest.writeInt(this.viewSatCount);
        dest.writeInt(this.satelliteCount);
        dest.writeInt(this.usedSatelliteCount);
        // Writes the entry count, then each entry's own writeToParcel output in list order.
        dest.writeTypedList(satellites);
        dest.writeString(this.engineName);
        dest.writeDouble(this.pitchAccuracy);
        dest.writeDouble(this.roll);
        dest.writeDouble(this.rollAccuracy);
        dest.writeDouble(this.transformValue19);
        dest.writeDouble(this.transformValue20);
        dest.writeDouble(this.transformValue21);
        dest.writeDouble(this.tvmAltitude);
        dest.writeDouble(this.tvmLatitude);
        dest.writeDouble(this.tvmLongitude);
        dest.writeDouble(this.tvmValue);
        dest.writeInt(this.gpsCount);
        dest.writeInt(this.bdsCount);
        dest.writeLong(this.lastPositionTime);
        dest.writeDouble(this.antennaHeight);
        dest.writeDouble(this.attitudeStatus);
        dest.writeDouble(this.baseLongitude);
        dest.writeInt(this.dataType);
        dest.writeString(this.ggaSentence);
        dest.writeDouble(this.bubbleX);
        dest.writeDouble(this.bubbleY);
        dest.writeDouble(this.fixedHeight);
        dest.writeInt(this.year);
        dest.writeDouble(this.fixedLatitude);
        dest.writeDouble(this.ggaAltitude);
        dest.writeDouble(this.ggaHeightMsl);
        dest.writeDouble(this.ggaLatitude);
        dest.writeDouble(this.inertialY);
        dest.writeDouble(this.hdop);
        dest.writeDouble(this.laserX);
        dest.writeDouble(this.headingAccuracy);
        dest.writeDouble(this.laserZ);
        dest.writeDouble(this.inertialX);
        dest.writeDouble(this.inertialZ);
        dest.writeDouble(this.laserY);
        dest.writeInt(this.lockSatCount);
        dest.writeInt(this.glonassCount);
        dest.writeInt(this.galileoCount);
        dest.writeLong(this.laserTime);
        dest.writeDouble(this.lonStd);
        dest.writeDouble(this.orientationZ);
        dest.writeDouble(this.positionX);
        dest.writeDouble(this.rms);
        dest.writeString(this.recFileName);
        dest.writeDouble(this.tcmAltitude);
        dest.writeDouble(this.tcmLongitude);
        dest.writeDouble(this.tiltX);
        dest.writeDouble(this.tiltZ);
        dest.writeDouble(this.bambooHeight);
        dest.writeDouble(this.bambooLatitude);
        dest.writeDouble(this.bambooLongitude);
        dest.writeDouble(this.baseHeight);
        dest.writeDouble(this.baseLatitude);
        dest.writeInt(this.minute);
        dest.writeInt(this.ggaSolution);
        dest.writeInt(this.qzssCount);
        dest.writeInt(this.glonassSolved);
        dest.writeLong(this.tiltTime);
        dest.writeInt(this.sbasCount);
        dest.writeDouble(this.altStd);
        dest.writeDouble(this.tvmW);
        dest.writeDouble(this.tvmX);
        dest.writeDouble(this.orientationX);
        dest.writeDouble(this.pdop);
        dest.writeDouble(this.positionY);
        dest.writeDouble(this.vdop);
        dest.writeDouble(this.verticalStd);
    }

    /**
     * The implicit super() is GnssData's no-arg constructor, so the initializers here run first
     * and then a single readFromParcel fills the parcelled fields. Chaining to GnssData(Parcel)
     * instead would dispatch to this class's reader and then read the parcel a second time.
     */
    public Nmea0183Data(Parcel in) {
        this.readFromParcel(in);
    }

    /**
     * Hides GnssData.CREATOR. Android looks up CREATOR on the concrete class, so a parcel written
     * from an Nmea0183Data is rebuilt as one.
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
     * Keeps every initial value, including the empty synchronized satellites list.
     */
    public Nmea0183Data() {

    }
}

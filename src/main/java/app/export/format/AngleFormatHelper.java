package app.export.format;

import com.garnovex.daldelin.bradeLio.utils.StationSettings;

/**
 * The UNITS line of a total-station job file header: the station's length unit and the name of the
 * angle format the records are written in (the same codes the GTS-600 header names).
 */
public final class AngleFormatHelper {
    private static final String[] ANGLE_NAMES = {"D.MS", "D:M:S", "DMS", "DEG", "RAD", "GON", "MIL"};

    private AngleFormatHelper() {
    }

    /** The name of angle format 0-6; any other value gives "DMS". */
    public static String angleName(int angleFormat) {
        return angleFormat >= 0 && angleFormat < ANGLE_NAMES.length ? ANGLE_NAMES[angleFormat] : "DMS";
    }

    public static String buildAngleUnitHeader(int angleFormat) {
        return "UNITS \t" + StationSettings.getLengthUnitName() + "," + angleName(angleFormat) + "\r\n";
    }
}

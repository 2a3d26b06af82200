package com.garnovex.daldelin.bradeLio.utils;

import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AngleFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import app.device2.BradeLioController;

/**
 * The total-station settings and their unit rules. One UnitSettings instance holds them; the
 * screens reach it as current, unitConfig, setting, unitSettings, surveyConfig or instance.
 * Lengths go out in the software's length unit and digits, angles in its angle style and digits
 * (both loaded from the software configuration); "seconds" are 1/36000 degree, as the TS
 * calculations count them.
 */
public class BradeLioUnits {
    public static final UnitSettings current = new UnitSettings();
    public static final UnitSettings unitConfig = current;
    public static final UnitSettings setting = current;
    public static final UnitSettings unitSettings = current;
    public static final UnitSettings surveyConfig = current;
    public static final UnitSettings instance = current;
    /** Reconnect to the last total station when the TS module starts. */
    public static boolean autoConnectEnabled = false;

    private BradeLioUnits() {
    }

    private static SoftwareConfigInfo.SystemConfig systemConfig() {
        return SoftwareConfigManager.getInstance().getConfig().getSystemConfig();
    }

    /** Length and angle units and digits from the software configuration. */
    public static void loadUnits() {
        SoftwareConfigInfo.SystemConfig config = systemConfig();
        current.lengthUnit = config.getLengthUnit();
        current.angleUnit = config.getAngleUnit();
        current.angleDigit = config.getAngleDigit();
        current.lengthDigit = config.getLengthDigit();
    }

    public static void loadLengthDigit() {
        current.lengthDigit = systemConfig().getLengthDigit();
    }

    public static void saveLengthDigit() {
        systemConfig().setLengthDigit(current.lengthDigit);
        SoftwareConfigManager.getInstance().saveConfig();
    }

    /** The integrated ("airborne") station shares the software configuration's units. */
    public static void loadAirborneUnits() {
        loadUnits();
    }

    public static void loadAirborneLengthDigit() {
        loadLengthDigit();
    }

    /** Metres per length unit, by the software configuration's index: m, in, ft, cm, mm, US ft. */
    private static double metresPerUnit() {
        switch (current.lengthUnit) {
            case 1:
                return 0.0254;
            case 2:
                return 0.3048;
            case 3:
                return 0.01;
            case 4:
                return 0.001;
            case 5:
                return 1200.0 / 3937.0;
            default:
                return 1.0;
        }
    }

    public static String getLengthUnitName() {
        switch (current.lengthUnit) {
            case 1:
                return "in";
            case 2:
                return "ft";
            case 3:
                return "cm";
            case 4:
                return "mm";
            case 5:
                return "usft";
            default:
                return "m";
        }
    }

    public static String getDistanceUnit() {
        return getLengthUnitName();
    }

    /** A length in metres, in the length unit with the length digits. */
    public static String formatValue(double metres) {
        if (Double.isNaN(metres)) {
            return "";
        }
        return String.format(Locale.ENGLISH, "%." + Math.max(0, current.lengthDigit) + "f", metres / metresPerUnit());
    }

    public static String formatLength(double metres) {
        return formatValue(metres);
    }

    public static String showDistanceText(double metres) {
        return formatValue(metres) + getLengthUnitName();
    }

    /** Text in the length unit back to metres; blank or unreadable text is 0. */
    public static double parseLength(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0.0;
        }
        try {
            return Double.parseDouble(text.trim()) * metresPerUnit();
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    private static AngleData.AngleStyle angleStyle() {
        return AngleData.AngleStyle.Companion.fromValue(current.angleUnit);
    }

    /** An angle in degrees, in the angle style with the angle digits. */
    public static String formatAngle(double degrees) {
        return AngleFormatter.formatAngleDigits(degrees, angleStyle(), AngleData.AngleType.NONE, current.angleDigit);
    }

    public static String showAngleText(double degrees) {
        return formatAngle(degrees);
    }

    /** The unit mark shown after a plain angle value; the sexagesimal styles carry their own marks. */
    public static String getAngleUnitName() {
        switch (angleStyle()) {
            case DecimalDegree:
                return "°";
            case RAD:
                return "rad";
            default:
                return "";
        }
    }

    public static String getAngleUnit() {
        return getAngleUnitName();
    }

    /** A plain number with at most four decimals (trailing zeros dropped). */
    public static String formatDouble(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return new BigDecimal(value).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static double degreesToSeconds(double degrees) {
        return degrees * 36000.0;
    }

    public static double secondsToDegrees(double seconds) {
        return seconds / 36000.0;
    }

    /** Rounded to the instrument's 0.1" resolution. */
    public static double roundAngle(double degrees) {
        return Math.round(degrees * 36000.0) / 36000.0;
    }

    /** A horizontal angle as the screens show it: as read (HR) or counted the other way round (HL). */
    public static double reverseAngle(double degrees) {
        if (current.hAngleMode == 0) {
            return degrees;
        }
        return ((360.0 - degrees) % 360.0 + 360.0) % 360.0;
    }

    public static double transAngleLeft(double degrees) {
        return reverseAngle(degrees);
    }

    public static String getTemperatureUnitName() {
        return current.temperatureUnit == 1 ? "℉" : "℃";
    }

    public static String getPressureUnitName() {
        switch (current.pressureUnit) {
            case 1:
                return "mmHg";
            case 2:
                return "inHg";
            default:
                return "hPa";
        }
    }

    /**
     * Sends the named setting to the connected instrument; settings the instrument does not hold
     * (beeps, quadrant) only stay in the settings.
     */
    private static int level(int on, int setting) {
        if (on == 0) {
            return 0;
        }
        return setting == 0 ? 4 : setting;
    }

    public static void sendToDevice(String item) {
        BradeLioDeviceHelper helper = BradeLioDeviceHelper.getInstance();
        BradeLioController station = helper.isConnected() ? helper.getBradeLioFacade() : null;
        if (station == null) {
            return;
        }
        switch (item) {
            case "EDM":
                station.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(current.targetType));
                break;
            case "CrossLight":
            case "BrightnessValue":
                // the reticle light: off, or on at the chosen level (level 0 is the steady light)
                station.setReticle(BradeLioEnum.ReticleEnum.fromValue(level(current.crossLight, current.brightnessSetting)));
                break;
            case "LaserSetting":
                station.setLaserIndication(BradeLioEnum.laserIndicationEnum.fromValue(level(current.laserOn, current.laserSetting)));
                break;
            case "LaserDownSetting":
                station.setLaserDownPoint(BradeLioEnum.laserDownPointEnum.fromValue(level(current.laserDownOn, current.laserDownSetting)));
                break;
            case "IPsm":
                station.setPrismHeight(current.prismConstant);
                break;
            default:
                break;
        }
    }
}

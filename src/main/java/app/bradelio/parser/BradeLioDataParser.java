/*
 * Base parser for a total-station data stream that turns fixed-width digit fields into decimal
 * degrees and metres. It holds the LiveData holder that getData returns and a text buffer that
 * subclasses fill across reads. Its own parse does nothing. A subclass's parse picks a unit with
 * angleUnitIndex or distanceUnitIndex, then calls parseAngle or formatDistance, which rescale
 * through convertUnit or convertLength. formatDms and splitSigned are standalone helpers.
 */
package app.bradelio.parser;

import com.garnovex.device.Device;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import app.survey2.DeviceSettings;
import app.bradelio.BaseDevice;
import com.garnovex.device.bradelio.data.TotalStationLiveData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BradeLioDataParser extends DataParser {

    /**
     * Subclasses post angle, distance and coordinate results into this holder's fields, and
     * getData returns it.
     */
    public TotalStationLiveData dataHolder = new TotalStationLiveData();
    public Device device;
    /**
     * Set only when the device is a BaseDevice. Otherwise it stays null, as do device and model
     * with the no-argument constructor.
     */
    public DeviceSettings config;
    public BradeLioEnum.BradeLioModelEnum model;
    /**
     * Carries text between parse calls, so a record split over several reads can be completed;
     * subclasses append to it and cut consumed records out of it.
     */
    public String buffer = "";

    public boolean enabled = false;

    public BradeLioDataParser(Device device, BradeLioEnum.BradeLioModelEnum model) {
        this.device = device;
        this.model = model;
        if (device instanceof BaseDevice) {
            config = (DeviceSettings) ((BaseDevice) device).getContent();
        }
    }

    public BradeLioDataParser() {
    }

    /**
     * Does nothing here; subclasses override it with their record handling.
     */
    @Override
    public void parse(byte[] buffer, int len) throws Exception {

    }

    /**
     * Splits decimal degrees into whole degrees, minutes and seconds. The sign is dropped, so
     * -12.5 and 12.5 give the same text. Example: 12.5 gives ideg 12, tempMinute 30.0, iminute 30
     * and tempSecond 0. A format other than 0, 1 or 2 returns "0".
     */
    public static String formatDms(double deg, int format) {
        if (deg < 0) {
            deg = 0 - deg;
        }

        String temp = "0";
        String tempS;
        double tempSecond = 0;
        int ideg = (int) deg;
        double tempMinute = (deg - ideg) * 60;
        int iminute = (int) (tempMinute);
        tempSecond = (tempMinute - iminute) * 60;
        // Floating error can leave seconds within 0.00001 of 60; these carry into the minutes, and
        // a resulting 60 minutes carries into the degrees, so no field shows 60.
        if (Math.abs(tempSecond - 60) < 0.00001) {
            tempSecond = 0;
            iminute = iminute + 1;
        }
        if (Math.abs(iminute - 60) < 0.00001) {
            iminute = 0;
            ideg = ideg + 1;
        }
        tempS = String.format(Locale.ENGLISH, "", tempSecond);
        // A seconds text with its point at index 1 has one whole-seconds digit, so it gets a
        // leading zero.
        if (tempS.indexOf('.') == 1) {
            tempS = '0' + tempS;
        } else if (tempS.length() <= 1) {
            tempS = String.format(Locale.ENGLISH, "", Integer.parseInt(tempS));
        }

        if (format == 0) {
            temp = String.format(Locale.ENGLISH, "", ideg, "", iminute, "", tempS, "");
        } else if (format == 2) {
            temp = String.format(Locale.ENGLISH, "", ideg, iminute, tempS);
        } else if (format == 1) {
            temp = String.format(Locale.ENGLISH, "", ideg, iminute, tempS);
        }
        return temp;
    }

    /**
     * Converts a raw angle reading to decimal degrees.
     */
    public String parseAngle(int precision, int unit, String angle) {
        // du stays -1 when precision is not 1 or 2, or unit is not 0 to 3, so the caller then
        // receives "-1.0".
        double du = -1;
        // Decimal points are removed first, so every layout below is read by digit position alone.
        angle = angle.replace(".", "");
        if (1 == precision) {
            switch (unit) {
                // ddmmss
                case 0:
                    du = Integer.parseInt(angle.substring(0, 3)) +
                            (double) Integer.parseInt(angle.substring(4, 6)) / 60 +
                            (double) Integer.parseInt(angle.substring(6, 8)) / 3600;
                    break;
                // d.mmsss
                case 1:
                    // Example: "123.4530" becomes "1234530", giving 123 + 45/60 + 30/3600 =
                    // 123.758333.
                    du = Integer.parseInt(angle.substring(0, 3)) +
                            (double) Integer.parseInt(angle.substring(3, 5)) / 60 +
                            (double) Integer.parseInt(angle.substring(5, 7)) / 3600;
                    break;
                case 2:
                    // The raw integer divided by 100 goes through convertUnit's mil branch; case 3
                    // divides by 10000 and uses the gon branch.
                    du = convertUnit(new BigDecimal(angle).divide(new BigDecimal(100)).doubleValue(), 2);
                    break;
                // gon
                case 3:
                    du = convertUnit(new BigDecimal(angle).divide(new BigDecimal(10000)).doubleValue(), 1);
                    break;
            }
        }

        // Precision 2 layouts carry one more digit: seconds are read in tenths, and cases 2 and 3
        // divide by ten times more.
        if (2 == precision) {
            switch (unit) {
                // ddmmss
                case 0:
                    du = Integer.parseInt(angle.substring(0, 3)) +
                            (double) Integer.parseInt(angle.substring(4, 6)) / 60 +
                            new BigDecimal((double) Integer.parseInt(angle.substring(6, 8))).divide(new BigDecimal(10)).doubleValue() / 3600;
                    break;
                // d.mmsss
                case 1:
                    // Seconds take three digits here and are read in tenths: "12345305" gives 123
                    // + 45/60 + 30.5/3600.
                    du = Integer.parseInt(angle.substring(0, 3)) +
                            (double) Integer.parseInt(angle.substring(3, 5)) / 60 +
                            new BigDecimal((double) Integer.parseInt(angle.substring(5, 8))).divide(new BigDecimal(10)).doubleValue() / 3600;
                    break;
                case 2:
                    du = convertUnit(new BigDecimal(angle).divide(new BigDecimal(1000)).doubleValue(), 2);
                    break;
                // gon
                case 3:
                    du = convertUnit(new BigDecimal(angle).divide(new BigDecimal(100000)).doubleValue(), 1);
                    break;
            }
        }
        return du + "";
    }

    /**
     * Maps the unit letter from a device reply to a parseAngle unit: "m" gives 2, "g" gives 3 and
     * anything else gives 1, so parseAngle's case 0 is not reached through this method. The
     * hashCode test is a cheap pre-check, since a one-character string's hash equals its character
     * code; equals decides.
     */
    public int angleUnitIndex(String angleUnit) {
        int index = 1;
        int hashCode = angleUnit.hashCode();
        if (hashCode == 109 && angleUnit.equals("m")) {
            index = 2;
        } else if (hashCode == 103 && angleUnit.equals("g")) {
            index = 3;
        } else if (hashCode == 100 && angleUnit.equals("d")) {
            index = 1;
        }
        return index;
    }

    /**
     * Converts a raw signed distance reading to metres.
     */
    public String formatDistance(int precision, int unit, String distance, int slope_distance) {
        String result;

        // The first character is the sign. It is set aside, only the digits after it are parsed,
        // and it is prefixed to the result at the end.
        String tempsymbol = distance.substring(0, 1);
        result = "";
        if (1 == precision) {
            // With precision 1, the digit field is eight characters plus slope_distance extra
            // ones, in thousandths of the unit.
            distance = distance.substring(1, 9 + slope_distance);
            BigDecimal big;
            switch (unit) {
                // m
                case 1:
                    try {
                        // A malformed digit field leaves result empty: the exception is printed
                        // and the case is left.
                        big = new BigDecimal(distance);
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                    // BigDecimal.divide drops trailing zeros it does not need, so a final digit 0
                    // is put back. Example: "+00012340" with slope_distance 0 gives 12340/1000 =
                    // 12.34, and the '0' at index 7 makes it "12.340".
                    result = String.valueOf(big.divide(new BigDecimal(1000)));
                    if (result.contains(".") && distance.substring(7 + slope_distance, 8 + slope_distance).equals("0")) {
                        result += "0";
                    }
                    break;
                case 2:
                    try {
                        big = new BigDecimal(distance);
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                    // The reading is in feet, and convertLength branch 2 divides by
                    // 3.2808398950131 feet per metre.
                    double resultfoot = convertLength(big.divide(new BigDecimal(1000)).doubleValue(), 2);
                    result = String.format(Locale.ENGLISH, "", resultfoot);
                    break;
                // f.i.f
                case 3:
                    try {
                        big = new BigDecimal(distance);
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                    String tempfoot = String.valueOf(big.divide(new BigDecimal(1000)));
                    // The quotient is split at its point, and the fraction digits, read as an
                    // integer over 1000, are added to the whole part before the feet-inch-eighths
                    // conversion.
                    double tempf = Integer.parseInt(tempfoot.substring(0, tempfoot.indexOf("."))) + ((double) Integer.parseInt(tempfoot.substring(tempfoot.indexOf(".") + 1))) / 1000;
                    result = String.format(Locale.ENGLISH, "", convertLength(tempf, 3));
                    break;
            }
        }

        if (2 == precision) {
            // Precision 2 always reads nine digits in ten-thousandths; slope_distance is not used
            // here.
            distance = distance.substring(1, 10);
            BigDecimal big;
            switch (unit) {
                // m
                case 1:
                    try {
                        big = new BigDecimal(distance);
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                    result = String.format(Locale.ENGLISH, "", big.divide(new BigDecimal(10000)).doubleValue());
                    break;
                case 2:
                    try {
                        big = new BigDecimal(distance);
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                    result = String.format(Locale.ENGLISH, "", convertLength(big.divide(new BigDecimal(10000)).doubleValue(), 2));
                    break;
                // f.i.f
                case 3:
                    try {
                        big = new BigDecimal(distance);
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                    String tempfoot = String.valueOf(big.divide(new BigDecimal(10000)));
                    double tempf = Integer.parseInt(tempfoot.substring(0, tempfoot.indexOf("."))) + ((double) Integer.parseInt(tempfoot.substring(tempfoot.indexOf(".") + 1, tempfoot.length()))) / 1000;
                    result = String.format(Locale.ENGLISH, "", convertLength(tempf, 3));
                    break;
            }
        }
        // The sign is restored last, whatever the precision and unit.
        if (tempsymbol.substring(0, 1).equals("-")) {
            result = "-" + result;
        }


        return result;
    }

    /**
     * "f" selects 2 and "i" selects 3, while "m" and any other text select 1, the metre case.
     */
    public int distanceUnitIndex(String distanceUnit) {
        int index = 1;
        int hashCode = distanceUnit.hashCode();
        if (hashCode == 102 && distanceUnit.equals("f")) {
            index = 2;
        } else if (hashCode == 105 && distanceUnit.equals("i")) {
            index = 3;
        } else if (hashCode == 109 && distanceUnit.equals("m")) {
            index = 1;
        }
        return index;
    }

    /**
     * Rescales a value by fixed factors: unit 1 is the gon branch and unit 2 the mil branch. Any
     * other unit returns the value unchanged.
     */
    public double convertUnit(double angle, int unit) {
        switch (unit) {
            // gon
            case 1:
                angle = angle / 3.0864197530864197 * 100000 / 36000;
                break;
            // mil
            case 2:
                angle = angle / 0.49382716049382713 * 1000 / 36000;
                break;
        }
        return angle;
    }

    /**
     * @param unit 1:m, 2:feet, 3:f.i.ff
     */
    public double convertLength(double value, int unit) {
        // Brings a value in the given length unit to metres; an unknown unit gives 0.
        switch (unit) {
            case 2:
                value = value / 3.2808398950131;
                break;
            // f.i.f
            case 3:
                // The 0.00004 nudge away from zero keeps the truncations below from losing a digit
                // to floating error.
                if (value >= 0) value = value + 0.00004000;
                else value = value - 0.00004000;
                // The value is read as feet, two digits of inches and one of eighths. Example:
                // 5.061 becomes 5.06104, so temp1 is 5, temp3 is 6 and temp4 is 1, giving (5 +
                // 6/12 + 1/96) feet, which is then divided by 3.2808333333333.
                int temp1 = (int) value;
                double temp2 = (value - temp1);
                int temp3 = (int) (temp2 * 100);
                int temp4 = (int) (temp2 * 1000 - temp3 * 10);

                value = (temp1 + (double) temp3 / 12 + (double) temp4 / 96) / 3.2808333333333;
                break;
            // m
            case 1:
                break;
            default:
                value = 0;
                break;
        }
        return value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public DataObservable getData() {
        return dataHolder;
    }

    /**
     * Cuts text at each '+' or '-', and each piece keeps its leading sign; characters before the
     * first sign are dropped. Example: "ab+12-3" gives ["+12", "-3"]. "+-5" gives ["+", "-5"], and
     * text without a sign gives an empty array.
     */
    public String[] splitSigned(String item) {
        List<String> result = new ArrayList<>();

        StringBuilder sb = new StringBuilder();
        boolean catchNext = false;
        for (char c : item.toCharArray()) {
            if (c == '+' || c == '-') {
                if (sb.length() > 0) {
                    result.add(sb.toString());
                    sb.setLength(0);
                } else {
                    catchNext = true;
                }
            }
            if (catchNext) {
                sb.append(c);
            }
        }
        if (sb.length() > 0) {
            result.add(sb.toString());
        }

        return result.toArray(new String[0]);
    }
}

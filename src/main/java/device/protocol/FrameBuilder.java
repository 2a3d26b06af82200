package device.protocol;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unit codec of the instrument data parsers. Angles arrive as packed sexagesimal digits
 * (DDDMMSS, or DDDMMSSs with tenths) in degrees, or as gon or mil with four (five) implied
 * decimals; lengths as millimetres (tenths of a millimetre) in metres or feet. Everything is
 * handed on in degrees and metres.
 */
public class FrameBuilder {
    public static final int DEGREE = 1, GON = 2, MIL = 3;
    public static final int METRE = 1, FOOT = 2;
    private static final double FOOT_IN_METRES = 0.3048;
    private static final Pattern SIGNED_FIELD = Pattern.compile("[+-]?\\d+");

    /** Degrees as D.MMSS: format 1 packs three-digit degrees without the point (DDDMMSS). */
    public static String formatDecimal(double degrees, int format) {
        String text = new FrameBuilder().formatValue(degrees, format);
        return format == 1 ? text.replace(".", "") : text;
    }

    /** Degrees as D.MMSS; format 1 pads the degrees to three digits. */
    public String formatValue(double degrees, int format) {
        long seconds = Math.round(Math.abs(degrees) * 3600);
        return String.format(Locale.US, format == 1 ? "%03d.%02d%02d" : "%d.%02d%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** The unit digit of an angle word: 2 gon, 5 mil, anything else degrees. */
    public int angleUnit(String code) {
        if ("2".equals(code)) return GON;
        if ("5".equals(code)) return MIL;
        return DEGREE;
    }

    /** The unit digit of a length word: 1 or 6 feet, anything else metres. */
    public int lengthUnit(String code) {
        return "1".equals(code) || "6".equals(code) ? FOOT : METRE;
    }

    /** An angle word in degrees; format 1 has seven digits (whole seconds), 2 has eight. */
    public String formatAngle(int format, int unit, String raw) {
        String digits = raw.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return "";
        long value = Long.parseLong(digits);
        double degrees;
        if (unit == DEGREE) {
            double tenths = format == 1 ? 1 : 10;
            double seconds = value % (100 * (long) tenths) / tenths;
            long minutes = value / (100 * (long) tenths) % 100;
            degrees = value / (10000 * (long) tenths) + minutes / 60.0 + seconds / 3600.0;
        } else {
            degrees = convertCoordinate(value / (format == 1 ? 1e4 : 1e5), unit == GON ? 1 : 2);
        }
        return String.format(Locale.US, "%.6f", raw.startsWith("-") ? -degrees : degrees);
    }

    /** A length word in metres; mode 1 counts millimetres, 2 tenths of a millimetre. */
    public String formatDistance(int mode, int unit, String raw, int addend) {
        return String.format(Locale.US, "%.4f", length(mode, unit, raw) + addend);
    }

    public String formatCoordinate(int mode, int unit, String raw) {
        return String.format(Locale.US, "%.4f", length(mode, unit, raw));
    }

    /** flag 0 metres, 1 feet: the word counts thousandths of its unit. */
    public double convertDistance(int flag, String raw) {
        return length(1, flag == 1 ? FOOT : METRE, raw);
    }

    /** Gon (unit 1) or mil (unit 2) to degrees. */
    public double convertCoordinate(double value, int unit) {
        if (unit == 1) return value * 0.9;
        if (unit == 2) return value * 360.0 / 6400.0;
        return value;
    }

    /** Feet (unit 2) to metres. */
    public double convertMeasurement(double value, int unit) {
        return unit == 2 ? value * FOOT_IN_METRES : value;
    }

    /** Horizontal and vertical angle, in degrees, from the first two signed words of a line. */
    public String[] parseAngleFrame(int mode, String line) {
        List<String> words = words(line);
        if (words.size() < 2) return null;
        return new String[]{formatAngle(words.get(0).replaceAll("[+-]", "").length() == 7 ? 1 : 2, DEGREE, words.get(0)),
                formatAngle(words.get(1).replaceAll("[+-]", "").length() == 7 ? 1 : 2, DEGREE, words.get(1))};
    }

    /** Slope distance, horizontal distance and height difference, in metres. */
    public String[] parseDistanceFrame(int mode, String line) {
        return lengths(mode, METRE, line);
    }

    /** North, east and height, in metres. */
    public String[] parseCoordinateFrame(int mode, String line, int unit) {
        return lengths(mode, unit == 2 ? FOOT : METRE, line);
    }

    private String[] lengths(int mode, int unit, String line) {
        List<String> words = words(line);
        if (words.size() < 3) return null;
        String[] values = new String[3];
        for (int i = 0; i < 3; i++) values[i] = formatCoordinate(mode + 1, unit, words.get(i));
        return values;
    }

    private double length(int mode, int unit, String raw) {
        String digits = raw.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return 0;
        double value = Long.parseLong(digits) / (mode == 2 ? 1e4 : 1e3);
        if (raw.trim().startsWith("-")) value = -value;
        return convertMeasurement(value, unit);
    }

    private static List<String> words(String line) {
        List<String> words = new ArrayList<>();
        Matcher m = SIGNED_FIELD.matcher(line);
        while (m.find()) words.add(m.group());
        return words;
    }
}

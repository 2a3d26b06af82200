/*
 * Checks BradeLioDataParser's conversion helpers without any device. Unit letters map to indexes,
 * angle strings in several formats become decimal degrees, and raw distance strings and lengths
 * become metres.
 */
package app.bradelio.parser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Angle and distance unit rules of the total-station stream parsers. */
public class BradeLioDataParserTest {
    private final BradeLioDataParser parser = new BradeLioDataParser();

    @Test
    public void unitLettersPickTheConversion() {
        // Both lookups start at 1, and the letter "m" gives different units in the angle and
        // distance lookups.
        assertEquals(1, parser.angleUnitIndex("d"));
        assertEquals(2, parser.angleUnitIndex("m"));
        assertEquals(3, parser.angleUnitIndex("g"));
        assertEquals(1, parser.distanceUnitIndex("m"));
        assertEquals(2, parser.distanceUnitIndex("f"));
        assertEquals(3, parser.distanceUnitIndex("i"));
    }

    @Test
    public void anglesInDmsGonAndMilComeOutInDegrees() {
        // With 1 as the first argument, the digits after the point are minutes then whole seconds:
        // 123 + 45/60 + 30/3600 ≈ 123.7583°.
        assertEquals(123 + 45 / 60.0 + 30 / 3600.0, Double.parseDouble(parser.parseAngle(1, 1, "123.4530")), 1e-9);
        // 0.1" precision: the seconds carry one more digit
        assertEquals(10 + 5 / 60.0 + 12.3 / 3600.0, Double.parseDouble(parser.parseAngle(2, 1, "010.05123")), 1e-9);
        // With the "g" unit, 4000000 is a full circle (360°); with "m", 160000 is a quarter circle
        // (90°).
        assertEquals(360.0, Double.parseDouble(parser.parseAngle(1, parser.angleUnitIndex("g"), "4000000")), 1e-9);
        assertEquals(90.0, Double.parseDouble(parser.parseAngle(1, parser.angleUnitIndex("m"), "160000")), 1e-9);
    }

    @Test
    public void distancesKeepSignAndTrailingZero() {
        // Signed raw values carry three implied decimals: "+00123456" becomes 123.456, and the
        // text keeps the trailing zero of "-00123450".
        assertEquals("123.456", parser.formatDistance(1, 1, "+00123456", 0));
        assertEquals("-123.450", parser.formatDistance(1, 1, "-00123450", 0));
        // Index 2 converts feet to metres: 10 ft gives 3.048 m.
        assertEquals(3.048, parser.convertLength(10, 2), 1e-6);
        // feet-inches-eighths: 5 ft 6 in 4/8 in
        assertEquals((5 + 6 / 12.0 + 4 / 96.0) / 3.2808333333333, parser.convertLength(5.064, 3), 1e-9);
        // An unknown unit index such as 9 yields 0 instead of an error.
        assertEquals(0.0, parser.convertLength(10, 9), 0);
    }

    @Test
    public void wholeMetreDistanceKeepsItsValue() {
        // A whole number must keep its value: "+00005000" is 5.000, not 5000 or 0.
        assertEquals(5.0, Double.parseDouble(parser.formatDistance(1, 1, "+00005000", 0)), 0);
    }
}

package com.garnovex.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Angles are read and written in the survey formats (d.mmss, d:m:s, degree symbols, decimal). */
public class AngleDataTest {
    @Test
    public void anglesAreParsedAndFormatted() {
        AngleData angle = new AngleData();
        assertTrue(angle.fromStr("12.3045", AngleData.AngleStyle.DSpotMMSS));
        assertEquals(12.5125, angle.getSrcD(), 1e-9);
        assertEquals("12:30:45.000", angle.toStr(AngleData.AngleStyle.DMSColon, false, 3));

        // southern hemisphere: the letter gives the sign and is written back with the prefix
        AngleData lat = new AngleData();
        assertTrue(lat.fromStr("S30:15:00", AngleData.AngleStyle.DMSColon));
        assertEquals(-30.25, lat.getSrcD(), 1e-9);
        assertEquals("S30:15:00.00", lat.toStr(AngleData.AngleStyle.DMSColon, true, 2));
    }

    @Test
    public void secondsPastSixtyCarryIntoMinutes() {
        AngleData angle = new AngleData();
        assertTrue(angle.fromStr("10.3075", AngleData.AngleStyle.DSpotMMSS));
        assertEquals(10, angle.getD());
        assertEquals(31, angle.getM());
        assertEquals(15.0, angle.getS(), 1e-9);
        // rounding 59.99996 seconds to 4 places carries into the next minute
        assertEquals("1°01′00.0000″", new AngleData(1, 0, 59.99996).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 4));
    }
}

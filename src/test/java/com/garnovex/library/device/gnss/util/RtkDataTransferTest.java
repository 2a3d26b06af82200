/*
 * Checks RtkDataTransfer's mapping of solution codes and its copy of an Nmea0183Data fix. The copy
 * has to carry over the numeric fields and the GGA sentence. It must also hold its own satellite
 * list with its own entries, so changes to the copy do not reach the source.
 */
package com.garnovex.library.device.gnss.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.garnovex.device.imp.gnss.data.Nmea0183Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The receiver fix handed from the device layer to the app: solution codes and the copy it works on. */
@RunWith(RobolectricTestRunner.class)
public class RtkDataTransferTest {

    @Test
    public void solutionCodesOfTheDeviceLibraryBecomeTheAppsCodes() {
        RtkDataTransfer t = RtkDataTransfer.INSTANCE;
        // Each assert pairs a device-layer code with the app's code. Of the codes checked, only 4
        // maps to itself.
        assertEquals(6, t.transferSolutionType(3));
        assertEquals(2, t.transferSolutionType(6));
        assertEquals(3, t.transferSolutionType(9));
        assertEquals(9, t.transferSolutionType(10));
        assertEquals(4, t.transferSolutionType(4));
    }

    @Test
    public void copyKeepsValuesAndOwnsItsSatelliteList() {
        Nmea0183Data source = new Nmea0183Data();
        source.latitude = 30.5;
        source.longitude = 114.3;
        source.solutionLevel = 4;
        source.ggaSentence = "$GPGGA,...";
        Nmea0183Data.GnssSatInfo sat = new Nmea0183Data.GnssSatInfo();
        sat.prn = 12;
        sat.snrL1 = 45.0;
        source.satellites.add(sat);

        Nmea0183Data copy = RtkDataTransfer.INSTANCE.copyNmea0183Data(source);
        assertEquals(30.5, copy.latitude, 0);
        assertEquals(114.3, copy.longitude, 0);
        assertEquals(4, copy.solutionLevel);
        assertEquals("$GPGGA,...", copy.ggaSentence);
        assertEquals(1, copy.getSatellites().size());
        assertEquals(12, copy.getSatellites().get(0).prn);
        // assertNotSame shows that the satellite entry is a new object with the same prn, not the
        // source's reference.
        assertNotSame(sat, copy.getSatellites().get(0));

        // Clearing the copy's list leaves the source with its single entry, so the two lists are
        // separate objects.
        copy.satellites.clear();
        assertEquals(1, source.getSatellites().size());
    }
}

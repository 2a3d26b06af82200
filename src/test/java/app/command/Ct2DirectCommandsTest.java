/*
 * Checks that Ct2DirectCommands builds measurement frames with CommandCodes.buildFrame and keeps
 * station values in DeviceSettings backed by an in-memory store.
 */
package app.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.errors.CommandCodes;
import app.survey2.DeviceSettings;

import com.garnovex.utils.content.MemoryKeyValueStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The CT2 command set: measurement start frames follow the single/repeat setting. */
@RunWith(RobolectricTestRunner.class)
public class Ct2DirectCommandsTest {
    private final DeviceSettings settings = new DeviceSettings(new MemoryKeyValueStore());
    private final Ct2DirectCommands ct2 = new Ct2DirectCommands(settings);

    @Test
    public void singleAndRepeatMeasurementPickTheirTemplate() {
        // A single measurement uses the text "M,1,n" and a repeat uses "M,0,n". The count appears
        // both as the frame argument and inside the text.
        String once = ct2.startSurveyOnce(3);
        assertEquals(CommandCodes.buildFrame(CommandCodes.frameCodeH, 3, "M,1,3\r"), once);
        // The frame is a hex string; converting it back to bytes must give exactly what was stored
        // in response.
        assertArrayEquals(ct2.hexStringToBytes(once), ct2.response);
        String repeat = ct2.startSurveyRepeat(5);
        assertEquals(CommandCodes.buildFrame(CommandCodes.frameCodeH, 5, "M,0,5\r"), repeat);
        // Only the repeat count is checked as saved to the survey times.
        assertEquals(5, settings.getSurveyTimes());
    }

    @Test
    public void stationKeepsItsElevationBesideTheAzimuth() {
        // The third, fourth and fifth elements go to station height, instrument height and
        // azimuth.
        ct2.setCoordinates(new double[]{1000.5, 2000.25, 50.125, 1.5, 90.0});
        assertEquals(50.125, settings.getSurveyPointHeight(), 0);
        assertEquals(1.5, settings.getSurveyDeviceHeight(), 0);
        assertEquals(90.0, settings.getSurveyAzimuth(), 0);
        // a later azimuth leaves the station elevation as it is
        ct2.setTargetHeight(120.0);
        // setTargetHeight changes only the azimuth here, leaving the station height as it was.
        assertEquals(50.125, settings.getSurveyPointHeight(), 0);
        assertEquals(120.0, settings.getSurveyAzimuth(), 0);
    }
}

/*
 * Checks that Ct2AsyncCommands writes into DeviceSettings backed by an in-memory store; these
 * setters run with a null first constructor argument.
 */
package app.command;

import static org.junit.Assert.assertEquals;

import app.survey2.DeviceSettings;

import com.garnovex.utils.content.MemoryKeyValueStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The CT2 robot command set: the station and the azimuth are kept in the settings. */
@RunWith(RobolectricTestRunner.class)
public class Ct2AsyncCommandsTest {
    private final DeviceSettings settings = new DeviceSettings(new MemoryKeyValueStore());
    private final Ct2AsyncCommands ct2 = new Ct2AsyncCommands(null, settings);

    @Test
    public void azimuthAndStationElevationAreKeptApart() {
        // The azimuth is set first and the coordinates after; neither may overwrite the other. The
        // third array element must become the station height and the fifth the azimuth.
        ct2.setTargetHeight(90.0);
        ct2.setCoordinates(new double[]{1000.5, 2000.25, 50.125, 1.5, 90.0});
        assertEquals(50.125, settings.getSurveyPointHeight(), 0);
        assertEquals(90.0, settings.getSurveyAzimuth(), 0);
    }
}

/*
 * Builds a Leica robot session through the serial builder, gives its DeviceSettings a known
 * station, then feeds GeoCOM reply lines to a LeicaParser bound to that session. Results are read
 * from the parser's live data after the main looper is idled. The coordinate test depends on the
 * station values set in setUp.
 */
package app.bradelio.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.CoordinateData;
import com.garnovex.device.bradelio.data.TSDistanceData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.LogWriter;
import app.device.session.RobotBradeLio;
import app.device.session.SerialBradeLioBuilder;
import app.survey2.DeviceSettings;

/** GeoCOM replies (%R1P) to a distance measurement, read by the Leica parser of a session. */
@RunWith(RobolectricTestRunner.class)
public class LeicaParserTest {
    private LeicaParser parser;

    @Before
    public void setUp() {
        SerialBradeLioBuilder builder = new SerialBradeLioBuilder();
        builder.configure(new DefaultContentStore());
        builder.withModel(BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LEICA);
        // The cast expects the builder to return RobotBradeLio for the Leica model; getContent
        // then gives the settings the parser reads.
        RobotBradeLio session = (RobotBradeLio) builder.create();
        DeviceSettings station = session.getContent();
        station.setSurveyPointNorth(1000.0);
        station.setSurveyPointEast(2000.0);
        station.setSurveyPointHeight(50.0);
        // Instrument and target heights are equal, so they cancel: the target's height is the
        // station height plus the vertical distance.
        station.setSurveyDeviceHeight(1.5);
        station.setSurveyBackTargetHeight(1.5);
        // These factors leave distances unscaled, as the exact coordinate checks below require.
        station.setScaleElevationGridFactor(1f, 0f, 1f);
        parser = new LeicaParser(session, BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LEICA);
    }

    private void feed(String reply) throws Exception {
        byte[] b = reply.getBytes();
        parser.parse(b, b.length);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void distanceReplyGivesSlopeHorizontalHeightAndTheTargetCoordinate() throws Exception {
        // Hz 90 degrees (east), instrument reading 10 degrees above the horizon (zenith 80), 100 m
        feed("%R1P,0,260:0," + Math.toRadians(90) + "," + Math.toRadians(10) + ",0,0,0,0,100.0\r\n");
        TSDistanceData d = parser.liveData.distanceData.getValue();
        assertNotNull(d);
        assertEquals(TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS, d.result);
        assertEquals(100.0, d.slopeDistance, 1e-9);
        // The horizontal distance is the slope distance times sin(zenith): 100·sin 80° ≈ 98.481 m.
        // The vertical distance is 100·cos 80° ≈ 17.365 m, checked only to 1e-2.
        assertEquals(100.0 * Math.sin(Math.toRadians(80)), d.horizontalDistance, 1e-6);
        assertEquals(100.0 * Math.cos(Math.toRadians(80)), d.verticalDistance, 1e-2);
        assertEquals(80.0, d.zenithAngle, 1e-9);
        assertEquals(90.0, d.horizontalAngle, 1e-9);
        CoordinateData c = parser.liveData.coordinateData.getValue();
        assertNotNull(c);
        // At Hz 90° the whole horizontal distance goes into y while x stays at 1000, so x is north
        // and y is east here.
        assertEquals(1000.0, c.x, 1e-6);
        assertEquals(2000.0 + d.horizontalDistance, c.y, 1e-6);
        assertEquals(50.0 + d.verticalDistance, c.z, 1e-6);
    }

    @Test
    public void failedMeasurementIsPostedAsDistanceError() throws Exception {
        // The nonzero code after the colon (1285) makes this an error reply, posted as
        // DISTANCE_ERROR rather than dropped.
        feed("%R1P,0,260:1285,0,0,0,0,0,0,0\r\n");
        TSDistanceData d = parser.liveData.distanceData.getValue();
        assertNotNull(d);
        assertEquals(TSDistanceData.DistanceResultEnum.DISTANCE_ERROR, d.result);
    }

    @Test
    public void idleLockReplyIsQueuedAndTheNextPacketIsStillRead() throws Exception {
        // The two queues are static and shared across tests, so they are cleared first.
        LogWriter.pendingResponses.clear();
        LogWriter.pendingCommands.clear();
        // The lock state is set to idle before feeding, because the queuing of the lock reply is
        // checked under that state.
        parser.liveData.robotLockingStatue.setValue(BradeLioEnum.RobotLockingStatue.idle);
        String lock = "%R1P,0,261:0,0";
        // Both replies arrive in one read, so the angle reply after the first CR LF must still be
        // parsed once the lock reply is taken.
        feed(lock + "\r\n%R1P,0,257:0," + Math.toRadians(90) + "," + Math.toRadians(10) + ",0,0,0,0,0,0,0\r\n");
        // The queued text is the reply without its CR LF.
        assertTrue(LogWriter.pendingResponses.contains(lock));
        assertNotNull(parser.liveData.angleData.getValue());
    }
}

package app.device.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnovex.device.Device;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.imp.serialport.imp.SerialPortDeviceFactory;
import com.garnovex.device.imp.socket.imp.SocketDeviceBuilder;
import com.garnovex.register.RegisterManager3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ts.TotalStationStandIn;

/**
 * The robot session on the long-range Bluetooth plate, its port swapped for the TCP link to the
 * total-station stand-in: each controller call goes out as the vendor frame its builder makes,
 * the station it sets is kept in the session's settings, and the station's angle reply reaches
 * the session's data.
 */
@RunWith(RobolectricTestRunner.class)
public class RobotBradeLioTest {

    /** The registration singleton is per process; later tests start from none, as the app does. */
    @After
    public void forgetRegistration() throws Exception {
        Field instance = RegisterManager3.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void controllerCallsGoOutAsVendorFrames() throws Exception {
        // the app sets the instrument registration up at start; the session reads it on connect
        RegisterManager3.getInstance(RuntimeEnvironment.getApplication());
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            DefaultContentStore content = new DefaultContentStore();
            content.put("host", "127.0.0.1");
            content.put("port", ts.getPort());
            SerialBradeLioBuilder builder = new SerialBradeLioBuilder();
            builder.configure(content);
            builder.withModel(BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LONG_BLUETOOTH_PLATE_2);
            builder.serialPort = new SerialPortDeviceFactory() {
                @Override
                public Device create() {
                    return new SocketDeviceBuilder().configure(content).create();
                }
            };
            RobotBradeLio robot = (RobotBradeLio) builder.create();
            robot.connect();
            long end = System.currentTimeMillis() + 10_000;
            while (!robot.isConnected() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(robot.isConnected());

            ts.setTarget(new double[]{1100.0, 2100.0, 50.0});
            robot.setCoordinates(new double[]{1000.0, 2000.0, 50.0, 1.5, 0.0});
            robot.setTargetPoint(new double[]{1000.5, 2000.25, 50.125});
            robot.setPrismIndex(3);
            robot.setTracking(true);
            robot.close();
            robot.reset2();

            List<String> expected = Arrays.asList(
                    "TS,SET,STATION_INFO,1000.0000,2000.0000,50.0000,1.5000,0.0000",
                    "TS,SET,UPDATE_STATION_COORDINATE,1000.5000,2000.2500,50.1250",
                    "TS,SET,S_MODE,Q,3",
                    "TS,CRCL,ANGLE,0",
                    "TS,CRCL,ROBOT,SWITCH_F",
                    "TS,GET,POWER");
            // the plate's own module set-up lines (SET ...) come first; the instrument frames follow
            List<String> frames = new ArrayList<>();
            while (frames.size() < expected.size() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                frames.clear();
                for (String line : ts.getReceived()) {
                    if (line.startsWith("TS,")) frames.add(line);
                }
            }
            assertEquals(expected, frames);
            assertEquals(1000.5, robot.getContent().getSurveyPointNorth(), 0);
            assertEquals(2000.25, robot.getContent().getSurveyPointEast(), 0);
            assertEquals(3, robot.getContent().getSurveyTimes());

            // the station answers the angle request; the session's data source reads the frame
            AngleResult angle = null;
            while (angle == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                angle = robot.getSettings().angleData.getValue();
                Thread.sleep(20);
            }
            assertNotNull(angle);
            assertEquals(45.0, angle.horizontalAngle, 1e-4);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void refractionSetsTheDeviceHeightAndKeepsTheTargetHeight() {
        SerialBradeLioBuilder builder = new SerialBradeLioBuilder();
        builder.configure(new DefaultContentStore());
        builder.withModel(BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LONG_BLUETOOTH_PLATE_2);
        RobotBradeLio robot = (RobotBradeLio) builder.create();
        robot.setTargetHeight(1.8);
        robot.setRefraction(1.5);
        assertEquals(1.8, robot.getContent().getSurveyBackTargetHeight(), 0);
        assertEquals(1.5, robot.getContent().getSurveyDeviceHeight(), 0);
    }
}

package app.device.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnovex.device.Device;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.imp.serialport.imp.SerialPortDeviceFactory;
import com.garnovex.device.imp.socket.imp.SocketDeviceBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import standin.ts.TotalStationStandIn;

/**
 * The robot session on the long-range Bluetooth plate, its port swapped for the TCP link to the
 * total-station stand-in: each controller call goes out as the vendor frame its builder makes,
 * and the station it sets is kept in the session's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class RobotBradeLioTest {

    @Test
    public void controllerCallsGoOutAsVendorFrames() throws Exception {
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

            robot.setTargetPoint(new double[]{1000.5, 2000.25, 50.125});
            robot.setPrismIndex(3);
            robot.setTracking(true);
            robot.close();
            robot.reset2();

            List<String> expected = Arrays.asList(
                    "TS,SET,UPDATE_STATION_COORDINATE,1000.5000,2000.2500,50.1250",
                    "TS,SET,S_MODE,Q,3",
                    "TS,CRCL,ANGLE,0",
                    "TS,CRCL,ROBOT,SWITCH_F",
                    "TS,GET,POWER");
            while (ts.getReceived().size() < expected.size() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            assertEquals(expected, ts.getReceived());
            assertEquals(1000.5, robot.getContent().getSurveyPointNorth(), 0);
            assertEquals(2000.25, robot.getContent().getSurveyPointEast(), 0);
            assertEquals(3, robot.getContent().getSurveyTimes());
        }
    }
}

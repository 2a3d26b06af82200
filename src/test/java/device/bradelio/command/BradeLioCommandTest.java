/*
 * Builds the command set through BradeLioCommand.createFor for two models and reads the frames
 * back as strings. The 590 model gets robot frames. The 550 model gets empty arrays for robot-only
 * commands but still builds the base frames.
 */
package device.bradelio.command;

import static org.junit.Assert.assertEquals;

import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.bean.CameraFocusBeans;
import com.garnovex.utils.content.MemoryKeyValueStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.survey2.DeviceSettings;

/** The model decides the protocol: robot-only commands exist for the robot model and are empty for the others. */
@RunWith(RobolectricTestRunner.class)
public class BradeLioCommandTest {
    /**
     * The settings are kept in memory, so nothing carries over between runs.
     */
    private final DeviceSettings settings = new DeviceSettings(new MemoryKeyValueStore());
    /**
     * Booleans go out as 1 and 0, so these flags appear as "1,0,3,5" in the robot frame.
     */
    private final CameraFocusBeans.AutoFocusFlags flags = new CameraFocusBeans.AutoFocusFlags(true, false, 3, 5);

    @Test
    public void robotModelBuildsRobotFrames() {
        BradeLioCommand cmd = BradeLioCommand.createFor(settings, BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590);
        assertEquals("TS,SET,ROBOT_UI_STATUE,1,0,3,5\r\n", new String(cmd.setPoint(flags)));
        // Coordinates are written with four decimals, so 10 becomes 10.0000.
        assertEquals("TS,CRCL,ROBOT,COOR_POINT_TO,10.0000,20.0000,3.0000\r\n", new String(cmd.setCoordinatePoint(10, 20, 3)));
        assertEquals("TS,GET,STATION_INFO\r\n", new String(cmd.queryBatteryLevel()));
    }

    @Test
    public void otherModelsSendNoRobotCommand() {
        BradeLioCommand cmd = BradeLioCommand.createFor(settings, BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550);
        assertEquals(0, cmd.setPoint(flags).length);
        assertEquals(0, cmd.queryFirmwareVersion().length);
        // the vendor set still builds the base commands
        assertEquals("TS,SET,S_MODE,P,4\r\n", new String(cmd.setAtrMode(4)));
    }
}

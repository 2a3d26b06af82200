/*
 * Replaces the GlobleManage singleton with one that records commands and reports each one as sent.
 * The test then stops the robot on a Bluetooth ControlManager of instrument type 3 and expects
 * exactly one frame, ending in CRLF. The singleton is cleared after each test so that no later
 * code sends into this recorder.
 */
package com.belretec.manage;

import static org.junit.Assert.assertEquals;

import com.belretec.common.DataSourcesEmun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The robot total station over Bluetooth: robot mode goes out as the TS frame its switch asks for. */
@RunWith(RobolectricTestRunner.class)
public class ControlManagerTest {

    @After
    public void dropTheLink() {
        GlobleManage.instance = null;
    }

    @Test
    public void stoppingTheRobotSendsItsCloseMode() {
        List<String> sent = new ArrayList<>();
        GlobleManage.instance = new GlobleManage() {
            @Override
            public boolean sendCommand(String command) {
                sent.add(command);
                return true;
            }
        };
        ControlManager manager = new ControlManager();
        // Instrument type and data source are set straight on the fields, and startRobot chooses
        // the frame from them.
        manager.instrumentType = 3;
        manager.dataSource = DataSourcesEmun.BLUETOOTH;
        manager.startRobot(false);
        // A single-element list also proves no other frame was sent before or after the mode
        // frame.
        assertEquals(Collections.singletonList("TS,SET,ROBOT_MODE,-1\r\n"), sent);
    }
}

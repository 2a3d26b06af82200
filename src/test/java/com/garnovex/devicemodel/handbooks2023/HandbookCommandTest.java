/*
 * Checks that registering the 2023 handhelds lets DeviceModelRegistry find N80-BD from the Build
 * model and hardware. The device it creates must carry its serial path and its receiver command
 * lists. The second test shows SicCommand building text GET/SET lines, passing other text through,
 * or building binary frames from spaced hex. assertValidFrame checks a frame's sync bytes, length
 * field and two-byte checksum, and is used for both the start-up and the debug commands.
 */
package com.garnovex.devicemodel.handbooks2023;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceModelRegistry;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.SicCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** Handheld model lookup and the receiver commands a model carries, built by SicCommand. */
@RunWith(RobolectricTestRunner.class)
public class HandbookCommandTest {

    /** A binary frame F1 D9 | class id | length | payload | CK_A CK_B (8-bit Fletcher over class..payload). */
    private static void assertValidFrame(byte[] frame) {
        assertNotNull(frame);
        assertEquals((byte) 0xF1, frame[0]);
        assertEquals((byte) 0xD9, frame[1]);
        // The payload length is little-endian in bytes 4 and 5. The frame is 6 header bytes, the
        // payload and 2 checksum bytes, so a 3-byte payload gives 11 bytes.
        int len = (frame[4] & 0xFF) | (frame[5] & 0xFF) << 8;
        assertEquals(6 + len + 2, frame.length);
        int a = 0, b = 0;
        // Both sums run from index 2 up to, but not including, the checksum bytes. For bytes 1
        // then 2, a goes 1, 3 and b goes 1, 4.
        for (int i = 2; i < frame.length - 2; i++) {
            a = (a + (frame[i] & 0xFF)) & 0xFF;
            b = (b + a) & 0xFF;
        }
        assertEquals(a, frame[frame.length - 2] & 0xFF);
        assertEquals(b, frame[frame.length - 1] & 0xFF);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void registeredModelIsFoundAndItsCommandFramesAreValid() {
        DeviceModelRegistry registry = DeviceModelRegistry.getInstance();
        // the module registers the 2023 handhelds; for N80-BD the board (Build.HARDWARE) picks the variant
        new Handbooks2023Module().init(RuntimeEnvironment.getApplication());
        // Model and hardware are set before findMatchingModels, so the lookup sees N80-BD on board
        // mt6771.
        ShadowBuild.setModel("N80-BD");
        ShadowBuild.setHardware("mt6771");
        List<DeviceModelRegistry.DeviceModel> found = registry.findMatchingModels();
        // Exactly one model must match, so the board value must separate the N80-BD variants.
        assertEquals(1, found.size());
        DeviceBase device = registry.create(found.get(0));
        assertEquals("N80-BD", device.getName());
        assertEquals("/dev/ttyUW1", device.getContent().getValue("SERIALPORT_PATH", ""));

        // init holds the model's start-up commands. The first is compared byte for byte, and every
        // one is then checked as a frame.
        List<GnssCommand> init = device.getContent().getValue("iodevice_model_command", (List<GnssCommand>) null);
        assertEquals(5, init.size());
        assertArrayEquals(new byte[]{(byte) 0xF1, (byte) 0xD9, 6, 1, 3, 0, (byte) 0xF0, 8, 0, 2, 0x1F}, init.get(0).toBytes());
        for (GnssCommand c : init) assertValidFrame(c.toBytes());

        Map<String, String> debug = device.getContent().getValue("iodevice_debug_command", (Map<String, String>) null);
        // Each debug entry is spaced hex, built into a frame with type TOTAL and checked like the
        // start-up commands.
        for (String hex : debug.values()) assertValidFrame(new SicCommand(hex, GnssCommand.RTKSettingType.TOTAL).toBytes());
    }

    @Test
    public void sicCommandsAreBuiltAsGetOrSetLines() {
        // One argument gives a GET line and a key plus value gives a SET line, and both end in CR
        // LF.
        assertEquals("#SIC,,GET,DEVICE.ENCRYPTION\r\n",
                new String(new SicCommand("DEVICE.ENCRYPTION").toBytes(), StandardCharsets.US_ASCII));
        assertEquals("#SIC,,SET,GNSS.CUTANGLE,10\r\n",
                new String(new SicCommand("GNSS.CUTANGLE", "10").toBytes(), StandardCharsets.US_ASCII));
        // Text that is not spaced hex passes through unchanged; malformed hex gives no frame.
        assertEquals("GPGGA 1\r\n", new String(new SicCommand("GPGGA 1\r\n", GnssCommand.RTKSettingType.TOTAL).toBytes(), StandardCharsets.US_ASCII));
        assertTrue(new SicCommand("F1 D9 06 0G 03 00 F0", GnssCommand.RTKSettingType.TOTAL).toBytes() == null);
    }
}

/*
 * Drives a LongBluetoothPlateDevice using an ordinary temporary file as its serial port. Every
 * byte the session writes can be read back from disk, and the module's replies are injected by
 * calling the root device's parser directly. Events reach a queue through a listener, and next()
 * waits up to ten seconds for one kind, skipping the others. The tests expect DEVICE_CONNECTED
 * after connect(), then the setup and dial text in the file. CONNECT and NO CARRIER lines turn
 * isReady() on and off. Each test ends with destroy().
 */
package app.bradelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garnovex.device.DeviceEvent;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Connecting a total station through the long-range Bluetooth module on the handheld's serial
 * port: the session opens the port, sets the module up, dials the instrument and reads the
 * module's CONNECT / NO CARRIER answers; a missing port fails the connect.
 */
@RunWith(RobolectricTestRunner.class)
public class LongBluetoothPlateDeviceTest {
    /**
     * Each test gets a fresh folder that is removed afterwards, so every port file starts empty.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds the session through the factory, the way the app would: the content keys give the
     * port path and baud, and the model selects the device type. The cast assumes the factory
     * returns LongBluetoothPlateDevice for that model.
     */
    private static LongBluetoothPlateDevice session(String port) {
        DefaultContentStore content = new DefaultContentStore();
        content.put("SERIALPORT_PATH", port);
        content.put("SERIALPORT_BAUD", 115200);
        SerialDeviceFactory factory = new SerialDeviceFactory();
        factory.configure(content);
        factory.withModel(BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LONG_BLUETOOTH);
        return (LongBluetoothPlateDevice) factory.create();
    }

    private static BlockingQueue<Object[]> events(LongBluetoothPlateDevice device) {
        BlockingQueue<Object[]> q = new LinkedBlockingQueue<>();
        // Only the event, reason and code are kept; info and extras are dropped.
        device.addListener((event, info, reason, code, extras) -> q.add(new Object[]{event, reason, code}));
        return q;
    }

    /**
     * Uses one deadline for the whole wait: each poll gets only the time left, so skipped events
     * do not extend it. It returns null once the deadline passes, which the callers' assertNotNull
     * then reports.
     */
    private static Object[] next(BlockingQueue<Object[]> q, DeviceEvent wanted) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        Object[] e;
        while ((e = q.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null) {
            if (e[0] == wanted) return e;
        }
        return null;
    }

    private static void answer(LongBluetoothPlateDevice device, String line) throws Exception {
        byte[] bytes = line.getBytes(StandardCharsets.US_ASCII);
        // Hands the bytes to the parser as if they had been read from the port, bypassing the
        // file.
        device.getRootDevice().parseData(bytes, bytes.length);
    }

    @Test
    public void connectsDialsAndFollowsTheModulesAnswers() throws Exception {
        // An empty regular file accepts writes the way a port would, which is what lets the test
        // read the commands back.
        File port = tmp.newFile("ttyS1");
        LongBluetoothPlateDevice device = session(port.getPath());
        BlockingQueue<Object[]> q = events(device);
        device.connect();
        assertNotNull(next(q, DeviceEvent.DEVICE_CONNECTED));

        device.dial("001122334455");
        String sent = "";
        long end = System.currentTimeMillis() + 10_000;
        // The session may write from another thread, so the file is re-read every 50 ms for up to
        // ten seconds. On failure, the assertions print the whole text sent.
        while (System.currentTimeMillis() < end && !sent.contains("CALL 001122334455 1101 RFCOMM\r\n")) {
            Thread.sleep(50);
            sent = new String(Files.readAllBytes(port.toPath()), StandardCharsets.US_ASCII);
        }
        assertTrue(sent, sent.contains("SET PROFILE SPP ON"));
        assertTrue(sent, sent.contains("CALL 001122334455 1101 RFCOMM\r\n"));

        // A CONNECT line alone, with no other traffic, is enough to make the session ready.
        answer(device, "CONNECT 0 001122334455 RFCOMM 1\r\n");
        Object[] ok = next(q, DeviceEvent.DEVICE_DEFINED_EVENT);
        assertEquals("connect success", ok[1]);
        assertEquals(1000, ok[2]);
        assertTrue(device.isReady());

        // The loss arrives on the same event type as the success, so only the reason and code tell
        // them apart.
        answer(device, "NO CARRIER 0 ERROR 0\r\n");
        Object[] lost = next(q, DeviceEvent.DEVICE_DEFINED_EVENT);
        assertEquals("fail", lost[1]);
        assertEquals(2000, lost[2]);
        assertFalse(device.isReady());
        device.destroy();
    }

    @Test
    public void setupCommandsEachEndTheirLine() throws Exception {
        File port = tmp.newFile("ttyS2");
        LongBluetoothPlateDevice device = session(port.getPath());
        BlockingQueue<Object[]> q = events(device);
        device.connect();
        assertNotNull(next(q, DeviceEvent.DEVICE_CONNECTED));

        // A single substring check means the three setup lines must be written together, in this
        // order, each ended by CR LF.
        String setup = "SET PROFILE SPP ON\r\nSET BT SSP 3 0\r\nSET BT POWER 19 19 19\r\n";
        String sent = "";
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && !sent.contains(setup)) {
            Thread.sleep(50);
            sent = new String(Files.readAllBytes(port.toPath()), StandardCharsets.US_ASCII);
        }
        assertTrue(sent, sent.contains(setup));
        device.destroy();
    }

    @Test
    public void missingSerialPortFailsTheConnect() throws Exception {
        // The path points inside the temp folder but is never created, so opening the port has to
        // fail.
        LongBluetoothPlateDevice device = session(new File(tmp.getRoot(), "no-such-tty").getPath());
        BlockingQueue<Object[]> q = events(device);
        device.connect();
        assertNotNull(next(q, DeviceEvent.DEVICE_CONNECT_FAILED));
        assertFalse(device.isConnected());
        // A write after the failed connect returns false rather than throwing.
        assertFalse(device.write("INQUIRY 10\r\n".getBytes(StandardCharsets.US_ASCII)));
        // destroy() is still called on a session that never connected.
        device.destroy();
    }
}

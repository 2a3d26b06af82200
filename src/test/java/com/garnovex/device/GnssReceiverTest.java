/*
 * Robolectric tests connect the app's GNSS device layer to local sockets and check what it
 * decodes. The first two tests run a GnssReceiverStandIn on a free port, describe it to
 * DeviceManager.DeviceBuilder as a WLAN GNSS device by host and port, and connect the shared
 * DeviceManager.gnss. They then poll the decoded NMEA data or the device content after sending a
 * SicCommand. The third test uses a bare ServerSocket instead: a device from
 * VirtualSocketGnssDeviceFactory connects to it, the test writes one encrypted reply line, and the
 * device content must then hold the decrypted account fields.
 */
package com.garnovex.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.device.imp.gnss.imp.VirtualSocketGnssDeviceFactory;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.garnovex.utils.object.NumberParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import standin.gnss.GnssReceiverStandIn;

/**
 * A receiver reached over Wi-Fi (DeviceManager's GNSS device on a socket link): its NMEA becomes
 * the app's position, and its answer to a SIC query lands in the receiver settings.
 */
@RunWith(RobolectricTestRunner.class)
public class GnssReceiverTest {

    /**
     * Polls every 50 ms for up to 10 seconds and returns the last result instead of throwing;
     * unlike the sounder tests' version, it never idles the main looper.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void receiverOverSocketGivesPositionAndSettings() throws Exception {
        // The decoder is initialised with the application before any device connects, so the
        // incoming stream can be decoded.
        GarnoVexDecodeConfig.initGnssDecoderJava(RuntimeEnvironment.getApplication());
        // Port 0 lets the receiver bind a free port, which is read back with getPort;
        // try-with-resources closes it even when an assertion fails.
        try (GnssReceiverStandIn receiver = new GnssReceiverStandIn(0, 100)) {
            // The test checks latitude 30.5, longitude 114.25 and solution level 4 from these
            // arguments.
            receiver.setPosition(30.5, 114.25, 25.0, 4);
            DefaultContentStore content = new DefaultContentStore();
            content.put("host", "127.0.0.1");
            content.put("port", receiver.getPort());
            DeviceManager.DeviceBuilder builder = new DeviceManager.DeviceBuilder()
                    .withName("South").withCategory(DeviceType.Gnss).withSubType(DeviceType.WLAN).withContent(content);
            // Confirms the builder holds everything a socket device needs before it is passed to
            // connect.
            assertTrue(builder.isConfigured());

            DeviceManager.initGnss(RuntimeEnvironment.getApplication(), "");
            // connect(builder) hands over the configuration and connect() then opens the link;
            // both socket tests call them in this order.
            DeviceManager.gnss.connect(builder);
            DeviceManager.gnss.connect();
            assertTrue(waitFor(() -> DeviceManager.gnss.isConnected()));

            // The same object is polled below, so its fields must change in place as new sentences
            // are decoded.
            Nmea0183Data nmea = (Nmea0183Data) DeviceManager.gnss.getGnssData();
            // the data object outlives other tests' devices: wait for this receiver's own position
            assertTrue(waitFor(() -> nmea.solutionLevel == 4 && Math.abs(nmea.latitude - 30.5) < 1e-7));
            assertEquals(114.25, nmea.longitude, 1e-7);

            // Sends a GET query; the receiver's reply must set the content's current system mode
            // to "ROVER".
            DeviceManager.gnss.getDeviceHandle().send(new SicCommand("DEVICE.CUR_SYSMODE"));
            assertTrue(waitFor(() -> "ROVER".equals(DeviceManager.gnss.getContent().getDeviceCurSysmode())));
            // Checks that the query went out in its uppercase "#SIC,,GET" form.
            assertTrue(receiver.getReceived().contains("#SIC,,GET,DEVICE.CUR_SYSMODE"));
            // Disconnects inside the try, before the receiver closes, so the shared
            // DeviceManager.gnss is not left linked to a dead port.
            DeviceManager.gnss.disconnect();
        }
    }

    @Test
    public void datalogSwitchQueryStoresTheValue() throws Exception {
        GarnoVexDecodeConfig.initGnssDecoderJava(RuntimeEnvironment.getApplication());
        try (GnssReceiverStandIn receiver = new GnssReceiverStandIn(0, 100)) {
            // Seeds the value the receiver returns when this key is queried.
            receiver.put("DEVICE.RECORD.DATALOG_SWITCH", "ON");
            DefaultContentStore content = new DefaultContentStore();
            content.put("host", "127.0.0.1");
            content.put("port", receiver.getPort());
            DeviceManager.initGnss(RuntimeEnvironment.getApplication(), "");
            DeviceManager.gnss.connect(new DeviceManager.DeviceBuilder()
                    .withName("South").withCategory(DeviceType.Gnss).withSubType(DeviceType.WLAN).withContent(content));
            DeviceManager.gnss.connect();
            assertTrue(waitFor(() -> DeviceManager.gnss.isConnected()));

            // the reply is "@SIC,,GET,DEVICE.RECORD.DATALOG_SWITCH,OK,ON"
            DeviceManager.gnss.getDeviceHandle().send(new SicCommand("DEVICE.RECORD.DATALOG_SWITCH"));
            // Turns true only once the ON value from the reply has been parsed into the content.
            assertTrue(waitFor(() -> DeviceManager.gnss.getContent().isRecordDatalogSwitch()));
            DeviceManager.gnss.disconnect();
        }
    }

    @Test
    public void virtualReceiverStoresTheAccountItSends() throws Exception {
        // the receiver's cloud account reply: "account|password|cloud|token", AES under the account key, in Base64
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Encrypts with the key from NumberParser.deriveKey so that the device's decryption can
        // recover the plain fields.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(NumberParser.deriveKey("Virtual-real").getBytes(), "AES"));
        // The plain text has four "|"-separated parts; the test checks the first, second and
        // fourth (account, password and token).
        String field = Base64.getEncoder().encodeToString(cipher.doFinal("user1|pass1|1|token1".getBytes()));
        // Binds a free port on loopback with a backlog of 1; the socket timeout makes accept fail
        // after 10 seconds instead of hanging if the device never connects.
        try (ServerSocket receiver = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            receiver.setSoTimeout(10_000);
            DefaultContentStore content = new DefaultContentStore();
            content.put("host", "127.0.0.1");
            content.put("port", receiver.getLocalPort());
            Device device = new VirtualSocketGnssDeviceFactory().configure(content).create();
            device.connect();
            try (Socket link = receiver.accept()) {
                // One reply line starting with "@ESIC" and ending in CRLF, written as US-ASCII,
                // which covers the Base64 field.
                link.getOutputStream().write(("@ESIC,,GET,DEVICE.EDU_ACCOUNT,OK," + field + "\r\n").getBytes(StandardCharsets.US_ASCII));
                // The cast reaches the content store; it succeeds because the factory's device is
                // also a DeviceHandle.
                DeviceHandle handle = (DeviceHandle) device;
                assertTrue(waitFor(() -> "user1".equals(handle.getContent().getValue("virtualAccount", ""))));
                assertEquals("pass1", handle.getContent().getValue("virtualPsd", ""));
                assertEquals("token1", handle.getContent().getValue("virtualToken", ""));
            }
            // Destroyed after the accepted link has closed; the ServerSocket itself is then closed
            // by the outer try.
            device.destroy();
        }
    }
}

/*
 * Tests the TCP client link from SocketDeviceBuilder and the listening server from
 * SocketServerBuilder. The link helper sets host and port. The events helper queues every
 * DeviceEvent a device reports, and next drains that queue until the wanted event turns up, so
 * tests can wait on results delivered from other threads. Each test adds a DataParser that appends
 * every received chunk as ASCII to a StringBuffer. Tests then poll that text against a deadline,
 * since bytes may arrive split across chunks.
 */
package com.garnovex.device.imp.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.io.StreamConnection;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.imp.socket.imp.SocketDeviceBuilder;
import com.garnovex.device.imp.socket.imp.SocketServerBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.gnss.GnssReceiverStandIn;

/** The TCP data link (SocketDevice over TcpClient) against the receiver stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SocketLinkTest {

    private static Device link(int port) {
        DefaultContentStore content = new DefaultContentStore();
        content.put("host", "127.0.0.1");
        content.put("port", port);
        return new SocketDeviceBuilder().configure(content).create();
    }

    private static BlockingQueue<DeviceEvent> events(Device device) {
        BlockingQueue<DeviceEvent> q = new LinkedBlockingQueue<>();
        // The listener keeps only the event and drops info, tag, code and extras.
        device.addListener((event, info, tag, code, extras) -> q.add(event));
        return q;
    }

    /**
     * Skips other events and returns wanted as soon as it is taken, or null after 10 seconds. The
     * poll timeout shrinks each pass, and once the remaining time is zero or negative, poll
     * returns null at once and ends the loop.
     */
    private static DeviceEvent next(BlockingQueue<DeviceEvent> q, DeviceEvent wanted) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        DeviceEvent e;
        while ((e = q.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null) {
            if (e == wanted) return e;
        }
        return null;
    }

    @Test
    public void connectsStreamsNmeaAndCarriesCommands() throws Exception {
        try (GnssReceiverStandIn receiver = new GnssReceiverStandIn(0, 100)) {
            Device device = link(receiver.getPort());
            BlockingQueue<DeviceEvent> q = events(device);
            StringBuffer text = new StringBuffer();
            device.addDataParser(new DataParser() {
                @Override
                public void parse(byte[] data, int length) {
                    text.append(new String(data, 0, length, StandardCharsets.US_ASCII));
                }

                @Override
                public DataObservable getData() {
                    // Null is returned because this parser only collects text and publishes no
                    // observable data.
                    return null;
                }
            });
            device.connect();
            // Comparing with the event also fails when next returns null, that is, when no
            // connection was reported in time.
            assertEquals(DeviceEvent.DEVICE_CONNECTED, next(q, DeviceEvent.DEVICE_CONNECTED));
            assertTrue(device.isConnected());
            assertEquals("Socket:127.0.0.1:" + receiver.getPort(), device.getDeviceInfo().name);

            assertTrue(device.write("#SIC,,GET,DEVICE.CUR_SYSMODE\r\n".getBytes(StandardCharsets.US_ASCII)));
            long end = System.currentTimeMillis() + 10_000;
            // Both the streamed GGA sentence and the command's reply must be present before the
            // wait ends, and they may arrive in either order.
            while (System.currentTimeMillis() < end
                    && !(text.indexOf("$GPGGA,") >= 0 && text.indexOf("@SIC,,GET,DEVICE.CUR_SYSMODE,OK,ROVER") >= 0)) {
                Thread.sleep(50);
            }
            assertTrue(text.toString(), text.indexOf("$GPGGA,") >= 0);
            assertTrue(text.toString(), text.indexOf("@SIC,,GET,DEVICE.CUR_SYSMODE,OK,ROVER") >= 0);
            // The receiver's first received line is the command without its CR LF ending.
            assertEquals("#SIC,,GET,DEVICE.CUR_SYSMODE", receiver.getReceived().get(0));
            device.destroy();
        }
    }

    @Test
    public void reconnectingBeforeTheQueuedCloseRunsKeepsTheNewLink() throws Exception {
        try (GnssReceiverStandIn receiver = new GnssReceiverStandIn(0, 100)) {
            Device device = link(receiver.getPort());
            BlockingQueue<DeviceEvent> q = events(device);
            StringBuffer text = new StringBuffer();
            device.addDataParser(new DataParser() {
                @Override
                public void parse(byte[] data, int length) {
                    text.append(new String(data, 0, length, StandardCharsets.US_ASCII));
                }

                @Override
                public DataObservable getData() {
                    return null;
                }
            });
            device.connect();
            assertEquals(DeviceEvent.DEVICE_CONNECTED, next(q, DeviceEvent.DEVICE_CONNECTED));
            // the connections' shared executor is busy, so the disconnect's close waits in its queue
            Field shared = StreamConnection.class.getDeclaredField("executor");
            shared.setAccessible(true);
            CountDownLatch busy = new CountDownLatch(1);
            ((ExecutorService) shared.get(null)).submit(() -> busy.await(10, TimeUnit.SECONDS));
            // The disconnect queues its close behind the blocked task, so the connect on the next
            // line runs before that close can execute.
            device.disconnect();
            device.connect();
            // A second DEVICE_CONNECTED shows the new link came up while the old close was still
            // queued.
            assertEquals(DeviceEvent.DEVICE_CONNECTED, next(q, DeviceEvent.DEVICE_CONNECTED));
            // Releasing the latch lets the queued close run, and the one-second sleep gives it
            // time to act before data is checked.
            busy.countDown();
            Thread.sleep(1000);
            // Clearing the text means only data received after the late close counts, so new GGA
            // sentences show the new link is still reading.
            text.setLength(0);
            long end = System.currentTimeMillis() + 5_000;
            while (System.currentTimeMillis() < end && text.indexOf("$GPGGA,") < 0) Thread.sleep(50);
            assertTrue(device.isConnected());
            assertTrue(text.toString(), text.indexOf("$GPGGA,") >= 0);
            device.destroy();
        }
    }

    @Test
    public void serverAcceptsAClientAndReadsIt() throws Exception {
        int port;
        // Opening and closing a ServerSocket on port 0 gives a port that was free a moment ago,
        // for the server device to listen on.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        DefaultContentStore content = new DefaultContentStore();
        content.put("LISTEN_PORT", port);
        Device device = new SocketServerBuilder().configure(content).create();
        BlockingQueue<DeviceEvent> q = events(device);
        StringBuffer text = new StringBuffer();
        device.addDataParser(new DataParser() {
            @Override
            public void parse(byte[] data, int length) {
                text.append(new String(data, 0, length, StandardCharsets.US_ASCII));
            }

            @Override
            public DataObservable getData() {
                return null;
            }
        });
        device.connect();
        // The server device reports DEVICE_CONNECTED before any client has connected.
        assertEquals(DeviceEvent.DEVICE_CONNECTED, next(q, DeviceEvent.DEVICE_CONNECTED));
        try (Socket client = new Socket("127.0.0.1", port)) {
            client.getOutputStream().write("$GPGGA,1\r\n".getBytes(StandardCharsets.US_ASCII));
            long end = System.currentTimeMillis() + 10_000;
            while (System.currentTimeMillis() < end && text.indexOf("$GPGGA,1") < 0) Thread.sleep(50);
            assertTrue(text.toString(), text.indexOf("$GPGGA,1") >= 0);
        }
        device.destroy();
    }

    @Test
    public void refusedConnectionFailsAndWritesAreRefused() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();   // closed again: nothing listens there
        }
        Device device = link(port);
        BlockingQueue<DeviceEvent> q = events(device);
        device.connect();
        // A refused connect is reported as DEVICE_CONNECT_FAILED through the listener; connect
        // itself does not throw here.
        assertEquals(DeviceEvent.DEVICE_CONNECT_FAILED, next(q, DeviceEvent.DEVICE_CONNECT_FAILED));
        assertFalse(device.isConnected());
        // write returns false when no link is up, so callers can tell the bytes were not sent.
        assertFalse(device.write("#SIC,,GET,DEVICE.INFO.SN\r\n".getBytes(StandardCharsets.US_ASCII)));
        device.destroy();
    }
}

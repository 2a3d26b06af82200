/*
 * Checks that an NTSSerialPortDeviceImp session reports the coordinate given to a local
 * TotalStationStandIn. The session is built from a BradeLioSerialDeviceFactory whose serial-link
 * factory is replaced by one that opens a TCP SocketDevice. Host and port go into one
 * DefaultContentStore, which both the factory and the socket builder read. The test connects,
 * polls isReady, sends a state query and then polls session.getData().coordinate. Between polls it
 * drains the Robolectric main looper, and both waits share one 10-second deadline.
 */
package com.garnovex.device.bradelio.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnovex.device.Device;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.CoordinateData;
import com.garnovex.device.imp.serialport.imp.SerialPortDeviceFactory;
import com.garnovex.device.imp.socket.imp.SocketDeviceBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.session.BradeLioSerialDeviceFactory;
import leica.command.BradeLioCommands;
import standin.ts.TotalStationStandIn;

/** The serial TS session, its link swapped for the TCP link to the total-station stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class NTSSerialPortDeviceImpTest {

    @Test
    public void connectsAndMeasuresTheSetTarget() throws Exception {
        // The port is not fixed but read back from the server with getPort, and try-with-resources
        // closes the server even when an assertion fails.
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            ts.setTarget(new double[]{30.0, 40.0, 0.0});
            DefaultContentStore content = new DefaultContentStore();
            content.put("host", "127.0.0.1");
            content.put("port", ts.getPort());
            BradeLioSerialDeviceFactory factory = new BradeLioSerialDeviceFactory();
            factory.configure(content);
            factory.setModel(BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550);
            // Overriding create swaps the serial link for a TCP link built from the same content,
            // so the session reaches host and port instead of a serial device.
            factory.serialConfig = new SerialPortDeviceFactory() {
                @Override
                public Device create() {
                    return new SocketDeviceBuilder().configure(content).create();
                }
            };
            NTSSerialPortDeviceImp session = new NTSSerialPortDeviceImp(factory);
            session.connect();
            // One deadline covers both waits below, so a slow connect leaves less time for the
            // measurement.
            long end = System.currentTimeMillis() + 10_000;
            while (!session.isReady() && System.currentTimeMillis() < end) {
                // Work posted to the main looper only runs when the test idles it, and the short
                // sleep leaves the socket threads time between passes.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(session.isReady());

            // The query is built from the session's own content, and write must accept it before
            // any coordinate can arrive.
            assertTrue(session.write(new BradeLioCommands(session.getContent()).queryState().getBytes()));
            CoordinateData c = null;
            while (c == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                c = session.getData().coordinate.getValue();
                Thread.sleep(20);
            }
            assertNotNull(c);
            // Each axis must match the target set above (30, 40, 0) within 0.001.
            assertEquals(30.0, c.x, 1e-3);
            assertEquals(40.0, c.y, 1e-3);
            assertEquals(0.0, c.z, 1e-3);
        }
    }
}

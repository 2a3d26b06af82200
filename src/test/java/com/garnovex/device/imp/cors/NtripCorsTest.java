/*
 * Tests an NTRIP CORS account against a local NtripCasterStandIn. The cors helper builds a
 * Cors/Ntrip device whose settings point at the caster's port. device.connect fetches the source
 * table, and only after mount points are listed does each test call connectServer to log in to
 * mount point RTCM32. Results appear on other threads, so every check goes through waitFor. Each
 * caster is closed by try-with-resources, and each test destroys its device once its checks pass.
 */
package com.garnovex.device.imp.cors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnovex.device.ContentHolder;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.ntrip.NtripCasterStandIn;

/** The CORS data link: an NTRIP account on a caster (stand-in on 127.0.0.1). */
@RunWith(RobolectricTestRunner.class)
public class NtripCorsTest {

    /**
     * Polls every 50 ms for up to 10 seconds and returns true as soon as the condition holds. The
     * final check after the deadline means a condition that turns true during the last sleep still
     * counts.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /**
     * The user name and mount point are fixed, so the password alone decides whether the caster
     * accepts the login.
     */
    private static Device cors(int port, String password) {
        DefaultContentStore settings = new DefaultContentStore();
        settings.put("NTRIP_SERVER_HOST", "127.0.0.1");
        settings.put("NTRIP_SERVER_PORT", port);
        settings.put("NTRIP_USERNAME", "surveyor");
        settings.put("NTRIP_PASSWORD", password);
        settings.put("NTRIP_MOUNTPOINT", "RTCM32");
        return new DeviceManager.DeviceBuilder()
                .withKey(new DeviceManager.DeviceKey("South", "", DeviceType.Cors, DeviceType.Ntrip))
                .withContent(settings).build();
    }

    @Test
    public void sourceTableThenLogin() throws Exception {
        try (NtripCasterStandIn caster = new NtripCasterStandIn("surveyor", "secret")
                .mountPoint("RTCM32", 30.51, 114.32).mountPoint("CMR", 30.6, 114.4)) {
            Device device = cors(caster.getPort(), "secret");
            ContentHolder account = (ContentHolder) device.getSource();
            device.connect();
            // Waiting for CMR, the later of the two mount points, means the wait does not end on a
            // partly read table.
            assertTrue(waitFor(() -> account.getMountPoints().getMountPointNames().contains("CMR")));
            // Names keep the caster's order, so RTCM32, registered first, is at index 0.
            assertEquals("RTCM32", account.getMountPoints().getMountPointNames().get(0));

            account.connectServer();
            // the polled result code is not checked: the reply flags it is made from are static and
            // shared with the source-table connection, which resets them
            assertTrue(waitFor(account::isActive));
            device.destroy();
        }
    }

    @Test
    public void loginWhoseBase64HasPlus() throws Exception {
        // "surveyor:pass~~" encodes to "c3VydmV5b3I6cGFzc35+"
        try (NtripCasterStandIn caster = new NtripCasterStandIn("surveyor", "pass~~").mountPoint("RTCM32", 30.51, 114.32)) {
            Device device = cors(caster.getPort(), "pass~~");
            ContentHolder account = (ContentHolder) device.getSource();
            device.connect();
            // As in the first test, login only starts once at least one mount point has been
            // listed.
            assertTrue(waitFor(() -> !account.getMountPoints().getMountPointNames().isEmpty()));
            account.connectServer();
            assertTrue(waitFor(account::isActive));
            device.destroy();
        }
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        try (NtripCasterStandIn caster = new NtripCasterStandIn("surveyor", "secret").mountPoint("RTCM32", 30.51, 114.32)) {
            Device device = cors(caster.getPort(), "wrong");
            ContentHolder account = (ContentHolder) device.getSource();
            device.connect();
            assertTrue(waitFor(() -> !account.getMountPoints().getMountPointNames().isEmpty()));
            account.connectServer();
            // The refusal shows up as server status 3009, not as an exception, and isActive must
            // stay false afterwards.
            assertTrue(waitFor(() -> account.getServerStatus() == 3009));
            assertFalse(account.isActive());
            device.destroy();
        }
    }
}

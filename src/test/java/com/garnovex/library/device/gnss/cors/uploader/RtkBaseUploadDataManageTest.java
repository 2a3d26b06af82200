/*
 * Drives the shared RtkBaseUploadDataManage instance against a local NTRIP caster on 127.0.0.1.
 * Each test first points the shared network config at the caster through useCaster. It then either
 * logs in once through login or starts the upload and polls isConnect with waitFor. The manager is
 * a single INSTANCE used by all tests, so stop runs after each one and no open link carries into
 * the next test. The three cases are a working upload, a rejected password followed by a closed
 * port, and a stop issued while the caster's login reply is still outstanding.
 */
package com.garnovex.library.device.gnss.cors.uploader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnovex.library.configure.NetworkConfigInfo;
import com.garnovex.library.configure.NetworkManager;
import com.garnovex.library.device.util.ProgramConfigWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.ntrip.NtripCasterStandIn;

/** A base station's corrections uploaded to an NTRIP caster (stand-in on 127.0.0.1) as an NTRIP server. */
@RunWith(RobolectricTestRunner.class)
public class RtkBaseUploadDataManageTest {

    /**
     * Polls every 50 ms for up to 10 s, then checks once more after the deadline, so a state
     * reached during the last sleep still counts.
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
     * Edits the shared NetworkConfigInfo in place: the address, port, password and mount point
     * BASE01 set here are what the later login and upload calls in the same test see.
     */
    private static void useCaster(int port, String password) {
        NetworkConfigInfo config = NetworkManager.getInstance().getConfig();
        config.setIp("127.0.0.1");
        config.setPort(port);
        config.setUserPasswd(password);
        config.setAcceptPoint("BASE01");
    }

    private static String login() throws InterruptedException {
        // A capacity of one holds the single reply. poll waits up to 10 s and returns null if no
        // reply arrived.
        BlockingQueue<String> reply = new ArrayBlockingQueue<>(1);
        // updateNtripConfig runs first so that the login uses the settings useCaster has just
        // written.
        RtkBaseUploadDataManage.INSTANCE.updateNtripConfig();
        RtkBaseUploadDataManage.INSTANCE.testParSetting(RuntimeEnvironment.getApplication(), r -> {
            reply.add(r);
            // The callback is a Kotlin function that returns Unit, so the Java lambda has to
            // return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        return reply.poll(10, TimeUnit.SECONDS);
    }

    @Before
    public void appStarted() {
        // created at start-up with the application; the network settings live in its storage folder
        ProgramConfigWrapper.GetInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        // Runs even when a test fails midway, because INSTANCE outlives each test and would
        // otherwise keep uploading.
        RtkBaseUploadDataManage.INSTANCE.stopReceiverAndUpload();
    }

    @Test
    public void uploadsTheReceiverStreamToTheMountPoint() throws Exception {
        try (NtripCasterStandIn caster = new NtripCasterStandIn("base", "secret")) {
            useCaster(caster.getPort(), "secret");
            // A good login gets the caster's ICY status line, and testParSetting passes it on
            // unchanged.
            assertEquals("ICY 200 OK", login());

            RtkBaseUploadDataManage.INSTANCE.startReceiverAndUpload();
            // The method reference reads isConnect again on each poll, since the connection is
            // only made some time after the start call returns.
            assertTrue(waitFor(RtkBaseUploadDataManage.INSTANCE::isConnect));
            byte[] rtcm = {(byte) 0xD3, 0x00, 0x03, 0x3E, (byte) 0xD0, 0x00, 0x11, 0x22, 0x33};
            // only the first nCmd bytes of a block go out
            RtkBaseUploadDataManage.INSTANCE.onReceiverCallBack(6, rtcm);
            // The upload does not happen within the call, so the test waits until the caster holds
            // six bytes before it compares their content.
            assertTrue(waitFor(() -> caster.uploaded("BASE01").length == 6));
            assertArrayEquals(new byte[]{(byte) 0xD3, 0x00, 0x03, 0x3E, (byte) 0xD0, 0x00}, caster.uploaded("BASE01"));

            RtkBaseUploadDataManage.INSTANCE.stopReceiverAndUpload();
            // isConnect is already false when stopReceiverAndUpload returns, with no waiting.
            assertFalse(RtkBaseUploadDataManage.INSTANCE.isConnect());
        }
    }

    @Test
    public void wrongPasswordAndRefusedCasterDoNotConnect() throws Exception {
        try (NtripCasterStandIn caster = new NtripCasterStandIn("base", "secret")) {
            useCaster(caster.getPort(), "wrong");
            // The caster's refusal text reaches the callback unchanged.
            assertEquals("ERROR - Bad Password", login());
            RtkBaseUploadDataManage.INSTANCE.startReceiverAndUpload();
            // No state signals that a rejected start has finished, so a fixed one-second pause
            // gives it time before isConnect is checked.
            Thread.sleep(1000);
            assertFalse(RtkBaseUploadDataManage.INSTANCE.isConnect());
        }
        int closedPort;
        // Binding port 0 and then closing the socket gives a free port with no listener, so
        // connecting to it is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        useCaster(closedPort, "secret");
        String reply = login();
        // A refused connection still produces a non-empty reply, but not one with a 200 status.
        assertFalse(reply.isEmpty());
        assertFalse(reply.contains("200"));
    }

    @Test
    public void stopBeforeTheCasterAnswersLeavesTheUploadStopped() throws Exception {
        // a caster that is slow to answer the base's login
        try (ServerSocket caster = new ServerSocket(0, 4, InetAddress.getLoopbackAddress())) {
            useCaster(caster.getLocalPort(), "secret");
            RtkBaseUploadDataManage.INSTANCE.startReceiverAndUpload();
            // accept hands the test the base's connection, so the stop below happens after the
            // connect but before any login reply.
            try (Socket base = caster.accept()) {
                // the user stops the base upload while the login is still pending
                RtkBaseUploadDataManage.INSTANCE.stopReceiverAndUpload();
                // An OK that arrives after the stop must not bring the link back. The pause gives
                // any late handling time to run before isConnect is checked.
                base.getOutputStream().write("ICY 200 OK\r\n".getBytes(StandardCharsets.US_ASCII));
                base.getOutputStream().flush();
                Thread.sleep(1000);
                assertFalse(RtkBaseUploadDataManage.INSTANCE.isConnect());
            }
        }
    }
}

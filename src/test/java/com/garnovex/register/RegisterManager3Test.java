package com.garnovex.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.licence.LicenceServerStandIn;

/**
 * The instrument licence stays in force: with no registration code the check answers "not
 * registered", and the registration server (its stand-in on 127.0.0.1, set as the server
 * address) refuses the online registration.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterManager3Test {
    private LicenceServerStandIn server;

    @Before
    public void setUp() throws Exception {
        // the manager is a process-wide singleton that reads the unit's ids when it is made; an
        // earlier test in this JVM may have made it without them
        clearInstance();
    }

    private static void clearInstance() throws Exception {
        Field instance = RegisterManager3.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        clearInstance();
        System.clearProperty("android.south.sn");
        System.clearProperty("android.south.pid");
        if (server != null) {
            server.close();
        }
        RegisterUtils.serverAddress = "";
    }

    @Test
    public void unregisteredUnitIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new LicenceServerStandIn(0);
        RegisterUtils.serverAddress = server.getAddress();

        // the unit's serial and product id, as the vendor SDK stand-in reports them
        System.setProperty("android.south.sn", "ST1234567890123");
        System.setProperty("android.south.pid", "PID00001");
        RegisterManager3 manager = RegisterManager3.getInstance(app);
        BlockingQueue<String> answers = new ArrayBlockingQueue<>(4);
        manager.setCallback(new RegisterCallback() {
            @Override
            public void OnRegisterCodeCallBack(CodeType type, String msg) {
                answers.offer(type + ":" + msg);
            }
        });

        // the gated step: a registration code that the licence check does not accept
        assertFalse(manager.decryptCode("0123456789ABCDEF01234567"));
        assertEquals(CodeType.DECRYPT_STATUE_FAIL + ":error-" + manager.getDecryptStatus(), answers.poll(1, TimeUnit.SECONDS));
        assertTrue(manager.getDecryptStatus() < 0);
        assertEquals("", manager.getRegCode());

        // the online registration goes to the server stand-in, which refuses it
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        manager.reportLocation(30.5, 114.25, "", "runs1", 0, "");
        String answer = answers.poll(10, TimeUnit.SECONDS);
        assertEquals(CodeType.ONLINE_REGI_ERROR + ":" + LicenceServerStandIn.REFUSAL, answer);
        assertTrue(server.getReceived().get(0).startsWith("#sic,,online.regiutf8,"));
        assertTrue(manager.getOnlineRegCode().isEmpty());
    }
}

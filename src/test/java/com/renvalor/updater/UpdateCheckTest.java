/*
 * Runs the updater SDK's update check against a local CloudServerStandIn on port 15000. check()
 * turns the asynchronous callback into one answer string. The test publishes a stable and a beta
 * release between checks and compares the answers. The server is made inside the test, and
 * tearDown closes it afterwards.
 */
package com.renvalor.updater;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.renvalor.updater.base.UPDATE_LANGUAGE;
import com.renvalor.updater.base.UPDATE_TYPE;
import com.renvalor.updater.bean.VersionInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.cloud.CloudServerStandIn;

import static org.robolectric.Shadows.shadowOf;

/** The update check asks the vendor cloud (its stand-in). */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private CloudServerStandIn cloud;

    @After
    public void tearDown() {
        if (cloud != null) {
            cloud.close();
        }
    }

    /**
     * Each callback offers into a one-slot queue, so only the first answer is kept. The loop idles
     * the main looper, so callbacks posted there run, and then waits up to 100 ms. It does this
     * 100 times, about ten seconds in all, before giving up with "no answer".
     */
    private String check(String version) throws InterruptedException {
        BlockingQueue<String> answer = new ArrayBlockingQueue<>(1);
        UpdaterSDK.getInstance().checkUpdate("SURVSTAR", UPDATE_TYPE.STABLE, version, 1, UPDATE_LANGUAGE.EN, new UpdaterCallback() {
            @Override
            public void alreadyAtTheLatestVersion() {
                answer.offer("latest");
            }

            @Override
            public void newVersion(VersionInfoBean versionInfo) {
                answer.offer("new " + versionInfo.getVersion() + " " + versionInfo.getFileUrl());
            }

            @Override
            public void onError(int type, int errorCode, String msg) {
                answer.offer("error " + type + " " + errorCode + " " + msg);
            }
        });
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String a = answer.poll(100, TimeUnit.MILLISECONDS);
            if (a != null) {
                return a;
            }
        }
        return "no answer";
    }

    @Test
    public void checkFindsOnlyANewerRelease() throws Exception {
        // the updater's server, with the launcher setting device.host: the cloud on this machine
        cloud = new CloudServerStandIn(15000);

        assertEquals("latest", check("1.2.0"));
        cloud.publish("SURVSTAR", "stable", "1.10.0", "survstar-1.10.0.apk", new byte[]{1});
        cloud.publish("SURVSTAR", "beta", "2.0.0", "survstar-2.0.0.apk", new byte[]{2});
        // The beta 2.0.0 must not be offered to a STABLE check. Also, 1.10.0 must count as newer
        // than 1.2.0, which a plain string comparison would get wrong.
        assertEquals("new 1.10.0 " + cloud.getBaseUrl() + "files/survstar-1.10.0.apk", check("1.2.0"));
        assertEquals("latest", check("1.10.0"));
    }
}

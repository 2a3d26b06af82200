/*
 * Checks that a CMCC CORS account refuses login when the CMCC service is absent. The module is
 * initialised with the Robolectric application, and a Cors/CMCC device is built from account
 * settings through DeviceManager.DeviceBuilder. Its source, cast to ContentHolder, gets a mount
 * point and is asked to connect.
 */
package com.garnovex.device.corscmcc.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garnovex.device.ContentHolder;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The CMCC CORS data link: without the CMCC service (SDK stand-in) the login is refused. */
@RunWith(RobolectricTestRunner.class)
public class CmccCorsTest {

    @Test
    public void loginRefusedWithoutService() {
        new CorsCMCCModule().init(RuntimeEnvironment.getApplication());
        DefaultContentStore settings = new DefaultContentStore();
        settings.put("ACCOUNT_TYPE", 1);
        settings.put("ACCOUNT_USER", "surveyor");
        settings.put("ACCOUNT_PASSWORD", "secret");
        settings.put("ACCOUNT_ID", "A1");
        settings.put("CMCC_SYSTEM_TYPE", "CGCS2000");
        Device device = new DeviceManager.DeviceBuilder()
                .withKey(new DeviceManager.DeviceKey("South", "", DeviceType.Cors, DeviceType.CMCC))
                .withContent(settings).build();
        ContentHolder account = (ContentHolder) device.getSource();
        account.setMountPoint("RTCM33_GRC");
        account.connectServer();
        // Nothing waits after connectServer, so the refused status and the inactive flag must
        // already be set when it returns.
        assertEquals(3099, account.getServerStatus());
        assertFalse(account.isActive());
    }
}

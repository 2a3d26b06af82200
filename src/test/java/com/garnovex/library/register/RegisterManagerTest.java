package com.garnovex.library.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.southcloud.bean.ActivationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import standin.cloud.CloudServerStandIn;

/**
 * The software licence stays in force: with no authorization stored the app is not authorized,
 * and the online check goes to the licence server (its stand-in at the cloud's address,
 * as the app binds its cloud service), which refuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterManagerTest {
    @Test
    public void unregisteredSoftwareIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);
        // the cloud's address, as the app binds its cloud service (this machine with the launcher setting device.host)
        try (CloudServerStandIn cloud = new CloudServerStandIn(15000)) {
            RegisterManager manager = new RegisterManager(app);
            // isAuthorized() reports an expired licence (no date stored), as its callers read it
            assertTrue(manager.isAuthorized());

            AtomicReference<String> answer = new AtomicReference<>();
            manager.checkRegister(app, new RegisterManager.AuthCallback() {
                @Override
                public void onSuccess(ActivationBean.Activation activationBean) {
                    answer.set("registered");
                }

                @Override
                public void onFailure() {
                    answer.set("refused");
                }
            });
            for (int i = 0; i < 200 && answer.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertEquals("refused", answer.get());
            assertTrue(cloud.getRequests().stream().anyMatch(p -> p.contains("/grant/registerTransfer/authenticationByClient")));
            assertTrue(manager.isAuthorized());
        }
    }
}

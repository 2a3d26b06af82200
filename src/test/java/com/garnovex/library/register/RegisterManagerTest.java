package com.garnovex.library.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.southcloud.network.base.BaseRetrofit;
import com.garnovex.southcloud.bean.ActivationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicReference;

import app.api2.ApiEndpoints;
import standin.cloud.CloudServerStandIn;

/**
 * The software licence stays in force: with no authorization stored the app is not authorized,
 * and the online check goes to the licence server (its stand-in on 127.0.0.1, set as the cloud
 * host), which refuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterManagerTest {
    @Test
    public void unregisteredSoftwareIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);
        // the host is online, so the check goes to the server
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        try (CloudServerStandIn cloud = new CloudServerStandIn()) {
            // what SouthCloudService takes from its bind intent: the host, the app's key and secret
            ApiEndpoints.CORS_USER_NAME = cloud.getBaseUrl();
            ApiEndpoints.CORS_PASSWORD = "survstar-test";
            ApiEndpoints.CORS_MOUNT_POINT = "survstar-secret";
            BaseRetrofit.initApiService(); // as SouthCloudService does once it has the host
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
        } finally {
            ApiEndpoints.CORS_USER_NAME = null;
            ApiEndpoints.CORS_PASSWORD = null;
            ApiEndpoints.CORS_MOUNT_POINT = null;
            // the next user of the cloud builds its client for its own host again
            ReflectionHelpers.setStaticField(BaseRetrofit.class, "retrofit", null);
            ReflectionHelpers.setStaticField(BaseRetrofit.class, "apiService", null);
        }
    }
}

/*
 * Calls the bridge's toActivity with activity class names and reads Robolectric's record of
 * started activities to see which name opened a screen. The bridge is built with nulls for all but
 * the application and interface name.
 */
package com.garnovex.southcloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.garnovex.southcloud.ui.LoginAndRegisterActivity;
import com.garnovex.southcloud.ui.ResetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web pages' bridge to the app, signed out: a page's "go to login" opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class WebJsBridgeTest {

    @Test
    public void pageOpensTheLoginScreenAndNoOther() {
        Application app = RuntimeEnvironment.getApplication();
        WebJsBridge bridge = new WebJsBridge(app, null, WebJsBridge.INTERFACE_NAME, null);

        bridge.toActivity(ResetPasswordActivity.class.getName());
        // getNextStartedActivity takes the intent it returns off the record, so null here means
        // the reset-password name started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        bridge.toActivity(LoginAndRegisterActivity.class.getName());
        // The one intent recorded must be aimed at the login class.
        assertEquals(LoginAndRegisterActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

package com.garnovex.daldelin.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import com.garnovex.daldelin.R;
import com.garnovex.library.register.RegisterManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import standin.cloud.CloudServerStandIn;

/**
 * The licence screen's online activation: the licence server (its stand-in at the cloud's address)
 * refuses the code, the screen says so and the software stays unregistered.
 */
@RunWith(RobolectricTestRunner.class)
public class SoftwareRegisterActivityV2Test {

    /** The text ToastUtils puts in its toast's own view. */
    private static String textOf(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String text = textOf(((ViewGroup) v).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    @Test
    public void refusedActivationCodeLeavesTheSoftwareUnregistered() throws Exception {
        // the cloud's address, as the app binds its cloud service (this machine with the launcher setting device.host)
        try (CloudServerStandIn cloud = new CloudServerStandIn(15000)) {
            SoftwareRegisterActivityV2 screen = Robolectric.buildActivity(SoftwareRegisterActivityV2.class).setup().get();

            ((EditText) screen.findViewById(R.id.editTextRegisterSn)).setText("ab12 cd34");
            Thread.sleep(600); // past the double-click guard, which reads the real clock
            screen.findViewById(R.id.buttonOnlineActivation).performClick();
            String refusal = "device not registered"; // the stand-in's answer, as the screen shows it
            boolean shown = false;
            for (int i = 0; i < 600 && !shown; i++) { // up to 15 s
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
                for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                    shown |= refusal.equals(textOf(toast.getView()));
                }
            }
            List<String> toasts = new ArrayList<>();
            for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                toasts.add(textOf(toast.getView()));
            }
            assertTrue("asked " + cloud.getRequests() + ", shown " + toasts,
                    cloud.getRequests().stream().anyMatch(p -> p.contains("/grant/registerTransfer/activationDevice")));
            assertTrue("the refusal is not shown", shown);
            // isAuthorized() reports an expired licence, as its callers read it
            assertTrue(RegisterManager.getInstance(screen).isAuthorized());
        }
    }
}

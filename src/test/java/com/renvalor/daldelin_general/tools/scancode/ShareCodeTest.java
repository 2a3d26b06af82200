/*
 * Drives the cloud-share scan screen under Robolectric. Two scanned texts go straight to its
 * result callback, and the latest toast is compared with string resources each time. A click on
 * the manual-input button must then open the share-code input dialog under its fragment tag.
 */
package com.renvalor.daldelin_general.tools.scancode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.project.cloudspace.CloudShareCodeInputDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Share code: a scanned text that is no share code, or a code of the wrong length, is refused. */
@RunWith(RobolectricTestRunner.class)
public class ShareCodeTest {
    @Test
    public void scannedTextsThatAreNoShareCodeAreRefused() {
        ActivityController<ScanCodeByCloudShareActivity> controller =
                Robolectric.buildActivity(ScanCodeByCloudShareActivity.class).setup();
        ScanCodeByCloudShareActivity screen = controller.get();
        screen.onResultCallback("hello");
        assertEquals(screen.getString(R.string.do_not_support_content), ShadowToast.getTextOfLatestToast());
        // This text is refused with a different message than plain text, so it passes the first
        // check and fails only as a share code.
        screen.onResultCallback("sharePB&12345");
        assertEquals(screen.getString(R.string.share_code_error), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.btInputCode).performClick();
        // Runs the tasks the click posted to the main looper, so the dialog's fragment transaction
        // is committed before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("CloudShareCodeInputDialog"));
        assertEquals(CloudShareCodeInputDialog.class,
                screen.getSupportFragmentManager().findFragmentByTag("CloudShareCodeInputDialog").getClass());
        controller.pause().stop().destroy();
    }
}

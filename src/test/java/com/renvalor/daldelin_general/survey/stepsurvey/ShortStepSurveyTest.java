/*
 * Drives the short-step survey screen with a demo receiver fixed at one position and checks both
 * outcomes of Collect. The licensed case enables the licence check before connecting, names the
 * point S7, clicks Collect, then polls the GreenDao store until S7 appears and compares its
 * position with the demo fix. It then waits for the name field to move on to S8. The unlicensed
 * case skips the licence step, runs the paused main looper once, and expects the not-registered
 * dialog with the point count unchanged. Each test leaves a screen and a demo link that the
 * teardown closes.
 */
package com.renvalor.daldelin_general.survey.stepsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Short-step survey with the demo receiver connected: behind the licence check, Collect averages
 * the receiver's fixes into a point; unregistered, it shows the "not registered" tip (which leads to
 * registration) and records nothing.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShortStepSurveyTest {

    /**
     * Null until a test builds its screen, so the teardown can tell whether there is anything to
     * destroy.
     */
    private ActivityController<ShortStepSurveyActivity> controller;

    @After
    public void closeScreenAndLink() {
        // Destroys the screen before the demo link is cut, and only when the test got as far as
        // building it.
        if (controller != null) controller.pause().stop().destroy();
        // Runs even after a failed test, so the next test does not inherit a connected receiver.
        SurveyJobs.disconnectDemo();
    }

    @Test
    public void collectRecordsTheSmoothedPoint() throws Exception {
        // The project must be open before the screen is built, because the collected point is
        // saved into it.
        SurveyJobs.openProject("StepJob1");
        // This must come before the click. Without it, Collect takes the refused path that the
        // second test checks.
        SurveyJobs.startBehindLicenceCheck();
        // The saved point's latitude and longitude are compared against this fix.
        SurveyJobs.connectDemo(23.125, 113.375);
        controller = Robolectric.buildActivity(ShortStepSurveyActivity.class).setup();
        ShortStepSurveyActivity screen = controller.get();
        ((SettingItemEditTextBar) screen.findViewById(R.id.pointNameBar)).setValue("S7");

        // Collect saves only after a delay, so the store is polled for S7 rather than read
        // straight away.
        screen.findViewById(R.id.activity_short_step_btnCollect).performClick();
        // after the collect delay, the epochs are averaged and the point is saved
        assertTrue(SurveyJobs.waitFor(() -> GreenDaoManager.getInstance().getAllSurveyBaseItem().stream()
                .anyMatch(p -> "S7".equals(p.getPointName()))));
        // The wait above returned true for this same filter, so findFirst has a value here.
        SurveyBaseItem saved = GreenDaoManager.getInstance().getAllSurveyBaseItem().stream()
                .filter(p -> "S7".equals(p.getPointName())).findFirst().get();
        // The averaged fix must match the demo position within 1e-5 degrees, about a metre of
        // latitude.
        assertEquals(23.125, saved.getLatitude(), 1e-5);
        assertEquals(113.375, saved.getLongitude(), 1e-5);
        // the name moves on to the next point
        assertTrue(SurveyJobs.waitFor(() -> "S8".equals(((SettingItemEditTextBar) screen.findViewById(R.id.pointNameBar)).getValue())));
    }

    @Test
    public void collectIsRefusedUnregistered() throws Exception {
        // The licence check is not started here, which leaves Collect unregistered.
        SurveyJobs.openProject("StepJob");
        SurveyJobs.connectDemo(23.125, 113.375);
        controller = Robolectric.buildActivity(ShortStepSurveyActivity.class).setup();
        ShortStepSurveyActivity screen = controller.get();
        ((SettingItemEditTextBar) screen.findViewById(R.id.pointNameBar)).setValue("S1");
        // The count is taken before the click, so the test proves nothing was added. It does not
        // assume an empty store.
        int before = GreenDaoManager.getInstance().getAllSurveyBaseItem().size();

        screen.findViewById(R.id.activity_short_step_btnCollect).performClick();
        // With the looper paused, the click's queued main-thread work, and so the dialog, runs
        // only here.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(tip);
        // The message is compared with the app's own string resource rather than with literal
        // text.
        assertEquals(screen.getString(R.string.RegisterDialogNoRegister), shadowOf(tip).getMessage().toString());
        assertEquals(before, GreenDaoManager.getInstance().getAllSurveyBaseItem().size());
    }
}

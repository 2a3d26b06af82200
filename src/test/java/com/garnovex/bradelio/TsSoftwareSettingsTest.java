/*
 * Robolectric tests that attach the fragments TsProvider returns to a bare FragmentActivity with
 * commitNow and then work their fields. The scale factor bar is filled through the keyboard's done
 * action, and the test reads back both StationSettings.unitConfig and the combined factor bar. One
 * test rebuilds the host and page to check the value is kept. Another runs the collect setting
 * page's onSave with RxJava's io work moved onto the calling thread.
 */
package com.garnovex.bradelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.bradelio.view.NumberInputBar;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.survey.setting.SettingSaveable;
import com.garnovex.library.configure.SoftwareConfigManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tsservice.TsProvider;

/**
 * The total station's page of the software settings, as the TS service hands it out: a scale
 * factor is checked (0.99 to 1.01) and, when kept, gives the combined factor its fields show.
 */
@RunWith(RobolectricTestRunner.class)
public class TsSoftwareSettingsTest {

    /**
     * Sets the text, then fires IME_ACTION_DONE on the bar's edit text so the value is entered the
     * way the done key enters it; idle lets any posted update run.
     */
    private static void enter(NumberInputBar bar, String value) {
        bar.getEditText().setText(value);
        bar.getEditText().onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scaleFactorIsCheckedAndGivesTheCombinedFactor() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment page = new TsProvider().getTsSoftwareConfigFragment();
        // commitNow attaches the fragment and creates its view before returning, so requireView
        // works on the next line without idling.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        NumberInputBar scale = page.requireView().findViewById(R.id.llScaleFactor);
        NumberInputBar combined = page.requireView().findViewById(R.id.llGridFactor);

        enter(scale, "1.5");                       // outside 0.99 .. 1.01: refused
        // Both the stored factor and the bar's shown text must differ from the refused 1.5.
        assertNotEquals(1.5, StationSettings.unitConfig.scaleFactor, 1e-9);
        assertNotEquals("1.5", scale.getValue());

        enter(scale, "1.005");
        assertEquals(1.005, StationSettings.unitConfig.scaleFactor, 1e-6);
        // The combined bar must show exactly String.valueOf of unitConfig's combinedFactor, so any
        // rounding in the display fails this check.
        assertEquals(String.valueOf(StationSettings.unitConfig.combinedFactor), combined.getValue());
        // With a scale of 1.005 the combined factor must have moved away from 1.0.
        assertNotEquals(1.0, StationSettings.unitConfig.combinedFactor, 1e-9);
        host.pause().stop().destroy();
    }

    /** A scale factor kept on the page is saved on leaving it, without storage access, and shown again next time. */
    @Test
    public void scaleFactorIsSavedAndReadBack() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment page = new TsProvider().getTsSoftwareConfigFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        enter(page.requireView().findViewById(R.id.llScaleFactor), "1.005");
        // Tearing down the host is the leaving that saves the value.
        host.pause().stop().destroy();

        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        page = new TsProvider().getTsSoftwareConfigFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(1.005, StationSettings.unitConfig.scaleFactor, 1e-6);
        assertEquals(1.005, Double.parseDouble(((NumberInputBar) page.requireView().findViewById(R.id.llScaleFactor)).getValue()), 1e-6);
        host.pause().stop().destroy();
    }

    /** The collect setting page, as the TS service hands it out, saves the stored delay back unchanged. */
    @Test
    public void collectSettingPageKeepsTheStoredDelay() {
        // The delay is stored as 3 before the page is built, so the page starts from it.
        SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setSurveyDelaySecondsTime(3);
        // Schedulers.trampoline runs io work on the calling thread, so the save ends before the
        // assertion; RxJavaPlugins.reset in finally restores the default scheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
            Fragment page = new TsProvider().createCollectSettingFragment();
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            ((SettingSaveable) page).onSave();
            assertEquals(3, SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().getSurveyDelaySecondsTime());
            host.pause().stop().destroy();
        } finally {
            RxJavaPlugins.reset();
            // The delay goes back to 0 and is saved, so later tests do not read 3 from the
            // configuration.
            SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setSurveyDelaySecondsTime(0);
            SoftwareConfigManager.getInstance().saveConfig();
        }
    }
}

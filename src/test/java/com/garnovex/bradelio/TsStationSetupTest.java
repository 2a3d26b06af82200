/*
 * Robolectric tests of station set-up with an instrument connected through WiredStation: a
 * resection from two measured known points, and a known-point station followed by its backsight
 * check. Screens started for a result are rebuilt by opened from the intent they were handed, and
 * backTo delivers their results, with both intents passed through a Parcel. Each test reads the
 * stored station from the database through GreenDaoManager.
 */
package com.garnovex.bradelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.garnovex.bradelio.WiredStation.confirmAtmosphere;
import static com.garnovex.bradelio.WiredStation.connect;
import static com.garnovex.bradelio.WiredStation.openProject;
import static com.garnovex.bradelio.WiredStation.point;
import static com.garnovex.bradelio.WiredStation.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.bradelio.buildstation.TSAddBackViewPointActivity;
import com.garnovex.bradelio.buildstation.TSBSCheckActivity;
import com.garnovex.bradelio.buildstation.TSBackViewPointResultActivity;
import com.garnovex.bradelio.buildstation.TSResectionStationActivity;
import com.garnovex.library.database.room.SurvStarRepository;
import com.garnovex.bradelio.buildstation.TSKnowPointStationActivity;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.main.MainMenuHelper;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.project.ProjectManager;

import standin.ts.TotalStationStandIn;

/** Station set-up with a total station connected over its wired link (the stand-in). */
@RunWith(RobolectricTestRunner.class)
public class TsStationSetupTest {

    @After
    public void unplug() throws InterruptedException {
        // Runs after every test, so WiredStation is released even when an assertion fails inside a
        // test's try block.
        WiredStation.unplug();
    }

    /** An intent crosses to another screen as the system hands it on: its extras copied, not shared. */
    private static Intent handedOn(Intent intent) {
        // Writes the intent, rewinds with setDataPosition(0) and reads it back; without the rewind
        // the read would start past the written data.
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            // Bundle extras unparcel lazily, so the test's class loader is set for app Parcelable
            // extras to be found when first read.
            copy.setExtrasClassLoader(TsStationSetupTest.class.getClassLoader());
            return copy;
        } finally {
            // The parcel is recycled even if reading fails.
            parcel.recycle();
        }
    }

    /** The screen that the list screen started for a result, built from what it was handed. */
    private static <T extends Activity> ActivityController<T> opened(ActivityController<?> from, Class<T> screen, int view) {
        from.get().findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the request queued and backTo takes it later with
        // getNextStartedActivityForResult, so each opened call must be matched by one backTo, in
        // that order.
        Intent started = shadowOf(from.get()).peekNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, handedOn(started)).setup();
    }

    /** The finished screen's result goes back to the screen that started it. */
    private static void backTo(ActivityController<?> from, ActivityController<?> finished) {
        assertTrue(finished.get().isFinishing());
        // The original request is reused so the list screen matches the result to its request; the
        // result intent is copied the same way as the forward one.
        ShadowActivity.IntentForResult request = shadowOf(from.get()).getNextStartedActivityForResult();
        shadowOf(from.get()).receiveResult(request.intent, shadowOf(finished.get()).getResultCode(),
                handedOn(shadowOf(finished.get()).getResultIntent()));
        finished.pause().stop().destroy();
        // Idle lets the list screen handle the result before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resectionFromTwoKnownPointsGivesTheStation() throws Exception {
        openProject("TsResection");
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            connect(ts);
            ActivityController<SurvStarMainActivity> main = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
            // Robolectric only records the start; the intent is read from the shadow and built
            // into the screen.
            MainMenuHelper.getInstance().handleMenuEvent(MainMenuEnum.TS_RESECTION_2, main.get());
            Intent opened = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(TSResectionStationActivity.class.getName(), opened.getComponent().getClassName());
            ActivityController<TSResectionStationActivity> resection = Robolectric.buildActivity(TSResectionStationActivity.class, opened).setup();
            confirmAtmosphere(resection);
            ((SettingItemEditTextBar) resection.get().findViewById(R.id.bar_instrument_height)).setValue("1.5");
            // the instrument stands on (0, 0, 10), 1.5 m high, its circle oriented to grid north; the
            // prism, 1.8 m high, on each known point of height 10: 0.3 m above the instrument's axis
            double[][] known = {{20, 10}, {-5, 25}};
            // Each pass adds one known point on the add screen, measures it and hands it back to
            // the resection list.
            for (int k = 0; k < known.length; k++) {
                double n = known[k][0], e = known[k][1];
                ActivityController<TSAddBackViewPointActivity> add = opened(resection, TSAddBackViewPointActivity.class, R.id.iv_addPoint);
                point(add.get().findViewById(R.id.coordinateViewStart), "K" + (k + 1), String.valueOf(n), String.valueOf(e), "10");
                ((SettingItemEditTextBar) add.get().findViewById(R.id.bar_targetH)).setValue("1.8");
                // With the instrument at the origin, a point's north and east are also its offsets
                // from the instrument, and 0.3 = (10 + 1.8) − (10 + 1.5).
                ts.setTarget(new double[]{n, e, 0.3});
                Button survey = add.get().findViewById(R.id.btn_survey);
                // Only the first point tries OK before measuring, and the toast text must match
                // exactly.
                if (k == 0) { // OK before any measurement is refused, and the tip says why
                    add.get().findViewById(R.id.btn_sure).performClick();
                    assertEquals("Measure with the total station first", ShadowToast.getTextOfLatestToast());
                }
                survey.performClick();
                SettingItemEditTextBar hd = add.get().findViewById(R.id.bar_hd);
                // the measurement ends with its distance: the button offers the next one
                assertTrue(waitFor(() -> hd.getValue().length() > 0 && survey.getText().toString().equals(add.get().getString(R.string.ts_survey))));
                // Horizontal distance from the origin: for (20, 10) it is √500 ≈ 22.361, for (−5,
                // 25) √650 ≈ 25.495.
                assertEquals(Math.hypot(n, e), hd.getDoubleValue(), 1e-3);
                add.get().findViewById(R.id.btn_sure).performClick();
                backTo(resection, add);
            }
            RecyclerView list = resection.get().findViewById(R.id.recyclerView);
            // Polls until the list shows both points.
            assertTrue(waitFor(() -> list.getChildCount() == 2));

            ActivityController<TSBackViewPointResultActivity> calc = opened(resection, TSBackViewPointResultActivity.class, R.id.btn_count);
            shadowOf(Looper.getMainLooper()).idle();
            // Expected result is the instrument's own position, (0, 0, 10).
            assertEquals(0, ((SettingItemEditTextBar) calc.get().findViewById(R.id.inputValueBar1)).getDoubleValue(), 1e-3);
            assertEquals(0, ((SettingItemEditTextBar) calc.get().findViewById(R.id.inputValueBar2)).getDoubleValue(), 1e-3);
            assertEquals(10, ((SettingItemEditTextBar) calc.get().findViewById(R.id.inputValueBar3)).getDoubleValue(), 1e-3);
            ((SettingItemEditTextBar) calc.get().findViewById(R.id.pointNameBar)).setValue("FS1");
            calc.get().findViewById(R.id.btnSetting).performClick();
            backTo(resection, calc);
            // The latest stored station must carry the name typed on the result screen.
            BradeLioNewStationItem station = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
            assertEquals("FS1", station.getBuildSiteName());
            assertEquals(0, station.getBuildSiteNorth(), 1e-3);
            resection.pause().stop().destroy();
            main.pause().stop().destroy();
            // the shared database forgets them again
            Thread clear = new Thread(() -> SurvStarRepository.get().loadDataBase().resectionBeanDao()
                    .deleteResectionBeansByProjectName(ProjectManager.getInstance().getProjectName2()));
            clear.start();
            clear.join();
        }
    }

    @Test
    public void knownPointStationAndItsBacksightCheck() throws Exception {
        // Builds the known-point screen directly and enters station ST1 (10, 20, 50) and backsight
        // BS1 (20, 30, 52) with heights. It saves and checks the stored station, then checks the
        // backsight check screen that saving starts.
        openProject("TsKnownPoint");
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            connect(ts);
            ActivityController<TSKnowPointStationActivity> known = Robolectric.buildActivity(TSKnowPointStationActivity.class).setup();
            confirmAtmosphere(known);
            TSKnowPointStationActivity screen = known.get();
            // small plane coordinates: the project's grid transform hands points back unchanged
            // (README), so they must also read as latitude/longitude
            point(screen.findViewById(R.id.coordinateViewStart), "ST1", "10", "20", "50");
            ((RadioButton) screen.findViewById(R.id.radioRourceBpt)).performClick();
            point(screen.findViewById(R.id.coordinateViewBack), "BS1", "20", "30", "52");
            ((SettingItemEditTextBar) screen.findViewById(R.id.bar_instrument_height)).setValue("1.5");
            ((SettingItemEditTextBar) screen.findViewById(R.id.bar_glass_height)).setValue("1.8");
            screen.findViewById(R.id.btn_save).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            BradeLioNewStationItem station = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
            assertEquals("ST1", station.getBuildSiteName());
            assertEquals("BS1", station.getBackViewName());
            // Azimuth from ST1 to BS1: ΔN = 20 − 10 = 10 and ΔE = 30 − 20 = 10, so atan2(10, 10) =
            // 45°.
            assertEquals(45.0, station.getAzimuth(), 1e-9);
            assertEquals(1.5, station.getDeviceH(), 1e-9);

            // the backsight check follows and shows the station it checks
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(TSBSCheckActivity.class.getName(), next.getComponent().getClassName());
            known.pause().stop().destroy();
            ActivityController<TSBSCheckActivity> check = Robolectric.buildActivity(TSBSCheckActivity.class, next).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View root = check.get().getWindow().getDecorView();
            assertEquals("ST1", ((TextView) root.findViewById(R.id.tv_station_name)).getText().toString());
            assertEquals("BS1", ((TextView) root.findViewById(R.id.tv_back_name)).getText().toString());
            // startsWith accepts any formatting the screen adds after the leading 45.
            assertTrue(((TextView) root.findViewById(R.id.tv_azimuth)).getText().toString().startsWith("45"));
            check.pause().stop().destroy();
        }
    }
}

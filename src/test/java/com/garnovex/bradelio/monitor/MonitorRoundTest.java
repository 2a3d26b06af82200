/*
 * Runs a monitoring session end to end on the robotic total station. The Build fields are patched
 * only while connect runs, then the station is set up on the known point and two targets are
 * learned. Loops are started and stopped from the main screen's bottom bar, and progress is read
 * from the messages in its recycler list. The test checks stored readings per face, a skipped
 * loop, a moved target's changes in the periodic list, and a loop that fails when a target leaves
 * sight. Two smaller tests cover applied limit presets after reopening and the horizontal-angle
 * closure of one round.
 */
package com.garnovex.bradelio.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.garnovex.bradelio.WiredStation.connect;
import static com.garnovex.bradelio.WiredStation.knownPointStation;
import static com.garnovex.bradelio.WiredStation.openProject;
import static com.garnovex.bradelio.WiredStation.waitTicking;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garnovex.bradelio.R;
import com.garnovex.bradelio.WiredStation;
import com.garnovex.bradelio.monitor.activity.AddLearnPointsActivity;
import com.garnovex.bradelio.monitor.activity.MonitorMainActivity;
import com.garnovex.bradelio.monitor.activity.PeriodicListActivity;
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager;
import com.garnovex.bradelio.monitor.database.entity.LimitSettingBean;
import com.garnovex.bradelio.monitor.database.entity.LoopBean;
import com.garnovex.bradelio.monitor.database.entity.MeasuredPointBean;
import com.garnovex.bradelio.monitor.fragment.LoopSettingsFragment;
import com.garnovex.bradelio.monitor.manager.MonitorRoundSurvey;
import com.garnovex.bradelio.monitor.manager.PeriodicHeadType;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.ts.TotalStationStandIn;

/**
 * Deformation monitoring on the robotic total station (the stand-in answering the motor frames):
 * a station set up on the known point, two targets learned through the monitoring screen's
 * learning page, one loop of one back; a loop skipped by Stop, M1 moved, a third loop; M2 out of sight in a fourth.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorRoundTest {

    @Before
    public void sounds() {
        // Gives every media source an empty MediaInfo, so sounds played by the monitoring screens
        // do not fail under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void unplug() throws InterruptedException {
        WiredStation.unplug();
    }

    /**
     * Polls for up to 30 s of wall time and advances the main looper clock by one second on each
     * pass. It returns the result rather than asserting, so each caller wraps it in assertTrue.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            // the round driver steps on delayed messages (a second between steps)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        // One last check after the deadline, so a condition met on the final pass still counts.
        return condition.getAsBoolean();
    }

    @Test
    public void oneRoundMeasuresItsTargetsAndStoresThem() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            openProject("TsMonitor");
            // the handheld is a robotic one (a CT3 unit on Android 11): its serial link opens the 590 robot
            int sdk = Build.VERSION.SDK_INT;
            String display = Build.DISPLAY;
            // Only connect sees the patched SDK level and display. The finally restores both even
            // if connect throws, so the rest of the run sees the real values.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
            ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "CT3");
            try {
                connect(ts);
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
                ReflectionHelpers.setStaticField(Build.class, "DISPLAY", display);
            }
            knownPointStation(ts);

            // two prisms in the field, learned on the monitoring screen's learning page: Add opens the
            // add page, which measures the prism the telescope aims at and stores it under its name
            double[][] field = {{20, 0, 1}, {0, 30, -1}};
            ActivityController<MonitorMainActivity> screen = Robolectric.buildActivity(MonitorMainActivity.class).setup();
            ((TabLayout) screen.get().findViewById(R.id.tabLayout)).getTabAt(4).select();
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < field.length; i++) {
                // The target is aimed before Add is pressed, because the add page measures
                // whatever the telescope points at.
                ts.setTarget(field[i]);
                screen.get().findViewById(R.id.btAdd).performClick();
                Intent add = shadowOf(screen.get()).getNextStartedActivity();
                ActivityController<AddLearnPointsActivity> page = Robolectric.buildActivity(AddLearnPointsActivity.class, add).setup();
                BottomLinearlayout addBar = page.get().findViewById(R.id.bottom_linearlayout);
                SettingItemEditTextBar north = page.get().findViewById(R.id.inputValueBar1);
                addBar.getItemButton(0).performClick();
                // The measurement fills the north field asynchronously, so the test waits before
                // comparing it to the target's N.
                assertTrue(waitFor(() -> !north.getValue().isEmpty()));
                assertEquals(field[i][0], north.getDoubleValue(), 1e-3);
                // Only the first target also checks that an empty name is refused with the
                // point-name toast and the page staying open.
                if (i == 0) {
                    // no name: refused, nothing stored
                    addBar.getItemButton(1).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertEquals(page.get().getString(R.string.point_name_empty_tips), ShadowToast.getTextOfLatestToast());
                    assertFalse(page.get().isFinishing());
                }
                ((SettingItemEditTextBar) page.get().findViewById(R.id.pointNameBar)).setValue("M" + (i + 1));
                addBar.getItemButton(1).performClick();
                assertTrue(page.get().isFinishing());
                // The add page is torn down so it does not linger beside the main screen.
                page.pause().stop().destroy();
                // The point is handed to addTarget only after it has been stored under its name.
                ts.addTarget(field[i]);
            }
            ts.setTarget(null);
            // Pausing and resuming the main screen lets the learning page show the count of stored
            // points, which must now be 2.
            screen.pause().resume();
            // back on the learning page, which lists both
            String two = String.format(screen.get().getString(R.string.SurfaceManagerNumsRecordTip), 2);
            assertEquals(two, ((TextView) screen.get().findViewById(R.id.textViewShowNumsRecord)).getText().toString());
            // the loop starts now (its settings page waits in pending/)
            LoopBean loop = MonitorDatabaseManager.instance.getTrackRecordDao().findByLoopId(MonitorDatabaseManager.instance.getCurProjectEntity().getLoopId());
            // The loop's next start is set to now, so Start measures at once instead of waiting
            // for the schedule.
            loop.setNextStartTime(System.currentTimeMillis());
            MonitorDatabaseManager.instance.getTrackRecordDao().saveLoop(loop);

            BottomLinearlayout bar = screen.get().findViewById(R.id.bottomLinearlayout);
            bar.getItemButton(0).performClick();
            String finished = screen.get().getString(R.string.monitorNLoopFinish, 1);
            assertTrue(waitFor(() -> shows(screen.get(), finished)));

            // Every learned target needs readings on both faces. Each one must match the field N
            // and E within 0.01 and carry loop index 1.
            List<MeasuredPointBean> stored = MonitorDatabaseManager.instance.getConfigDao().findByProjectName("default");
            for (int i = 0; i < field.length; i++) {
                int left = 0, right = 0;
                for (MeasuredPointBean reading : stored) {
                    if (!("M" + (i + 1)).equals(reading.getPointName())) continue;
                    assertEquals(field[i][0], reading.getN(), 0.01);
                    assertEquals(field[i][1], reading.getE(), 0.01);
                    assertEquals(1L, (long) reading.getLoopIndex());
                    if (reading.isLeft()) left++; else right++;
                }
                assertTrue("M" + (i + 1) + " on both faces", left > 0 && right > 0);
            }

            // Start waits for loop 2, Stop skips it (it holds no reading), M1 moves, Start measures loop 3
            bar.getItemButton(0).performClick();
            // Start is pressed and then Stop right away, so loop 2 ends with no reading and the
            // stop message appears.
            bar.getItemButton(1).performClick();
            assertTrue(waitFor(() -> shows(screen.get(), screen.get().getString(R.string.monitorClickStop))));
            // M1 shifts by +0.006 N, +0.004 E and -0.008 Z before loop 3.
            field[0][0] += 0.006;
            field[0][1] += 0.004;
            field[0][2] -= 0.008;
            bar.getItemButton(0).performClick();
            assertTrue(waitFor(() -> shows(screen.get(), screen.get().getString(R.string.monitorNLoopFinish, 3))));

            // the loop page's Periodic observation lists the cycle's period result: M1 where it stands
            ((TabLayout) screen.get().findViewById(R.id.tabLayout)).getTabAt(3).select();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
                if (page instanceof LoopSettingsFragment) ((BottomLinearlayout) page.requireView().findViewById(R.id.bottomLayout)).getItemButton(4).performClick();
            }
            ActivityController<PeriodicListActivity> periodic = Robolectric.buildActivity(PeriodicListActivity.class, shadowOf(screen.get()).getNextStartedActivity()).setup();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> m1 = periodic.get().getIndexDataArray(0);
            assertEquals("M1", m1.get(0));
            // The list first shows M1 at its place before the move. For example, N is 20.006 -
            // 0.006 = 20.000, with E and Z in columns 2 to 4.
            for (int k = 0; k < 3; k++) assertEquals(field[0][k] - new double[]{0.006, 0.004, -0.008}[k], Double.parseDouble(m1.get(2 + k)), 1e-3);
            // cycle 3: the Current columns take the change since cycle 1, the last earlier cycle that holds M1
            ((Spinner) periodic.get().findViewById(R.id.spinnerCycle)).setSelection(2);
            shadowOf(Looper.getMainLooper()).idle();
            m1 = periodic.get().getIndexDataArray(0);
            assertEquals("3", m1.get(PeriodicHeadType.PERIOD.ordinal()));
            PeriodicHeadType[][] sameChange = {{PeriodicHeadType.CURRENT_DN, PeriodicHeadType.ACCUMULATED_DN},
                    {PeriodicHeadType.CURRENT_DE, PeriodicHeadType.ACCUMULATED_DE}, {PeriodicHeadType.CURRENT_DZ, PeriodicHeadType.ACCUMULATED_DZ}};
            for (int k = 0; k < 3; k++) {
                // Cycle 2 holds no M1 reading, so the current change is the whole shift from cycle
                // 1. Only magnitudes are compared, so the sign convention is left open. The
                // accumulated change equals the current one because no other change lies between.
                assertEquals(Math.abs(new double[]{0.006, 0.004, 0.008}[k]), Math.abs(Double.parseDouble(m1.get(sameChange[k][0].ordinal()))), 1e-3);
                assertEquals(m1.get(sameChange[k][1].ordinal()), m1.get(sameChange[k][0].ordinal()));
            }
            periodic.pause().stop().destroy();

            // M2's prism out of sight: its failed distance is measured again up to the limit, then loop 4 ends, M1's reading kept
            ts.moveTarget(1, new double[]{0, -30, -1});
            bar.getItemButton(0).performClick();
            assertTrue(waitTicking(() -> shows(screen.get(), screen.get().getString(R.string.monitorNLoopFail, 4))));
            // A remaining re-measure count of 0 shows the retries were used up before loop 4
            // failed.
            assertTrue(shows(screen.get(), String.format(screen.get().getString(R.string.remainReMeasTip), 0)));
            // M1's loop 4 reading is still stored even though the loop failed.
            assertTrue(MonitorDatabaseManager.instance.getConfigDao().findByProjectName("default").stream()
                    .anyMatch(reading -> "M1".equals(reading.getPointName()) && reading.getLoopIndex() == 4));
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void reopeningWithTwoAppliedLimitsKeepsEveryLimit() {
        openProject("TsMonitorLimits");
        MonitorDatabaseManager.instance.openDatabase();
        List<LimitSettingBean> limits = MonitorDatabaseManager.instance.getProjectSettingDao().findAll();
        // a second preset marked applied beside "default"
        limits.get(1).setApplied(true);
        MonitorDatabaseManager.instance.getProjectSettingDao().updateEntity(limits.get(1));
        MonitorDatabaseManager.instance.close();
        MonitorDatabaseManager.instance.openDatabase();
        assertEquals(limits.size(), MonitorDatabaseManager.instance.getProjectSettingDao().findAll().size());
        assertEquals(1, MonitorDatabaseManager.instance.getProjectSettingDao().findAppliedAscending().size());
        MonitorDatabaseManager.instance.close();
    }

    @Test
    public void aFaceClosingOnItsStartGivesItsWholeClosure() {
        // face left M1, M2, then M1 again 0.002° further on; face right M1, M2, M1 closes exactly
        String[] names = {"M1", "M2", "M1", "M1", "M2", "M1"};
        // Face left closes 10.002 - 10.000 = 0.002° on its start point and face right closes
        // 190.000 - 190.000 = 0, so the mean is 0.001.
        double[] ha = {10.000, 50.000, 10.002, 190.000, 230.000, 190.000};
        MonitorRoundSurvey round = new MonitorRoundSurvey();
        for (int i = 0; i < names.length; i++) {
            MeasuredPointBean reading = new MeasuredPointBean();
            reading.setPointName(names[i]);
            // The first three readings are face left and the last three face right.
            reading.setLeft(i < 3);
            reading.setHa(ha[i]);
            round.addPoint(reading);
        }
        // Averages are built here, before getHaZeroDiff is read.
        round.updateAverageMap();
        // the mean of the two faces' closures, (0.002 + 0) / 2
        assertEquals(0.001, round.getHaZeroDiff(), 1e-9);
    }

    /**
     * Looks for an exact match among the message list's items. It returns false while the list has
     * no adapter yet.
     */
    private static boolean shows(MonitorMainActivity screen, String text) {
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recyclerView);
        com.garnovex.bradelio.monitor.view.CollectMsgAdapter adapter = (com.garnovex.bradelio.monitor.view.CollectMsgAdapter) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (text.equals(adapter.getItem(i).getMsg())) return true;
        }
        return false;
    }
}

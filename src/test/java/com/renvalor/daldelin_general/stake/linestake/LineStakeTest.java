/*
 * Drives the line stakeout screens in-process with a paused main looper, building each screen from
 * the intent the previous one started and registering every controller so teardown can destroy
 * them. The first test places a line relative to the demo receiver's first plane fix, selects it
 * through the list and mode screens, then polls the survey data bus for the stake values. The
 * second test needs no receiver and reads a generated parallel line straight from the line
 * manager. Both tests share the line manager singleton, so teardown clears its selection and file.
 */
package com.renvalor.daldelin_general.stake.linestake;

import static com.renvalor.daldelin_general.survey.SurveyJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.stake.LineStakeManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.stake.linestake.setting.LineStakeModeSettingActivity;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Line stakeout with the demo receiver connected (behind the licence check): a two-point line made
 * on the line form is listed, chosen and staked out; the stake screen shows the receiver's offset
 * from the line (right of its direction positive), its mileage along it and its distances from
 * the line's start and to its end.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LineStakeTest {

    /**
     * Kept in opening order, so that the teardown loop can walk it backwards.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreensAndLink() {
        // Reverse order: each screen is destroyed before the screen that opened it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        // The manager is a process-wide singleton, so a leftover selection or line file would
        // change the next test's index and polyline count.
        LineStakeManage.getInstance().clearCurrentIndex();
        LineStakeManage.getInstance().clearFile();
        // Also blanks the stored licence date and detaches the demo device.
        SurveyJobs.disconnectDemo();
    }

    /**
     * setup() takes the activity through create, start and resume; the controller is recorded here
     * so no caller has to remember teardown.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller;
    }

    /**
     * Coordinates are written as text, the same way a user types them into the form's fields.
     */
    private static void point(CoordinateView view, String name, double north, double east, double high) {
        // the form shows each point's name and height: the save reads them
        assertTrue(view.findViewById(R.id.item_point_name).isShown());
        assertTrue(view.findViewById(R.id.item_high).isShown());
        view.setPointName(name);
        view.setNorth(String.valueOf(north));
        view.setEast(String.valueOf(east));
        view.setHigh(String.valueOf(high));
    }

    /**
     * Takes the first signed decimal in the shown text, e.g. "-10.003 m" gives -10.003; null or
     * digit-free text gives NaN, which fails every tolerance test, so a waitFor loop keeps
     * polling.
     */
    private static double metres(String shown) {
        Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(shown == null ? "" : shown);
        return m.find() ? Double.parseDouble(m.group()) : Double.NaN;
    }

    @Test
    public void stakingOutATwoPointLineShowsTheOffset() throws Exception {
        // Project first, then the licence date, then the receiver; without the licence the
        // position is hidden.
        SurveyJobs.openProject("LineJob");
        SurveyJobs.startBehindLicenceCheck();
        SurveyJobs.connectDemo(23.125, 113.375);
        // the receiver's plane position (worked out after its first fix)
        assertTrue(waitFor(() -> SouthLocation.GetInstance().getNorth() != 0));
        // Read once: the line is built around this fix, and the 0.05 m tolerances below cover
        // later fixes.
        double north = SouthLocation.GetInstance().getNorth();
        double east = SouthLocation.GetInstance().getEast();

        // a line running north, 10 m east of the receiver, from mileage 100, 30 m behind it to 70 m ahead
        ActivityController<StakeLineManageListActivity> list = open(StakeLineManageListActivity.class, null);
        list.get().findViewById(R.id.btAdd).performClick();
        // The add button starts the form for a result; this intent is needed later to deliver the
        // form's result back.
        Intent add = shadowOf(list.get()).getNextStartedActivityForResult().intent;
        StakeoutManagerLineFileAddActivity form = open(StakeoutManagerLineFileAddActivity.class, add).get();
        // A at (n-30, e+10), B at (n+70, e+10): a 100 m line heading north, with the receiver 10 m
        // west of it, i.e. on its left.
        point(form.findViewById(R.id.point_start), "A", north - 30, east + 10, 0);
        point(form.findViewById(R.id.point_end), "B", north + 70, east + 10, 0);
        ((com.garnovex.customwidget.widget.SettingItemEditTextBar) form.findViewById(R.id.editTextStartMileage)).setValue("100");
        // Save, then idle so posted work runs before the finish check.
        form.findViewById(R.id.btComplete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        // Hands the form's result intent to the list, as the system would on return.
        shadowOf(list.get()).receiveResult(add, Activity.RESULT_OK, shadowOf(form).getResultIntent());

        RecyclerView rows = list.get().findViewById(R.id.recyclerView);
        // The list may load its rows asynchronously, so its count is polled.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 1));
        // Without a measure and layout pass the RecyclerView has no child views and getChildAt(0)
        // would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();
        list.get().findViewById(R.id.btnSure).performClick();
        // Index 0 confirms that the only line is the selected one.
        assertEquals(0, LineStakeManage.getInstance().getCurrentIndex());

        // through the line stake mode screen, along the line (not by piles)
        Intent modeIntent = shadowOf(list.get()).getNextStartedActivity();
        // Confirming the choice opens the mode screen, not the stake screen.
        assertEquals(LineStakeModeSettingActivity.class.getName(), modeIntent.getComponent().getClassName());
        LineStakeModeSettingActivity mode = open(LineStakeModeSettingActivity.class, modeIntent).get();
        ((com.garnovex.customwidget.widget.CustomSwitch) mode.findViewById(R.id.activity_line_stake_mode)).setChecked(false);
        mode.findViewById(R.id.activity_line_stake_mode_btComplete).performClick();
        // Its complete button then opens the stakeout.
        Intent stake = shadowOf(mode).getNextStartedActivity();
        assertEquals(LineStakeActivity.class.getName(), stake.getComponent().getClassName());
        open(LineStakeActivity.class, stake);

        // the receiver is 10 m left of the line, 30 m along it
        assertTrue(waitFor(() -> Math.abs(metres(SurveyDataBus.getValue(DataBusKey.Offset.name())) + 10.0) < 0.05));
        // Start mileage 100 plus 30 m along the line gives 130.
        assertEquals(130.0, metres(SurveyDataBus.getValue(DataBusKey.Mileage.name())), 0.05);
        // straight to the line's start and end; along it, the mileage differences
        assertEquals(Math.hypot(30, 10), metres(SurveyDataBus.getValue(DataBusKey.StartingDistance.name())), 0.05);
        assertEquals(Math.hypot(70, 10), metres(SurveyDataBus.getValue(DataBusKey.EndingDistance.name())), 0.05);
        // End mileage 100 + 100 = 200, minus 130, gives 70.
        assertEquals(70.0, metres(SurveyDataBus.getValue(DataBusKey.MileDiffSEnd.name())), 0.05);
    }

    @Test
    public void aParallelLineOfASlopingLineLiesTheIntervalAway() throws Exception {
        // No licence or receiver here: only the stored geometry is checked.
        SurveyJobs.openProject("ParallelLineJob");
        ActivityController<StakeLineManageListActivity> list = open(StakeLineManageListActivity.class, null);
        list.get().findViewById(R.id.btAdd).performClick();
        Intent add = shadowOf(list.get()).getNextStartedActivityForResult().intent;
        StakeoutManagerLineFileAddActivity form = open(StakeoutManagerLineFileAddActivity.class, add).get();
        // a 100 m line running north and rising 100 m, with one parallel line 5 m to its right
        point(form.findViewById(R.id.point_start), "A", 1000, 500, 0);
        // Heading north, so right means east: 500 + 5 = 505 at both ends. The 100 m rise does not
        // shift the plan position.
        point(form.findViewById(R.id.point_end), "B", 1100, 500, 100);
        ((com.garnovex.customwidget.widget.SettingItemSwitchBar) form.findViewById(R.id.switchParallelLine)).setChecked(true);
        ((com.garnovex.customwidget.widget.SettingItemEditTextBar) form.findViewById(R.id.parallelInterval)).setValue("5");
        ((com.garnovex.customwidget.widget.SettingItemEditTextBar) form.findViewById(R.id.parallelRightCount)).setValue("1");
        form.findViewById(R.id.btComplete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        shadowOf(list.get()).receiveResult(add, Activity.RESULT_OK, shadowOf(form).getResultIntent());

        // One main line plus one right-hand parallel line; index 1 is the parallel.
        assertTrue(waitFor(() -> LineStakeManage.getInstance().getPolylineCount() == 2));
        com.garnovex.curvelib.tagPolylineItem parallel = new com.garnovex.curvelib.tagPolylineItem();
        // Fills the passed item and reports whether the index exists.
        assertTrue(LineStakeManage.getInstance().getPolylineItem(1, parallel));
        assertEquals(505.0, parallel.getStartEast(), 1e-6);
        assertEquals(505.0, parallel.getEndEast(), 1e-6);
        assertEquals(1000.0, parallel.getStartNorth(), 1e-6);
        assertEquals(1100.0, parallel.getEndNorth(), 1e-6);
    }
}

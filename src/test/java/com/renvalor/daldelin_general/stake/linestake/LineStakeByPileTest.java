/*
 * Robolectric tests drive the line stake mode screen. Each test opens a project, registers one
 * straight line running north with LineStakeManage, sets the mileage, the pile switch and the
 * interval, and presses Complete. It then idles the paused main looper and checks the piles
 * StakeCurveManager laid out, the intent that was started and, with the demo receiver, the side
 * panel's directions. The managers and the receiver location are shared singletons, so closeScreen
 * resets them after each test. Under PAUSED looper mode, posted work runs only when a test idles
 * the looper or polls through waitFor.
 */
package com.renvalor.daldelin_general.stake.linestake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvalor.daldelin_general.survey.SurveyJobs.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagPolylineItem;
import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.stake.LineStakeManage;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.daldelin.stake.StakeCurveManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.stake.linestake.setting.LineStakeModeSettingActivity;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import android.widget.TextView;

import app.route.RoutePaths;

/**
 * Stakeout by piles: the line stake mode screen (its general route) checks the start mileage
 * against the chosen line, lays out the piles along it at the interval and opens the pile
 * stakeout screen with the mileage and interval.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LineStakeByPileTest {

    /**
     * Kept in a field rather than a local so closeScreen can tear the mode screen down even when
     * an assertion fails partway through a test.
     */
    private ActivityController<LineStakeModeSettingActivity> screen;

    @After
    public void closeScreen() {
        if (screen != null) screen.pause().stop().destroy();
        SurveyJobs.disconnectDemo();
        // Both managers are singletons; without clearing their files, a later test would see the
        // lines and piles of an earlier one.
        LineStakeManage.getInstance().clearFile();
        StakeCurveManager.getInstance().clearFile();
    }

    /** The side panel's three rows against a pile, from the receiver's plane position by hand. */
    private static boolean showsTheWayTo(View panel, double north, double east, double height) {
        // Read afresh on each call, so every waitFor poll compares the panel against the
        // receiver's latest position.
        SouthLocation rx = SouthLocation.GetInstance();
        // Each row gets the pile minus the receiver. For a pile 20 m north of the receiver, delta
        // is 20, so the label must read go north and the value 20. A negative height delta expects
        // Dig, a positive one Fill.
        return shows(panel, R.id.textView1_1, R.id.textView1_2, north - rx.getNorth(), R.string.stake_info_go_north, R.string.stake_info_go_south)
                && shows(panel, R.id.textView2_1, R.id.textView2_2, east - rx.getEast(), R.string.stake_info_go_east, R.string.stake_info_go_west)
                && shows(panel, R.id.textView3_1, R.id.textView3_2, height - rx.getHight(), R.string.stake_info_go_fill, R.string.stake_info_go_dig);
    }

    /**
     * The sign of delta picks the expected label, with zero counting as plus. The value text must
     * match the size of delta to within 0.01.
     */
    private static boolean shows(View panel, int label, int value, double delta, int plus, int minus) {
        // The panel's values carry a " m" unit suffix, which is stripped before parsing.
        String shown = ((TextView) panel.findViewById(value)).getText().toString().replace(" m", "");
        // The isEmpty check comes before parseDouble, so a row that is still blank returns false
        // and waitFor keeps polling instead of failing on a NumberFormatException.
        return panel.getContext().getString(delta < 0 ? minus : plus).contentEquals(((TextView) panel.findViewById(label)).getText())
                && !shown.isEmpty() && Math.abs(Double.parseDouble(shown) - Math.abs(delta)) < 0.01;
    }

    @Test
    public void modeScreenLaysOutPilesAndOpensThePileStakeout() throws Exception {
        SurveyJobs.openProject("PileJob");
        // a 100 m line running north from mileage 100
        double[] start = CoordTransformManager.getInstance().blh2nehArray(23.125, 113.375, 0);
        tagPolylineItem line = new tagPolylineItem();
        line.setName("L1");
        line.setStartNorth(start[0]);
        // The line lies 3 m east of the point the demo receiver is later connected at, so the
        // panel's East row is expected to show 3.
        line.setStartEast(start[1] + 3);
        line.setEndNorth(start[0] + 100);
        line.setEndEast(start[1] + 3);
        line.setLength(100);
        line.setMileage(100);
        assertTrue(LineStakeManage.getInstance().addPolylineItem(line));

        Postcard route = ARouter.getInstance().build(RoutePaths.LINE_STAKE_MODE_SETTING_PATH);
        // Resolves the route path to its destination without navigating, confirming the route
        // points at this activity; the screen itself is then built directly.
        LogisticsCenter.completion(route);
        assertEquals(LineStakeModeSettingActivity.class, route.getDestination());
        screen = Robolectric.buildActivity(LineStakeModeSettingActivity.class,
                LineStakeModeSettingActivity.newIntent(RuntimeEnvironment.getApplication(), 0)).setup();
        LineStakeModeSettingActivity mode = screen.get();
        // Range is the start mileage 100 through 100 plus the length 100, giving 200, shown with
        // four decimals.
        assertEquals("100.0000~200.0000", ((TextView) mode.findViewById(R.id.activity_line_stake_range)).getText().toString());

        // a start mileage past the line's end is refused
        SettingItemEditTextBar mileage = mode.findViewById(R.id.activity_line_stake_mileage);
        // 250 is past the end mileage 200, so Complete must be refused.
        mileage.setValue("250");
        mode.findViewById(R.id.activity_line_stake_mode_btComplete).performClick();
        // The toast is posted, so it only appears once the paused main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mode.getString(R.string.line_stake_mileage_error), ShadowToast.getTextOfLatestToast());
        // No started activity means the refused press did not move on to the pile screen.
        assertNull(shadowOf(mode).getNextStartedActivity());

        // by piles every 20 m from mileage 120
        mileage.setValue("120");
        ((CustomSwitch) mode.findViewById(R.id.activity_line_stake_mode)).setChecked(true);
        ((SettingItemSelectDialogBar) mode.findViewById(R.id.activity_line_stake_mode_space)).setValue("20");
        mode.findViewById(R.id.activity_line_stake_mode_btComplete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int piles = StakeCurveManager.getInstance().getStakeNodeCount();
        // Piles cover the whole line, not only from mileage 120: at 100, 120, 140, 160, 180 and
        // 200, which makes 6.
        assertEquals(6, piles);
        tagCurveNode last = new tagCurveNode();
        // Index 5 is the pile at mileage 200, 100 m north of the line's start.
        StakeCurveManager.getInstance().getStakeNodeItem(piles - 1, last);
        assertEquals(start[0] + 100, last.getNorth(), 1e-6);
        Intent pileScreen = shadowOf(mode).getNextStartedActivity();
        assertEquals(LineStakeByPileActivity.class.getName(), pileScreen.getComponent().getClassName());
        // The mileage travels as a double extra, while the interval stays the string typed into
        // the dialog bar.
        assertEquals(120.0, pileScreen.getDoubleExtra("mileage", 0), 1e-9);
        assertEquals("20", pileScreen.getStringExtra("space"));
        // After opening the pile screen, the mode screen finishes itself.
        assertTrue(mode.isFinishing());

        // the pile stakeout with the demo receiver (behind the licence check): the side panel shows
        // North/East and Fill or Dig of the pile at mileage 120 against the receiver (its height less
        // the antenna's), and after Next pile the one at mileage 140
        SurveyJobs.startBehindLicenceCheck();
        SurveyJobs.connectDemo(23.125, 113.375);
        // Waits until the demo receiver has reported a position, since the panel's deltas are
        // taken against it.
        assertTrue(waitFor(() -> SouthLocation.GetInstance().getNorth() != 0));
        // Built from the intent the mode screen started, so the pile screen sees the same mileage
        // and interval extras.
        ActivityController<LineStakeByPileActivity> pile = Robolectric.buildActivity(LineStakeByPileActivity.class, pileScreen).setup().visible();
        View panel = pile.get().findViewById(R.id.sidePanel);
        // Mileage 120 lies 20 m past the start at mileage 100, so the pile is at start north plus
        // 20 and 3 m east.
        assertTrue(waitFor(() -> showsTheWayTo(panel, start[0] + 20, start[1] + 3, 0)));
        pile.get().findViewById(R.id.im_next_point).performClick();
        // Next pile steps one interval: mileage 140, 40 m from the start.
        assertTrue(waitFor(() -> showsTheWayTo(panel, start[0] + 40, start[1] + 3, 0)));
        // This screen is local to the test, so closeScreen would not destroy it.
        pile.pause().stop().destroy();
    }

    @Test
    public void aStartMileageAtTheLineEndSelectsTheEndPile() {
        // No receiver is connected here; only the stake manager's state is checked.
        SurveyJobs.openProject("PileEndJob");
        // a 100 m line running north from mileage 100
        double[] start = CoordTransformManager.getInstance().blh2nehArray(23.125, 113.375, 0);
        tagPolylineItem line = new tagPolylineItem();
        line.setName("L3");
        line.setStartNorth(start[0]);
        line.setStartEast(start[1] + 3);
        line.setEndNorth(start[0] + 100);
        line.setEndEast(start[1] + 3);
        line.setLength(100);
        line.setMileage(100);
        assertTrue(LineStakeManage.getInstance().addPolylineItem(line));

        // by piles every 20 m from mileage 200, the line's end
        screen = Robolectric.buildActivity(LineStakeModeSettingActivity.class,
                LineStakeModeSettingActivity.newIntent(RuntimeEnvironment.getApplication(), 0)).setup();
        LineStakeModeSettingActivity mode = screen.get();
        ((SettingItemEditTextBar) mode.findViewById(R.id.activity_line_stake_mileage)).setValue("200");
        ((CustomSwitch) mode.findViewById(R.id.activity_line_stake_mode)).setChecked(true);
        ((SettingItemSelectDialogBar) mode.findViewById(R.id.activity_line_stake_mode_space)).setValue("20");
        mode.findViewById(R.id.activity_line_stake_mode_btComplete).performClick();
        // Idling runs the pile layout posted by Complete.
        shadowOf(Looper.getMainLooper()).idle();

        // the pile to stake is the end pile, not the start one
        int piles = StakeCurveManager.getInstance().getStakeNodeCount();
        // The same six piles, 100 through 200, are laid out as in the first test.
        assertEquals(6, piles);
        // Mileage 200 matches the last pile, so the current index is 5 rather than 0.
        assertEquals(piles - 1, StakeCurveManager.getInstance().getCurrentIndex());
        assertEquals(start[0] + 100, StakeCurveManager.getInstance().getCurrentNode().getNorth(), 1e-6);
    }

    @Test
    public void aStartMileageBetweenPilesIsStakedOnTheLineAtThePileHeight() throws Exception {
        SurveyJobs.openProject("PileBetweenJob");
        SurveyJobs.startBehindLicenceCheck();
        SurveyJobs.connectDemo(23.125, 113.375);
        assertTrue(waitFor(() -> SouthLocation.GetInstance().getNorth() != 0));
        // The line is placed relative to the receiver's position, so the expected deltas are plain
        // offsets.
        double north = SouthLocation.GetInstance().getNorth(), east = SouthLocation.GetInstance().getEast();
        // a 40 m line running north from mileage 100, rising from 10 to 14
        tagPolylineItem line = new tagPolylineItem();
        line.setName("L2");
        line.setStartNorth(north + 30);
        line.setStartEast(east + 1);
        line.setStartHeight(10);
        line.setEndNorth(north + 70);
        line.setEndEast(east + 1);
        line.setEndHeight(14);
        line.setLength(40);
        // With length 40, the line spans mileage 100 to 140.
        line.setMileage(100);
        assertTrue(LineStakeManage.getInstance().addPolylineItem(line));

        // by piles every 10 m from mileage 115, pile height "Start height" (the screen's first choice)
        screen = Robolectric.buildActivity(LineStakeModeSettingActivity.class,
                LineStakeModeSettingActivity.newIntent(RuntimeEnvironment.getApplication(), 0)).setup();
        LineStakeModeSettingActivity mode = screen.get();
        ((SettingItemEditTextBar) mode.findViewById(R.id.activity_line_stake_mileage)).setValue("115");
        ((CustomSwitch) mode.findViewById(R.id.activity_line_stake_mode)).setChecked(true);
        ((SettingItemSelectDialogBar) mode.findViewById(R.id.activity_line_stake_mode_space)).setValue("10");
        // Interval 10 with a start of 115 puts the start mileage between piles 110 and 120.
        mode.findViewById(R.id.activity_line_stake_mode_btComplete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the pile at mileage 115 lies 15 m from the line's start, at the start height
        ActivityController<LineStakeByPileActivity> pile = Robolectric.buildActivity(LineStakeByPileActivity.class,
                shadowOf(mode).getNextStartedActivity()).setup().visible();
        View panel = pile.get().findViewById(R.id.sidePanel);
        // 115 is 15 m from the line's start, so the pile is at north plus 30 plus 15, that is plus
        // 45. It is at east plus 1 and takes the start height 10, not the 11.5 the grade would
        // give.
        assertTrue(waitFor(() -> showsTheWayTo(panel, north + 45, east + 1, 10)));

        // the tool bar's "next line" (the one line again) lays the piles out anew: pile 110 on the line's grade
        ((View) SurveyJobs.findText(panel.getRootView(), pile.get().getString(R.string.line_stake_info_nextLine)).getParent()).performClick();
        // Pile 110 is 10 m along, so its height follows the grade: 10 plus (14 minus 10) times 10
        // over 40, which gives 11, at north plus 40.
        assertTrue(waitFor(() -> showsTheWayTo(panel, north + 40, east + 1, 11)));
        // Destroyed here because closeScreen only handles the mode screen.
        pile.pause().stop().destroy();
    }
}

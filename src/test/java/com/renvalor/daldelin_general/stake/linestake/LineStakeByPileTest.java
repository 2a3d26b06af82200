package com.renvalor.daldelin_general.stake.linestake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvalor.daldelin_general.survey.SurveyJobs.waitFor;

import android.content.Intent;
import android.os.Looper;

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
import com.garnovex.daldelin.stake.SurveyStakeManage;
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

    private ActivityController<LineStakeModeSettingActivity> screen;

    @After
    public void closeScreen() {
        if (screen != null) screen.pause().stop().destroy();
        SurveyJobs.disconnectDemo();
        LineStakeManage.getInstance().clearFile();
        StakeCurveManager.getInstance().clearFile();
    }

    @Test
    public void modeScreenLaysOutPilesAndOpensThePileStakeout() throws Exception {
        SurveyJobs.openProject("PileJob");
        // a 100 m line running north from mileage 100
        double[] start = CoordTransformManager.getInstance().blh2nehArray(23.125, 113.375, 0);
        tagPolylineItem line = new tagPolylineItem();
        line.setName("L1");
        line.setStartNorth(start[0]);
        line.setStartEast(start[1]);
        line.setEndNorth(start[0] + 100);
        line.setEndEast(start[1]);
        line.setLength(100);
        line.setMileage(100);
        assertTrue(LineStakeManage.getInstance().addPolylineItem(line));

        Postcard route = ARouter.getInstance().build(RoutePaths.LINE_STAKE_MODE_SETTING_PATH);
        LogisticsCenter.completion(route);
        assertEquals(LineStakeModeSettingActivity.class, route.getDestination());
        screen = Robolectric.buildActivity(LineStakeModeSettingActivity.class,
                LineStakeModeSettingActivity.newIntent(RuntimeEnvironment.getApplication(), 0)).setup();
        LineStakeModeSettingActivity mode = screen.get();
        assertEquals("100.0000~200.0000", ((TextView) mode.findViewById(R.id.activity_line_stake_range)).getText().toString());

        // a start mileage past the line's end is refused
        SettingItemEditTextBar mileage = mode.findViewById(R.id.activity_line_stake_mileage);
        mileage.setValue("250");
        mode.findViewById(R.id.activity_line_stake_mode_btComplete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mode.getString(R.string.line_stake_mileage_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mode).getNextStartedActivity());

        // by piles every 20 m from mileage 120
        mileage.setValue("120");
        ((CustomSwitch) mode.findViewById(R.id.activity_line_stake_mode)).setChecked(true);
        ((SettingItemSelectDialogBar) mode.findViewById(R.id.activity_line_stake_mode_space)).setValue("20");
        mode.findViewById(R.id.activity_line_stake_mode_btComplete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int piles = StakeCurveManager.getInstance().getStakeNodeCount();
        assertEquals(6, piles);
        tagCurveNode last = new tagCurveNode();
        StakeCurveManager.getInstance().getStakeNodeItem(piles - 1, last);
        assertEquals(start[0] + 100, last.getNorth(), 1e-6);
        Intent pileScreen = shadowOf(mode).getNextStartedActivity();
        assertEquals(LineStakeByPileActivity.class.getName(), pileScreen.getComponent().getClassName());
        assertEquals(120.0, pileScreen.getDoubleExtra("mileage", 0), 1e-9);
        assertEquals("20", pileScreen.getStringExtra("space"));
        assertTrue(mode.isFinishing());

        // the pile stakeout with the demo receiver (behind the licence check): the stake result is the
        // receiver's distance to the chosen pile, at mileage 120
        SurveyJobs.startBehindLicenceCheck();
        SurveyJobs.connectDemo(23.125, 113.375);
        assertTrue(waitFor(() -> SouthLocation.GetInstance().getNorth() != 0));
        ActivityController<LineStakeByPileActivity> pile = Robolectric.buildActivity(LineStakeByPileActivity.class, pileScreen).setup().visible();
        tagCurveNode target = StakeCurveManager.getInstance().getCurrentNode();
        assertEquals(start[0] + 20, target.getNorth(), 1e-6);
        assertTrue(waitFor(() -> Math.abs(SurveyStakeManage.getInstance().getStakeResult().getDistance()
                - Math.hypot(target.getNorth() - SouthLocation.GetInstance().getNorth(),
                target.getEast() - SouthLocation.GetInstance().getEast())) < 0.01));
        pile.pause().stop().destroy();
    }
}

/*
 * Stores a design point 30 m north and 40 m east of the demo receiver's first plane fix, then
 * opens the point stake screen. Next-point clicks advance it until the stake helper's current item
 * is that point. The test then polls the data bus and the side panel's label and value views for
 * the distance, bearing and per-axis moves. The helper singleton and the demo link outlive the
 * test, so teardown resets both.
 */
package com.renvalor.daldelin_general.stake.pointstake;

import static com.renvalor.daldelin_general.survey.SurveyJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.stake.PointStakeHelper;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Point stakeout with the demo receiver connected (behind the licence check): the next-point
 * button takes the library's point, and the screen's info shows the distance and the direction
 * from the receiver to it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointStakeTest {

    /**
     * Stays null if a test fails before building the screen, which is why teardown checks it.
     */
    private ActivityController<PointStakeActivity> controller;

    @After
    public void closeScreenAndLink() {
        if (controller != null) controller.pause().stop().destroy();
        // Clears the current point so the next test starts without a selection.
        PointStakeHelper.getInstance().reset();
        SurveyJobs.disconnectDemo();
    }

    /**
     * Same parsing as the other stake tests: first signed decimal, or NaN for null or no digits.
     */
    private static double number(String shown) {
        Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(shown == null ? "" : shown);
        return m.find() ? Double.parseDouble(m.group()) : Double.NaN;
    }

    @Test
    public void stakingOutAPointShowsTheDistanceAndDirection() throws Exception {
        SurveyJobs.openProject("PointStakeJob");
        SurveyJobs.startBehindLicenceCheck();
        SurveyJobs.connectDemo(23.125, 113.375);
        assertTrue(waitFor(() -> SouthLocation.GetInstance().getNorth() != 0));
        // the design point: 30 m north and 40 m east of the receiver
        Coordinate design = new Coordinate();
        design.setPointName("D1");
        design.setNorth(SouthLocation.GetInstance().getNorth() + 30);
        design.setEast(SouthLocation.GetInstance().getEast() + 40);
        // The receiver's current height is used, so the point differs from the fix only in north
        // and east.
        design.setHigh(SouthLocation.GetInstance().getHight());
        // Stored before the screen is built.
        GreenDaoManager.getInstance().insertPointData(design);

        controller = Robolectric.buildActivity(PointStakeActivity.class).setup();
        // the next-point button steps through the library's points up to the design point
        int points = GreenDaoManager.getInstance().getAllSurveyBaseItem().size();
        for (int i = 0; i < points && (PointStakeHelper.getInstance().getCurrentItem() == null
                || !"D1".equals(PointStakeHelper.getInstance().getCurrentItem().getPointName())); i++) {
            controller.get().findViewById(R.id.im_next_point).performClick();
        }
        assertEquals("D1", PointStakeHelper.getInstance().getCurrentItem().getPointName());

        // A 3-4-5 triangle: hypot(30, 40) = 50 m.
        assertTrue(waitFor(() -> Math.abs(number(SurveyDataBus.getValue(DataBusKey.Distance.name())) - 50.0) < 0.05));
        assertEquals("D1", SurveyDataBus.getValue(DataBusKey.Target.name()));
        // atan(40/30): 53.13 degrees clockwise from north
        assertTrue(SurveyDataBus.getValue(DataBusKey.TargetDirect.name()), SurveyDataBus.getValue(DataBusKey.TargetDirect.name()).startsWith("53"));
        // the side panel's first page shows the way there: 30 m north, 40 m east
        assertTrue(waitFor(() -> shows(R.id.textView1_1, R.string.stake_info_go_north, R.id.textView1_2, 30.0)
                && shows(R.id.textView2_1, R.string.stake_info_go_east, R.id.textView2_2, 40.0)));
    }

    /**
     * False while the label is missing, hidden or wrong, or the value is off by 0.05 m or more, so
     * callers can poll it.
     */
    private boolean shows(int labelId, int label, int valueId, double metres) {
        TextView key = controller.get().findViewById(labelId);
        TextView value = controller.get().findViewById(valueId);
        return key != null && key.isShown() && key.getText().toString().equals(controller.get().getString(label))
                && Math.abs(number(value.getText().toString()) - metres) < 0.05;
    }
}

/*
 * Drives the opposite-side survey from the main menu to its result under Robolectric. A project is
 * opened, a TotalStationStandIn is connected and set up as a known-point station, and the intent
 * the menu handler starts is replayed into TSPortraitOppositeSideActivity. The measure helper adds
 * each point by aiming the station at a target, waiting until the shown north and east match it,
 * then collecting. Calculate then shows the result fragment, whose first row is checked. The point
 * list lives in the BradeLioUtils.INSTANCE singleton, so it outlives a test unless cleared.
 */
package com.garnovex.bradelio.portrait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.garnovex.bradelio.WiredStation.connect;
import static com.garnovex.bradelio.WiredStation.knownPointStation;
import static com.garnovex.bradelio.WiredStation.openProject;
import static com.garnovex.bradelio.WiredStation.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.garnovex.bradelio.R;
import com.garnovex.bradelio.WiredStation;
import com.garnovex.bradelio.portrait.fragment.PortraitOppositeSideResultFragment;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.bradeLio.view.TsDataSurveyView;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.main.MainMenuHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import standin.ts.TotalStationStandIn;

/** The opposite-side survey, opened from the main menu, with a station set up on the total-station stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OppositeSideTest {

    @Before
    public void sounds() {
        // Robolectric's ShadowMediaPlayer needs media info for a data source before it can be
        // prepared, so an empty MediaInfo is supplied for every source to let any sound the
        // screens play proceed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void unplug() throws InterruptedException {
        // The list is held by a singleton, so without this the next test would start with this
        // test's points and its size check would fail.
        BradeLioUtils.INSTANCE.getOppositeSideList().clear();
        WiredStation.unplug();
    }

    /** Add opens the collect page; the point measured there on the target joins the list under its name. */
    private static void measure(ActivityController<TSPortraitOppositeSideActivity> screen, TotalStationStandIn ts,
                                String name, double[] target) throws Exception {
        screen.get().findViewById(R.id.btAdd).performClick();
        // Running the main looper's queued work lets the collect page be shown, so the survey view
        // looked up next exists.
        shadowOf(Looper.getMainLooper()).idle();
        TsDataSurveyView data = screen.get().findViewById(R.id.tsDataSurveyView);
        data.setPointName(name);
        // The target is set before the measure button is pressed, so the reading taken is of this
        // target and not the previous one.
        ts.setTarget(target);
        ((BottomLinearlayout) screen.get().findViewById(R.id.bottomLinearlayout)).getItemButton(0).performClick();
        String north = screen.get().getString(R.string.ts2_north);
        String east = screen.get().getString(R.string.ts2_east);
        // The readout fills in asynchronously, so the check is polled until north and east are
        // each within 1 mm of target[0] and target[1]; this fixes the array order as north, east,
        // then height.
        assertTrue(waitFor(() -> data.valueOf(east) != null && Math.abs(Double.parseDouble(data.valueOf(north)) - target[0]) < 1e-3
                && Math.abs(Double.parseDouble(data.valueOf(east)) - target[1]) < 1e-3));
        // Collect stores the point under the name typed above, and the looper run afterwards lets
        // the list screen return.
        screen.get().findViewById(R.id.btnCollect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twoMeasuredPointsGiveTheOppositeSide() throws Exception {
        // The station is closed when the try block ends, even if an assertion fails.
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            openProject("TsOpposite");
            connect(ts);
            knownPointStation(ts);
            ActivityController<SurvStarMainActivity> main = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
            MainMenuHelper.getInstance().handleMenuEvent(MainMenuEnum.TS_OPPOSITE_SIDE_COLLECT_3, main.get());
            // Robolectric records the started activity instead of launching it, so the intent is
            // taken here and the menu screen is torn down before the survey screen is built from
            // it.
            Intent opened = shadowOf(main.get()).getNextStartedActivity();
            main.pause().stop().destroy();
            ActivityController<TSPortraitOppositeSideActivity> screen =
                    Robolectric.buildActivity(TSPortraitOppositeSideActivity.class, opened).setup();
            // two prisms 15 m north of the station, 10 m apart
            measure(screen, ts, "A", new double[]{15, -5, 0});
            // With A at (N 15, E -5, H 0) and B at (N 15, E 5, H 2), the horizontal distance is 10
            // and the height difference 2.
            measure(screen, ts, "B", new double[]{15, 5, 2});
            assertEquals(2, BradeLioUtils.INSTANCE.getOppositeSideList().size());
            // Calculate swaps the result fragment into R.id.container once the looper runs.
            screen.get().findViewById(R.id.btn_calculate).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = screen.get().getSupportFragmentManager().findFragmentById(R.id.container);
            assertTrue(shown instanceof PortraitOppositeSideResultFragment);
            // the line between them: its name, slope, horizontal and vertical distance
            List<String> row = ((PortraitOppositeSideResultFragment) shown).getIndexDataArray(0);
            // Row 0 is name, slope, horizontal and vertical distance, all as strings.
            assertEquals("B-A", row.get(0));
            // Slope distance is hypot(10, 2), about 10.198.
            assertEquals(Math.hypot(10, 2), Double.parseDouble(row.get(1)), 1e-3);
            assertEquals(10, Double.parseDouble(row.get(2)), 1e-3);
            // The expected vertical value is 0 − 2 = -2: the first point's height less the
            // second's, though the row is named B-A.
            assertEquals(-2, Double.parseDouble(row.get(3)), 1e-3);
            screen.pause().stop().destroy();
        }
    }
}

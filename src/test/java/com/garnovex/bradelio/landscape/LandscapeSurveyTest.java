/*
 * Drives the total-station survey and stakeout pages end to end under Robolectric. Each test opens
 * a project, connects the TotalStationStandIn over the serial link and sets a station on ST1
 * through WiredStation, then opens a page through the main menu's handler, places the instrument's
 * target and checks the values the page shows or saves. Targets are given as north, east and
 * height from the station, which sits at the origin with its backsight due north, so the
 * instrument's frame and the project's coordinates agree. Readings arrive on other threads, so
 * checks poll with waitFor, or with waitTicking where a page's delays run on the main looper. The
 * @After method returns the process-wide state each test changes to its starting values.
 */
package com.garnovex.bradelio.landscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garnovex.bradelio.WiredStation.aiming;
import static com.garnovex.bradelio.WiredStation.connect;
import static com.garnovex.bradelio.WiredStation.knownPointStation;
import static com.garnovex.bradelio.WiredStation.openProject;
import static com.garnovex.bradelio.WiredStation.waitFor;
import static com.garnovex.bradelio.WiredStation.waitTicking;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.bradelio.R;
import com.garnovex.bradelio.WiredStation;
import com.garnovex.bradelio.dialog.GridParamDialog;
import com.garnovex.bradelio.manager.GridStakeHelper;
import com.garnovex.bradelio.landscape.photosurvey.PhotoSurveyImagePreviewActivity;
import com.garnovex.bradelio.landscape.gridscan.GridScanMainActivity;
import com.garnovex.bradelio.landscape.gridscan.activity.GridScanSurveyActivity;
import com.garnovex.bradelio.landscape.gridscan.viewmodel.GridScanSurveyViewModel;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.bradeLio.view.TsDataSurveyView;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.main.MainMenuHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;
import java.util.function.BooleanSupplier;

import standin.ts.TotalStationStandIn;

/**
 * The total-station survey and stakeout host, opened from the main menu's entries, with a station
 * set up (known point) on the total-station stand-in at the end of the wired link.
 */
@RunWith(RobolectricTestRunner.class)
public class LandscapeSurveyTest {

    /**
     * Runs before each test: without media info the shadow player cannot prepare a sound source,
     * so every source is given an empty MediaInfo.
     */
    @Before
    public void sounds() {
        // the survey beeps on each reading; Robolectric's player needs to know the sound files
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Runs after each test, failed ones included, so the next test finds the port free and no
     * page's settings left over.
     */
    @After
    public void unplug() throws InterruptedException {
        // The link and screens go first, so nothing still running reads the settings while they
        // are reset below.
        WiredStation.unplug();
        // a page's survey request and measured point are process-wide
        AppConfig.INSTANCE.setSurveying(false);
        // Reset again here, not only in connect: a page opened during the test may have set them
        // after connect cleared them.
        AppConfig.INSTANCE.setDistanceMode(false);
        // A null in the shared measured-point channel means an observer made by the next test gets
        // no earlier point as its first value.
        BradeLioLiveData.dataLiveData.setValue(null);
        // A stakeout mode chosen in one test would otherwise carry into the next, since AppConfig
        // outlives the activity.
        AppConfig.INSTANCE.setStakeType(TsSurveyStakeEnum.NONE);
    }

    /** A project open, the station connected and set up on the known point ST1 (0, 0, 0). */
    private static void setUpStation(TotalStationStandIn ts, String project) throws Exception {
        // Order matters: the project must exist before connect builds the main screen, and
        // knownPointStation needs the live link, since its save is awaited through the readings'
        // helper.
        openProject(project);
        connect(ts);
        knownPointStation(ts);
    }

    /** The main menu's entry opens the host; the host is built from the intent it sent. */
    private static ActivityController<LandscapeSurveyActivity> openFromMenu(MainMenuEnum entry) {
        // A fresh main screen gives handleMenuEvent an activity to start from; Robolectric records
        // the start rather than launching anything.
        ActivityController<SurvStarMainActivity> main = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
        MainMenuHelper.getInstance().handleMenuEvent(entry, main.get());
        // The recorded intent carries the menu's extras, so the host built from it opens in the
        // mode that entry chose.
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LandscapeSurveyActivity.class.getName(), opened.getComponent().getClassName());
        // This extra main screen is destroyed once its intent is taken; the one connect opened
        // stays up.
        main.pause().stop().destroy();
        ActivityController<LandscapeSurveyActivity> host = Robolectric.buildActivity(LandscapeSurveyActivity.class, opened).setup();
        // Idling runs the work the host posted during setup before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static BottomLinearlayout bottomBar(FragmentActivity host) {
        // Searching inside the page container picks the page's own bottom bar over any other view
        // with the same id elsewhere in the host.
        return host.findViewById(R.id.landscapeFragmentContainer).findViewById(R.id.bottomLinearlayout);
    }

    /** The text ToastUtils puts in its toast's own view. */
    private static String toastText() {
        // The text is read from the toast's custom view; getLatestToast is null when no toast was
        // shown, which ends the test with an exception.
        return textOf(ShadowToast.getLatestToast().getView());
    }

    /**
     * Depth-first search for the first TextView's text: the loop's condition also fails at once
     * when v is not a ViewGroup, so a leaf that is not a TextView gives null, and a group's
     * children are tried in order.
     */
    private static String textOf(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = textOf(((ViewGroup) v).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    /**
     * The value is looked up by its row title string, so a row the page has not filled yet fails
     * the assertNotNull, and a non-numeric value throws NumberFormatException.
     */
    private static double shown(TsDataSurveyView view, int title) {
        String value = view.valueOf(view.getContext().getString(title));
        assertNotNull(value);
        return Double.parseDouble(value);
    }

    @Test
    public void pointPlaneGivesThePointTheTelescopeAimsAt() throws Exception {
        // try-with-resources closes ts even when an assertion fails, so the next test can open its
        // own.
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            setUpStation(ts, "TsPlane");
            ActivityController<LandscapeSurveyActivity> host = openFromMenu(MainMenuEnum.TS_POINT_PLANE_COLLECT_3);
            // the plane: a wall 20 m north, its three points measured on the prism
            TsDataSurveyView data = host.get().findViewById(R.id.tsDataSurveyView);
            // The three points lie on the plane north = 20; each pass waits until the shown east
            // and height match that point within a summed 1 mm, so a late reading of the previous
            // point is not taken for this one.
            for (double[] p : new double[][]{{20, 0, 0}, {20, 5, 0}, {20, 0, 5}}) {
                ts.setTarget(p);
                bottomBar(host.get()).getItemButton(0).performClick();
                assertTrue(waitFor(() -> data.valueOf(host.get().getString(R.string.ts2_east)) != null
                        && Math.abs(shown(data, R.string.ts2_east) - p[1]) + Math.abs(shown(data, R.string.ts2_height) - p[2]) < 1e-3));
            }
            // the plane set, the telescope alone aims at a spot on the wall
            assertTrue(waitFor(() -> host.get().findViewById(R.id.tsRightToolbarView) != null));
            // From here only angles matter: the expected point is where the sight line to (20, 10,
            // 2) meets the wall, so east 10, north 20 and height 2; aiming re-sends the angle
            // frame every half second until east shows 10.
            ts.setTarget(new double[]{20, 10, 2});
            TsDataSurveyView result = host.get().findViewById(R.id.tsDataSurveyView);
            assertTrue(waitFor(aiming(ts, () -> result.valueOf(host.get().getString(R.string.ts2_east)) != null
                    && Math.abs(shown(result, R.string.ts2_east) - 10) < 1e-3)));
            assertEquals(20, shown(result, R.string.ts2_north), 1e-3);
            assertEquals(2, shown(result, R.string.ts2_height), 1e-3);
            // Naming the point and pressing the first button saves it; saved polls the project's
            // list, which fills on another thread.
            result.setPointName("PL1");
            bottomBar(host.get()).getItemButton(0).performClick();
            assertTrue(waitFor(() -> WiredStation.saved("PL1") != null));
            // Read from the saved record, so the stored east, not only the shown one, is checked
            // against 10.
            assertEquals(10, WiredStation.saved("PL1").getEast(), 1e-3);
            host.pause().stop().destroy();
        }
    }

    @Test
    public void referenceLineStakeoutShowsTheOffsetsToTheLine() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            setUpStation(ts, "TsRefLine");
            // the line runs due east from A (10, 10) to B (10, 30)
            for (double[] p : new double[][]{{10, 10}, {10, 30}}) {
                Coordinate c = new Coordinate();
                // East 10 names the first row A and east 30 names B.
                c.setPointName(p[1] == 10 ? "A" : "B");
                c.setNorth(p[0]);
                c.setEast(p[1]);
                c.setHigh(0);
                GreenDaoManager.getInstance().insertPointData(c);
            }
            // The line's end points are found by name in the project, so they are inserted before
            // the page opens.
            ActivityController<LandscapeSurveyActivity> host = openFromMenu(MainMenuEnum.TS_REFERENCE_LINE_STAKEOUT_3);
            ((EditText) host.get().findViewById(R.id.etStartPoint)).setText("A");
            ((EditText) host.get().findViewById(R.id.etEndPoint)).setText("B");
            ((EditText) host.get().findViewById(R.id.etOffset1)).setText("5");
            ((EditText) host.get().findViewById(R.id.etOffset2)).setText("1");
            ((BottomLinearlayout) host.get().findViewById(R.id.layoutBottomToolbar)).getItemButton(0).performClick();

            // the prism 3 m along the line and 2 m to its left (north of it)
            ts.setTarget(new double[]{12, 13, 0});
            TsDataSurveyView data = host.get().findViewById(R.id.tsDataSurveyView);
            // The first button starts the measurement; its readings reach the page asynchronously,
            // hence the wait below.
            bottomBar(host.get()).getItemButton(0).performClick();
            // (the stream's earlier readings show the old target's mileage first)
            assertTrue(waitFor(() -> data.valueOf(host.get().getString(R.string.ts2_mileage)) != null
                    && Math.abs(shown(data, R.string.ts2_mileage) - 3) < 1e-3));
            // Worked: along the eastward line from A, east 13 - 10 gives mileage 3; north 12 is 2
            // m north of the line, its left side, shown as -2, so left is negative.
            assertEquals(-2, shown(data, R.string.ts2_offset), 1e-3);
            // to the point to stake (5 along, 1 right: 9, 15)
            assertEquals(-3, shown(data, R.string.ts2_delta_north), 1e-3);
            // The deltas are the stake point minus the prism: north 9 - 12 = -3, east 15 - 13 = 2.
            assertEquals(2, shown(data, R.string.ts2_delta_east), 1e-3);
            host.pause().stop().destroy();
        }
    }

    @Test
    public void gridStakeoutShowsTheOffsetsToItsGridPoint() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            setUpStation(ts, "TsGridStake");
            // the line runs due east from A (10, 10) to B (10, 30)
            for (double[] p : new double[][]{{10, 10}, {10, 30}}) {
                Coordinate c = new Coordinate();
                c.setPointName(p[1] == 10 ? "A" : "B");
                c.setNorth(p[0]);
                c.setEast(p[1]);
                c.setHigh(0);
                GreenDaoManager.getInstance().insertPointData(c);
            }
            // This entry shows GridParamDialog on opening; it is fetched from the host's fragment
            // manager, and null means it never appeared.
            ActivityController<LandscapeSurveyActivity> host = openFromMenu(MainMenuEnum.TS_GRID_STAKE_3);
            // the grid parameters first: the grid points 4 m apart from 12 m back from B, 1 m off the line
            DialogFragment dialog = (DialogFragment) host.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof GridParamDialog).findFirst().orElse(null);
            assertNotNull(dialog);
            View page = dialog.requireView();
            ((EditText) page.findViewById(R.id.et_line_grid_spacing)).setText("4");
            ((EditText) page.findViewById(R.id.et_starting_grid_point)).setText("12");
            ((EditText) page.findViewById(R.id.et_alignment)).setText("1");
            // Reverse measures along the line from B back towards A, which sets the mileage and
            // the signs checked below.
            page.findViewById(R.id.rd_reverse).performClick();
            page.findViewById(R.id.buttonOk).performClick();
            // Idling lets OK close the dialog and hand over its values before the line's end
            // points are entered.
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) host.get().findViewById(R.id.etStartPoint)).setText("A");
            ((EditText) host.get().findViewById(R.id.etEndPoint)).setText("B");
            ((BottomLinearlayout) host.get().findViewById(R.id.layoutBottomToolbar)).getItemButton(0).performClick();

            // the prism 3 m along the line from A (17 m from B) and 2 m north of it
            ts.setTarget(new double[]{12, 13, 0});
            TsDataSurveyView data = host.get().findViewById(R.id.tsDataSurveyView);
            bottomBar(host.get()).getItemButton(0).performClick();
            // measured from B westwards: 17 along, 2 to the right
            assertTrue(waitFor(() -> data.valueOf(host.get().getString(R.string.ts2_mileage)) != null
                    && Math.abs(shown(data, R.string.ts2_mileage) - 17) < 1e-3));
            // Worked: walking west from B, east 30 - 13 gives 17 along; north of a westward line
            // is its right side, so the offset is +2, the opposite sign to the forward line test.
            assertEquals(2, shown(data, R.string.ts2_offset), 1e-3);
            // to the first grid point (12 m west of B, 1 m north of the line: 11, 18)
            assertEquals(-1, shown(data, R.string.ts2_delta_north), 1e-3);
            // The first grid point, 12 m west of B and 1 m north, is (11, 18); minus the prism
            // (12, 13) gives -1 north and 5 east.
            assertEquals(5, shown(data, R.string.ts2_delta_east), 1e-3);
            host.pause().stop().destroy();
        } finally {
            // GridStakeHelper is a singleton, so its four parameters are zeroed whether or not the
            // test passed.
            GridStakeHelper.INSTANCE.setLineGridSpacing(0);
            GridStakeHelper.INSTANCE.setStartingGridPoint(0);
            GridStakeHelper.INSTANCE.setAlignment(0);
            GridStakeHelper.INSTANCE.setDirection(0);
        }
    }

    /**
     * 640 x 360 dp at xhdpi, twice the density, is 1280 x 720 px in landscape.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi") // the keyboard unit's screen, 1280x720
    public void referenceArcStakeoutShowsTheOffsetsToTheArc() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            setUpStation(ts, "TsRefArc");
            // a quarter circle of radius 10 about C (20, 0), from S (10, 0) round to E (20, 10)
            for (Object[] p : new Object[][]{{"C", 20.0, 0.0}, {"S", 10.0, 0.0}, {"E", 20.0, 10.0}}) {
                // Each row holds a name and two coordinates; the casts unbox north and east from
                // Object.
                Coordinate c = new Coordinate();
                c.setPointName((String) p[0]);
                c.setNorth((Double) p[1]);
                c.setEast((Double) p[2]);
                c.setHigh(0);
                GreenDaoManager.getInstance().insertPointData(c);
            }
            ActivityController<LandscapeSurveyActivity> host = openFromMenu(MainMenuEnum.TS_REFERENCE_ARC_STAKEOUT_3);
            ((EditText) host.get().findViewById(R.id.etRoundPoint)).setText("C");
            ((EditText) host.get().findViewById(R.id.etStartPoint)).setText("S");
            ((EditText) host.get().findViewById(R.id.etEndPoint)).setText("E");
            ((BottomLinearlayout) host.get().findViewById(R.id.layoutBottomToolbar)).getItemButton(0).performClick();
            // Idling lets the page act on OK before the stake point's fields are filled.
            shadowOf(Looper.getMainLooper()).idle();
            // the point to stake 5 m along the arc, 1 m outside it; the column's last rows and OK
            // come into view as the focus moves to them
            ((EditText) host.get().findViewById(R.id.etArcDistance)).setText("5");
            View ok = ((BottomLinearlayout) host.get().findViewById(R.id.layoutBottomToolbar)).getItemButton(0);
            // The last field and OK are each focused, and the check passes only if the view's
            // whole height is visible, so a layout that leaves either cut off on this screen fails
            // here.
            for (View row : new View[]{host.get().findViewById(R.id.etPathDistance), ok}) {
                row.requestFocus();
                shadowOf(Looper.getMainLooper()).idle();
                android.graphics.Rect seen = new android.graphics.Rect();
                assertTrue(row.getGlobalVisibleRect(seen) && seen.height() == row.getHeight());
            }
            ((EditText) host.get().findViewById(R.id.etPathDistance)).setText("1");
            ok.performClick();

            // The prism at north 12, east 7, ground level, near the start of the arc.
            ts.setTarget(new double[]{12, 7, 0});
            TsDataSurveyView data = host.get().findViewById(R.id.tsDataSurveyView);
            bottomBar(host.get()).getItemButton(0).performClick();
            // Worked: from C the prism is -8 north, 7 east, so its radius is sqrt(113) = 10.630,
            // 0.630 outside; its angle from CS (due south) towards E is atan(7 / 8) = 0.7188 rad,
            // and 10 x 0.7188 gives 7.188 along.
            assertTrue(waitFor(() -> data.valueOf(host.get().getString(R.string.ts2_mileage)) != null
                    && Math.abs(shown(data, R.string.ts2_mileage) - 7.188) < 1e-3));
            assertEquals(0.630, shown(data, R.string.ts2_offset), 1e-3);
            // The stake point lies 0.5 rad round (5 m on radius 10) at radius 11: north 20 - 11
            // cos 0.5 = 10.347, east 11 sin 0.5 = 5.274; minus the prism gives -1.653 and -1.726.
            assertEquals(-1.653, shown(data, R.string.ts2_delta_north), 1e-3);
            assertEquals(-1.726, shown(data, R.string.ts2_delta_east), 1e-3);
            host.pause().stop().destroy();
        }
    }

    @Test
    public void remoteHeightFollowsTheTelescope() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            setUpStation(ts, "TsRemote");
            ActivityController<LandscapeSurveyActivity> host = openFromMenu(MainMenuEnum.TS_REMOTE_HEIGHT_COLLECT_3);
            // the prism on the ground 20 m north; then the telescope turned up to the object 15 m above it
            ts.setTarget(new double[]{20, 0, 0});
            ((BottomLinearlayout) host.get().findViewById(R.id.layoutBottomToolbar)).getItemButton(0).performClick();
            // The wait skips an empty HD field before parsing and accepts only 20 m within 1 mm.
            TextView hd = host.get().findViewById(R.id.tvHD);
            TextView remote = host.get().findViewById(R.id.tvRemote);
            assertTrue(waitFor(() -> hd.getText().length() > 0 && Math.abs(Double.parseDouble(hd.getText().toString()) - 20) < 1e-3));
            // With the prism itself measured on the ground, the remote height starts at 0.
            assertEquals(0, Double.parseDouble(remote.getText().toString()), 1e-3);
            // Only the target moves, 15 m up the same vertical; aiming keeps sending angles, so
            // the remote height comes from the new zenith over the 20 m already measured.
            ts.setTarget(new double[]{20, 0, 15});
            assertTrue(waitFor(aiming(ts, () -> Math.abs(Double.parseDouble(remote.getText().toString()) - 15) < 1e-3)));
            host.pause().stop().destroy();
        }
    }

    /**
     * Waits with the looper clock following real time until the list has laid out more than row
     * children, then focuses that child; getChildAt counts laid-out views, so row is a position on
     * screen.
     */
    private static void pick(FragmentActivity screen, int row) throws InterruptedException {
        CustomRecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(waitTicking(() -> list.getChildCount() > row));
        list.getChildAt(row).requestFocus();
    }

    /** A prism 10 m out in the stand-in's frame, at this horizontal angle and zenith (degrees). */
    private static double[] sight(double ha, double zenith) {
        // ha runs from north towards east and zenith from straight up; for example sight(0, 90) is
        // (10, 0, 0), a level sight 10 m north.
        double z = Math.toRadians(zenith), h = Math.toRadians(ha);
        return new double[]{10 * Math.sin(z) * Math.cos(h), 10 * Math.sin(z) * Math.sin(h), 10 * Math.cos(z)};
    }

    @Test
    public void gridScanRecordsItsGrid() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            // the keyboard unit (a CT3 on Android 11): its serial link opens the robot that turns to each direction
            openProject("TsGrid");
            // The Build values are changed only for connect and put back in finally, even when
            // connect fails, so the rest of the run sees Robolectric's own.
            int sdk = Build.VERSION.SDK_INT;
            String display = Build.DISPLAY;
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
            ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "CT3");
            try {
                connect(ts);
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
                ReflectionHelpers.setStaticField(Build.class, "DISPLAY", display);
            }
            knownPointStation(ts);
            // A separate main screen sends the grid-scan menu intent and stays open until the end
            // of the test.
            ActivityController<SurvStarMainActivity> main = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
            MainMenuHelper.getInstance().handleMenuEvent(MainMenuEnum.TS_GRID_SCAN_3, main.get());
            Intent opened = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(GridScanMainActivity.class.getName(), opened.getComponent().getClassName());
            ActivityController<GridScanMainActivity> grid = Robolectric.buildActivity(GridScanMainActivity.class, opened).setup();
            // Lets about three seconds of wall time pass with the looper clock following; the
            // condition ends up true, so the result is not checked.
            long settled = System.currentTimeMillis() + 3000;
            waitTicking(() -> System.currentTimeMillis() > settled);
            // New: the project's name, OK opens the scan survey
            ((BottomLinearlayout) grid.get().findViewById(R.id.bottom_linearlayout)).getItemButton(0).performClick();
            assertTrue(waitTicking(() -> grid.get().findViewById(R.id.etProjectName) != null));
            ((EditText) grid.get().findViewById(R.id.etProjectName)).setText("Wall");
            ((BottomLinearlayout) grid.get().findViewById(R.id.bottom_linearlayout)).getItemButton(0).performClick();
            // A one-element array, as the lambda cannot assign a local; each pass drains every
            // started intent and keeps the scan survey's, passing over any other start.
            Intent[] started = new Intent[1];
            assertTrue(waitTicking(() -> {
                for (Intent next; (next = shadowOf(grid.get()).getNextStartedActivity()) != null; ) {
                    if (next.getComponent() != null && GridScanSurveyActivity.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
                }
                return started[0] != null;
            }));
            Intent survey = started[0];
            ActivityController<GridScanSurveyActivity> scan = Robolectric.buildActivity(GridScanSurveyActivity.class, survey).setup();
            // the two diagonal corners (HA 0, zenith 90; HA 1.5, zenith 88.5): the telescope on each, Measure takes its angles
            double[][] corners = {sight(0, 90), sight(1.5, 88.5)};
            // For each corner row: focus it, press Measure, then aim the instrument there; aiming
            // re-sends angles until that row's HA field has text.
            for (int row = 0; row < 2; row++) {
                pick(scan.get(), row);
                ((BottomLinearlayout) scan.get().findViewById(R.id.bottom_linearlayout)).getItemButton(0).performClick();
                ts.setTarget(corners[row]);
                TextView ha = ((CustomRecyclerView) scan.get().findViewById(R.id.recyclerView)).getChildAt(row).findViewById(R.id.tvDha);
                assertTrue(waitTicking(aiming(ts, () -> ha.getText().length() > 0)));
            }
            ((BottomLinearlayout) scan.get().findViewById(R.id.bottom_linearlayout)).getItemButton(1).performClick();
            // the grid's steps: 1 degree each way over 1.5 degrees, so 2 x 2 points
            assertTrue(waitTicking(() -> scan.get().findViewById(R.id.itemHA) != null));
            ((SettingItemEditTextBar) scan.get().findViewById(R.id.itemHA)).setValue("1");
            ((SettingItemEditTextBar) scan.get().findViewById(R.id.itemVA)).setValue("1");
            // prisms at 3 of the 4 directions (HA 0/1, zenith 88.5/89.5, row by row): none at the second
            double[][] directions = {{0, 88.5}, {1, 88.5}, {0, 89.5}, {1, 89.5}};
            // Index 1 (HA 1, zenith 88.5) gets no prism, so that direction is the one expected to
            // fail.
            for (int i = 0; i < 4; i++) if (i != 1) ts.addTarget(sight(directions[i][0], directions[i][1]));
            // the third turn's end never reaches the page (a posted status keeps only the last of a burst): measured all the same
            int[] turns = {0};
            // The post-increment compares the count before this status, so the listener returns
            // true only for the third rotate_to_angle_success; that direction must still be
            // measured for the totals below.
            TSDataObserveHelper.getInstance().addListener(status ->
                    status == BradeLioEnum.RobotMotorStatue.rotate_to_angle_success && turns[0]++ == 2);
            ((BottomLinearlayout) scan.get().findViewById(R.id.bottom_linearlayout)).getItemButton(1).performClick();
            assertTrue(waitTicking(() -> scan.get().findViewById(R.id.tvProgress) != null));
            TextView progress = scan.get().findViewById(R.id.tvProgress);
            // each direction turned to, then measured once the turn has ended (or its end is overdue)
            assertTrue(waitTicking(() -> "4 / 4".equals(progress.getText().toString())));
            // Progress counts all 4 directions tried; 3 measured of 4 gives 75% and 1 failed.
            assertEquals("75%", ((TextView) scan.get().findViewById(R.id.tvRate)).getText().toString());
            assertEquals("1", ((TextView) scan.get().findViewById(R.id.tvFailedSurveyPoint)).getText().toString());
            // The list comes from the survey's activity-scoped ViewModel and is polled until all
            // three points are in.
            java.util.List<entity.GridScanData> points = new androidx.lifecycle.ViewModelProvider(scan.get()).get(GridScanSurveyViewModel.class).scanDataList();
            assertTrue(waitTicking(() -> points.size() == 3));
            // k walks the saved points while i skips the empty direction, so they are expected row
            // by row: (0, 88.5), (0, 89.5), (1, 89.5).
            for (int i = 0, k = 0; i < 4; i++) {
                if (i == 1) continue;
                assertEquals(directions[i][0], points.get(k).getHa(), 0.01);
                assertEquals(directions[i][1], points.get(k++).getVa(), 0.01);
            }
            scan.pause().stop().destroy();
            // the project's points, in its data page
            grid.get().finish();
            // Pausing and resuming takes the grid host through its resume callbacks again before
            // its data page is used.
            grid.pause().resume();
            // a finger on the project's row chooses it (the window in touch mode, as once touched)
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
            // Row 0 is the only project in the list, the one this test created.
            pick(grid.get(), 0);
            ((BottomLinearlayout) grid.get().findViewById(R.id.bottom_linearlayout)).getItemButton(1).performClick();
            // The data page is up once pointCountTv exists, and its list must hold the 3 measured
            // points.
            assertTrue(waitTicking(() -> grid.get().findViewById(R.id.pointCountTv) != null
                    && ((CustomRecyclerView) grid.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3));
            grid.pause().stop().destroy();
            // The extra main screen goes last; the one connect opened is ended by unplug.
            main.pause().stop().destroy();
        }
    }

    @Test
    public void photoPreviewStepsThroughThePhotos() {
        // Two paths with the first as the current photo, so it has no previous one and exactly one
        // next one.
        java.util.ArrayList<String> photos = new java.util.ArrayList<>(java.util.Arrays.asList("/sdcard/p1.jpg", "/sdcard/p2.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSurveyImagePreviewActivity.class)
                .putExtra(PhotoSurveyImagePreviewActivity.EXTRA_CURRENT_FILE_PATH, photos.get(0))
                .putStringArrayListExtra(PhotoSurveyImagePreviewActivity.EXTRA_ALL_FILE_PATH, photos);
        ActivityController<PhotoSurveyImagePreviewActivity> preview = Robolectric.buildActivity(PhotoSurveyImagePreviewActivity.class, intent).setup();
        BottomLinearlayout bar = preview.get().findViewById(R.id.bottomLinearlayout);
        // Button 0 steps back; on the first photo it only toasts the no-previous text.
        bar.getItemButton(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(preview.get().getString(R.string.photo_survey_photo_preview_no_pre), toastText());
        // The first press moves to the second photo with no toast; the second finds no next one
        // and toasts.
        bar.getItemButton(1).performClick();
        bar.getItemButton(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(preview.get().getString(R.string.photo_survey_photo_preview_no_next), toastText());
        // Two toasts in all confirms the step forward itself showed none.
        assertEquals(2, ShadowToast.shownToastCount());
        preview.pause().stop().destroy();
    }
}

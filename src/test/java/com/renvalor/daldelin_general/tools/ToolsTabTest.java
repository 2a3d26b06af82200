/*
 * Exercises the Tools tab. Every listed menu entry must be on the tab and start its own screen.
 * The earthwork, surface point list, slope and coordinate-result-file screens are each driven
 * through one calculation or export. Screens are built through open, which puts each controller at
 * the front of screens, so the teardown destroys the newest screen first and then restores the
 * uncaught-exception handler captured at construction. Background work is awaited with waitFor,
 * which runs the main looper's pending tasks between checks. Before every test the ToolsJob
 * project is opened.
 */
package com.renvalor.daldelin_general.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.filesearch.SearchFileActivity;
import com.garnovex.daldelin.main.MenuItem2;
import com.garnovex.main.MainMenuHelper;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.ComputeConversionListActivity;
import com.renvalor.daldelin_general.survey.SurveyJobs;
import app.project.ProjectManager;
import com.renvalor.daldelin_general.tools.addoffsetaftersurvey.AddOffsetAfterSurvey;
import com.renvalor.daldelin_general.tools.area.AreaCalculateActivity;
import com.renvalor.daldelin_general.tools.area.AreaCuttingActivity;
import com.renvalor.daldelin_general.tools.coordinateconversion.CoordinateConversionActivity;
import com.renvalor.daldelin_general.tools.earthwork.EarthWorkManager;
import com.renvalor.daldelin_general.tools.earthwork.EarthWorkPreviewActivity;
import com.garnovex.core.vector.FeatureQuery;
import com.renvalor.daldelin_general.tools.earthwork.ToolsEarthWorkActivity;
import com.renvalor.daldelin_general.tools.earthwork.surfacefiledetail.EarthWorkSurfacePointListActivity;
import com.renvalor.daldelin_general.tools.ftp.ToolsFTPSettingActivity;
import com.renvalor.daldelin_general.tools.geometriccalation.GeometricCalculationActivity;
import com.renvalor.daldelin_general.tools.scancode.ScanCodeByCloudShareActivity;
import com.renvalor.daldelin_general.tools.slope.ToolsSlopeCalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.garnovex.daldelin.main.SurvStarMainActivity;

/** The Tools tab's entries open their screens; earthwork and slope calculate through theirs. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {

    /**
     * Controllers are inserted at the front, so iterating this list destroys screens in the
     * reverse order they were opened.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The splash (a test from the start) starts the crash reporter, which would end the process on a stray exception. */
    private final Thread.UncaughtExceptionHandler uncaught = Thread.getDefaultUncaughtExceptionHandler();

    /** The tools work in the open project (an earlier test may have left the manager on one that was refused). */
    @Before
    public void openProject() {
        // The project manager is tried directly first. Only a result other than RESULT_SUCCESS
        // falls back to SurveyJobs.openProject.
        if (ProjectManager.getInstance().openProject("ToolsJob") != ProjectManager.RESULT_SUCCESS) SurveyJobs.openProject("ToolsJob");
    }

    @After
    public void close() {
        // Covers every screen a test opened, including those that startToMain adds to this list.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        Thread.setDefaultUncaughtExceptionHandler(uncaught);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(0, controller);
        return controller.get();
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 seconds of wall-clock time from the call.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Pending main-thread tasks run before each check, so the callbacks the condition
            // depends on can take effect.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            // The short sleep gives background threads time to progress between polls.
            Thread.sleep(20);
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return condition.getAsBoolean();
    }

    @Test
    public void toolsTabEntriesOpenTheirScreens() {
        // The main screen is the activity that every menu event below is handled on.
        SurvStarMainActivity main = open(SurvStarMainActivity.class, null);
        List<Integer> tab = new ArrayList<>();
        // Collects the event ids of tab 3's menus. Each entry's ordinal must appear among them, so
        // event ids are compared with ordinals.
        for (MenuItem2 item : MainMenuHelper.getInstance().getAllMenus(3)) tab.add(item.getMenuEventId());
        // Each row pairs a menu event with the screen class it must start.
        Object[][] entries = {
                {MainMenuEnum.COMPUTE_CONVERSION_4, ComputeConversionListActivity.class},
                {MainMenuEnum.ANGLE_CONVERSION_4, AngleConversionActivity.class},
                {MainMenuEnum.AREA_CALCULATE_4, AreaCalculateActivity.class},
                {MainMenuEnum.AREA_CUTTING_4, AreaCuttingActivity.class},
                {MainMenuEnum.GEOMETRIC_CALCULATION_4, GeometricCalculationActivity.class},
                {MainMenuEnum.EARTH_WORK_4, ToolsEarthWorkActivity.class},
                {MainMenuEnum.SLOPE_CAL_4, ToolsSlopeCalActivity.class},
                {MainMenuEnum.FTP_SETTING_4, ToolsFTPSettingActivity.class},
                {MainMenuEnum.ADD_OFFSET_AFTER_4, AddOffsetAfterSurvey.class},
                {MainMenuEnum.SHARE_CODE_4, ScanCodeByCloudShareActivity.class},
                {MainMenuEnum.COORDINATE_CONVERSION_4, CoordinateConversionActivity.class},
                {MainMenuEnum.COORDINATE_RESULT_FILE_4, ExportPlaneCoordinateResultFileActivity.class},
        };
        for (Object[] entry : entries) {
            MainMenuEnum menu = (MainMenuEnum) entry[0];
            Class<?> screen = (Class<?>) entry[1];
            assertTrue(menu + " is not on the Tools tab", tab.contains(menu.ordinal()));
            MainMenuHelper.getInstance().handleMenuEvent(menu, main);
            shadowOf(Looper.getMainLooper()).idle();
            // Taking the intent removes it from the queue, so the next entry sees only the screen
            // it started itself.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull(menu + " opened nothing", started);
            assertEquals(menu.toString(), screen.getName(), started.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity opened = open((Class<Activity>) screen, started);
            // A screen that finished while being set up would fail here, even though its start was
            // correct.
            assertFalse(menu + " closed at once", opened.isFinishing());
        }
    }

    @Test
    public void earthworkVolumeBetweenSurfaceAndLevel() throws Exception {
        // a plane rising 0.4 m per metre northwards over a 10 m square (point file: name,N,E,H)
        File surface = File.createTempFile("surface", ".dat");
        Files.write(surface.toPath(), String.join("\n",
                "P1,0,0,0", "P2,0,10,0", "P3,10,0,4", "P4,10,10,4").getBytes(StandardCharsets.UTF_8));
        ToolsEarthWorkActivity screen = open(ToolsEarthWorkActivity.class, null);

        // no surface chosen: refused
        screen.findViewById(R.id.actionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.getLastVolumes());

        // The select bar starts the file search. The test then plays the picker by returning a
        // result holding the file's path.
        screen.findViewById(R.id.firstSelectBar).performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchFileActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra(SearchFileActivity.KEY_FILE_PATH, surface.getAbsolutePath()));
        // the chosen surface opens in the preview: its four points triangulated into two triangles
        Intent previewIntent = shadowOf(screen).getNextStartedActivity();
        EarthWorkPreviewActivity preview = open(EarthWorkPreviewActivity.class, previewIntent);
        // Four points triangulate into two triangles. The dataset is built in the background, so
        // the test polls until it exists and holds two features.
        assertTrue("no triangles", waitFor(() -> preview.getVectorDataset() != null
                && preview.getVectorDataset().countFeatures(new FeatureQuery()) == 2));
        preview.findViewById(R.id.btnSure).performClick();
        assertTrue("preview not closed", waitFor(preview::isFinishing));
        ((SettingItemEditTextBar) screen.findViewById(R.id.editTextBar)).setValue("1");
        // With the level set to 1 m, the calculation runs in the background, so the test polls
        // until the volumes appear.
        screen.findViewById(R.id.actionButton).performClick();
        assertTrue("no volume", waitFor(() -> screen.getLastVolumes() != null));

        // above the level: 10 x 7.5 m rising 0 -> 3 m; below it: 10 x 2.5 m falling 0 -> -1 m
        assertEquals(100.0, Double.parseDouble(text(screen, R.id.tvTotalVolume)), 1e-6);
        // The plane crosses the level at N 2.5. Above it, 75 m² at a mean 1.5 m gives 112.5. Below
        // it, 25 m² at a mean -0.5 m gives -12.5. The total of 100 is their sum.
        assertEquals(112.5, Double.parseDouble(text(screen, R.id.tvCutVolume)), 1e-6);
        assertEquals(-12.5, Double.parseDouble(text(screen, R.id.tvFillVolume)), 1e-6);
    }

    @Test
    public void surfacePointListDeletesAPointAndSavesTheRest() throws Exception {
        // a point file (name,Y,X,H) opened into the earthwork work database and listed
        File dir = java.nio.file.Files.createTempDirectory("earthwork").toFile();
        // A fresh temporary directory lets the file keep a fixed name without clashing with other
        // runs.
        File surface = new File(dir, "site.dat");
        Files.write(surface.toPath(), String.join("\n",
                "P1,0,0,0", "P2,0,10,0", "P3,10,0,4", "P4,10,10,4").getBytes(StandardCharsets.UTF_8));
        EarthWorkSurfacePointListActivity screen = open(EarthWorkSurfacePointListActivity.class,
                EarthWorkSurfacePointListActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), surface.getPath()));
        // The points load in the background, so the test polls until all four rows are listed.
        assertTrue("no points", waitFor(() -> screen.getAdapter().getItemCount() == 4));

        // Multi-select lets the row click below count as a selection, which tvSelectPointCount
        // then shows.
        screen.findViewById(R.id.buttonMultiSelect).performClick();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Measuring and laying out the list with a 1000 × 2000 frame makes the RecyclerView create
        // its row views. Without this, getChildAt has no children to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Child 1 is the second row, P2 in file order.
        list.getChildAt(1).performClick();
        assertEquals("1", text(screen, R.id.tvSelectPointCount));
        screen.findViewById(R.id.btnDelete).performClick();
        // The adapter drops the row straight away. What was saved is checked only after btnSure.
        assertEquals(3, screen.getAdapter().getItemCount());
        screen.findViewById(R.id.btnSure).performClick();
        assertTrue("not saved", waitFor(screen::isFinishing));
        List<String> names = new ArrayList<>();
        // The names are read back through EarthWorkManager, and the expected order is the file's
        // order without P2.
        for (com.garnovex.library.data.NCoordinate c : EarthWorkManager.getInstance().getAllNodeCoordinates()) names.add(c.name);
        assertEquals(List.of("P1", "P3", "P4"), names);
    }

    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void slopeBetweenTwoPoints() {
        ToolsSlopeCalActivity screen = open(ToolsSlopeCalActivity.class, null);
        // Start at the origin and end 30 m north, 40 m east and 5 m up.
        point(screen, R.id.coordinateStart, 0, 0, 0);
        point(screen, R.id.coordinateEnd, 30, 40, 5);
        screen.findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The height difference is 5 - 0.
        assertEquals("5.000", bar(screen, R.id.textBar1));
        // The horizontal distance is √(30² + 40²) = 50.
        assertEquals("50.000", bar(screen, R.id.textBar2));
        // The slope distance is √(50² + 5²) = √2525 ≈ 50.249.
        assertEquals("50.249", bar(screen, R.id.textBar3));
        // The grade is 5 / 50 = 10%.
        assertEquals("10.000%", bar(screen, R.id.textBar4));
        // The ratio is the horizontal run per metre of rise: 50 / 5 = 10.
        assertEquals("1:10.000", bar(screen, R.id.textBar5));
    }

    @Test
    public void coordinateResultFileIsWrittenFromAControlFile() throws Exception {
        // The screens list is passed in, so the screens opened on the way to main are torn down
        // with the rest.
        Activity main = SurveyJobs.startToMain(screens);
        // three control points on the phone: name, known N, E, H, then latitude, longitude (dd.mmssss), height
        Files.write(new File(ProjectManager.getInstance().getSoftwareExportDir(), "control.cot").toPath(), String.join("\r\n",
                "K1,3380000.000,500000.000,10.000,30.3000,117.0000,12.000",
                "K2,3381000.000,501000.000,11.000,30.3032,117.0036,13.000",
                "K3,3380000.000,502000.000,12.000,30.3000,117.0112,14.000").getBytes(StandardCharsets.UTF_8));
        // the Tools entry (hidden on a receiver's tab until shown) through its menu event
        shadowOf(main).clearNextStartedActivities();
        // The queue is cleared first, so the next started intent is the one from this menu event.
        MainMenuHelper.getInstance().handleMenuEvent(MainMenuEnum.COORDINATE_RESULT_FILE_4, (SurvStarMainActivity) main);
        ExportPlaneCoordinateResultFileActivity screen = open(ExportPlaneCoordinateResultFileActivity.class, shadowOf(main).getNextStartedActivity());
        screen.findViewById(R.id.layoutSelectParameterFile).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The real file search screen is opened with the pick intent, so it lists the files in the
        // export directory.
        SearchFileActivity picker = open(SearchFileActivity.class, pick);
        SurveyJobs.findText(picker.getWindow().getDecorView(), "control.cot").performClick();
        // The picker's result code and intent are forwarded to the export screen, as if the picker
        // had returned.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The chosen file's name is shown only after the file is taken up, so the test polls for
        // it.
        assertTrue(waitFor(() -> "control.cot".contentEquals(((TextView) screen.findViewById(R.id.tvParameterFileName)).getText())));

        ((EditText) screen.findViewById(R.id.edtResultFileName)).setText("site-result");
        screen.findViewById(R.id.btnSure).performClick();
        // The output file is named from the typed name plus .xml, in the software export
        // directory.
        File result = new File(ProjectManager.getInstance().getSoftwareExportDir(), "site-result.xml");
        assertTrue(waitFor(result::isFile));
        // Success is reported by a toast that ends with the written file's path.
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().endsWith(result.getPath())));
    }

    private static void point(Activity a, int id, double north, double east, double height) {
        CoordinateView view = a.findViewById(id);
        view.setNorth(String.valueOf(north));
        view.setEast(String.valueOf(east));
        view.setHigh(String.valueOf(height));
    }

    private static String bar(Activity a, int id) {
        return ((SettingItemTextBar) a.findViewById(id)).getValue();
    }
}

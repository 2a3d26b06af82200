/*
 * Drives the Project tab's screens under Robolectric the way a user would, then checks what the
 * project files, the point database, the settings and the cloud server hold afterwards. Each
 * screen is built through open, which records its controller in opened so closeScreens can pause,
 * stop and destroy it after the test and put back the default uncaught exception handler. A click
 * that starts another screen is checked with started, which takes the started intent off the
 * shadow and asserts its target class; that intent then opens the next screen, and results are
 * handed back by hand through receiveResult. Work that finishes off the main thread is waited for
 * with await, which polls a condition while idling the main looper. Tests share the
 * ProjectManager, GreenDaoManager, CoordinateSystemManager and SoftwareConfigManager singletons,
 * so tests that change shared columns or settings restore them before they end.
 */
package com.renvalor.daldelin_general.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.coordinatetemplate.CoordinateTemplateListActivity;
import com.renvalor.daldelin_general.project.pointlibrary.setting.PointLibraryHeadFilterActivity;
import com.renvalor.daldelin_general.project.projectmanage.ProjectCreateActivity;
import com.renvalor.daldelin_general.project.projectmanage.ProjectInformationActivity;
import com.renvalor.daldelin_general.project.projectmanage.ProjectManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.project.ProjectManager;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.renvalor.daldelin_general.project.cloudspace.CloudShareActivity;
import com.renvalor.daldelin_general.tools.scancode.ScanCodeByCloudShareActivity;
import com.renvalor.daldelin_general.project.dataexport.DataExportActivity;
import com.renvalor.daldelin_general.project.dataexport.ExportPathActivity;
import com.renvalor.daldelin_general.project.pointlibrary.fileimport.PointLibImportActivity;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowAlertDialog;
import com.garnovex.daldelin.code.CodeEditActivity;
import com.garnovex.daldelin.code.CodeLibItemEditActivity;
import com.garnovex.daldelin.code.CodeLibraryManageListActivity;
import com.garnovex.daldelin.code.CodeSelectActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.cloud.CloudServerStandIn;

import com.garnovex.customwidget.dialog.CommonSingleChooseDialog2;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.datamanager.pointlibrary.AddPointActivity;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.ui.widget.tableview.model.RowData;
import com.garnovex.ui.widget.tableview.view.TableView;
import com.renvalor.daldelin_general.project.pointlibrary.PointLibraryTabActivity;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.renvalor.daldelin_general.project.softwareconfig.SoftwareConfigActivity;
import com.garnovex.daldelin.main.MenuItem2;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.main.MainMenuHelper;


import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.project.CreateProjectResult;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.projective.ProjectiveParameterActivity;
import com.renvalor.daldelin_general.project.pointlibrary.SurveyMearsurePointDetailedActivity;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import androidx.test.platform.app.InstrumentationRegistry;

/** The Project tab's project screens, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class ProjectScreensTest {
    /**
     * The test application, reassigned in setUp before every test; later code reads strings and
     * builds intents from it.
     */
    private Application app;

    @Before
    public void setUp() {
        // Robolectric's application for this test, which the lines below hand to the library
        // singletons before any screen is built.
        app = RuntimeEnvironment.getApplication();
        // Stored in a public static field, so every screen and library class that reads it sees
        // this test's application.
        AppContextHelper.application = app;
        // Called only for its side effect of creating the config wrapper against this application;
        // the returned instance is not kept.
        ProgramConfigWrapper.GetInstance(app);
    }

    /** Runs the main looper until the condition holds (work runs on IO threads too). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of one looper idle plus a 10 ms sleep, so roughly ten seconds of
        // sleeping before giving up; the condition is checked before each round, so a condition
        // that already holds ends the loop at once.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // One more idle after the loop runs whatever the last round posted, so callers can read
        // views the condition's work updated.
        ShadowLooper.idleMainLooper();
        // Fails with "timed out" when the condition still does not hold after the last idle;
        // callers get no partial result.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Every controller from open, plus those tests add themselves (through SurveyJobs with this
     * list, or by hand as with the code library list), so closeScreens can destroy them all.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /** The splash (a test from the start) starts the crash reporter, which would end the process on a stray exception. */
    private final Thread.UncaughtExceptionHandler uncaught = Thread.getDefaultUncaughtExceptionHandler();

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup drives the new screen through create, start and resume, so its views and adapters
        // exist when the caller gets it back.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        // Recorded before the screen is returned, so it is torn down even when a later assertion
        // in the test fails.
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Screens report resume/pause to the usage statistics, which other tests read.
        for (ActivityController<?> controller : opened) {
            // Screens a test already destroyed are skipped; one that only called finish is still
            // paused, stopped and destroyed here, in the order the test opened them.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        // Runs after the screens are destroyed, so any handler a screen installed stays in place
        // until its screen is gone.
        Thread.setDefaultUncaughtExceptionHandler(uncaught);
    }

    static Intent started(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each click is
        // checked once; the export tests use peekNextStartedActivity first because it leaves the
        // intent for this call to take.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        // A click that started nothing fails here with the source screen's name, not later with a
        // null intent.
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", next);
        // Compares the full class name of the intent's component with the expected screen class.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The intent is returned unchanged so open can start the next screen with the extras the
        // source screen put in it.
        return next;
    }

    static RecyclerView laidOut(Activity activity, int id) {
        // Under Robolectric a RecyclerView binds no rows until it has a size; measuring it to 1080
        // by 1920 exactly and laying it out makes its adapter create children, so getChildCount
        // and getChildAt answer.
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Lays out at the origin with the measured size; callers that poll call this again on each
        // round so rows bound after data arrives get laid out too.
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void newProjectIsCreatedListedAndOpened() throws Exception {
        // Built straight from an intent, not from the main screen, so only the manage screen and
        // the screens it starts are under test.
        ProjectManageActivity manage = open(ProjectManageActivity.class, new Intent(app, ProjectManageActivity.class));
        // Create project must start the create screen, which started checks on the next line.
        manage.findViewById(R.id.createProject).performClick();
        ProjectCreateActivity create = open(ProjectCreateActivity.class, started(manage, ProjectCreateActivity.class));
        ((EditText) create.findViewById(R.id.etProjectName)).setText("Quarry-7");
        ((EditText) create.findViewById(R.id.etOperator)).setText("Ann");
        // Confirm with a name and operator filled moves on to the coordinate system screen instead
        // of creating the project at once.
        create.findViewById(R.id.buttonConfirm).performClick();

        // The coordinate system comes next; its OK creates the project.
        CoordinateSystemActivity crs = open(CoordinateSystemActivity.class, started(create, CoordinateSystemActivity.class));
        // The project is only created once the coordinate system screen's confirm is pressed.
        crs.findViewById(R.id.confirm).performClick();
        // The project is created in the background: its name is set first, its files last.
        await(() -> new File(ProjectManager.getInstance().getProjectDataDir(), "Quarry-7/Project.configure").isFile());
        // Checked only after the configure file exists, because the name is set before the files
        // are written.
        assertEquals("Quarry-7", ProjectManager.getInstance().getProjectName());

        ProjectManageActivity again = open(ProjectManageActivity.class, new Intent(app, ProjectManageActivity.class));
        // A one-element array lets the polling lambda store the laid-out list so the loop below
        // can use it after await returns.
        RecyclerView[] list = new RecyclerView[1];
        // Re-lays out the list on every poll, since the project rows are bound only after the
        // list's data arrives.
        await(() -> (list[0] = laidOut(again, R.id.recyclerView)).getChildCount() > 0);
        // The new project is listed, and only its row is marked current.
        boolean listed = false;
        for (int i = 0; i < list[0].getChildCount(); i++) {
            View row = list[0].getChildAt(i);
            boolean isNew = "Quarry-7".equals(((TextView) row.findViewById(R.id.tvProjectName)).getText().toString());
            listed |= isNew;
            // For every row the icon's activated state must equal whether the row is the new
            // project: activated on the new one, not activated on any other.
            assertEquals(isNew, row.findViewById(R.id.icon).isActivated());
        }
        // Without this the loop would pass when the new project's row is not among the laid-out
        // children at all.
        assertTrue(listed);
    }

    @Test
    public void newProjectsNotesAreKept() throws Exception {
        // Starts from the app's launch screen, so the manage screen below is reached through the
        // main screen's menus rather than built on its own.
        Activity main = SurveyJobs.startToMain(opened);
        // The Project tab's Project manage entry, opened through SurveyJobs with the opened list;
        // get returns the screen itself.
        ProjectManageActivity manage = SurveyJobs.openEntry(main, R.string.main_bottom_project, R.string.main_button_project_manage,
                ProjectManageActivity.class, opened).get();
        manage.findViewById(R.id.createProject).performClick();
        ProjectCreateActivity create = open(ProjectCreateActivity.class, started(manage, ProjectCreateActivity.class));
        ((EditText) create.findViewById(R.id.etProjectName)).setText("Pier-3");
        ((EditText) create.findViewById(R.id.etProjectInfo)).setText("piles 12 to 20, east bank");
        // Notes typed in the project info field go along with the name to the coordinate system
        // step.
        create.findViewById(R.id.buttonConfirm).performClick();
        CoordinateSystemActivity coordinates = open(CoordinateSystemActivity.class, started(create, CoordinateSystemActivity.class));
        coordinates.findViewById(R.id.confirm).performClick();
        // the project is created on its own thread; its result closes the screen (and starts the main one again)
        await(() -> Shadows.shadowOf(coordinates).getResultCode() == Activity.RESULT_OK);
        // The project's configure file sits in a folder named after the project inside the project
        // data directory.
        File config = new File(ProjectManager.getInstance().getProjectDataDir(), "Pier-3/Project.configure");
        // The notes must appear in the configure file's UTF-8 text, not only in memory.
        assertTrue(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8).contains("piles 12 to 20, east bank"));

        // the new project is the open one: its Detail shows the notes
        manage = SurveyJobs.openEntry(main, R.string.main_bottom_project, R.string.main_button_project_manage, ProjectManageActivity.class, opened).get();
        // Detail acts on the currently open project, which is the one just created.
        manage.findViewById(R.id.detail).performClick();
        Activity detail = open(ProjectInformationActivity.class, started(manage, ProjectInformationActivity.class));
        // The project info bar shows the notes read back for the open project.
        assertEquals("piles 12 to 20, east bank", ((SettingItemTextBar) detail.findViewById(R.id.barProjectInfo)).getValue());
    }

    /** The list's row (its view) whose text view shows this text, or null. */
    static View row(RecyclerView list, int textId, String text) {
        // Only children currently attached to the list are searched, so a row that is not laid out
        // yet or is scrolled away gives null; callers poll with await for that reason.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(textId);
            // Rows without the text view are skipped; contentEquals compares the shown
            // CharSequence with the text without needing a String.
            if (name != null && text.contentEquals(name.getText())) return list.getChildAt(i);
        }
        // Null, not an exception, so it can serve as a polling condition.
        return null;
    }

    @Test
    public void anotherProjectIsOpenedByTouchingItsRow() throws Exception {
        // Touch mode is turned on so taps select rows the way a finger does instead of the way a
        // keyboard focus would.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // Each call creates a project and leaves it open, so after the second call Site-South is
        // current and Site-North is not.
        newProjectWithPoints("Site-North");
        // With this project current, Site-North's row is the one that may show Open.
        newProjectWithPoints("Site-South");
        ProjectManageActivity manage = open(ProjectManageActivity.class, new Intent(app, ProjectManageActivity.class));
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        // Waits for the project list to bind Site-North's row before touching it.
        await(() -> row(list, R.id.tvProjectName, "Site-North") != null);
        View openButton = manage.findViewById(R.id.openProject);
        // With no row chosen the Open button is hidden.
        assertEquals(View.GONE, openButton.getVisibility());
        // A touch selects the row, as on a phone: Open shows for a project that is not the current one.
        SurveyJobs.tap(row(list, R.id.tvProjectName, "Site-North"));
        assertEquals(View.VISIBLE, openButton.getVisibility());
        openButton.performClick();
        // Opening happens asynchronously, so the test polls until the manager reports Site-North
        // as the open project.
        await(() -> "Site-North".equals(ProjectManager.getInstance().getProjectName()));
    }

    /** The edit field of a parameter row in the projection screen's list. */
    static EditText parameterField(RecyclerView list, int position) {
        // The position is an index into the laid-out children, not an adapter position, so it
        // matches the row order only while the list is not scrolled.
        return ((com.garnovex.customwidget.widget.SettingItemEditTextBar) list.getChildAt(position).findViewById(R.id.editTextBar)).getEditText();
    }

    @Test
    public void projectionParametersAreSavedAndReadBack() throws Exception {
        // The project is created straight through the manager, without the create screens; the
        // result of createProject is not checked here.
        CreateProjectResult result = new CreateProjectResult();
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName("Road-12");
        result.setProjectInfo(info);
        // This project is open afterwards, so the coordinate system screen below edits its
        // coordinate system.
        ProjectManager.getInstance().createProject(result);

        CoordinateSystemActivity crs = open(CoordinateSystemActivity.class, new Intent(app, CoordinateSystemActivity.class));
        // Row 1 of the parameter list is the projection.
        laidOut(crs, R.id.parameterList).getChildAt(1).performClick();
        // The projection screen is reached only through that row; started checks the row opened
        // it.
        ProjectiveParameterActivity projection = open(ProjectiveParameterActivity.class, started(crs, ProjectiveParameterActivity.class));
        // Laid out so rows 0 and 3 exist for parameterField below.
        RecyclerView rows = laidOut(projection, R.id.dataList);
        // "Use current position" without a position is refused; the value typed next still counts.
        rows.getChildAt(0).findViewById(R.id.icon).performClick();
        // The toast text must be exactly the invalid location string.
        assertEquals(app.getString(R.string.LocationInfoInvalid), ShadowToast.getTextOfLatestToast());
        // Gauss projection: central meridian, origin latitude, false northing, false easting ...
        parameterField(rows, 0).setText("117");
        // Row 3 gets the false easting of 500000, read back below as getFalseEast.
        parameterField(rows, 3).setText("500000");
        // Confirm must close the projection screen; its result is not handed to the coordinate
        // system screen here.
        projection.findViewById(R.id.buttonConfirm).performClick();
        assertTrue(projection.isFinishing());
        // The coordinate system screen's confirm writes the project's coordinate system.
        crs.findViewById(R.id.confirm).performClick();

        // Read back from the project's coordinate system file.
        CoordinateSystemManager.getInstance().setConfig(new CoordinateReferenceSystem());
        CoordinateSystemManager.getInstance().loadConfig();
        CoordinateReferenceSystem.Projection saved = CoordinateSystemManager.getInstance().getConfig().getProjection();
        assertEquals(0, saved.getProjectType());
        // Compared with a 1e-9 tolerance since the value travels through a double.
        assertEquals(117.0, saved.getLon0(), 1e-9);
        assertEquals(500000.0, saved.getFalseEast(), 1e-6);
        // Latitude/longitude to plane coordinates (CoordTransformManager, the survey's path) needs
        // the PROJ string CrsHelper builds, whose hidden parts stay blank (README): the test stops
        // at the saved parameters.
    }

    @Test
    public void coordinateTemplateAppliedIsKept() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // Opens a project with this name through SurveyJobs before the coordinate system screen is
        // built.
        SurveyJobs.openProject("Utm-32");
        CoordinateSystemActivity crs = open(CoordinateSystemActivity.class, new Intent(app, CoordinateSystemActivity.class));
        // Apply > Template: the templates Projections.csv ships are listed; one is touched, OK
        crs.findViewById(R.id.applyCoordSys).performClick();
        // The Apply dialog is a fragment dialog; idling lets its transaction run so lastDialog can
        // find it.
        ShadowLooper.idleMainLooper();
        // The Template choice is found by its text in the dialog's window and touched.
        SurveyJobs.tap(SurveyJobs.findText(lastDialog(crs).getWindow().getDecorView(), app.getString(R.string.template)));
        // The intent is kept so the template list's result can be handed back to the coordinate
        // system screen against it.
        Intent request = started(crs, CoordinateTemplateListActivity.class);
        CoordinateTemplateListActivity templates = open(CoordinateTemplateListActivity.class, request);
        RecyclerView list = templates.findViewById(R.id.recyclerView);
        // Waits for the template rows to load; the chosen row is matched by its system name text.
        await(() -> row(list, R.id.tvSystem, "ETRS89 UTM zone 32N") != null);
        SurveyJobs.tap(row(list, R.id.tvSystem, "ETRS89 UTM zone 32N"));
        // OK sets the list screen's result for the touched template.
        templates.findViewById(R.id.btn_ok).performClick();
        // Robolectric does not pass results between screens on its own, so the list screen's code
        // and intent are given to the coordinate system screen by hand.
        Shadows.shadowOf(crs).receiveResult(request, Shadows.shadowOf(templates).getResultCode(), Shadows.shadowOf(templates).getResultIntent());
        // Confirm writes the applied template into the project's coordinate system file.
        crs.findViewById(R.id.confirm).performClick();

        // reopened: the template's name, and its projection read back from the project's file
        CoordinateSystemManager.getInstance().setConfig(new CoordinateReferenceSystem());
        CoordinateSystemManager.getInstance().loadConfig();
        // The reopened screen shows what loadConfig read, since the manager's config was just
        // reloaded.
        CoordinateSystemActivity again = open(CoordinateSystemActivity.class, new Intent(app, CoordinateSystemActivity.class));
        assertEquals("ETRS89 UTM zone 32N", ((EditText) again.findViewById(R.id.etCoordSysName)).getText().toString());
        CoordinateReferenceSystem.Projection projection = CoordinateSystemManager.getInstance().getConfig().getProjection();
        // UTM zones are 6 degrees wide, so zone 32's central meridian is 6 times 32 minus 183,
        // which is 9 degrees.
        assertEquals(9.0, projection.getLon0(), 1e-9);
        // The standard UTM false easting of 500000 metres.
        assertEquals(500000.0, projection.getFalseEast(), 1e-6);
        // The standard UTM scale factor on the central meridian, 0.9996.
        assertEquals(0.9996, projection.getK0(), 1e-9);
    }

    /** Point manage > Columns shown, its rows listed. */
    private Activity columnsShown(PointLibraryTabActivity library) throws InterruptedException {
        // The option button starts the column filter screen, checked by started on the next line.
        library.findViewById(R.id.optionButton).performClick();
        Activity columns = open(PointLibraryHeadFilterActivity.class, started(library, PointLibraryHeadFilterActivity.class));
        RecyclerView list = columns.findViewById(R.id.recyclerView);
        // More than three rows must be laid out, because the callers read rows 2 and 3.
        await(() -> list.getChildCount() > 3);
        return columns;
    }

    private static View column(Activity columns, int position) {
        // An index into laid-out children, so positions match list order only while the list
        // starts at its first row.
        return ((RecyclerView) columns.findViewById(R.id.recyclerView)).getChildAt(position);
    }

    private static String columnName(Activity columns, int position) {
        // The column's shown title, used to compare order before and after a move.
        return ((TextView) column(columns, position).findViewById(R.id.headTitle)).getText().toString();
    }

    @Test
    public void columnMovedUpIsKept() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // A project with no points is enough; only the column order is checked.
        newProjectWithPoints("Columns-A");
        PointLibraryTabActivity library = open(PointLibraryTabActivity.class, new Intent(app, PointLibraryTabActivity.class));
        Activity columns = columnsShown(library);
        // The names at rows 2 and 3 are kept so the swap can be checked by name, whatever the
        // columns are called.
        String third = columnName(columns, 2), fourth = columnName(columns, 3);
        // Touching row 3 makes it the column that move up acts on.
        SurveyJobs.tap(column(columns, 3));
        columns.findViewById(R.id.button_move_up).performClick();
        // The confirm button saves the order and closes the screen, which await waits for.
        columns.findViewById(R.id.buttonSure).performClick();
        await(columns::isFinishing);

        // reopened: the column stands one row up
        Activity again = columnsShown(library);
        // The moved column now stands at row 2 and the former row 2 column at row 3.
        assertEquals(fourth, columnName(again, 2));
        assertEquals(third, columnName(again, 3));
        // other tests share the columns: put it back
        SurveyJobs.tap(column(again, 2));
        again.findViewById(R.id.button_move_down).performClick();
        again.findViewById(R.id.buttonSure).performClick();
        // Waiting for the screen to finish lets the restored order be saved before the next test.
        await(again::isFinishing);
    }

    /** The project's point database opens for each project listener (the app's screens register one). */
    private static final ProjectManager.ProjectListener DATABASE_OPENER = new ProjectManager.ProjectListener() {
        @Override
        public void projectOpen(int type) {
        }

        @Override
        public void onProjectClose() {
        }
    };

    /** 2025-12-14 08:15:00 UTC, a whole second as the files keep it. */
    private static final long SURVEYED = 1765700100000L;

    /**
     * Creates and opens a project with the given name and inserts one point per name; point i gets
     * north 2544100.125 plus i and east 438200.5 plus i, so P1 gets 2544100.125, 438200.5 and P2
     * gets 2544101.125, 438201.5, the values other tests check.
     */
    private static void newProjectWithPoints(String name, String... points) {
        // Registered before the project is created, so the listener is in place when the project
        // opens.
        ProjectManager.getInstance().addListener(DATABASE_OPENER);
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName(name);
        CreateProjectResult result = new CreateProjectResult();
        result.setProjectInfo(info);
        // A project that cannot be created, for example under a name already used in this run,
        // stops the test here rather than filling some other project.
        assertEquals(ProjectManager.RESULT_SUCCESS, ProjectManager.getInstance().createProject(result));
        for (int i = 0; i < points.length; i++) {
            Coordinate point = new Coordinate();
            point.setPointName(points[i]);
            // Neighbouring points differ by 1 in north and 1 in east, so P1 to P2 is the square
            // root of 2, shown as 1.414 in the library's distance column.
            point.setNorth(2544100.125 + i);
            point.setEast(438200.5 + i);
            // Every point gets the same height 12.25, which the DXF export shows as Height 12.250.
            point.setHigh(12.25);
            point.setLatitude(22.5);
            point.setLongitude(114.25);
            point.setCode("TREE");
            point.setLocalTime(SURVEYED);
            point.setSolutionType(0); // none
            // Each point goes straight into the database through GreenDaoManager, without any
            // screen; points() reads them back through the same manager.
            GreenDaoManager.getInstance().insertPointData(point);
        }
    }

    private static List<Coordinate> points() {
        // Filtered by the open project's survey data file, so only the open project's points are
        // returned.
        return GreenDaoManager.getInstance().getCoordinateByFilter(ProjectManager.getInstance().getSurveyDataFile());
    }

    @Test
    public void pointsExportedToAFileAreImportedIntoAnotherProject() throws Exception {
        // Two points, P1 and P2, are in the project that will be exported.
        newProjectWithPoints("Export-A", "P1", "P2");
        DataExportActivity export = open(DataExportActivity.class, new Intent(app, DataExportActivity.class));
        export.findViewById(R.id.buttonExport).performClick();
        // The point count is checked off the main thread before the folder and name are asked for.
        await(() -> Shadows.shadowOf(export).peekNextStartedActivity() != null);
        // The file path screen asks for the export folder and file name.
        ExportPathActivity path = open(ExportPathActivity.class, started(export, ExportPathActivity.class));
        ((EditText) path.findViewById(R.id.etFileName)).setText("site-points");
        path.findViewById(R.id.btnSure).performClick();
        // Confirm on the path screen writes the file and finishes the screen.
        await(path::isFinishing);
        // The written file's path comes back in the path screen's result intent under filePath.
        String exported = Shadows.shadowOf(path).getResultIntent().getStringExtra("filePath");
        String text = new String(Files.readAllBytes(new File(exported).toPath()), StandardCharsets.UTF_8);
        // The file text is passed as the message so a failure shows what was written; each name
        // must be followed by a comma.
        assertTrue(text, text.contains("P1,") && text.contains("P2,"));

        // The export project is closed first so the new project below starts with an empty point
        // database.
        ProjectManager.getInstance().closeProject();
        newProjectWithPoints("Import-B");
        // Confirms the import target starts with no points.
        assertEquals(0, points().size());
        PointLibImportActivity importer = open(PointLibImportActivity.class, new Intent(app, PointLibImportActivity.class));
        // The file list hands the tapped file to the screen, which imports it in the chosen format.
        importer.onFileSelect(new File(exported));
        // The import screen finishes once the file is imported.
        await(importer::isFinishing);
        List<Coordinate> imported = points();
        assertEquals(2, imported.size());
        // The import order is not assumed: P2 is taken from whichever of the two entries carries
        // its name.
        Coordinate p2 = "P2".equals(imported.get(0).getPointName()) ? imported.get(0) : imported.get(1);
        // P2 was inserted with i equal to 1, so its north is 2544100.125 plus 1.
        assertEquals(2544101.125, p2.getNorth(), 1e-3);
        assertEquals(438201.5, p2.getEast(), 1e-3);
        assertEquals(0, p2.getSolutionType());
        // The survey time must come back exactly, with nothing lost on the way through the file.
        assertEquals(SURVEYED, p2.getLocalTime());
    }

    @Test
    public void pointsExportedAsDxfCarryTheirLabels() throws Exception {
        newProjectWithPoints("Export-D", "P1");
        DataExportActivity export = open(DataExportActivity.class, new Intent(app, DataExportActivity.class));
        // File format: AutoCAD(*.dxf), with the CAD form's defaults
        export.findViewById(R.id.fileFormatBar).performClick();
        // Idling lets the fragment transaction run so the dialog fragment is in the manager.
        ShadowLooper.idleMainLooper();
        // The first CommonSingleChooseDialog2 among the screen's fragments holds the format list.
        RecyclerView formats = export.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CommonSingleChooseDialog2)
                .findFirst().get().requireView().findViewById(R.id.listDialogChoose);
        // A tall 800 by 4000 layout binds the format rows so the DXF row can be found by text.
        formats.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        formats.layout(0, 0, 800, 4000);
        for (int i = 0; i < formats.getChildCount(); i++) {
            // Every row that holds the AutoCAD text is clicked; a row without it is left alone.
            if (SurveyJobs.findText(formats.getChildAt(i), "AutoCAD(*.dxf)") != null) formats.getChildAt(i).performClick();
        }
        // Export with DXF chosen leads, as in the CSV test, to the path screen once the point
        // count check is done.
        export.findViewById(R.id.buttonExport).performClick();
        await(() -> Shadows.shadowOf(export).peekNextStartedActivity() != null);
        ExportPathActivity path = open(ExportPathActivity.class, started(export, ExportPathActivity.class));
        ((EditText) path.findViewById(R.id.etFileName)).setText("site-cad");
        path.findViewById(R.id.btnSure).performClick();
        await(path::isFinishing);
        // Reads the whole DXF file named in the path screen's result.
        String dxf = new String(Files.readAllBytes(new File(Shadows.shadowOf(path).getResultIntent().getStringExtra("filePath")).toPath()), StandardCharsets.UTF_8);
        // the point, and its name, coordinates, height and code as texts on their layers
        assertTrue(dxf.contains("AcDbPoint\n 10\n438200.5\n 20\n2544100.125\n"));
        List<String> labels = new ArrayList<>();
        // For each TEXT entity the pattern skips lines lazily to group code 8, the layer, and then
        // to group code 1, the text value, so each label pairs its own layer with its own text.
        java.util.regex.Matcher text = java.util.regex.Pattern.compile("\nTEXT\n(?:.*\n)*?  8\n(.*)\n(?:.*\n)*?  1\n(.*)\n").matcher(dxf);
        while (text.find()) labels.add(text.group(1) + " " + text.group(2));
        // Four labels, in this order: the name P1, the coordinates as north then east with three
        // decimals, the height 12.25 as 12.250, and the code TREE.
        assertEquals(List.of("PointName P1", "Coordinate 2544100.125,438200.500", "Height 12.250", "Code TREE"), labels);
    }

    @Test
    public void importedPointsDetailShowsItsValues() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // Starts from the app's launch screen so the import is opened through the main screen's
        // entry.
        Activity main = SurveyJobs.startToMain(opened);
        // two original records (48 fields) in the folder the import screen opens at
        File csv = new File(ProjectManager.getInstance().getInputDir(), "two.csv");
        // The folder may not exist yet in a fresh test environment.
        csv.getParentFile().mkdirs();
        // Counted per record: the name plus 12 listed values is 13 fields, 17 zeros make 30, an
        // empty field and B1 make 32, and 16 zeros make 48.
        String fields = ",22.3,114.15,35.5,TREE,2544100.125,438200.5,12.25,1.8,Fixed,2026-12-14 10:15:00,0,2026-12-14 18:15:00"
                + ",0".repeat(17) + ",,B1" + ",0".repeat(16) + "\r\n";
        // The two records differ only in their names, IMP1 and IMP2.
        Files.write(csv.toPath(), ("IMP1" + fields + "IMP2" + fields).getBytes(StandardCharsets.UTF_8));
        PointLibImportActivity importer = SurveyJobs.openEntry(main, R.string.main_bottom_project,
                R.string.main_button_import_data_file, PointLibImportActivity.class, opened).get();
        // The import screen is given the file directly, as its file list would hand it over.
        importer.onFileSelect(csv);
        await(importer::isFinishing);

        PointLibraryTabActivity library = SurveyJobs.openEntry(main, R.string.main_bottom_project,
                R.string.main_button_point_manage, PointLibraryTabActivity.class, opened).get();
        // The table's row header list holds the point names.
        RecyclerView names = library.findViewById(R.id.tableView).findViewById(R.id.rv_row_header);
        // Waits for the library to list the imported point before touching it.
        await(() -> SurveyJobs.findText(names, "IMP1") != null);
        SurveyJobs.tap(SurveyJobs.findText(names, "IMP1"));
        // Details act on the touched point.
        library.findViewById(R.id.btDetail).performClick();
        SurveyMearsurePointDetailedActivity detail = open(SurveyMearsurePointDetailedActivity.class, started(library, SurveyMearsurePointDetailedActivity.class));
        RecyclerView rows = detail.findViewById(R.id.listViewCommonFeatureItems);
        // The details rows are filled later, so the test waits for the label's row to appear.
        await(() -> detailValue(rows, R.string.SurfaceManagerIteInfoCoorType1Head2) != null);
        assertEquals("IMP1", detailValue(rows, R.string.SurveyPointFieldName));
        // The same label shows 7.250 for a height of 7.25 in
        // pointAddedWithItsHeightIsShownInItsDetails; here it shows 12.25 from the record with
        // three decimals.
        assertTrue(detailValue(rows, R.string.SurfaceManagerIteInfoCoorType1Head2).startsWith("12.250"));
    }

    @Test
    public void projectSharedByCodeIsImportedWithItsPointsUnderTheCode() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // the cloud's address, as the app binds its cloud service (this machine with the launcher setting device.host)
        try (CloudServerStandIn cloud = new CloudServerStandIn(15000)) {
            newProjectWithPoints("Share-C", "P1", "P2");
            // Project manage: the project's row, Share; the dialog's text tab shows the code.
            ProjectManageActivity manage = open(ProjectManageActivity.class, new Intent(app, ProjectManageActivity.class));
            RecyclerView list = manage.findViewById(R.id.recyclerView);
            await(() -> row(list, R.id.tvProjectName, "Share-C") != null);
            // The Share-C row is touched so Share acts on that project.
            SurveyJobs.tap(row(list, R.id.tvProjectName, "Share-C"));
            manage.findViewById(R.id.share).performClick();
            // The share dialog is found by its fragment tag once the share request has been
            // answered.
            await(() -> manage.getSupportFragmentManager().findFragmentByTag("saveShareQRCode") != null);
            // The code is read from the dialog's tv_time view and must be six characters long.
            String code = ((TextView) lastDialog(manage).findViewById(R.id.tv_time)).getText().toString();
            assertEquals(6, code.length());

            // Another project; Tools > Share code > Input code: a wrong code is refused, the shown one imports the project.
            newProjectWithPoints("Other-C");
            ScanCodeByCloudShareActivity scan = open(ScanCodeByCloudShareActivity.class, new Intent(app, ScanCodeByCloudShareActivity.class));
            // A code other than the shared one is typed first.
            typeShareCode(scan, "000000");
            String refused = app.getString(R.string.share_code_error);
            // String.valueOf turns a missing toast into the text null, so the poll keeps waiting
            // instead of throwing.
            await(() -> refused.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            typeShareCode(scan, code);
            // The right code leads to an alert that must be showing before its positive button is
            // pressed.
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // The scan screen finishes once the project is imported.
            await(scan::isFinishing);
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(scan).getResultCode());
            // The imported project is open now, under the name Share-C_1 rather than Share-C.
            assertEquals("Share-C_1", ProjectManager.getInstance().getProjectName());
            List<String> names = new ArrayList<>();
            for (Coordinate point : points()) names.add(point.getPointName());
            // The open project's points are the shared project's two points, in order P1 then P2.
            assertEquals(List.of("P1", "P2"), names);
        }
    }

    @Test
    public void cloudShareShowsTheCodeAndTheCloudKeepsTheBackup() throws Exception {
        try (CloudServerStandIn cloud = new CloudServerStandIn(15000)) {
            // The project to share and back up, with two points.
            newProjectWithPoints("Backup-C", "P1", "P2");
            CloudShareActivity share = open(CloudShareActivity.class, new Intent(app, CloudShareActivity.class));
            // Anyone with the code, the project's survey data, Share: the extraction code in the copy dialog.
            ((CheckBox) ((ViewGroup) share.findViewById(R.id.llFileTypeContainer)).getChildAt(0)).setChecked(true);
            share.findViewById(R.id.btnSure).performClick();
            // The copy dialog is found by its fragment tag once the code has come back.
            await(() -> share.getSupportFragmentManager().findFragmentByTag("copyDialog") != null);
            TextView code = lastDialog(share).findViewById(R.id.txtCornerDialogMessage);
            // The code must be exactly six digits; the shown text is the failure message.
            assertTrue(code.getText().toString(), code.getText().toString().matches("\\d{6}"));

            // Back up the project: the cloud lists it and gives back the archive the app uploaded.
            share.findViewById(R.id.radioBackupProject).performClick();
            share.findViewById(R.id.btnSure).performClick();
            // The progress alert shows when the backup starts.
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            // the upload ends after the progress dialog shows: wait until the cloud lists the backup
            com.google.gson.JsonArray backups = new com.google.gson.JsonArray();
            // Each poll asks the server for its backup list; an empty list adds nothing, and the
            // first poll that finds entries ends the wait.
            await(() -> {
                try {
                    // The list request names the client as SurveyStar and reads the reply as UTF-8
                    // JSON.
                    String list = new String(new java.net.URL(cloud.getBaseUrl() + "project/cloudProjectBackup/getProjectList?sourceClient=SurveyStar").openStream().readAllBytes(), StandardCharsets.UTF_8);
                    // The entries are taken from the reply's data array.
                    backups.addAll(com.google.gson.JsonParser.parseString(list).getAsJsonObject().getAsJsonArray("data"));
                } catch (java.io.IOException e) {
                    // BooleanSupplier cannot throw checked exceptions, so an IO failure becomes an
                    // AssertionError that fails the test.
                    throw new AssertionError(e);
                }
                return backups.size() > 0;
            });
            com.google.gson.JsonObject backup = backups.get(0).getAsJsonObject();
            // The uploaded archive is looked for in the software export directory, named after the
            // backup's projectTitle with .zip added.
            File zip = new File(ProjectManager.getInstance().getSoftwareExportDir(), backup.get("projectTitle").getAsString() + ".zip");
            // The archive the server keeps for that backup id is downloaded.
            byte[] kept = new java.net.URL(cloud.getBaseUrl() + "project/cloudProjectBackup/downloadProject?projectId=" + backup.get("id").getAsString()).openStream().readAllBytes();
            // Byte for byte the same as the local archive.
            assertTrue(java.util.Arrays.equals(Files.readAllBytes(zip.toPath()), kept));
        }
    }

    /** The backup's upload body written a second time (a retry) goes whole into the new sink. */
    @Test
    public void backupUploadWrittenAgainGoesWholeToTheNewSink() throws Exception {
        // A temporary file holding the seven UTF-8 bytes of the word project.
        File zip = File.createTempFile("backup", ".zip");
        Files.write(zip.toPath(), "project".getBytes(StandardCharsets.UTF_8));
        // The file part's body is built with null as its third argument and then written twice.
        okhttp3.RequestBody body = com.garnovex.southcloud.network.utils.MultipartUtils.createFilePart("file", zip, null).body();
        okio.Buffer first = new okio.Buffer();
        body.writeTo(first);
        okio.Buffer again = new okio.Buffer();
        // A second write into a new buffer stands for a retry.
        body.writeTo(again);
        assertEquals("project", first.readUtf8());
        // Each buffer must hold the full seven bytes, not an empty or partial body.
        assertEquals("project", again.readUtf8());
        // The temporary file is removed after the checks.
        zip.delete();
    }

    /** Input code, the code typed box by box, OK. */
    private static void typeShareCode(ScanCodeByCloudShareActivity scan, String code) {
        // Input code shows the code dialog as a fragment.
        scan.findViewById(R.id.btInputCode).performClick();
        // Idling lets the dialog appear so lastDialog finds it.
        ShadowLooper.idleMainLooper();
        ViewGroup boxes = lastDialog(scan).findViewById(R.id.verificationCodeInputBar);
        // Box i gets character i of the code, so the code cannot be longer than the number of
        // boxes.
        for (int i = 0; i < code.length(); i++) ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        // OK sends the typed code.
        lastDialog(scan).findViewById(R.id.buttonOk).performClick();
    }

    /** Adds a point through the library's Add screen: its name and plane coordinates, one point, OK. */
    private void addPoint(PointLibraryTabActivity library, String name) {
        // Small values: the coordinate stand-in hands plane coordinates back as latitude/longitude (README).
        addPoint(library, name, "45.5", "12.25");
    }

    /**
     * Fills the Add screen with the name, north and east and a fixed height of 8.5, unticks auto
     * add, completes, and hands the result back; with S1 at 2544100.125, 438200.5 and height 12.25
     * and S2 at 2544103.125, 438204.5 and 8.5, the plane distance is the square root of 9 plus 16,
     * 5.000, and with the height difference of 3.75 it is the square root of 39.0625, 6.250.
     */
    private void addPoint(PointLibraryTabActivity library, String name, String north, String east) {
        library.findViewById(R.id.btAdd).performClick();
        // The intent is kept so the Add screen's result can be handed back against it.
        Intent request = started(library, AddPointActivity.class);
        AddPointActivity add = open(AddPointActivity.class, request);
        ((SettingItemEditTextBar) add.findViewById(R.id.pointNameBar)).setValue(name);
        ((SettingItemEditTextBar) add.findViewById(R.id.inputValueBar1)).setValue(north);
        ((SettingItemEditTextBar) add.findViewById(R.id.inputValueBar2)).setValue(east);
        ((SettingItemEditTextBar) add.findViewById(R.id.inputValueBar3)).setValue("8.5");
        // Unticked, the screen hands the point back to the library instead of saving it and staying open.
        ((CheckBox) add.findViewById(R.id.checkBox_auto_add_next)).setChecked(false);
        // Complete with auto add unticked finishes the Add screen even when the library then
        // refuses the point.
        add.findViewById(R.id.btComplete).performClick();
        assertTrue(add.isFinishing());
        // The result is always handed back as RESULT_OK; any check on the name is made by the
        // library after that.
        Shadows.shadowOf(library).receiveResult(request, Activity.RESULT_OK, Shadows.shadowOf(add).getResultIntent());
    }

    private static List<String> listedNames(TableView table) {
        // Names in the order the table holds its data, read from each row's original item.
        List<String> names = new ArrayList<>();
        for (RowData row : table.getData()) names.add(((SurveyBaseItem) row.getOriginData()).getPointName());
        return names;
    }

    @Test
    public void pointAddedInTheLibraryIsListedThenRefusedUnderAnExistingName() throws Exception {
        // One point, P1, is in the project before any is added.
        newProjectWithPoints("Library-D", "P1");
        PointLibraryTabActivity library = open(PointLibraryTabActivity.class, new Intent(app, PointLibraryTabActivity.class));
        TableView table = library.findViewById(R.id.tableView);
        // Waits until the table lists exactly P1.
        await(() -> listedNames(table).equals(List.of("P1")));

        // A1 is added at north 45.5 and east 12.25.
        addPoint(library, "A1");
        // The new point shows as a second row.
        await(() -> listedNames(table).size() == 2);
        assertTrue(listedNames(table).contains("A1"));
        SurveyBaseItem added = GreenDaoManager.getInstance().queryPointByName("A1", false);
        // The stored coordinates are the typed ones.
        assertEquals(45.5, added.getNorth(), 1e-6);
        assertEquals(12.25, added.getEast(), 1e-6);

        // A second point under the same name is refused: nothing is saved.
        addPoint(library, "A1");
        // The refusal is shown as the repeated name toast.
        assertEquals(app.getString(R.string.point_name_repeated_tips), ShadowToast.getTextOfLatestToast());
        // P1 and the first A1 only: the second A1 was not saved.
        assertEquals(2, points().size());
    }

    /** The cells right of the point's name in the library's table, or null while its row is not laid out. */
    private static View rowOf(TableView table, String name) {
        // The content list's holder at the name's position in the table data, which is also the
        // adapter position.
        RecyclerView.ViewHolder row = ((RecyclerView) table.findViewById(R.id.rv_content))
                .findViewHolderForAdapterPosition(listedNames(table).indexOf(name));
        // Null until that position is bound, so callers can poll for it.
        return row == null ? null : row.itemView;
    }

    @Test
    public void distancesToTheLastPointAreTheOpenProjectsAfterAnotherOpens() throws Exception {
        // project A's record 2, P2, lies 1.414 from P1
        newProjectWithPoints("Last-A", "P1", "P2");
        // The library opened on project A, whose two points come from newProjectWithPoints.
        TableView first = open(PointLibraryTabActivity.class, new Intent(app, PointLibraryTabActivity.class)).findViewById(R.id.tableView);
        // Waits until P2's row is laid out and shows the distance of 1.414 to P1.
        await(() -> rowOf(first, "P2") != null && SurveyJobs.findText(rowOf(first, "P2"), "1.414") != null);

        // project B's record 2, S2 added in its library: 5.000 from S1, 6.250 with the heights
        ProjectManager.getInstance().closeProject();
        // Project B has one point, S1, at the usual first position and height.
        newProjectWithPoints("Last-B", "S1");
        PointLibraryTabActivity library = open(PointLibraryTabActivity.class, new Intent(app, PointLibraryTabActivity.class));
        // S2 is placed 3 north and 4 east of S1.
        addPoint(library, "S2", "2544103.125", "438204.5");
        TableView table = library.findViewById(R.id.tableView);
        // Waits for S2's row to be laid out before looking for its cells.
        await(() -> rowOf(table, "S2") != null);
        // The plane distance from S1, 5.000.
        assertNotNull(SurveyJobs.findText(rowOf(table, "S2"), "5.000"));
        // The distance with the height difference, 6.250.
        assertNotNull(SurveyJobs.findText(rowOf(table, "S2"), "6.250"));
    }

    @Test
    public void pointTypedBeyondTheDegreeRangeIsStillSaved() throws Exception {
        // plane coordinates stay in degrees (README): N 3450123.456 is no latitude, the transform
        // answers its failure value and the point keeps what was typed
        newProjectWithPoints("Library-F");
        PointLibraryTabActivity library = open(PointLibraryTabActivity.class, new Intent(app, PointLibraryTabActivity.class));
        // North and east far outside the degree ranges.
        addPoint(library, "F1", "3450123.456", "512345.678");
        // Read back from the database by name.
        SurveyBaseItem added = GreenDaoManager.getInstance().queryPointByName("F1", false);
        // The stored values equal the typed ones to 1e-6.
        assertEquals(3450123.456, added.getNorth(), 1e-6);
        assertEquals(512345.678, added.getEast(), 1e-6);
    }

    @Test
    public void geographicValuesComeBackAfterSwitchingToPlaneAndBack() throws Exception {
        // An empty project to add a point in.
        newProjectWithPoints("Library-G");
        PointLibraryTabActivity library = open(PointLibraryTabActivity.class, new Intent(app, PointLibraryTabActivity.class));
        library.findViewById(R.id.btAdd).performClick();
        // The Add screen from the library's Add button.
        AddPointActivity add = open(AddPointActivity.class, started(library, AddPointActivity.class));
        SettingItemSelectDialogBar type = add.findViewById(R.id.coordTypeBar);
        SettingItemEditTextBar first = add.findViewById(R.id.inputValueBar1);
        SettingItemEditTextBar second = add.findViewById(R.id.inputValueBar2);
        // The static handler is called directly to switch the coordinate type to 1, as choosing it
        // in the dialog would.
        AddPointActivity.onCoordTypeSelected(add, type, 1);
        first.setValue("114.25");
        second.setValue("22.5");
        // Switching to type 0 and back to type 1 must leave the values typed under type 1 in the
        // fields.
        AddPointActivity.onCoordTypeSelected(add, type, 0);
        AddPointActivity.onCoordTypeSelected(add, type, 1);
        // Read back as numbers and compared to 1e-9.
        assertEquals(114.25, first.getDoubleValue(), 1e-9);
        assertEquals(22.5, second.getDoubleValue(), 1e-9);
    }

    @Test
    public void pointAddedWithItsHeightIsShownInItsDetails() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        newProjectWithPoints("Library-E");
        PointLibraryTabActivity library = open(PointLibraryTabActivity.class, new Intent(app, PointLibraryTabActivity.class));
        library.findViewById(R.id.btAdd).performClick();
        Intent request = started(library, AddPointActivity.class);
        // Built by hand rather than through open, so the test can destroy it itself before reading
        // its result.
        ActivityController<AddPointActivity> addScreen = Robolectric.buildActivity(AddPointActivity.class, request).setup();
        AddPointActivity add = addScreen.get();
        // The form as it opens: the height row is labelled, the coordinate type and mode named.
        SettingItemEditTextBar height = add.findViewById(R.id.inputValueBar3);
        // The third input row is labelled with the height string.
        assertEquals(app.getString(R.string.GeoInfoHeight), ((TextView) height.findViewById(R.id.tvKey)).getText().toString());
        // The coordinate mode bar shows the input point mode as the screen opens.
        assertEquals(app.getString(R.string.point_library_filter_input_point),
                ((TextView) add.findViewById(R.id.coordModeBar).findViewById(R.id.edtValue)).getText().toString());
        ((SettingItemEditTextBar) add.findViewById(R.id.pointNameBar)).setValue("H1");
        ((SettingItemEditTextBar) add.findViewById(R.id.inputValueBar1)).setValue("45.5");
        ((SettingItemEditTextBar) add.findViewById(R.id.inputValueBar2)).setValue("12.25");
        // A height of 7.25, shown later as 7.250 in the details.
        height.setValue("7.25");
        // "Add the next point" is ticked as the screen opens: the point is saved there, the screen stays.
        add.findViewById(R.id.btComplete).performClick();
        // Back closes the Add screen after the point was saved while it stayed open.
        add.onBackPressed();
        // Destroyed here by the test, which is why this controller is not in opened.
        addScreen.pause().stop().destroy();
        // Whatever result code and intent the Add screen set are handed to the library.
        Shadows.shadowOf(library).receiveResult(request, Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());
        TableView table = library.findViewById(R.id.tableView);
        RecyclerView names = table.findViewById(R.id.rv_row_header);
        // Waits until the library lists H1.
        await(() -> SurveyJobs.findText(names, "H1") != null);

        SurveyJobs.tap(SurveyJobs.findText(names, "H1"));
        // Details act on the touched point.
        library.findViewById(R.id.btDetail).performClick();
        SurveyMearsurePointDetailedActivity detail = open(SurveyMearsurePointDetailedActivity.class, started(library, SurveyMearsurePointDetailedActivity.class));
        RecyclerView rows = detail.findViewById(R.id.listViewCommonFeatureItems);
        // Waits for the details to fill before reading them.
        await(() -> detailValue(rows, R.string.SurfaceManagerIteInfoCoorType1Head2) != null);
        assertEquals("H1", detailValue(rows, R.string.SurveyPointFieldName));
        // The typed height 7.25 is shown with three decimals.
        assertTrue(detailValue(rows, R.string.SurfaceManagerIteInfoCoorType1Head2).startsWith("7.250"));
    }

    /** The value the point details show beside this label, or null. */
    private String detailValue(RecyclerView rows, int label) {
        // Finds the row whose label view shows the label string, then reads the value view beside
        // it.
        View row = row(rows, R.id.headTextProrces, app.getString(label));
        return row == null ? null : ((TextView) row.findViewById(R.id.headTextValues)).getText().toString();
    }

    @Test
    public void projectTabEntriesOpenTheirScreens() {
        // The main screen must exist before any menu event is handled against it.
        SurvStarMainActivity main = open(SurvStarMainActivity.class, new Intent(app, SurvStarMainActivity.class));
        List<Integer> shown = new ArrayList<>();
        // The event ids of the menus getAllMenus(0) returns.
        for (MenuItem2 item : MainMenuHelper.getInstance().getAllMenus(0)) shown.add(item.getMenuEventId());
        // Six pairs of a menu entry and the screen it must start.
        Object[][] entries = {{MainMenuEnum.PROJECT_MANAGE_1, ProjectManageActivity.class},
                {MainMenuEnum.COORDINATE_SYSTEM_1, CoordinateSystemActivity.class},
                {MainMenuEnum.SURVEY_POINT_LIB_1, PointLibraryTabActivity.class},
                {MainMenuEnum.DATA_EXPORT_1, DataExportActivity.class},
                {MainMenuEnum.DATA_IMPORT_1, PointLibImportActivity.class},
                {MainMenuEnum.CLOUD_SHARE_1, CloudShareActivity.class}};
        for (Object[] entry : entries) {
            MainMenuEnum menu = (MainMenuEnum) entry[0];
            // The event id is compared with the entry's ordinal, so both must number the menu the
            // same way.
            assertTrue(menu + " is not on the Project tab", shown.contains(menu.ordinal()));
            // Handles the entry as if its menu item were pressed.
            MainMenuHelper.getInstance().handleMenuEvent(menu, main);
            // Idling lets the screen start that the event posted.
            ShadowLooper.idleMainLooper();
            // started takes the intent off the queue, so the next entry is checked against its own
            // start.
            started(main, (Class<?>) entry[1]);
        }
    }

    @Test
    public void softwareSettingIsSavedWhenTheSettingsClose() {
        // The rule as it stands before the test, restored at the end.
        boolean allowed = SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat();
        // Built without an intent and not recorded in opened; the test destroys it itself.
        ActivityController<SoftwareConfigActivity> settings = Robolectric.buildActivity(SoftwareConfigActivity.class).setup();
        // General tab: "Allow repeated point names" flips; the settings are written when the screen closes.
        settings.get().findViewById(R.id.barAllowRepeatName).performClick();
        // Destroying the screen is what writes the settings.
        settings.pause().stop().destroy();
        // A separately constructed manager is asked, so the check does not rest only on the shared
        // instance's object in memory.
        assertEquals(!allowed, new SoftwareConfigManager().getConfig().getConventionConfig().isAllowNameRepeat());
        // Other tests share the settings: put the rule back.
        SoftwareConfigManager.getInstance().getConfig().getConventionConfig().setAllowNameRepeat(allowed);
        SoftwareConfigManager.getInstance().saveConfig();
    }

    /** The dialog window of the fragment dialog the screen shows last. */
    private static android.app.Dialog lastDialog(androidx.fragment.app.FragmentActivity screen) {
        // The screen's fragments in the order the fragment manager lists them.
        List<androidx.fragment.app.Fragment> shown = screen.getSupportFragmentManager().getFragments();
        // Walks from the end, so the most recently added dialog fragment is the one returned.
        for (int i = shown.size() - 1; i >= 0; i--) {
            // The fragment's Dialog is returned, not the fragment, so callers search its views
            // directly.
            if (shown.get(i) instanceof androidx.fragment.app.DialogFragment) return ((androidx.fragment.app.DialogFragment) shown.get(i)).getDialog();
        }
        // A screen with no dialog fragment fails the test here.
        throw new AssertionError("no dialog shown");
    }

    @Test
    public void lengthDecimalsTypedAreKept() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // The current number of length decimals, restored in the finally block.
        int before = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthDigit();
        ActivityController<SoftwareConfigActivity> settings = Robolectric.buildActivity(SoftwareConfigActivity.class).setup();
        // "Length decimals": the list of decimals, its pen to type another number, 5, OK.
        settings.get().findViewById(R.id.lengthDigitBar).performClick();
        ShadowLooper.idleMainLooper();
        // The pen in the list dialog is in another module's resources, hence the other R class.
        SurveyJobs.tap(lastDialog(settings.get()).findViewById(com.garnovex.daldelin.R.id.imgCornerDialogEdit));
        ShadowLooper.idleMainLooper();
        // Now the last dialog fragment is the input dialog the pen opened.
        android.app.Dialog input = lastDialog(settings.get());
        ((EditText) input.findViewById(com.garnovex.daldelin.R.id.etName)).setText("5");
        // OK with 5 typed sets the value; nothing is written until the screen is destroyed.
        input.findViewById(com.garnovex.daldelin.R.id.buttonOk).performClick();
        // Destroying the settings screen saves the settings.
        settings.pause().stop().destroy();
        // The finally block runs even when a check fails, so the shared decimals are always put
        // back.
        try {
            // A separately constructed manager must read 5.
            assertEquals(5, new SoftwareConfigManager().getConfig().getSystemConfig().getLengthDigit());
            ActivityController<SoftwareConfigActivity> again = Robolectric.buildActivity(SoftwareConfigActivity.class).setup();
            // A new settings screen shows 5 on the bar, read from what was saved.
            assertEquals("5", ((TextView) again.get().findViewById(R.id.lengthDigitBar).findViewById(R.id.edtValue)).getText().toString());
            again.pause().stop().destroy();
        } finally {
            // Other tests share the settings: put the decimals back.
            SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setLengthDigit(before);
            // Saved so other tests read the original decimals.
            SoftwareConfigManager.getInstance().saveConfig();
        }
    }

    /** A code library made through the list's Add: its name, its codes (name, value, ...) each through the code screen, OK. */
    private void saveLibrary(ActivityController<CodeLibraryManageListActivity> libs, String name, String... codes) {
        // Add on the library list opens the library editor.
        libs.get().findViewById(R.id.btAdd).performClick();
        CodeLibItemEditActivity editor = open(CodeLibItemEditActivity.class, started(libs.get(), CodeLibItemEditActivity.class));
        // Idling lets the editor finish setting up before its fields are filled.
        ShadowLooper.idleMainLooper();
        ((SettingItemEditTextBar) editor.findViewById(R.id.edtName)).setValue(name);
        // Codes come in name and value pairs, so KERB, K01, LAMP, L02 adds two codes; an odd count
        // would fail when reading the missing value.
        for (int i = 0; i < codes.length; i += 2) {
            editor.findViewById(R.id.btAdd).performClick();
            // The intent is kept so the code screen's result can be handed back to the editor.
            Intent request = started(editor, CodeEditActivity.class);
            CodeEditActivity code = open(CodeEditActivity.class, request);
            ((SettingItemEditTextBar) code.findViewById(R.id.edtName)).setValue(codes[i]);
            ((SettingItemEditTextBar) code.findViewById(R.id.edtCode)).setValue(codes[i + 1]);
            code.findViewById(R.id.btnSure).performClick();
            // The code screen's result is given to the editor by hand, as Robolectric does not
            // deliver it.
            Shadows.shadowOf(editor).receiveResult(request, Shadows.shadowOf(code).getResultCode(), Shadows.shadowOf(code).getResultIntent());
        }
        // Confirm saves the library and must finish the editor.
        editor.findViewById(R.id.btnSure).performClick();
        assertTrue(editor.isFinishing());
        // Pausing and resuming the list screen makes it load its libraries again.
        libs.pause().resume();
    }

    /** The library's Edit screen, from the list: its row touched, Edit; waits for its codes. */
    private RecyclerView editLibrary(ActivityController<CodeLibraryManageListActivity> libs, String name) throws InterruptedException {
        RecyclerView list = libs.get().findViewById(R.id.recyclerView);
        // the list reloads as it comes back: its row once laid out again
        await(() -> row(list, R.id.tvName, name) != null && list.getChildAdapterPosition(row(list, R.id.tvName, name)) >= 0);
        SurveyJobs.tap(row(list, R.id.tvName, name));
        libs.get().findViewById(R.id.btEdit).performClick();
        // The editor opened by Edit holds the library's codes in its list.
        RecyclerView codes = open(CodeLibItemEditActivity.class, started(libs.get(), CodeLibItemEditActivity.class)).findViewById(R.id.recyclerView);
        // Waits until every code of the library has a laid-out row.
        await(() -> codes.getAdapter().getItemCount() > 0 && codes.getChildCount() == codes.getAdapter().getItemCount());
        return codes;
    }

    @Test
    public void aCodeTouchedInItsLibraryIsDeleted() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Activity main = SurveyJobs.startToMain(opened);
        // The code select screen reached from the Project tab's code library entry.
        CodeSelectActivity select = SurveyJobs.openEntry(main, R.string.main_bottom_project, R.string.code_lib_manage, CodeSelectActivity.class, opened).get();
        select.findViewById(R.id.btnManage).performClick();
        // Built by hand so saveLibrary can pause and resume it, then added to opened so it is torn
        // down.
        ActivityController<CodeLibraryManageListActivity> libs = Robolectric.buildActivity(CodeLibraryManageListActivity.class, started(select, CodeLibraryManageListActivity.class)).setup();
        opened.add(libs);
        // Roads holds two codes, KERB and LAMP.
        saveLibrary(libs, "Roads", "KERB", "K01", "LAMP", "L02");
        // a second library is listed beside the first
        saveLibrary(libs, "Fences", "POST", "P03");
        RecyclerView list = libs.get().findViewById(R.id.recyclerView);
        // Both libraries must be listed before editing.
        await(() -> row(list, R.id.tvName, "Fences") != null && row(list, R.id.tvName, "Roads") != null);

        RecyclerView codes = editLibrary(libs, "Roads");
        // The editor is the context of its code list.
        Activity editor = (Activity) codes.getContext();
        editor.findViewById(R.id.btnDelete).performClick();
        // Delete with no code chosen only shows the no data toast.
        assertEquals(editor.getString(R.string.SurfaceManagerOperationDenyForNoData), ShadowToast.getTextOfLatestToast());
        codes.scrollToPosition(1); // LAMP's row, below the fold of the test's small window
        ShadowLooper.idleMainLooper();
        View lamp = row(codes, R.id.tvName, "LAMP");
        // Touching LAMP makes it the code Delete acts on.
        SurveyJobs.tap(lamp);
        assertTrue("the touched code is the chosen one", lamp.isFocused());
        editor.findViewById(R.id.btnDelete).performClick();
        // The confirmation's positive button deletes the code.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirm saves the library without LAMP and closes the editor.
        editor.findViewById(R.id.btnSure).performClick();
        assertTrue(editor.isFinishing());

        codes = editLibrary(libs, "Roads");
        // Reopened from the list, the library holds one code, and that code is KERB.
        assertEquals(1, codes.getAdapter().getItemCount());
        assertNotNull(row(codes, R.id.tvName, "KERB"));
    }
}

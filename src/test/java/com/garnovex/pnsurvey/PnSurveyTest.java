/*
 * Drives the pipeline survey module through its own database and screens under Robolectric. Before
 * each test a fresh project is created under a unique name. Tests seed the pipe database through
 * PnSurveyDatabase's DAOs or raw SQL, open screens with hand-built intents, click their views, and
 * then read the outcome back from the database, result intents, exported files or a new statistics
 * screen. Background work is awaited with waitUntil, which idles the main looper between polls. A
 * survey screen opened by a test is kept in surveyScreen so that the @After method destroys it.
 */
package com.garnovex.pnsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import app.db.entity.AttrDefine;
import app.db.entity.LineConnect2;
import app.db.entity.LineExportConfig;
import app.db.entity.PipeTypeDefine;
import app.db.entity.PointExportConfig;
import app.db.entity.SPointOrgData;
import app.project.ProjectManager;
import bean.AttrBean;
import com.garnovex.pnsurvey.business.PointTypeAdd;
import com.garnovex.pnsurvey.business.pnsurvey.datamanage.PnOutSideAddPointActivity;
import com.garnovex.pnsurvey.business.pnsurvey.datamanage.dataimport.PnImportActivity;
import com.garnovex.pnsurvey.business.pnsurvey.datamanage.PnDataManageActivity;
import com.garnovex.customwidget.widget.ItemSingleSelectDialogBar;
import com.garnovex.pnsurvey.business.pnsurvey.edit.activity.PnAddLineActivity;
import com.garnovex.pnsurvey.business.pnsurvey.edit.activity.PnLineEditActivity;
import com.garnovex.pnsurvey.business.pnsurvey.bean.PointInfoBean;
import com.garnovex.pnsurvey.business.pnsurvey.save.PnPointSaveActivity;
import com.garnovex.pnsurvey.business.pnsurvey.save.PnSavePointViewModel;
import android.app.AlertDialog;
import org.robolectric.shadows.ShadowAlertDialog;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.survey.setting.SurveySettingTabs;
import com.garnovex.pnsurvey.business.pnsurvey.setting.PnSettingFragment;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.project.CreateProjectResult;
import com.garnovex.pnsurvey.business.pnsurvey.statistics.PnStatisticsActivity;
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase;
import com.garnovex.pnsurvey.export.PnFileExportActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnovex.pnsurvey.database.config.greendao.DaoMaster;
import com.garnovex.pnsurvey.project.PnAttrConfigActivity;
import com.garnovex.pnsurvey.project.attrconfig.SelectAttrActivity;
import android.database.sqlite.SQLiteDatabase;
import app.route2.RoutePaths;
import configmanager.ProjectConfigManager;
import org.greenrobot.greendao.database.StandardDatabase;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import org.robolectric.shadows.ShadowActivity;
import standin.pipe.AttrServerStandIn;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import java.io.FileInputStream;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import java.util.Arrays;
import java.util.Collections;

/**
 * The pipeline survey's own database (PNStar/pnSurvey.db of the open project) and the screens
 * that read it.
 */
@RunWith(RobolectricTestRunner.class)
public class PnSurveyTest {

    /** The survey screen, destroyed afterwards: left open, its map's tile threads run into later tests. */
    private ActivityController<PnSurveyActivity> surveyScreen;

    @After
    public void closeSurveyScreen() {
        // The field stays null in tests that never open the survey screen; the controller then
        // runs pause, stop and destroy in lifecycle order.
        if (surveyScreen != null) surveyScreen.pause().stop().destroy();
    }

    /**
     * Runs before every test, so each test's rows land in a project of its own and no test sees
     * another's data.
     */
    @Before
    public void openProject() {
        newProject();
    }

    /**
     * Creates a project and makes it the current one: as the statistics test shows, screens opened
     * after a call read an empty pipe database.
     */
    private static void newProject() {
        ProjectConfigInfo info = new ProjectConfigInfo();
        // The System.nanoTime suffix keeps names distinct, even when one test creates two projects
        // in quick succession.
        info.setProjectName("PipeJob-" + System.nanoTime());
        CreateProjectResult created = new CreateProjectResult();
        created.setProjectInfo(info);
        // Creation must return RESULT_SUCCESS, or the test stops here, before any data is written.
        assertEquals(ProjectManager.RESULT_SUCCESS, ProjectManager.getInstance().createProject(created));
    }

    /**
     * Builds an unsaved point row with a fixed record id and pipe type Sewage. Location 3 matches
     * the location of the point pipe types inserted in these tests, while lines and line types use
     * 4.
     */
    private static SPointOrgData point(long id, String name) {
        SPointOrgData point = new SPointOrgData();
        point.setRecordId(id);
        point.setPointName(name);
        point.setPipeTypeId("Sewage");
        point.setLocation(3);
        return point;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
     * measure and lay out the list first, or this line throws NullPointerException.
     */
    private static String cell(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsCountPointsAndLinesPerPipeType() {
        PnSurveyDatabase db = PnSurveyDatabase.getInstance();
        // Two point types are inserted; Water gets no points, so its row must show 0.
        db.pipeTypeDefineDao().insertAll(Arrays.asList(
                new PipeTypeDefine(1L, "WS", "Sewage", "#8B4513", null, null, "2", true, 3),
                new PipeTypeDefine(2L, "JS", "Water", "#0000FF", null, null, "2", true, 3)));
        // The two Sewage points carry record ids 1 and 2, which the line below joins.
        db.pointOrgDataDao().insertAll(Arrays.asList(point(1, "WS1"), point(2, "WS2")));
        LineConnect2 line = new LineConnect2();
        line.setPointNameId(1L);
        line.setLastPointNameId(2L);
        line.setLinePipeTypeId("Sewage");
        line.setLocation(4);
        line.setLineLength("12.5");
        line.setSpaceLength("12.0");
        // The line goes from point 1 to point 2, and its lengths are stored as strings that the
        // statistics screen must show unchanged.
        db.sLineConnectDao().insertAll(Collections.singletonList(line));

        PnStatisticsActivity screen = Robolectric.buildActivity(PnStatisticsActivity.class).setup().get();
        // Idling lets the screen's load and the pager's first page complete before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = screen.findViewById(R.id.activity_com_statistics_pager);
        RecyclerView points = pager.getChildAt(0).findViewById(R.id.recycler_view);
        // measure(0, 0) followed by a 1000 by 1000 layout gives the RecyclerView room to bind
        // rows, so cell() finds view holders.
        points.measure(0, 0);
        points.layout(0, 0, 1000, 1000);
        // Row 0 is expected to be Sewage with its 2 points, and row 1 is expected to be Water with
        // 0.
        assertEquals("Sewage", cell(points, 0, R.id.item_activity_statistics_pipeType));
        assertEquals("2", cell(points, 0, R.id.item_activity_statistics_pointNumber));
        assertEquals("0", cell(points, 1, R.id.item_activity_statistics_pointNumber));

        // The second page lists lines; idling lets the pager create and bind it before its
        // RecyclerView is looked up.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lines = pager.getChildAt(1).findViewById(R.id.recycler_view);
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 1000);
        // One line of type Sewage is counted, with length 12.5 and space length 12.0 exactly as
        // stored.
        assertEquals("1", cell(lines, 0, R.id.item_activity_statistics_lineNumber));
        assertEquals("12.5", cell(lines, 0, R.id.item_activity_statistics_lineLength));
        assertEquals("12.0", cell(lines, 0, R.id.item_activity_statistics_spaceLength));

        // another project keeps its own pipe database: nothing of this one is counted there
        newProject();
        PnStatisticsActivity other = Robolectric.buildActivity(PnStatisticsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager otherPager = other.findViewById(R.id.activity_com_statistics_pager);
        RecyclerView otherPoints = otherPager.getChildAt(0).findViewById(R.id.recycler_view);
        // The new project has no pipe types at all, so the list has no rows, not even rows with a
        // count of zero.
        assertEquals(0, otherPoints.getAdapter().getItemCount());
    }

    @Test
    public void exportScreenReturnsTheChosenFileInTheExportFolder() {
        // Only the export type and one abbreviation are passed; the screen builds the file path
        // itself.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PnFileExportActivity.class)
                .putExtra(PnFileExportActivity.EXTRA_EXPORT_TYPE, "point")
                .putStringArrayListExtra("abbr", new ArrayList<>(Collections.singletonList("WS")));
        PnFileExportActivity screen = Robolectric.buildActivity(PnFileExportActivity.class, intent).setup().get();
        // Confirming with the screen's defaults returns a description of the export. In the later
        // tests the file is written by the data-manage screen that receives this result.
        screen.findViewById(R.id.btn_export_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("point", result.getStringExtra("exportType"));
        String path = result.getStringExtra("filePathName");
        // The point export's path starts with the project's export folder and the prefix Point_,
        // and ends in .csv, which matches fileType 0 in the default choice.
        assertTrue(path, path.startsWith(ProjectManager.getInstance().getSoftwareExportDir() + "/Point_"));
        assertTrue(path, path.endsWith(".csv"));
        assertEquals(0, result.getIntExtra("fileType", -1));
        // "All" is the pipe type handed back when none is picked on the screen.
        assertEquals("All", result.getStringExtra("pipeType"));
    }

    /**
     * The attribute configuration of a project (what its attribute-configuration import would
     * give): the point type Sewage with a material attribute, the line type SewageLine with a
     * diameter, their export columns and their attribute tables.
     */
    private static void configureAttributes() {
        // Seeds a project's configuration through the DAOs, then creates by hand the attribute
        // tables named after the two pipe types, with the pointNameID and lineID keys that
        // attrValue queries. It should run once per project: the CREATE TABLE statements lack IF
        // NOT EXISTS, so a second call in the same project throws an SQLite error, which is why
        // the round-trip test creates a new project before calling it again.
        PnSurveyDatabase db = PnSurveyDatabase.getInstance();
        db.pipeTypeDefineDao().insertAll(Arrays.asList(
                new PipeTypeDefine(1L, "WS", "Sewage", "#8B4513", null, null, "2", true, 3),
                new PipeTypeDefine(2L, "WSL", "SewageLine", "#8B4513", null, null, "2", true, 4)));
        // Each definition names its pipe type, tying material to Sewage (location 3) and diameter
        // to SewageLine (location 4).
        AttrDefine material = new AttrDefine(1L, "material", 0, 0, 0, 0, 0, "text", null, null, "Sewage", 3);
        AttrDefine diameter = new AttrDefine(2L, "diameter", 0, 0, 0, 0, 0, "text", null, null, "SewageLine", 4);
        db.attrDefineDao().insertAll(Arrays.asList(material, diameter));
        // The fourth point column, Material, is the header that the comma test looks up in the
        // exported workbook.
        db.pointExportConfigDao().insertAll(Arrays.asList(
                new PointExportConfig(1L, "pointName", "Point name", "Sewage", "Point name"),
                new PointExportConfig(2L, "n", "North", "Sewage", "North"),
                new PointExportConfig(3L, "e", "East", "Sewage", "East"),
                new PointExportConfig(4L, "material", "Material", "Sewage", "Material")));
        // The line export columns for SewageLine: both end point names and the diameter.
        db.lineAttrDao().insertAll(Arrays.asList(
                new LineExportConfig(1L, "pointName", "Point name", "SewageLine", "Point name"),
                new LineExportConfig(2L, "lastPointName", "Last point", "SewageLine", "Last point"),
                new LineExportConfig(3L, "diameter", "Diameter", "SewageLine", "Diameter")));
        // Each attribute table holds one row per point or line, keyed by the point's or line's
        // record id; the save code writes values here.
        db.getOpenHelper().getWritableDatabase().execSQL(
                "CREATE TABLE Sewage (id INTEGER PRIMARY KEY, pointNameID INTEGER, material TEXT)");
        db.getOpenHelper().getWritableDatabase().execSQL(
                "CREATE TABLE SewageLine (id INTEGER PRIMARY KEY, lineID INTEGER, diameter TEXT)");
    }

    private static AttrBean attr(String attrName, String value) {
        AttrBean bean = new AttrBean();
        // Looks the definition up by name among all definitions; findFirst().get() throws
        // NoSuchElementException when configureAttributes has not run in the current project.
        bean.setEntity(PnSurveyDatabase.getInstance().attrDefineDao().getAll().stream()
                .filter(a -> a.getAttrName().equals(attrName)).findFirst().get());
        bean.setValue(value);
        return bean;
    }

    /**
     * Builds a Sewage point whose line to the previous point is of type SewageLine. With last null
     * it is a start point without a previous id. Otherwise it links the previous point's name and
     * record id, and that id is only set once that point has been saved, so the previous point
     * must be saved before this one is built.
     */
    private static SPointOrgData pipePoint(String name, SPointOrgData last, String north, String east) {
        SPointOrgData point = new SPointOrgData();
        point.setPointName(name);
        point.setLastPointName(last == null ? "\u8d77\u70b9" : last.getPointName());
        point.setLastPointNameId(last == null ? null : last.getRecordId());
        point.setNorthing(north);
        point.setEasting(east);
        point.setLat("22.5");
        point.setLng("114.0");
        // Lat, lng and top height are the same for every point built here; a test that needs
        // distinct positions overrides them.
        point.setPipeTopHeight("10.0");
        point.setPipeTypeId("Sewage");
        point.setLinePipeTypeId("SewageLine");
        point.setLocation(3);
        return point;
    }

    private static String attrValue(String table, String key, long id, String column) {
        // Table and column names are concatenated into the SQL, and only the id is bound, so the
        // names must be the fixed identifiers used in these tests.
        try (Cursor cursor = PnSurveyDatabase.getInstance().query(
                "SELECT " + column + " FROM " + table + " WHERE " + key + " = ?", new Object[]{id})) {
            // Returns the first matching row's value, or null when the id has no row;
            // try-with-resources closes the cursor.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static void assertStatistics(int points, int lines) {
        // A new statistics screen is opened on every call, so the counts reflect the database as
        // it is now.
        PnStatisticsActivity screen = Robolectric.buildActivity(PnStatisticsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = screen.findViewById(R.id.activity_com_statistics_pager);
        RecyclerView pointRows = pager.getChildAt(0).findViewById(R.id.recycler_view);
        pointRows.measure(0, 0);
        pointRows.layout(0, 0, 1000, 1000);
        assertEquals("Sewage", cell(pointRows, 0, R.id.item_activity_statistics_pipeType));
        assertEquals(String.valueOf(points), cell(pointRows, 0, R.id.item_activity_statistics_pointNumber));
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lineRows = pager.getChildAt(1).findViewById(R.id.recycler_view);
        lineRows.measure(0, 0);
        lineRows.layout(0, 0, 1000, 1000);
        // On the line page the second row (index 1) is expected to be SewageLine; the first row
        // holds the point type.
        assertEquals("SewageLine", cell(lineRows, 1, R.id.item_activity_statistics_pipeType));
        assertEquals(String.valueOf(lines), cell(lineRows, 1, R.id.item_activity_statistics_lineNumber));
    }

    private static void clickRow(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Adapter items must be File objects, and rows are matched by file name only.
            if (((File) list.getAdapter().getItem(i)).getName().equals(name)) {
                // A null view, with the position reused as the id, is enough to drive the list's
                // item-click listener as a tap would.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // Fails with the missing name, instead of timing out in a later wait.
        throw new AssertionError(name + " not listed");
    }

    /**
     * Polls for up to 10 seconds, every 20 ms, idling the main looper each time so callbacks
     * posted by background work can run.
     */
    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final check after the loop lets a condition that became true at the deadline pass, and
        // makes a timeout fail the test.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void pipePointsAndTheirLineSavedListedExportedAndImportedIntoANewProject() throws Exception {
        configureAttributes();
        PnSavePointViewModel save = new PnSavePointViewModel();
        SPointOrgData first = pipePoint("WS1", null, "1000.0", "2000.0");
        // Saving WS1 sets its record id on the object, which WS2 needs as its previous point.
        save.savePointWithAttrs(first, PointTypeAdd.New, new ArrayList<>(Collections.singletonList(attr("material", "PVC"))), "Sewage", false);
        save.saveLinePoint(first, PointTypeAdd.New, new ArrayList<>(Collections.singletonList(attr("diameter", "300"))), "SewageLine");
        // Built only after WS1 is saved, so WS2 links to WS1's record id.
        SPointOrgData second = pipePoint("WS2", first, "1030.0", "2040.0");
        save.savePointWithAttrs(second, PointTypeAdd.New, new ArrayList<>(Collections.singletonList(attr("material", "Concrete"))), "Sewage", false);

        // the add-line screen joins the second point to the first with its diameter
        Intent addLine = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PnAddLineActivity.class)
                .putExtra(PnAddLineActivity.PN_POINT_ID_LIST, new ArrayList<>(Arrays.asList(second.getRecordId(), first.getRecordId())))
                .putExtra(PnAddLineActivity.PN_PIPE_TYPE_ID, "SewageLine").putExtra(PnAddLineActivity.PN_POINT_NAME, "WS2");
        // The id list carries the new point first and the previous one second. The screen loads
        // the line type's attributes in the background, hence the wait for the single diameter
        // row.
        PnAddLineActivity lineScreen = Robolectric.buildActivity(PnAddLineActivity.class, addLine).setup().get();
        RecyclerView attrRows = lineScreen.findViewById(R.id.recycler_view);
        waitUntil(() -> attrRows.getAdapter().getItemCount() == 1);
        // Laying out the list creates its child row, so getChildAt(0) below is not null.
        attrRows.measure(0, 0);
        attrRows.layout(0, 0, 1000, 1000);
        ((EditText) attrRows.getChildAt(0).findViewById(R.id.etValue)).setText("300");
        lineScreen.findViewById(R.id.btn_save).performClick();
        // The screen finishes only after the line is stored; reading the table before that could
        // find nothing.
        waitUntil(lineScreen::isFinishing);

        LineConnect2 line = PnSurveyDatabase.getInstance().sLineConnectDao().getAll().get(0);
        assertEquals("WS2", line.getPointName());
        // WS1 lies at north 1000, east 2000 and WS2 at north 1030, east 2040. The line length is
        // therefore sqrt(30² + 40²) = 50, stored as the string 50.0.
        assertEquals("50.0", line.getLineLength());
        assertEquals("Concrete", attrValue("Sewage", "pointNameID", second.getRecordId(), "material"));
        // SQLite column names are case-insensitive, so lineId finds the lineID column created in
        // configureAttributes.
        assertEquals("300", attrValue("SewageLine", "lineId", line.getRecordId(), "diameter"));
        // Two points and the one line added above.
        assertStatistics(2, 1);

        // the survey screen's toolbar Data manage opens the data-manage screen, which lists the points; its title
        // bar's Export opens the export options, whose answer (the point and line sheets of the project, xlsx, in
        // the export folder) it writes
        surveyScreen = Robolectric.buildActivity(PnSurveyActivity.class).setup();
        // The toolbar's button view is a group whose first child receives the click.
        SurveyToolbarView left = surveyScreen.get().findViewById(R.id.leftToolBar);
        ((android.view.ViewGroup) left.findButtonView(PnBtnType.PnDataManage.name())).getChildAt(0).performClick();
        // The intent the toolbar started is recorded on the survey screen's shadow and is reused
        // to build the data-manage screen.
        Intent opened = shadowOf(surveyScreen.get()).getNextStartedActivity();
        assertEquals(PnDataManageActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<PnDataManageActivity> manage = Robolectric.buildActivity(PnDataManageActivity.class, opened).setup();
        PnDataManageActivity manageScreen = manage.get();
        ListView pointList = manageScreen.pointFragment.getView().findViewById(R.id.arc_list_view);
        // The point list fills in the background; its first row, a map from column names to values
        // that includes the attributes, is expected to be WS2.
        waitUntil(() -> pointList.getAdapter() != null && pointList.getAdapter().getCount() == 2);
        HashMap<?, ?> listed = (HashMap<?, ?>) pointList.getAdapter().getItem(0);
        assertEquals("WS2", listed.get("pointName"));
        assertEquals("Concrete", listed.get("material"));
        manageScreen.findViewById(R.id.optionButton).performClick();
        Intent options = shadowOf(manageScreen).getNextStartedActivity();
        PnFileExportActivity exportScreen = Robolectric.buildActivity(PnFileExportActivity.class, options).setup().get();
        ((ItemSingleSelectDialogBar) exportScreen.findViewById(R.id.share_type))
                .setValue(exportScreen.getString(R.string.pn_file_export_not_share));
        // With sharing turned off, confirming only hands back the chosen export settings and path.
        exportScreen.findViewById(R.id.btn_export_confirm).performClick();
        Intent chosen = shadowOf(exportScreen).getResultIntent();
        String path = chosen.getStringExtra("filePathName");
        assertTrue(path, path.endsWith(".xlsx"));
        // Passing the export screen's answer to the data-manage screen starts the export there;
        // its LiveData becomes non-null when the export ends.
        shadowOf(manageScreen).receiveResult(options, Activity.RESULT_OK, chosen);
        waitUntil(() -> manageScreen.getExportViewModel().getExportResultLiveData().getValue() != null);
        assertTrue(manageScreen.getExportViewModel().getExportResultLiveData().getValue().getSuccess());
        manage.pause().stop().destroy();

        // a new project with the same attribute configuration imports the file on its import screen
        newProject();
        // The new project has its own pipe database, so the configuration is seeded again and the
        // statistics start from zero.
        configureAttributes();
        assertStatistics(0, 0);
        PnImportActivity importScreen = Robolectric.buildActivity(PnImportActivity.class).setup().get();
        Spinner fileType = importScreen.findViewById(R.id.spinnerFileType);
        // Position 1 of the file-type spinner is chosen before the file list is read; the list
        // must then show the export folder.
        fileType.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView files = importScreen.findViewById(R.id.fileSelectView).findViewById(R.id.list);
        File exported = new File(path);
        // Two taps: the first opens the export folder by name, and the second picks the exported
        // file, which starts the import.
        clickRow(files, exported.getParentFile().getName());
        clickRow(files, exported.getName());
        // The import screen finishes once the rows are written, and the counts return to two
        // points and one line.
        waitUntil(importScreen::isFinishing);
        assertStatistics(2, 1);
        SPointOrgData imported = PnSurveyDatabase.getInstance().pointOrgDataDao().getByPointName("WS2");
        // The northing comes back as the same string it was saved with, and both attribute tables
        // are filled again.
        assertEquals("1030.0", imported.getNorthing());
        assertEquals("Concrete", attrValue("Sewage", "pointNameID", imported.getRecordId(), "material"));
        LineConnect2 importedLine = PnSurveyDatabase.getInstance().sLineConnectDao().getAll().get(0);
        assertEquals("300", attrValue("SewageLine", "lineId", importedLine.getRecordId(), "diameter"));
    }

    @Test
    public void pointTableExportHoldsEveryPointOfItsPipeType() throws Exception {
        configureAttributes();
        PnSavePointViewModel save = new PnSavePointViewModel();
        SPointOrgData first = pipePoint("WS1", null, "1000.0", "2000.0");
        save.savePointWithAttrs(first, PointTypeAdd.New, new ArrayList<>(Collections.singletonList(attr("material", "PVC"))), "Sewage", false);
        SPointOrgData second = pipePoint("WS2", first, "1030.0", "2040.0");
        save.savePointWithAttrs(second, PointTypeAdd.New, new ArrayList<>(Collections.singletonList(attr("material", "Concrete"))), "Sewage", false);

        // the point tab's export, as CSV: a header and both points
        ActivityController<PnDataManageActivity> manage = Robolectric.buildActivity(PnDataManageActivity.class).setup();
        PnDataManageActivity manageScreen = manage.get();
        View pointTab = manageScreen.pointFragment.getView();
        ListView pointList = pointTab.findViewById(R.id.arc_list_view);
        waitUntil(() -> pointList.getAdapter() != null && pointList.getAdapter().getCount() == 2);
        // The point tab's own export button, rather than the title bar's optionButton, leads to a
        // .csv result.
        pointTab.findViewById(R.id.btn_export).performClick();
        Intent options = shadowOf(manageScreen).getNextStartedActivity();
        PnFileExportActivity exportScreen = Robolectric.buildActivity(PnFileExportActivity.class, options).setup().get();
        ((ItemSingleSelectDialogBar) exportScreen.findViewById(R.id.share_type))
                .setValue(exportScreen.getString(R.string.pn_file_export_not_share));
        exportScreen.findViewById(R.id.btn_export_confirm).performClick();
        Intent chosen = shadowOf(exportScreen).getResultIntent();
        File exported = new File(chosen.getStringExtra("filePathName"));
        assertTrue(exported.getPath(), exported.getName().endsWith(".csv"));
        shadowOf(manageScreen).receiveResult(options, Activity.RESULT_OK, chosen);
        // The file is written in the background. Three lines are one header plus WS1 and WS2.
        // isFile is checked first because lines() throws AssertionError on a missing file, which
        // would end the wait at once.
        waitUntil(() -> exported.isFile() && lines(exported).size() == 3);
        String rows = String.join("\n", lines(exported));
        assertTrue(rows, rows.contains("WS1") && rows.contains("WS2"));
        manage.pause().stop().destroy();
    }

    private static List<String> lines(File file) {
        try {
            // ISO-8859-1 maps every byte to a character and never rejects input, so the file can
            // be read whatever its encoding, and the ASCII point names are still found.
            return Files.readAllLines(file.toPath(), java.nio.charset.StandardCharsets.ISO_8859_1);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void lineAddedBetweenTwoPointsKeepsBothPointPositions() throws Exception {
        configureAttributes();
        PnSavePointViewModel save = new PnSavePointViewModel();
        SPointOrgData first = pipePoint("WS1", null, "1000.0", "2000.0");
        save.savePointWithAttrs(first, PointTypeAdd.New, new ArrayList<>(), "Sewage", false);
        // WS2 is also saved as a start point, with its own latitude and longitude, so the two ends
        // of the line have different positions to tell apart.
        SPointOrgData second = pipePoint("WS2", null, "1030.0", "2040.0");
        second.setLat("22.6");
        second.setLng("114.1");
        save.savePointWithAttrs(second, PointTypeAdd.New, new ArrayList<>(), "Sewage", false);

        // the add-line screen joins the second point to the first
        Intent addLine = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PnAddLineActivity.class)
                .putExtra(PnAddLineActivity.PN_POINT_ID_LIST, new ArrayList<>(Arrays.asList(second.getRecordId(), first.getRecordId())))
                .putExtra(PnAddLineActivity.PN_PIPE_TYPE_ID, "SewageLine").putExtra(PnAddLineActivity.PN_POINT_NAME, "WS2");
        PnAddLineActivity lineScreen = Robolectric.buildActivity(PnAddLineActivity.class, addLine).setup().get();
        RecyclerView attrRows = lineScreen.findViewById(R.id.recycler_view);
        waitUntil(() -> attrRows.getAdapter().getItemCount() == 1);
        // No diameter is typed here: the save runs with the attribute row left empty.
        lineScreen.findViewById(R.id.btn_save).performClick();
        waitUntil(lineScreen::isFinishing);

        LineConnect2 line = PnSurveyDatabase.getInstance().sLineConnectDao().getAll().get(0);
        // The last end is WS1, the second id in the list, with WS1's 22.5 and 114.0; the other end
        // keeps WS2's 22.6 and 114.1.
        assertEquals("WS1", line.getLastPointName());
        assertEquals("22.5", line.getLastLat());
        assertEquals("114.0", line.getLastLng());
        assertEquals("22.6", line.getLat());
        assertEquals("114.1", line.getLng());
    }

    @Test
    public void pointOfTypeOtherIsSavedWithItsAttributes() {
        configureAttributes();
        SPointOrgData point = pipePoint("WS1", null, "1000.0", "2000.0");
        // The Other branch of the save is used instead of New.
        new PnSavePointViewModel().savePointWithAttrs(point, PointTypeAdd.Other,
                new ArrayList<>(Collections.singletonList(attr("material", "PVC"))), "Sewage", false);
        SPointOrgData saved = PnSurveyDatabase.getInstance().pointOrgDataDao().getByPointName("WS1");
        // The save sets the record id on the passed object, equal to the id of the row found by
        // name, and the attribute row is keyed by that id.
        assertEquals(saved.getRecordId(), point.getRecordId());
        assertEquals("PVC", attrValue("Sewage", "pointNameID", saved.getRecordId(), "material"));
    }

    @Test
    public void iccidIsReadAgainAfterAsManyReadsAsTheSharedWorkersCanRun() throws Exception {
        // One more read than max(2, processors): 9 reads on 8 processors, and 3 on a single one.
        int reads = Math.max(2, Runtime.getRuntime().availableProcessors()) + 1;
        java.util.concurrent.CountDownLatch answered = new java.util.concurrent.CountDownLatch(reads);
        for (int i = 0; i < reads; i++) {
            // Each callback counts the latch down once and returns Unit, as the Kotlin function
            // type requires.
            com.garnovex.pnsurvey.utils.OtherUtils.INSTANCE.getIccidData(iccid -> {
                answered.countDown();
                return kotlin.Unit.INSTANCE;
            });
        }
        // await returns false after 30 seconds unless every one of the reads has answered.
        assertTrue(answered.await(30, java.util.concurrent.TimeUnit.SECONDS));
    }

    @Test
    public void cameraIsGivenAContentUriThatWritesThePointsPhoto() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // takePhoto returns the photo's file name and starts the camera intent on the screen.
        String name = com.garnovex.pnsurvey.utils.PhotoFileUtils.INSTANCE.takePhoto(screen, "WS1");
        Intent camera = shadowOf(screen).getNextStartedActivity();
        android.net.Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // a file:// uri here makes Android 7 and later throw FileUriExposedException
        assertEquals("content", output.getScheme());
        // Writing three bytes through the content resolver must land them in the file that
        // getPhotoPath gives for WS1/ plus that name, which shows the uri leads to the photo's
        // file.
        try (java.io.OutputStream photo = screen.getContentResolver().openOutputStream(output)) {
            photo.write(new byte[]{1, 2, 3});
        }
        assertEquals(3, new File(com.garnovex.pnsurvey.utils.PhotoFileUtils.INSTANCE.getPhotoPath("WS1/" + name)).length());
    }

    /** What the survey screen's Collect hands on for a point of the chosen pipe and line types. */
    private static PnPointSaveActivity saveScreen(String north) {
        // Only the north value differs between calls; the point type, the line type and its single
        // segment type are fixed to the types from configureAttributes.
        PointInfoBean info = new PointInfoBean();
        info.setPointNameSeed("Sewage");
        info.setNorth(Double.parseDouble(north));
        info.setEast(2000.0);
        info.setLatitude(22.5);
        info.setLongitude(114.0);
        info.setHigh(10.0);
        info.setLinePipeTypeId("SewageLine");
        info.setSegmentType("SewageLine");
        info.setSegmentTypes(Collections.singletonList("SewageLine"));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PnPointSaveActivity.class);
        // ToSavePointExtras puts the bean onto the intent as the save screen reads it.
        new ToSavePointExtras(info).invoke(intent);
        return Robolectric.buildActivity(PnPointSaveActivity.class, intent).setup().get();
    }

    @Test
    public void surveyScreenShowsThePipeTypesAndItsPointsAreSavedWithTheirLineWhichIsEdited() throws Exception {
        configureAttributes();
        surveyScreen = Robolectric.buildActivity(PnSurveyActivity.class).setup();
        PnSurveyActivity survey = surveyScreen.get();
        // Idling lets the screen fill its pipe point and pipe line choices from the database.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sewage", ((TextView) survey.findViewById(R.id.spinner_pipe_point)).getText().toString());
        assertEquals("SewageLine", ((TextView) survey.findViewById(R.id.spinner_pipe_line)).getText().toString());
        // collecting is behind the licence: unregistered, it is refused
        survey.findViewById(R.id.btnCollect).performClick();
        // Idling lets the click's licence check show its dialog before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(survey.getString(R.string.RegisterDialogNoRegister),
                ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
        // its survey settings carry the pipe collection settings
        SurveyToolbarView right = survey.findViewById(R.id.rightToolBar);
        ((android.view.ViewGroup) right.findButtonView(MapCoverItemManager.BtnType.Setting.name())).getChildAt(0).performClick();
        // Opening the settings fills the SurveySettingTabs singleton's fragments, and one of them
        // must be a PnSettingFragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SurveySettingTabs.getInstance().getFragments().values().stream().anyMatch(f -> f instanceof PnSettingFragment));

        // behind the check: the save screen names the first point after its pipe type, from the start point
        PnPointSaveActivity first = saveScreen("1000.0");
        shadowOf(Looper.getMainLooper()).idle();
        first.findViewById(R.id.btn_save).performClick();
        waitUntil(first::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        // The newest Sewage point must start with WS, the abbreviation of Sewage, and end in _1.
        // No line exists yet, because it is the start point.
        SPointOrgData saved = PnSurveyDatabase.getInstance().pointOrgDataDao().getLatestByPipeType("Sewage");
        assertTrue(saved.getPointName(), saved.getPointName().startsWith("WS") && saved.getPointName().endsWith("_1"));
        assertTrue(PnSurveyDatabase.getInstance().sLineConnectDao().getAll().isEmpty());

        // the second is linked to the first, with the diameter typed on the line page
        PnPointSaveActivity second = saveScreen("1030.0");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lineAttrs = second.findViewById(R.id.recycler_view);
        // The second point gets a line to the first, so the screen loads the line type's single
        // diameter row in the background.
        waitUntil(() -> lineAttrs.getAdapter().getItemCount() == 1);
        lineAttrs.measure(0, 0);
        lineAttrs.layout(0, 0, 1000, 1000);
        ((EditText) lineAttrs.getChildAt(0).findViewById(R.id.etValue)).setText("300");
        second.findViewById(R.id.btn_save).performClick();
        waitUntil(second::isFinishing);
        LineConnect2 line = PnSurveyDatabase.getInstance().sLineConnectDao().getAll().get(0);
        assertEquals(saved.getPointName(), line.getLastPointName());
        // The second point's generated name ends in _2, and its line's last end is the first
        // point.
        assertTrue(line.getPointName(), line.getPointName().endsWith("_2"));
        assertEquals("300", attrValue("SewageLine", "lineId", line.getRecordId(), "diameter"));
        assertStatistics(2, 1);

        // the line edit screen, given the line as the data list shows it, changes its diameter
        HashMap<String, String> shown = new HashMap<>();
        // The map mimics a row of the data list: string values keyed by column name, including the
        // ids as strings.
        shown.put("id", String.valueOf(line.getRecordId()));
        shown.put("pointName", line.getPointName());
        shown.put("pointNameID", String.valueOf(line.getPointNameId()));
        shown.put("lastPointName", line.getLastPointName());
        shown.put("linePipeTypeId", "SewageLine");
        shown.put("diameter", "300");
        PnLineEditActivity edit = Robolectric.buildActivity(PnLineEditActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PnLineEditActivity.class)
                        .putExtra("pn_attr_map", shown)).setup().get();
        RecyclerView editRows = edit.findViewById(R.id.recycler_view);
        waitUntil(() -> editRows.getAdapter().getItemCount() == 1);
        editRows.measure(0, 0);
        editRows.layout(0, 0, 1000, 1000);
        EditText diameter = editRows.getChildAt(0).findViewById(R.id.etValue);
        // The edit screen must show the stored diameter before it is changed.
        assertEquals("300", diameter.getText().toString());
        diameter.setText("400");
        edit.findViewById(R.id.btn_save).performClick();
        waitUntil(edit::isFinishing);
        // The new value replaces the old one in the same row, found by the line's record id.
        assertEquals("400", attrValue("SewageLine", "lineId", line.getRecordId(), "diameter"));
    }

    /**
     * An attribute configuration as the server hands it out: a zip holding the configuration
     * database (the configuration tables, as DaoMaster creates them) with the point type Sewage
     * (a material attribute, its symbol) and the line type SewageLine (a diameter), and the symbol
     * in icon/.
     */
    private static byte[] attrConfigZip() throws Exception {
        // Deleting any earlier file first lets openOrCreateDatabase start empty, so the fixed ids
        // below do not collide with rows from an earlier run.
        File dbFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sewer-config.db");
        dbFile.delete();
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null)) {
            // Creates every configuration table from the app's greenDAO schema; the INSERTs below
            // use those tables' column names.
            DaoMaster.createAllTables(new StandardDatabase(db), false);
            db.execSQL("INSERT INTO pipe_type_define_table (id, abbr, name, color, lineWidth, isVisible, location) VALUES"
                    + " (1, 'WS', 'Sewage', '#8B4513', '2', 1, 3), (2, 'WSL', 'SewageLine', '#8B4513', '2', 1, 4)");
            // Only material has isPointIconAttr set to 1. The icon table then maps its value PVC
            // to ws.png, and the zip carries that file under icon/.
            db.execSQL("INSERT INTO attr_define_table (id, attrName, parentId, linkId, isPointIconAttr, isLineContentAttr,"
                    + " isLineColorAttr, dataType, pipeTypeId, location) VALUES (1, 'material', 0, 0, 1, 0, 0, 'text', 'Sewage', 1),"
                    + " (2, 'diameter', 0, 0, 0, 0, 0, 'text', 'SewageLine', 1)");
            db.execSQL("INSERT INTO point_icon_config_table (id, item, icon) VALUES (1, 'PVC', 'ws.png')");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the ZipOutputStream at the end of the try writes the archive's central
        // directory, so toByteArray after it returns a complete zip.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("config.db"));
            zip.write(Files.readAllBytes(dbFile.toPath()));
            // The archive's icon/ws.png is checked below at PNStar/config/icon/ws.png in the
            // project.
            zip.putNextEntry(new ZipEntry("icon/ws.png"));
            zip.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        return bytes.toByteArray();
    }

    @Test
    public void attributeConfigurationDownloadedAndImportedThroughItsRouteThenAPointIsSavedWithIt() throws Exception {
        // The shared CRS is saved here and restored in the finally block, so whatever the import
        // leaves in CoordinateSystemState does not carry into later tests.
        CoordinateReferenceSystem crs = CoordinateSystemState.getInstance().getCrs();
        List<ActivityController<?>> screens = new ArrayList<>();
        // the attribute server's address (http://127.0.0.1/): this machine's HTTP port
        try (AttrServerStandIn server = new AttrServerStandIn(80)) {
            // The package is published with id 7 and name Sewer; the download list shows the name.
            server.publish("7", "Sewer", attrConfigZip());
            // ARouter keeps the first test application as its context: the route is asked with this one
            ARouter.getInstance().build(RoutePaths.ATTR_CONFIG_ACTIVITY).navigation(RuntimeEnvironment.getApplication());
            // Navigating with the application context records the start on the application's
            // shadow, not on an activity.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PnAttrConfigActivity.class.getName(), opened.getComponent().getClassName());
            screens.add(Robolectric.buildActivity(PnAttrConfigActivity.class, opened).setup());
            PnAttrConfigActivity config = (PnAttrConfigActivity) screens.get(0).get();

            // the attribute option opens the package list; the server's package is downloaded and chosen
            config.findViewById(R.id.attr_option).performClick();
            // The package list is started for a result; its intent is reused to hand the answer
            // back to the configuration screen.
            ShadowActivity.IntentForResult chooser = shadowOf(config).getNextStartedActivityForResult();
            screens.add(Robolectric.buildActivity(SelectAttrActivity.class, chooser.intent).setup());
            SelectAttrActivity select = (SelectAttrActivity) screens.get(1).get();
            ListView remote = select.findViewById(R.id.activity_attr_config_view1_list);
            // The remote package list fills in the background from the server.
            waitUntil(() -> remote.getAdapter().getCount() == 1);
            // The row view is taken straight from the adapter, with no need for the ListView to
            // lay out its children.
            View row = remote.getAdapter().getView(0, null, remote);
            assertEquals("Sewer", ((TextView) row.findViewById(R.id.item_attr_load_name)).getText().toString());
            // Tapping the row's status downloads and chooses the package; the list screen then
            // finishes with RESULT_OK.
            row.findViewById(R.id.item_attr_load_status).performClick();
            waitUntil(select::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
            shadowOf(config).receiveResult(chooser.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
            // The chosen package's name appears as the attribute option's value.
            assertEquals("Sewer", ((SettingItemSelectDialogBar) config.findViewById(R.id.attr_option)).getValue());

            // Confirming imports the chosen configuration into the project and finishes with
            // LoadConfigSuccessful set.
            config.findViewById(R.id.buttonConfirm).performClick();
            waitUntil(config::isFinishing);
            assertTrue(shadowOf(config).getResultIntent().getBooleanExtra("LoadConfigSuccessful", false));
            // the survey screen (its route, which opens now that pnSurvey.db exists) shows the imported
            // pipe types; the point symbol is in the project's config folder
            String pnStar = ProjectManager.getInstance().getCurrentProjectDir() + "/PNStar/";
            assertTrue(new File(pnStar + "config/icon/ws.png").exists());
            // The whole project configuration file is read as text and searched for that frequency
            // element.
            assertTrue(new String(Files.readAllBytes(ProjectConfigManager.configFile().toPath())).contains("<frequency>128</frequency>"));
            assertTrue(new File(pnStar + "pnSurvey.db").exists());
            Postcard route = ARouter.getInstance().build(RoutePaths.SURVEY_ACTIVITY);
            // completion resolves the route without starting anything, so its destination class
            // can be checked directly.
            LogisticsCenter.completion(route);
            assertEquals(PnSurveyActivity.class, route.getDestination());
            screens.add(Robolectric.buildActivity(PnSurveyActivity.class).setup());
            PnSurveyActivity survey = (PnSurveyActivity) screens.get(2).get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Sewage", ((TextView) survey.findViewById(R.id.spinner_pipe_point)).getText().toString());
            assertEquals("SewageLine", ((TextView) survey.findViewById(R.id.spinner_pipe_line)).getText().toString());
        } finally {
            // The screens are destroyed in the order they were opened, and the CRS is put back,
            // even when an assertion fails.
            screens.forEach(screen -> screen.pause().stop().destroy());
            CoordinateSystemState.getInstance().setCrs(crs);
        }

        // a point of the imported type is saved with its row in the type's attribute table
        PnPointSaveActivity first = saveScreen("1000.0");
        shadowOf(Looper.getMainLooper()).idle();
        first.findViewById(R.id.btn_save).performClick();
        waitUntil(first::isFinishing);
        SPointOrgData saved = PnSurveyDatabase.getInstance().pointOrgDataDao().getLatestByPipeType("Sewage");
        // Selecting pointNameID by pointNameID returns the id only when the point's attribute row
        // exists, so this shows the row was written with the point.
        assertEquals(String.valueOf(saved.getRecordId()), attrValue("Sewage", "pointNameID", saved.getRecordId(), "pointNameID"));
        // one named with the reserved separator is refused
        PnPointSaveActivity refused = saveScreen("1030.0");
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) refused.findViewById(R.id.et_point_name)).setText("WS_9");
        // WS_9 contains the underscore that generated names use before their number, as in _1 and
        // _2 above, so the save is refused.
        refused.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refused.isFinishing());
        // The refused save leaves the screen open and still only one Sewage point.
        assertEquals(1, PnSurveyDatabase.getInstance().pointOrgDataDao().getByPipeType("Sewage").size());
    }

    @Test
    public void pointWithoutItsNameIsRefused() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PnOutSideAddPointActivity.class)
                .putExtra("isAdd", true);
        PnOutSideAddPointActivity screen = Robolectric.buildActivity(PnOutSideAddPointActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.textViewPointName)).setText("");
        ((EditText) screen.findViewById(R.id.textViewNoth)).setText("2500000");
        ((EditText) screen.findViewById(R.id.textViewEath)).setText("500000");
        // North and east are filled in, so an empty name is the only thing missing.
        screen.findViewById(R.id.btComplete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        // The refusal is shown as a toast asking for the point name, and the screen stays open.
        assertEquals(screen.getString(R.string.pn_input_point_name), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointAttributeWithACommaStaysInItsColumnInTheExportedWorkbook() throws Exception {
        configureAttributes();
        PnSavePointViewModel save = new PnSavePointViewModel();
        SPointOrgData first = pipePoint("WS1", null, "1000.0", "2000.0");
        // The value holds a comma, and it must stay in a single cell of the workbook.
        save.savePointWithAttrs(first, PointTypeAdd.New, new ArrayList<>(Collections.singletonList(attr("material", "PVC, DN300"))), "Sewage", false);

        // the data-manage screen's Export writes the project's sheets to the chosen xlsx
        ActivityController<PnDataManageActivity> manage = Robolectric.buildActivity(PnDataManageActivity.class).setup();
        PnDataManageActivity manageScreen = manage.get();
        ListView pointList = manageScreen.pointFragment.getView().findViewById(R.id.arc_list_view);
        waitUntil(() -> pointList.getAdapter() != null && pointList.getAdapter().getCount() == 1);
        manageScreen.findViewById(R.id.optionButton).performClick();
        Intent options = shadowOf(manageScreen).getNextStartedActivity();
        PnFileExportActivity exportScreen = Robolectric.buildActivity(PnFileExportActivity.class, options).setup().get();
        ((ItemSingleSelectDialogBar) exportScreen.findViewById(R.id.share_type))
                .setValue(exportScreen.getString(R.string.pn_file_export_not_share));
        exportScreen.findViewById(R.id.btn_export_confirm).performClick();
        Intent chosen = shadowOf(exportScreen).getResultIntent();
        String path = chosen.getStringExtra("filePathName");
        shadowOf(manageScreen).receiveResult(options, Activity.RESULT_OK, chosen);
        waitUntil(() -> manageScreen.getExportViewModel().getExportResultLiveData().getValue() != null);
        // The export must report success before the file is opened.
        assertTrue(manageScreen.getExportViewModel().getExportResultLiveData().getValue().getSuccess());
        manage.pause().stop().destroy();

        try (FileInputStream in = new FileInputStream(path); XSSFWorkbook workbook = new XSSFWorkbook(in)) {
            // The sheet is named after the pipe type, with the header in row 0 and WS1 in row 1.
            XSSFSheet sheet = workbook.getSheet("Sewage");
            Row header = sheet.getRow(0);
            Row row = sheet.getRow(1);
            for (int i = 0; i < header.getLastCellNum(); i++) {
                if ("Material".equals(header.getCell(i).getStringCellValue())) {
                    assertEquals("PVC, DN300", row.getCell(i).getStringCellValue());
                    // The data row must have as many cells as the header, so the comma split
                    // nothing into extra cells; return closes the workbook and the stream.
                    assertEquals(header.getLastCellNum(), row.getLastCellNum());
                    return;
                }
            }
            // Reached only when no header cell reads Material.
            throw new AssertionError("no Material column");
        }
    }

    @Test
    public void addPointScreenOffersTheLetterAfterTheLastPointsName() {
        // the project's last point is Y: the next one is Z
        Coordinate last = new Coordinate();
        last.setPointName("Y");
        last.setNorth(2500000);
        last.setEast(500000);
        last.setHigh(10);
        // This Coordinate is the library's point record rather than JTS's; it is stored as the
        // project's last point.
        GreenDaoManager.getInstance().insertPointData(last);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PnOutSideAddPointActivity.class)
                .putExtra("isAdd", true);
        PnOutSideAddPointActivity screen = Robolectric.buildActivity(PnOutSideAddPointActivity.class, intent).setup().get();
        // The add-point screen fills its name field when it opens, before any input.
        assertEquals("Z", ((EditText) screen.findViewById(R.id.textViewPointName)).getText().toString());
    }
}

/*
 * Drives the CAD screens through their buttons under Robolectric. Most tests build a small drawing
 * with siteDxf and open it through Data > Import with openDrawing. They then tap, measure, stake,
 * draw, export or run a tool, and check views, the CAD database, the saved points or a written DXF
 * file. A screen started for a result is only recorded, so the test builds it by hand from the
 * started intent. Work that ends on other threads is awaited with await, which polls on the real
 * clock. closeScreens puts back the statics and settings a test changed and destroys every screen
 * in opened.
 */
package com.garnovex.daldelin_cad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.cad.NamedItem;
import app.entity.NamedRecord;
import app.project.ProjectManager;
import com.garnovex.cadx.BlockTableRecord;
import com.garnovex.cadx.Db3dPolylineEntity;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbObjectIdArray;
import com.garnovex.cadx.DbObjectIterator;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.LayerTableRecord;
import com.garnovex.cadx.OpenMode;
import com.garnovex.cadx.OsnapMode;
import com.garnovex.cadx.ScFunction;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.shadows.southcad.ShadowSouthCADJNI;
import com.garnovex.bradelio.WiredStation;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.renvalor.daldelin_general.survey.pointsurvey.PointSurveyActivityV2;
import com.renvalor.daldelin_general.stake.pointstake.PointStakeActivity;
import com.garnovex.daldelin.oda.FileSearchContract;
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin_cad.fragment.ts.TsCadStakeFragment;
import com.garnovex.daldelin_cad.fragment.ts.TsCadStakeFragment2;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import config.AppConfig;
import org.robolectric.util.ReflectionHelpers;
import com.garnovex.daldelin_cad.activity.AddNewLayerActivity;
import com.garnovex.daldelin_cad.utils.areapartition.AreaPartitioner;
import com.garnovex.daldelin_cad.utils.areapartition.PartitionResult;
import com.garnovex.daldelin_cad.activity.CadActivity;
import com.garnovex.daldelin_cad.activity.DistanceAreaActivity;
import com.garnovex.daldelin_cad.activity.LayerSettingActivity;
import com.garnovex.daldelin_cad.activity.OdaDxfExportActivity;
import com.garnovex.daldelin_cad.activity.OdaDxfExportPathActivity;
import com.garnovex.device.DeviceManager;
import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.block.DxfBlockBase;
import com.garnovex.dxfoperate.core.entity.DxfEntity;
import com.garnovex.dxfoperate.core.entity.LineEntity;
import com.garnovex.dxfoperate.core.entity.PointEntity;
import com.garnovex.dxfoperate.core.entity.TextEntity2;
import com.garnovex.dxfoperate.core.table.LayerTable;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.project.CreateProjectResult;
import com.garnovex.library.util.ConverterUtils;
import com.renvalor.daldelin_general.survey.SurveyJobs;
import dxf.geometry.EntityStats;
import dxf.geometry.EntityVisitor;

import com.garnovex.daldelin.oda.utils.CadGraphUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The CAD screens (Survey tab, CAD), driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class CadScreensTest {
    /**
     * JUnit makes a new folder for each test and deletes it afterwards, so every test writes and
     * reads its own site.dxf.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    /**
     * Holds every controller built through open, plus those a test adds itself; closeScreens
     * destroys the ones still alive.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Set once a test connects the demo receiver, so closeScreens disconnects only a link that
     * this test made.
     */
    private boolean demoConnected;
    /**
     * Set by the total-station tests, which change the static device flags, the device type, the
     * stake live data and the stake type. closeScreens undoes all of these only when this flag is
     * true.
     */
    private boolean totalStation;
    /**
     * The device type in force before a total-station test switched it to TS; closeScreens puts it
     * back.
     */
    private int savedDeviceType;

    @Before
    public void setUp() {
        // the map point picker of earlier tests switched the CAD map's snap indicator to its second
        // style (a CadMap static that outlives the screen); these taps press the first style's
        org.robolectric.util.ReflectionHelpers.setStaticField(com.garnovex.cadmap.CadMap.class, "useIndicatorV2", false);
        app = RuntimeEnvironment.getApplication();
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);
        // Before each test a project named CadJob is created, with only its name set. The layer
        // screen later also lists the layers this project keeps.
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName("CadJob");
        CreateProjectResult created = new CreateProjectResult();
        created.setProjectInfo(info);
        ProjectManager.getInstance().createProject(created);
    }

    @After
    public void closeScreens() {
        // The demo link is disconnected only when this test connected it.
        if (demoConnected) SurveyJobs.disconnectDemo();
        if (totalStation) {
            // These flags are static, so a true value would reach every later test. They go back
            // to false, and the device type goes back to the value saved before the switch.
            ReflectionHelpers.setStaticField(DeviceFlags.class, "airborneTS", false);
            ReflectionHelpers.setStaticField(DeviceFlags.class, "sFullKeyBoardDevice", false);
            ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setDeviceType(savedDeviceType);
            // Clearing the live data means a later observer receives null, not this test's prism.
            BradeLioLiveData.stakeDataLiveData.setValue(null);
            // the licence date startBehindLicenceCheck stored
            RegisterManager.getInstance(null).saveAuthorizationDate("");
            // the TS stake page leaves the CAD stake function set
            AppConfig.INSTANCE.setStakeType(TsSurveyStakeEnum.NONE);
        }
        // Some tests destroy a screen themselves to stand for Back, so controllers already
        // destroyed are skipped.
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    /** Runs the main looper until the condition holds (the receiver and file work run on other threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls for at most 15 s of real time. Each round checks the condition, idles the main
        // looper and sleeps 20 ms.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One last idle after the loop lets anything posted in the final round run. The assertion
        // then fails with "timed out" if the condition still does not hold.
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup takes the screen through create, start, resume and visible. The controller is kept
        // so closeScreens can destroy it.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * A drawing with two layers: a point on Road, a line on Fence. Its coordinates stay inside the
     * latitude/longitude range: the test project's coordinate system has no projection set up.
     */
    private File siteDxf() throws Exception {
        // Drawing x is east and y is north. Road holds the points (10, 20, 12) and (25, 5, 9), the
        // post (6, 0)-(6, 40) and the kerb (0, 50, 5)-(20, 50, 5). Fence holds one line to (30,
        // 40), which the tests treat as running from (0, 0), so its length is 50.
        DxfDocument doc = DxfDocument.create();
        LayerTable road = new LayerTable("Road");
        road.setColorIndex(1);
        doc.addLayer(road);
        LayerTable fence = new LayerTable("Fence");
        fence.setColorIndex(3);
        doc.addLayer(fence);
        PointEntity p = new PointEntity(10.0, 20.0, 12.0);
        p.setLayer("Road");
        doc.addEntity(p);
        PointEntity p2 = new PointEntity(25.0, 5.0, 9.0);
        p2.setLayer("Road");
        doc.addEntity(p2);
        // Only the end is set, so the fence starts at the entity's default start position, which
        // the tests use as (0, 0).
        LineEntity l = new LineEntity();
        l.setEndX(30.0);
        l.setEndY(40.0);
        l.setLayer("Fence");
        doc.addEntity(l);
        // a second line, on Road, across the fence at (6, 8)
        LineEntity post = new LineEntity();
        post.setPosX(6.0);
        post.setEndX(6.0);
        post.setEndY(40.0);
        post.setLayer("Road");
        doc.addEntity(post);
        // a kerb, on Road, 5 high, from x = 0: (0,50,5)-(20,50,5)
        LineEntity kerb = new LineEntity();
        kerb.setPosY(50.0);
        kerb.setPosZ(5.0);
        kerb.setEndX(20.0);
        kerb.setEndY(50.0);
        kerb.setEndZ(5.0);
        kerb.setLayer("Road");
        doc.addEntity(kerb);
        File f = tmp.newFile("site.dxf");
        doc.save(f.getPath(), false);
        return f;
    }

    /** Opens the CAD screen and, through Data > Import, the given drawing. */
    private CadActivity openDrawing(File dxf) throws Exception {
        // The import starts a file picker for a result. The test takes that picker's intent and
        // answers it as the picker would: with OK and an intent from FileSearchContract that
        // carries the drawing's path.
        CadActivity cad = open(CadActivity.class, new Intent(app, CadActivity.class));
        ShadowLooper.idleMainLooper();
        cad.findViewById(R.id.button_cad_data).performClick();
        cad.findViewById(R.id.button_cad_dxf_import).performClick();
        Intent picker = shadowOf(cad).getNextStartedActivityForResult().intent;
        shadowOf(cad).receiveResult(picker, Activity.RESULT_OK, FileSearchContract.Companion.buildIntent(true, dxf.getPath()));
        // Lets the import's posted work run before the caller looks at the drawing.
        ShadowLooper.idleMainLooper();
        return cad;
    }

    private List<String> layerNames(LayerSettingActivity layers) {
        RecyclerView list = layers.findViewById(R.id.recyclerView);
        // A RecyclerView creates view holders only once it is laid out. The list is measured with
        // no size limit and laid out at 480 by 1600, tall enough for every row here. Without this,
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            names.add(((TextView) row.findViewById(R.id.text_layer_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void openedDrawingListsItsLayers() throws Exception {
        CadActivity cad = openDrawing(siteDxf());
        cad.findViewById(R.id.button_cad_layer).performClick();
        // The layer screen is started for a result and only recorded, so the test builds it from
        // the started intent.
        Intent layersIntent = shadowOf(cad).getNextStartedActivityForResult().intent;
        LayerSettingActivity layers = open(LayerSettingActivity.class, layersIntent);
        // the drawing's layers, then those the project keeps (another test's Wall)
        assertEquals(List.of("0", "Road", "Fence"), layerNames(layers).subList(0, 3));
    }

    @Test
    public void aLayerIsAddedAndOneHidden() throws Exception {
        CadActivity cad = openDrawing(siteDxf());
        cad.findViewById(R.id.button_cad_layer).performClick();
        LayerSettingActivity layers = open(LayerSettingActivity.class, shadowOf(cad).getNextStartedActivityForResult().intent);

        // New layer opens the add screen for a result. That screen finishes itself on Add, and its
        // OK is handed back to the layer screen by hand. The list is then read again and shows
        // Wall at the end.
        layers.findViewById(R.id.btn_new_layer).performClick();
        Intent addIntent = shadowOf(layers).getNextStartedActivityForResult().intent;
        AddNewLayerActivity add = open(AddNewLayerActivity.class, addIntent);
        ((SettingItemEditTextBar) add.findViewById(R.id.bar_layer_name)).setValue("Wall");
        add.findViewById(R.id.btn_add).performClick();
        assertTrue(add.isFinishing());
        shadowOf(layers).receiveResult(addIntent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("0", "Road", "Fence", "Wall"), layerNames(layers));

        // Road's eye switches the layer off in the drawing
        RecyclerView list = layers.findViewById(R.id.recyclerView);
        // Row 1 is Road, right after layer 0. Its display checkbox turns the layer off in the
        // current CAD database, which layer() then reads back.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_button_display).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(layer("Road").isOff());
        assertFalse(layer("Fence").isOff());
    }

    private static LayerTableRecord layer(String name) {
        // Opens each record of the current database's layer table for reading and returns the
        // first one with the given name. A missing layer fails the test with an AssertionError
        // instead of returning null.
        DbObjectIdArray ids = ScFunction.getCurrentDatabase().openLayerTable().getAll();
        for (int i = 0; i < ids.size(); i++) {
            LayerTableRecord r = LayerTableRecord.open(ids.get(i), OpenMode.kForRead);
            if (r.getName().equals(name)) return r;
        }
        throw new AssertionError("no layer " + name);
    }

    @Test
    public void distanceBetweenTwoPickedPointsIsShown() throws Exception {
        CadActivity cad = openDrawing(siteDxf());
        cad.findViewById(R.id.button_cad_measure).performClick();
        cad.findViewById(R.id.button_cad_measure_distance).performClick();
        // the taps: the drawing's snapped points (the fence's two ends) as the map commits them
        cad.cadDrawViewModel.handleSnapPoint(new GePoint3d(0, 0, 0), OsnapMode.kOsModeEnd, true);
        cad.cadDrawViewModel.handleSnapPoint(new GePoint3d(30.0, 40.0, 0), OsnapMode.kOsModeEnd, true);
        // Once the fence's ends (0, 0) and (30, 40) are committed, OK opens the result screen:
        // √(30² + 40²) = 50, shown with three decimals.
        cad.findViewById(R.id.button_draw_ok).performClick();

        DistanceAreaActivity result = open(DistanceAreaActivity.class, shadowOf(cad).getNextStartedActivityForResult().intent);
        assertEquals("50.000", ((TextView) result.findViewById(R.id.tvDistance2D)).getText().toString());
    }

    /** Data > Export DXF (the point library merged when asked), a file name, Export: the file written. */
    private String exportDxf(CadActivity cad, boolean mergePointLibrary) throws Exception {
        cad.findViewById(R.id.button_cad_data).performClick();
        cad.findViewById(R.id.button_cad_dxf_export).performClick();
        OdaDxfExportActivity export = open(OdaDxfExportActivity.class, shadowOf(cad).getNextStartedActivityForResult().intent);
        ShadowLooper.idleMainLooper();
        // Pressed only when the caller asks for the point library to be merged into the export.
        if (mergePointLibrary) export.findViewById(R.id.mergePointLibrary).performClick();
        export.findViewById(R.id.buttonExport).performClick();
        OdaDxfExportPathActivity path = open(OdaDxfExportPathActivity.class, shadowOf(export).getNextStartedActivityForResult().intent);
        ((EditText) path.findViewById(R.id.etFileName)).setText(mergePointLibrary ? "site-points" : "site-out");
        // The two callers use different file names, site-out and site-points. Export finishes off
        // the main thread, so the test waits until the path screen is finishing and then reads the
        // written path from its result under filePath.
        path.findViewById(R.id.btnExport).performClick();
        await(path::isFinishing);
        return shadowOf(path).getResultIntent().getStringExtra("filePath");
    }

    @Test
    public void exportedDrawingReadsBackAsDxf() throws Exception {
        String written = exportDxf(openDrawing(siteDxf()), false);
        List<DxfEntity> entities = new ArrayList<>();
        // The visitor collects every entity as the file is read back; the other callbacks ignore
        // what they receive.
        DxfDocument back = DxfDocument.loadFile(written, new EntityVisitor() {
            public void visitEntity(DxfEntity item) { entities.add(item); }
            public void visitStats(DxfDocument d, EntityStats s) {}
            public void visitBlock(DxfBlockBase b) {}
            public void visitContext(NamedItem c) {}
            public void visitNamed(DxfDocument d, String v) {}
        });
        // Road and Fence must be among the layers read back; other layers may be present too.
        assertTrue(back.getLayerMap().keySet().containsAll(List.of("Road", "Fence")));
        // layer 0 stands once in the LAYER table (its header writes it)
        String dxf = new String(Files.readAllBytes(new File(written).toPath()), StandardCharsets.ISO_8859_1);
        // Decoding as ISO-8859-1 maps every byte to exactly one character, so any file content can
        // be read. The pattern matches a layer record whose name is 0: the subclass marker, group
        // code 2, then the name, with either LF or CRLF line ends. Because the limit is -1, empty
        // trailing pieces are kept, so two pieces means exactly one such record.
        assertEquals(2, dxf.split("AcDbLayerTableRecord\\r?\\n  2\\r?\\n0\\r?\\n", -1).length);
        // The fence was added before the post and the kerb, and the test expects it to be the
        // first line read back, on Fence and ending at (30, 40).
        LineEntity fence = (LineEntity) entities.stream().filter(e -> e instanceof LineEntity).findFirst().get();
        assertEquals("Fence", fence.getLayer());
        assertEquals(30.0, fence.getEndX(), 1e-6);
        assertEquals(40.0, fence.getEndY(), 1e-6);
    }

    /** Behind the licence check, the demo receiver (the link's Demo choice) at 23 N, 14 E; the drawing opened, Road's point tapped and staked from its row. */
    private CadActivity stakeTappedPoint() throws Exception {
        // a receiver an earlier test left behind is let go first, so the link attaches to a fresh one
        if (DeviceManager.gnss != null) SurveyJobs.disconnectDemo();
        SurveyJobs.startBehindLicenceCheck();
        AppContextHelper.currentActivity = open(FragmentActivity.class, null);
        SurveyJobs.connectDemo(23.0, 14.0);
        // Recorded so closeScreens disconnects the demo link after the test.
        demoConnected = true;

        CadActivity cad = openDrawing(siteDxf());
        // The tap at (10, 20) lands on Road's first point.
        ShadowSouthCADJNI.tap(10.0, 20.0);
        ShadowLooper.idleMainLooper();
        // the point's row (Info, Stake out) shows in place of the function row
        assertEquals(View.VISIBLE, cad.findViewById(R.id.cad_layout_select_point).getVisibility());
        assertEquals(View.VISIBLE, cad.findViewById(R.id.cad_layout_select).getVisibility());
        cad.findViewById(R.id.button_point_stakeout).performClick();
        return cad;
    }

    /**
     * The fence (0,0)-(30,40) tapped, its row's Stake out: with the Demo receiver at N 23, E 14
     * the page's line values are its mileage 26.8 and its offset 2.6 to the left (hand: (14,23) on the
     * direction (0.6, 0.8)).
     */
    @Test
    public void stakingALineShowsItsMileageAndOffset() throws Exception {
        // Prepares the same way as stakeTappedPoint. The tap that follows, however, is on a line
        // instead of a point.
        if (DeviceManager.gnss != null) SurveyJobs.disconnectDemo();
        SurveyJobs.startBehindLicenceCheck();
        AppContextHelper.currentActivity = open(FragmentActivity.class, null);
        SurveyJobs.connectDemo(23.0, 14.0);
        demoConnected = true;
        CadActivity cad = openDrawing(siteDxf());
        // (15, 20) is the fence's midpoint, so the tap selects the fence, and its row offers
        // object stake-out.
        ShadowSouthCADJNI.tap(15.0, 20.0);
        ShadowLooper.idleMainLooper();
        cad.findViewById(R.id.button_object_stakeout).performClick();
        // The receiver at east 14, north 23, taken along the fence's direction (0.6, 0.8) from (0,
        // 0), gives mileage 14 × 0.6 + 23 × 0.8 = 26.8. Across the line it gives 14 × 0.8 − 23 ×
        // 0.6 = −2.6, where the minus sign stands for left. Both values are formatted with the
        // configured unit, because that is the form the data bus holds.
        String mileage = ConverterUtils.getLengthFromMeterWithUnit(26.8);
        String offset = ConverterUtils.getLengthFromMeterWithUnit(-2.6);
        // The stake page publishes its values through SurveyDataBus, keyed by DataBusKey names.
        // The test waits until both keys hold the expected strings.
        await(() -> mileage.equals(SurveyDataBus.getValue(DataBusKey.Mileage.name()))
                && offset.equals(SurveyDataBus.getValue(DataBusKey.Offset.name())));
    }

    /** A drawing point tapped, Information: the screen shows its north, east, height and layer. */
    @Test
    public void aTappedPointsInformationShowsItsCoordinatesAndLayer() throws Exception {
        CadActivity cad = openDrawing(siteDxf());
        ShadowSouthCADJNI.tap(10.0, 20.0);
        ShadowLooper.idleMainLooper();
        cad.findViewById(R.id.button_point_info).performClick();
        // The Information screen is built from the started intent. It shows the point's y as
        // north, its x as east and its z as height.
        Activity info = open(com.garnovex.daldelin_cad.activity.ElementInformationActivity.class, shadowOf(cad).getNextStartedActivityForResult().intent);
        assertEquals("Road", ((TextView) info.findViewById(R.id.textViewLayer)).getText().toString());
        assertEquals(ConverterUtils.getLengthFromMeterByConfigValue(20.0), ((TextView) info.findViewById(R.id.textViewNorthPoint)).getText().toString());
        assertEquals(ConverterUtils.getLengthFromMeterByConfigValue(10.0), ((TextView) info.findViewById(R.id.textViewEastPoint)).getText().toString());
        assertEquals(ConverterUtils.getLengthFromMeterByConfigValue(12.0), ((TextView) info.findViewById(R.id.textViewHeightPoint)).getText().toString());
    }

    /** A line whose start lies at x = 0 tapped, Information: its centre's height is its ends' (5), the start's height not lost. */
    @Test
    public void aTappedLinesInformationKeepsItsStartHeightAtXZero() throws Exception {
        CadActivity cad = openDrawing(siteDxf());
        // (10, 50) lies on the kerb, which starts at x = 0. Both ends of the kerb are 5 high, so
        // its centre's height is 5.
        ShadowSouthCADJNI.tap(10.0, 50.0);
        ShadowLooper.idleMainLooper();
        cad.findViewById(R.id.button_object_info).performClick();
        Activity info = open(com.garnovex.daldelin_cad.activity.ElementInformationActivity.class, shadowOf(cad).getNextStartedActivityForResult().intent);
        assertEquals(ConverterUtils.getLengthFromMeterByConfigValue(5.0), ((TextView) info.findViewById(R.id.textViewHeight)).getText().toString());
    }

    /** A circle of 100 m² in Information, lengths in feet: its area shows as 1076.391 ft², converted once. */
    @Test
    public void aCirclesInformationShowsItsAreaInSquareFeet() {
        // Length unit 2 is set only inside the try. finally sets it back to 0 even if the
        // assertion fails, because the setting is shared with later tests.
        com.garnovex.library.configure.SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setLengthUnit(2);
        try {
            // The screen is opened straight from an intent that carries the type name and the
            // circle's area; no drawing is involved.
            Intent intent = new Intent(app, com.garnovex.daldelin_cad.activity.ElementInformationActivity.class)
                    .putExtra("StringTypeName", "AcDbCircle").putExtra("circleArea", 100.0);
            Activity info = open(com.garnovex.daldelin_cad.activity.ElementInformationActivity.class, intent);
            String area = ((TextView) info.findViewById(R.id.textViewCircleArea)).getText().toString();
            // 100 m² ÷ 0.3048² ≈ 1076.391. The text is checked only by its start, so any unit
            // written after the number is allowed.
            assertTrue(area, area.startsWith("1076.391"));
        } finally {
            com.garnovex.library.configure.SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setLengthUnit(0);
        }
    }

    /**
     * Draw > Line, the two drawing points tapped, OK: the line is an entity of the
     * current layer at once; tapped on its middle, Information gives its layer and lengths.
     */
    @Test
    public void aLineDrawnIsAnEntityOfTheCurrentLayer() throws Exception {
        CadActivity cad = openDrawing(siteDxf());
        cad.findViewById(R.id.button_cad_draw).performClick();
        cad.findViewById(R.id.button_add_line).performClick();
        // the two drawing points tapped: each is the line's pick, not a selection
        ShadowSouthCADJNI.tap(10.0, 20.0);
        ShadowSouthCADJNI.tap(25.0, 5.0);
        ShadowLooper.idleMainLooper();
        cad.findViewById(R.id.button_draw_ok).performClick();
        ShadowLooper.idleMainLooper();
        // (17.5, 12.5) is the midpoint of (10, 20) and (25, 5). The tap therefore selects the new
        // line and shows the object row.
        ShadowSouthCADJNI.tap(17.5, 12.5);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, cad.findViewById(R.id.cad_layout_select_object).getVisibility());
        cad.findViewById(R.id.button_object_info).performClick();
        Activity info = open(com.garnovex.daldelin_cad.activity.ElementInformationActivity.class, shadowOf(cad).getNextStartedActivityForResult().intent);
        // The expected layer is read from the CAD database's current layer, whichever that is,
        // instead of being named in the test.
        String current = LayerTableRecord.open(CadGraphUtils.getInstance().getCurrentLayerObjectId(), OpenMode.kForRead).getName();
        assertEquals(current, ((TextView) info.findViewById(R.id.textViewLayer)).getText().toString());
        // Plan length is √(15² + 15²) ≈ 21.213. Space length adds the height drop 12 − 9 = 3,
        // giving √(225 + 225 + 9) = √459 ≈ 21.424.
        assertEquals(ConverterUtils.getLengthFromMeterWithUnit(Math.hypot(15, 15)), ((TextView) info.findViewById(R.id.textViewPlaneTotalLength)).getText().toString());
        assertEquals(ConverterUtils.getLengthFromMeterWithUnit(Math.sqrt(459)), ((TextView) info.findViewById(R.id.textViewSpaceTotalLength)).getText().toString());
    }

    /** The stake page shows the way from the receiver to (east, north): north and east differences. */
    private void assertWayTo(CadActivity cad, double east, double north) throws Exception {
        // The differences use the receiver's north and east at the moment of the call, taken as
        // absolute values and formatted with the unit.
        String dN = ConverterUtils.getLengthFromMeterWithUnit(Math.abs(north - SouthLocation.GetInstance().getNorth()));
        String dE = ConverterUtils.getLengthFromMeterWithUnit(Math.abs(east - SouthLocation.GetInstance().getEast()));
        // The page's views may not exist yet, so textView1_2 is checked for null first.
        // textView1_2 holds the north difference and textView2_2 the east difference.
        await(() -> cad.findViewById(R.id.textView1_2) != null && ((TextView) cad.findViewById(R.id.textView1_2)).getText().toString().equals(dN)
                && ((TextView) cad.findViewById(R.id.textView2_2)).getText().toString().equals(dE));
    }

    @Test
    public void stakingADrawingPointWithTheDemoReceiverShowsTheWayToIt() throws Exception {
        CadActivity cad = stakeTappedPoint();
        assertWayTo(cad, 10.0, 20.0);

        // the screen draws the staked target on the drawing
        View screen = cad.getWindow().getDecorView();
        // Draws the whole window onto a bitmap of the window's size, which runs the screen's
        // drawing code with the staked target on it. The test passes as long as nothing throws.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void theStakePagesSelectModeStakesTheTappedPoint() throws Exception {
        CadActivity cad = stakeTappedPoint();
        assertWayTo(cad, 10.0, 20.0);
        // Select mode in the stake page's toolbar, then a tap by the other point: it is the target
        View selectMode = SurveyJobs.findText(cad.getWindow().getDecorView(), cad.getString(R.string.selectMode));
        while (!selectMode.isClickable()) selectMode = (View) selectMode.getParent();
        // The label found is a TextView inside the control. The loop above climbs to its first
        // clickable ancestor, so the click reaches the mode switch.
        selectMode.performClick();
        ShadowLooper.idleMainLooper();
        // (25.2, 5.1) lies next to Road's second point (25, 5), and the way shown then leads to
        // that point.
        ShadowSouthCADJNI.tap(25.2, 5.1);
        assertWayTo(cad, 25.0, 5.0);
    }

    @Test
    public void fullKeyboardTotalStationStakesADrawingPointOnItsOwnPage() throws Exception {
        // the full-keyboard (airborne) total-station unit, with the total station as the instrument
        SurveyJobs.startBehindLicenceCheck();
        ReflectionHelpers.setStaticField(DeviceFlags.class, "airborneTS", true);
        ReflectionHelpers.setStaticField(DeviceFlags.class, "sFullKeyBoardDevice", true);
        // The device type is saved before the switch to TS, so closeScreens can put it back.
        // totalStation tells closeScreens to undo the flags as well.
        savedDeviceType = ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getDeviceType();
        totalStation = true;
        ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setDeviceType(DeviceConnectType.TS.getValue());

        CadActivity cad = openDrawing(siteDxf());
        // The point is committed as a node snap directly through the view model, without a tap on
        // the map, so its row's Stake out can be pressed next.
        cad.cadDrawViewModel.handleSnapPoint(new GePoint3d(10.0, 20.0, 12.0), OsnapMode.kOsModeNode, true);
        cad.findViewById(R.id.button_point_stakeout).performClick();
        // The keyboard unit's page is up once its info view exists. The fragment found must be
        // TsCadStakeFragment.
        await(() -> cad.findViewById(R.id.tsStakeInfoView) != null);
        assertTrue(cad.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TsCadStakeFragment));

        // the instrument measures the prism at N 18, E 7: the page shows the point it stakes out from
        MeasurementPoint prism = new MeasurementPoint();
        prism.setNorth(18.0);
        prism.setEast(7.0);
        prism.setHeight(12.0);
        prism.setValid(true);
        BradeLioLiveData.stakeDataLiveData.setValue(prism);
        ShadowLooper.idleMainLooper();
        // The expected text is built from the same resource and formatter as the page, with the
        // values 18, 7, 12 and 0. findTextStarting matches it as a prefix.
        String shown = app.getString(com.garnovex.daldelin.R.string.ts_info_point_values, StationSettings.formatValue(18.0),
                StationSettings.formatValue(7.0), StationSettings.formatValue(12.0), StationSettings.formatValue(0.0));
        assertTrue(findTextStarting(cad.findViewById(R.id.tsStakeInfoView), shown) != null);
    }

    @Test
    public void totalStationStoresTheMeasuredPrismFromTheCadStakePage() throws Exception {
        // a total station as the instrument (not the keyboard unit)
        SurveyJobs.startBehindLicenceCheck();
        savedDeviceType = ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getDeviceType();
        totalStation = true;
        ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setDeviceType(DeviceConnectType.TS.getValue());

        CadActivity cad = openDrawing(siteDxf());
        cad.cadDrawViewModel.handleSnapPoint(new GePoint3d(10.0, 20.0, 12.0), OsnapMode.kOsModeNode, true);
        cad.findViewById(R.id.button_point_stakeout).performClick();
        // Without the keyboard flags the page is TsCadStakeFragment2. The test waits until that
        // fragment is resumed before it posts the prism.
        await(() -> cad.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TsCadStakeFragment2 && f.isResumed()));

        // the instrument measures the prism at N 18, E 7, then Save (the toolbar's message 4) stores it
        MeasurementPoint prism = new MeasurementPoint();
        prism.setNorth(18.0);
        prism.setEast(7.0);
        prism.setHeight(12.0);
        prism.setValid(true);
        BradeLioLiveData.stakeDataLiveData.setValue(prism);
        // The count is taken before Save, so the check does not depend on points that earlier
        // tests stored. The last item in the list is taken to be the new one.
        int before = GreenDaoManager.getInstance().getAllSurveyBaseItem().size();
        cad.getMHandler().sendEmptyMessage(4);
        await(() -> GreenDaoManager.getInstance().getAllSurveyBaseItem().size() == before + 1);
        List<SurveyBaseItem> points = GreenDaoManager.getInstance().getAllSurveyBaseItem();
        SurveyBaseItem saved = points.get(points.size() - 1);
        assertEquals(18.0, saved.getNorth(), 1e-6);
        assertEquals(7.0, saved.getEast(), 1e-6);
    }

    @Test
    public void surveyTabCadEntryOpensTheCadScreen() throws Exception {
        SurvStarMainActivity main = open(SurvStarMainActivity.class, new Intent(app, SurvStarMainActivity.class));
        ViewGroup tabs = main.findViewById(com.garnovex.daldelin.R.id.bottomTabContainer);
        // Tab 2 is the Survey tab. Its page holds the CAD entry, which is found by its OdaCad
        // text.
        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        TextView cadEntry = SurveyJobs.findText(main.findViewById(com.garnovex.daldelin.R.id.mainViewpager), app.getString(com.garnovex.daldelin.R.string.OdaCad));
        cadEntry.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(CadActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A drawing opened in CAD, Back, then Survey > Point survey: the survey screen shows
     * the drawing on its own map, the CAD screen not started over it; its CAD button opens it.
     */
    @Test
    public void pointSurveyShowsTheDrawingOpenedInCad() throws Exception {
        List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        Activity main = SurveyJobs.startToMain(screens);
        openDrawing(siteDxf());
        // The CAD screen is destroyed, as Back would do, before Point survey is opened from the
        // measure tab.
        opened.get(opened.size() - 1).pause().stop().destroy();
        PointSurveyActivityV2 survey = SurveyJobs.openEntry(main, R.string.main_bottom_measure,
                R.string.main_button_point_survey, PointSurveyActivityV2.class, screens).get();
        // The screens started along the way join opened, so closeScreens destroys them too.
        opened.addAll(screens);
        // Waits until the survey screen has the drawing open on its own map. Every activity it
        // started is then drained, and none of them may be the CAD screen.
        await(() -> survey.getCoverCommandRunnable().isOpenCad());
        for (Intent started; (started = shadowOf(survey).getNextStartedActivity()) != null; ) {
            assertNotEquals(CadActivity.class.getName(), started.getComponent().getClassName());
        }

        ViewGroup tools = survey.findViewById(R.id.leftToolBar).findViewById(R.id.llBtnContainer);
        for (int i = 0; i < tools.getChildCount(); i++) {
            // Toolbar buttons carry a NamedRecord tag. The one named ToCAD is clicked through its
            // first child.
            Object item = tools.getChildAt(i).getTag();
            if (item instanceof NamedRecord && "ToCAD".equals(((NamedRecord) item).name)) ((ViewGroup) tools.getChildAt(i)).getChildAt(0).performClick();
        }
        ShadowLooper.idleMainLooper();
        assertEquals(CadActivity.class.getName(), shadowOf(survey).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * A drawing opened in CAD, then Point stake's CAD button, which shuts the CAD engine
     * down: the CAD screen it opens holds the drawing again, so a tap on its point gives the point's row.
     */
    @Test
    public void theStakeScreensCadButtonOpensTheDrawingLeftOpen() throws Exception {
        List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        Activity main = SurveyJobs.startToMain(screens);
        openDrawing(siteDxf());
        opened.get(opened.size() - 1).pause().stop().destroy();
        PointStakeActivity stake = SurveyJobs.openEntry(main, R.string.main_bottom_measure,
                R.string.main_button_point_stake, PointStakeActivity.class, screens).get();
        opened.addAll(screens);
        ShadowLooper.idleMainLooper();
        ViewGroup tools = stake.findViewById(R.id.leftToolBar).findViewById(R.id.llBtnContainer);
        for (int i = 0; i < tools.getChildCount(); i++) {
            Object item = tools.getChildAt(i).getTag();
            if (item instanceof NamedRecord && "ToCAD".equals(((NamedRecord) item).name)) ((ViewGroup) tools.getChildAt(i)).getChildAt(0).performClick();
        }
        ShadowLooper.idleMainLooper();
        CadActivity cad = open(CadActivity.class, shadowOf(stake).getNextStartedActivityForResult().intent);
        // Each round taps Road's point again, because the reopened drawing may still be loading.
        // The wait ends when the point row's Info button shows.
        await(() -> {
            ShadowSouthCADJNI.tap(10.0, 20.0);
            return cad.findViewById(R.id.button_point_info).isShown();
        });
    }

    /** The drawing opened, then Tools and one of its items. */
    private CadActivity startTool(int item) throws Exception {
        // Opens the drawing, then Tools, then the given item; each tool then asks for taps and
        // step values of its own.
        CadActivity cad = openDrawing(siteDxf());
        cad.findViewById(R.id.button_cad_tools).performClick();
        cad.findViewById(item).performClick();
        return cad;
    }

    /** A value typed into the step panel and its OK pressed. */
    private static void typeStep(CadActivity cad, String value) {
        ((EditText) cad.findViewById(R.id.et_step_input)).setText(value);
        // The step panel takes one value per OK. Idling lets the panel move on to its next step.
        cad.findViewById(R.id.btn_step_confirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aLineDividedIntoFourGivesItsQuarterPoints() throws Exception {
        CadActivity cad = startTool(R.id.button_cad_tools_divide);
        ShadowSouthCADJNI.tap(15, 20); // the fence, (0,0)-(30,40)
        assertEquals(cad.getString(R.string.cad_tool_score_division), ((TextView) cad.findViewById(R.id.tv_step_title)).getText().toString());
        typeStep(cad, "4");
        typeStep(cad, "Q0"); // the first point's name less one
        cad.findViewById(R.id.button_draw_ok).performClick();
        // Saved points are looked up by name, and the wait ends once the last quarter point, Q3,
        // is stored.
        await(() -> WiredStation.saved("Q3") != null);
        // The quarter points of (0, 0)-(30, 40) lie i/4 of the way along the line: east 7.5 × i
        // and north 10 × i. Q1 is (7.5, 10), Q2 is (15, 20) and Q3 is (22.5, 30).
        for (int i = 1; i <= 3; i++) {
            assertEquals(10.0 * i, WiredStation.saved("Q" + i).getNorth(), 1e-6);
            assertEquals(7.5 * i, WiredStation.saved("Q" + i).getEast(), 1e-6);
        }
        // exported with the point library merged, the file holds them on the survey point layer,
        // and their labels (the form's defaults: name, coordinates, height; 0.5 high) as texts on theirs
        List<String> points = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        DxfDocument.loadFile(exportDxf(cad, true), new EntityVisitor() {
            public void visitEntity(DxfEntity e) {
                if ("SurveyPoint".equals(e.getLayer())) points.add(e.getPosX() + "," + e.getPosY());
                if (e instanceof TextEntity2) texts.add(e.getLayer() + " " + ((TextEntity2) e).getText() + " " + e.getPosY() + " " + ((TextEntity2) e).getHeight());
            }
            public void visitStats(DxfDocument d, EntityStats s) {}
            public void visitBlock(DxfBlockBase b) {}
            public void visitContext(NamedItem c) {}
            public void visitNamed(DxfDocument d, String v) {}
        });
        assertTrue(points.toString(), points.containsAll(List.of("7.5,10.0", "15.0,20.0", "22.5,30.0")));
        // A point's labels stack downward in steps of 0.75, one and a half times the 0.5 text
        // height. Q1's name sits at y 10.0, its coordinates at 9.25 and its height at 8.5. The
        // height reads 0.000 because the fence lies at z 0.
        assertTrue(texts.toString(), texts.containsAll(List.of("PointName Q1 10.0 0.5", "Coordinate 10.000,7.500 9.25 0.5", "Height 0.000 8.5 0.5")));
    }

    @Test
    public void twoCrossingLinesGiveTheirIntersectionPoint() throws Exception {
        CadActivity cad = startTool(R.id.buttonCadToolsIntObject);
        ShadowSouthCADJNI.tap(15, 20);
        ShadowSouthCADJNI.tap(6, 30); // the post, (6,0)-(6,40)
        // The fence, y = 4x / 3, meets the post, x = 6, at y = 8. The point is saved as north 8,
        // east 6.
        cad.findViewById(R.id.button_draw_ok).performClick();
        ShadowLooper.idleMainLooper();
        // Save point: the name typed, OK
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) ((ViewGroup) save.findViewById(R.id.custom)).getChildAt(0)).getChildAt(0)).setText("X1");
        // The name goes into the first child of the first child of the dialog's custom area. The
        // positive button then saves the point.
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> WiredStation.saved("X1") != null);
        assertEquals(8.0, WiredStation.saved("X1").getNorth(), 1e-6);
        assertEquals(6.0, WiredStation.saved("X1").getEast(), 1e-6);
    }

    @Test
    public void aLineOffsetToItsRightIsDrawnBesideIt() throws Exception {
        CadActivity cad = startTool(R.id.buttonCadToolsOffset);
        ShadowSouthCADJNI.tap(15, 20);
        typeStep(cad, "5");
        cad.findViewById(R.id.radioButtonRight).performClick();
        typeStep(cad, "");
        typeStep(cad, "1");
        cad.findViewById(R.id.button_draw_ok).performClick();
        DbObjectId[] offset = new DbObjectId[1];
        // Scans model space and keeps the last AcDb3dPolyline it finds. siteDxf built the drawing
        // from points and lines only.
        await(() -> {
            DbObjectIterator it = BlockTableRecord.open(ScFunction.getCurrentDatabase().getModelSpaceId()).newIterator();
            for (; !it.done(); it.step()) if ("AcDb3dPolyline".equals(ScFunction.getTypeName(it.objectId()))) offset[0] = it.objectId();
            return offset[0] != null;
        });
        // 5 right of (0,0)-(30,40): (4,-3)-(34,37)
        Db3dPolylineEntity line = Db3dPolylineEntity.open(offset[0]);
        // Right of the direction (0.6, 0.8) is (0.8, −0.6), and 5 times that is (4, −3). Adding it
        // to both ends gives (4, −3) and (34, 37).
        assertEquals(4.0, line.vertexAt(0).position().getX(), 1e-6);
        assertEquals(-3.0, line.vertexAt(0).position().getY(), 1e-6);
        assertEquals(34.0, line.vertexAt(1).position().getX(), 1e-6);
        assertEquals(37.0, line.vertexAt(1).position().getY(), 1e-6);
    }

    /** Area partition around a point on a side of a 10 x 10 square: a part of 30 is cut off. */
    @Test
    public void areaPartitionAroundAPointOnASide() {
        List<org.locationtech.jts.geom.Coordinate> square = Arrays.asList(new org.locationtech.jts.geom.Coordinate(0, 0),
                new org.locationtech.jts.geom.Coordinate(10, 0), new org.locationtech.jts.geom.Coordinate(10, 10),
                new org.locationtech.jts.geom.Coordinate(0, 10));
        // The square's area is 100, and the polygon of the part returned must have an area of 30
        // within 0.01.
        PartitionResult part = AreaPartitioner.INSTANCE.partitionAroundPoint(square, new org.locationtech.jts.geom.Coordinate(5, 0), 30);
        assertNotNull(part);
        assertEquals(30, AreaPartitioner.INSTANCE.area(part.getPolygon()), 0.01);
    }

    private static TextView findTextStarting(View v, String text) {
        // Searches depth-first and returns the first TextView whose text starts with the given
        // text, checking children in order. Returns null if there is none.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findTextStarting(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}

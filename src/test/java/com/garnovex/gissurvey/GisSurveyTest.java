/*
 * Drives the GIS survey screen through its real UI under Robolectric with a paused main looper, so
 * the helpers idle that looper by hand and poll with waitFor for background results. Each test
 * creates a uniquely named project in openProject, and closeScreens destroys the screens
 * openSurvey opened, releases the shared GIS manager, deletes the project and reopens the default
 * one. Screens are chained by next(), which builds each newly started activity from its recorded
 * intent and gives it a caller. Results are checked against the GIS manager's template layers and
 * workspace tables, the shown list texts, and an exported GeoPackage. The two collecting tests
 * connect the demo receiver first and always disconnect it in finally.
 */
package com.garnovex.gissurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.core.vector.Feature2;
import com.garnovex.core.vector.FeatureQuery;
import com.garnovex.core.vector.FeatureTable;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.device.DeviceManager;
import com.garnovex.gissurvey.attrs.GISAttrsEditActivity;
import com.garnovex.gissurvey.database.template.GISTemplateField;
import com.garnovex.gissurvey.database.template.GISTemplateLayer;
import com.garnovex.gissurvey.manage.GISFeatureTemplateManagerActivity;
import com.garnovex.gissurvey.manage.GISTemplateFieldEditActivity;
import com.garnovex.gissurvey.manage.GISTemplateLayerEditActivity;
import com.garnovex.gissurvey.view.GISAttrItemView;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.DemoTopIO;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.project.CreateProjectResult;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.daldelin.main.MenuItem2;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.main.MainMenuHelper;

import com.renvalor.daldelin_general.survey.SurveyJobs;

import app.devicetypes.DeviceType2;
import app.devicetypes.TypeRegistry;
import app.project.ProjectManager;
import mil.nga.geopackage.GeoPackage;
import mil.nga.geopackage.GeoPackageFactory;
import mil.nga.geopackage.GeoPackageManager;
import mil.nga.geopackage.features.user.FeatureCursor;
import mil.nga.geopackage.features.user.FeatureRow;
import mil.nga.sf.Point;

/**
 * The GIS survey, opened from its Survey-tab entry with a project open: a template layer with
 * two attribute fields made through the template screens, and a point feature collected from the
 * demo receiver with its attributes, exported into a GeoPackage that is read back.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GisSurveyTest {
    /**
     * Polls for up to 30 seconds, running the main looper's queued tasks before each check because
     * the paused looper runs nothing on its own. The 50 ms sleep gives background threads time to
     * post their results. A last check after the deadline still counts a condition that turned
     * true during the final sleep; false is returned on timeout and every caller asserts on it.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /**
     * The singleton the screens under test also use, so the tests read what the UI saved straight
     * from its template layers, workspace and session.
     */
    private final GISContextGPKGManager gis = GISContextGPKGManager.getInstance();
    /**
     * The nanoTime suffix gives each test's project its own name, so createProject does not meet a
     * project of the same name left in the shared folder.
     */
    private final String project = "Gis" + System.nanoTime();

    @Before
    public void openProject() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);
        ProjectManager manager = ProjectManager.getInstance();
        manager.addListener(new ProjectManager.ProjectListener() {
            @Override
            public void projectOpen(int type) {
            }

            @Override
            public void onProjectClose() {
            }
        });
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName(project);
        CreateProjectResult created = new CreateProjectResult();
        created.setProjectInfo(info);
        // The whole test stops here unless the project is created with RESULT_SUCCESS.
        assertEquals(ProjectManager.RESULT_SUCCESS, manager.createProject(created));
    }

    /**
     * Controllers added by openSurvey, so closeScreens can take each one through pause, stop and
     * destroy; screens built by next() are not added.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        // the survey screen's session ends, as when the user leaves it (its layers are this project's)
        gis.release();
        // other tests list the projects of the shared folder; with its project gone, the app opens
        // its default one (later tests use the current project's folders)
        ProjectManager.getInstance().deleteProject(project);
        ProjectManager.getInstance().openDefaultProject();
    }

    /**
     * Opens a Survey-tab entry's screen from the main screen, as the user does (with a receiver,
     * Gis survey and Sea survey start hidden: the user shows them from the tab's More).
     */
    public static <T extends Activity> ActivityController<T> openFromSurveyTab(MainMenuEnum entry, Class<T> screen) {
        // setup() takes the main screen through create, start and resume, as a normal launch
        // would.
        ActivityController<SurvStarMainActivity> main = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
        boolean shown = false;
        // The entry counts as shown when any menu in getAllMenus(2) has the entry's ordinal as its
        // event id; the |= keeps the result true once a match is found.
        for (MenuItem2 item : MainMenuHelper.getInstance().getAllMenus(2)) shown |= item.getMenuEventId() == entry.ordinal();
        assertTrue(entry + " is not on the Survey tab", shown);
        MainMenuHelper.getInstance().handleMenuEvent(entry, main.get());
        // The menu event posts the start of the target screen; idling the looper lets that start
        // be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the recorded intent. The main screen is destroyed before
        // the target is built, so only one of the two is alive at a time.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop().destroy();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The target is built with the very intent the menu produced, so any extras the menu event
        // put on it reach the screen.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private GISSurveyActivity openSurvey() throws InterruptedException {
        ActivityController<GISSurveyActivity> controller = openFromSurveyTab(MainMenuEnum.GIS_SURVEY_3, GISSurveyActivity.class);
        opened.add(controller);
        // as the screen, wait for its view model's open (the template layers' tables made)
        GisSurveyViewModel model = new ViewModelProvider(controller.get()).get(GisSurveyViewModel.class);
        // Only TRUE ends the wait; null while opening and FALSE both keep polling until the
        // timeout.
        assertTrue(waitFor(() -> Boolean.TRUE.equals(model.getOpenResult().getValue())));
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(activity).setCallingActivity(new ComponentName(from, from.getClass()));
        return activity;
    }

    /**
     * Adds one field through the field editor opened from the layer editor's add button. kind is
     * the row index in the type dialog, and the callers pass GISTemplateFieldDataType ordinals.
     * The editor must finish on confirm; if it refuses the input, isFinishing stays false and the
     * assert fails.
     */
    private static void addField(GISTemplateLayerEditActivity layerEdit, String name, String label, int kind, String value) {
        // performClick also fires on a hidden view, so this assert is what checks that the user
        // can actually see the add button.
        assertTrue(layerEdit.findViewById(R.id.btAdd).isShown());
        layerEdit.findViewById(R.id.btAdd).performClick();
        GISTemplateFieldEditActivity field = next(layerEdit, GISTemplateFieldEditActivity.class);
        ((SettingItemEditTextBar) field.findViewById(R.id.edtFieldName)).setValue(name);
        ((SettingItemEditTextBar) field.findViewById(R.id.edtFieldNickName)).setValue(label);
        ((SettingItemSelectDialogBar) field.findViewById(R.id.sdbFieldType)).setSelectedIndex(kind);
        ((SettingItemEditTextBar) field.findViewById(R.id.edtFieldDefault)).setValue(value);
        field.findViewById(R.id.btnSure).performClick();
        assertTrue(field.isFinishing());
    }

    @Test
    public void templateLayerWithTwoAttributesIsMadeThroughTheTemplateScreens() throws Exception {
        GISSurveyActivity survey = openSurvey();
        // the survey screen's feature-template button
        survey.openFeatureTemplates();
        GISFeatureTemplateManagerActivity templates = next(survey, GISFeatureTemplateManagerActivity.class);
        assertTrue(templates.findViewById(R.id.btAdd).isShown());
        templates.findViewById(R.id.btAdd).performClick();
        GISTemplateLayerEditActivity layerEdit = next(templates, GISTemplateLayerEditActivity.class);
        ((SettingItemEditTextBar) layerEdit.findViewById(R.id.edtName)).setValue("Poles");
        ((SettingItemEditTextBar) layerEdit.findViewById(R.id.edtNickName)).setValue("Power poles");
        // A Number field with default "12"; the checks below expect it stored as "number" and
        // mapped to an Integer column.
        addField(layerEdit, "height", "Height", GISContextGPKGManager.GISTemplateFieldDataType.Number.ordinal(), "12");
        addField(layerEdit, "material", "Material", GISContextGPKGManager.GISTemplateFieldDataType.Text.ordinal(), "wood");
        layerEdit.findViewById(R.id.buttonConfirm).performClick();
        assertTrue(layerEdit.isFinishing());

        // The project is new, so the layer made on the screens is the only template layer.
        List<GISTemplateLayer> layers = gis.getTemplateLayers();
        assertEquals(1, layers.size());
        GISTemplateLayer layer = layers.get(0);
        assertEquals("Power poles", layer.getNickName());
        // No layer type is picked on the screens, yet the layer is expected to be a point layer.
        assertEquals(GISContextGPKGManager.GISTemplateLayerType.GISPoint.getValue(), layer.getLayerType().longValue());
        List<GISTemplateField> fields = layer.getFields();
        assertEquals(2, fields.size());
        assertEquals("Height", fields.get(0).getNickName());
        // The data type is stored as a lowercase word, not an enum ordinal, and the default sits
        // on the field's first related entry.
        assertEquals("number", fields.get(0).getDataType());
        assertEquals("12", fields.get(0).getRelateFieldList().get(0).getDefaultData());
        // the layer's GeoPackage table carries both fields as columns
        FeatureTable table = (FeatureTable) gis.getWorkspace().get("Poles");
        assertEquals(Integer.class, table.schema().getColumn("height").getType());
        assertEquals(String.class, table.schema().getColumn("material").getType());
    }

    @Test
    public void dateFieldWithoutAFormatTakesADateAsItsDefault() throws Exception {
        GISSurveyActivity survey = openSurvey();
        survey.openFeatureTemplates();
        GISFeatureTemplateManagerActivity templates = next(survey, GISFeatureTemplateManagerActivity.class);
        templates.findViewById(R.id.btAdd).performClick();
        GISTemplateLayerEditActivity layerEdit = next(templates, GISTemplateLayerEditActivity.class);
        ((SettingItemEditTextBar) layerEdit.findViewById(R.id.edtName)).setValue("Wells");
        // the date format row is left empty, as it is optional
        addField(layerEdit, "built", "Built", GISContextGPKGManager.GISTemplateFieldDataType.Date.ordinal(), "2024-05-01");
        layerEdit.findViewById(R.id.buttonConfirm).performClick();
        assertTrue(layerEdit.isFinishing());

        // Only the "Wells" layer exists in this fresh project, so it is index 0.
        List<GISTemplateField> fields = gis.getTemplateLayers().get(0).getFields();
        assertEquals(1, fields.size());
        assertEquals("date", fields.get(0).getDataType());
        // With no format set, the default is kept exactly as typed.
        assertEquals("2024-05-01", fields.get(0).getRelateFieldList().get(0).getDefaultData());
    }

    /** A field's stored input condition (1: required) reads back as that condition; 4 and up are none. */
    @Test
    public void storedInputConditionReadsBackAsItsCondition() {
        assertEquals(GISContextManager.GISFeatureAttrInputConditionType.MustInput, GISContextManager.GISFeatureAttrInputConditionType.fromDbType(1));
        assertEquals(null, GISContextManager.GISFeatureAttrInputConditionType.fromDbType(4));
    }

    /**
     * Depth-first search that returns the view itself when it has the id, otherwise the first
     * match in child order, or null when nothing matches.
     */
    private static View find(View v, int id) {
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The template popup's list, in the window the popup opened. */
    private static RecyclerView popupList() {
        // The popup's views live in a window of their own, outside the activity's view tree.
        // WindowManagerGlobal's private mViews list is read by reflection to reach the roots of
        // every window. The first root that holds R.id.rv wins, and null means no popup is showing
        // yet.
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                GisSurveyTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> roots = ReflectionHelpers.getField(global, "mViews");
        for (View root : roots) {
            View list = find(root, R.id.rv);
            if (list != null) return (RecyclerView) list;
        }
        return null;
    }

    /** The demo receiver link, connected, with its fix at 23.125 N 113.375 E (the sea survey's test uses it too). */
    public static void connectDemoReceiver() throws InterruptedException {
        // The decoder and the GNSS device manager are set up before any linker is chosen.
        Application app = RuntimeEnvironment.getApplication();
        GarnoVexDecodeConfig.initGnssDecoderJava(app);
        DeviceManager.initGnss(app, "");
        // The demo link's position is set before connecting: B is the latitude and L the
        // longitude, matching the 23.125 latitude awaited below.
        DemoTopIO.getInstance().setB(23.125);
        DemoTopIO.getInstance().setL(113.375);
        TopDeviceManage top = TopDeviceManage.getInstance();
        // A linker is selected by its position in the list of available linkers.
        List<TopDataIOFactory.DataLinkerType> linkers = Arrays.asList(top.getAvailableLinker());
        // re-selecting the linker in use keeps its listeners on the replaced device: choose another first
        assertTrue(top.setSelectedDataLinker(linkers.indexOf(TopDataIOFactory.DataLinkerType.WIFI)));
        assertTrue(top.setSelectedDataLinker(linkers.indexOf(TopDataIOFactory.DataLinkerType.DEMO)));
        assertTrue(top.connectRtkDevice());
        // The link must report SUCCESS first. The second wait ends only when the app's location
        // latitude is within 1e-4 of the 23.125 that was set, so the demo fix has actually come
        // through.
        assertTrue(waitFor(() -> top.GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS));
        assertTrue(waitFor(() -> SouthLocation.GetInstance().getLocation() != null
                && Math.abs(SouthLocation.GetInstance().getLocation().getLatitude() - 23.125) < 1e-4));
    }

    /**
     * The survey screen on a point template layer (made as in the first test, in the project's GIS
     * data) with two fields, the layer picked from the operation bar's template popup.
     */
    private GISSurveyActivity surveyOnLayer(String name, String field1, String label1, String type1, String field2, String label2) throws Exception {
        assertTrue(gis.openProjectWorkspace(RuntimeEnvironment.getApplication()));
        // The layer is made through the manager instead of the screens. It is added before the
        // fields so that layer.getId() is set when the field rows are inserted with it.
        GISTemplateLayer layer = new GISTemplateLayer();
        layer.updateName(name);
        layer.setLayerType(GISContextGPKGManager.GISTemplateLayerType.GISPoint.getValue());
        gis.addTemplateLayer(layer, false);
        gis.getDatabaseHelper().getMDaoSession().getGISTemplateFieldDao().insert(
                new GISTemplateField(null, layer.getId(), field1, label1, type1, "", 0));
        gis.getDatabaseHelper().getMDaoSession().getGISTemplateFieldDao().insert(
                new GISTemplateField(null, layer.getId(), field2, label2, "text", "", 0));
        // Runs after both field rows are inserted, so the update sees the layer with its fields.
        gis.updateTemplateLayer(layer);
        GISSurveyActivity survey = openSurvey();
        ViewGroup bar = survey.findViewById(R.id.gisOperateToolbar);
        // The first child of the operation bar opens the template popup.
        bar.getChildAt(0).performClick();
        // The wait ends once the popup list shows exactly one row, the only template layer in the
        // project. Each popupList() call walks the windows again.
        assertTrue(waitFor(() -> popupList() != null && popupList().getChildCount() == 1));
        popupList().getChildAt(0).performClick();
        // Clicking the row makes that layer the session's active layer.
        assertEquals(name, gis.getSession().getActiveLayer().getTemplateLayer().getLayerName());
        return survey;
    }

    /**
     * Collects a point: the float ball first checks the licence (refused while the licence reads
     * as expired); the test starts behind that check, where the float ball goes on. The two
     * attribute values are typed on the attribute screen, OK saves the feature.
     */
    private void collect(GISSurveyActivity survey, String value1, String value2) throws Exception {
        // Starts collection past the licence check, as the Javadoc explains. idleFor moves the
        // paused looper's clock ahead by 5 seconds so delayed tasks run, then the test waits for
        // the attribute screen to be started.
        survey.delayExecuteWithDialogForTopography(survey);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(waitFor(() -> shadowOf(survey).peekNextStartedActivity() != null));
        GISAttrsEditActivity attrs = next(survey, GISAttrsEditActivity.class);
        View table = attrs.findViewById(R.id.parentView);
        // One attribute row per template field, in the order the fields were inserted, so row 0
        // gets value1 and row 1 gets value2.
        assertTrue(waitFor(() -> ((ViewGroup) table).getChildCount() == 2));
        ((GISAttrItemView) ((ViewGroup) table).getChildAt(0)).getEditBar().setValue(value1);
        ((GISAttrItemView) ((ViewGroup) table).getChildAt(1)).getEditBar().setValue(value2);
        // Pressing OK must close the attribute screen, which is when the feature is saved.
        attrs.findViewById(R.id.btnSure).performClick();
        assertTrue(attrs.isFinishing());
    }

    /** The texts shown in a list row (or the list's header), index column first. */
    private static List<String> texts(View row) {
        List<String> out = new ArrayList<>();
        // Only TextViews that are shown are collected, in depth-first child order, so hidden
        // placeholders do not shift the expected lists.
        if (row instanceof TextView && row.isShown()) out.add(((TextView) row).getText().toString());
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) out.addAll(texts(((ViewGroup) row).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void featureListShowsEachValueUnderItsHeaderWithTheFeaturesOwnId() throws Exception {
        // The finally block disconnects the demo link even when an assert fails, so later tests do
        // not start with a connected receiver.
        connectDemoReceiver();
        try {
            GISSurveyActivity survey = surveyOnLayer("Water_valve", "diameter", "Diameter", "text", "owner", "Owner");
            collect(survey, "200", "north");
            collect(survey, "300", "south");
            // the survey screen's Features button opens the layer's feature list
            ((View) SurveyJobs.findText(survey.getWindow().getDecorView(), survey.getString(R.string.gis_geometry_manager)).getParent()).performClick();
            GISGeometryManagerActivity list = next(survey, GISGeometryManagerActivity.class);
            // Lets the list screen fill its header and rows.
            shadowOf(Looper.getMainLooper()).idle();
            // The header shows "ID" followed by the field nicknames, not the field names.
            assertEquals(Arrays.asList("ID", "Diameter", "Owner"), texts(list.findViewById(R.id.surfaceManagerListHead)));
            ViewGroup rows = list.findViewById(R.id.listViewCommonFeatureItems);
            assertEquals(2, rows.getChildCount());
            // each row's ID is the one its feature is stored under, in the layer's table
            List<Feature2> stored = new ArrayList<>();
            ((FeatureTable) gis.getWorkspace().get("Water_valve")).queryFeatures(new FeatureQuery()).forEachRemaining(stored::add);
            Feature2 first = stored.get(0), second = stored.get(1);
            assertEquals("200", first.get("diameter"));
            // A row's first text is the id its feature is stored under, and the two ids differ, so
            // each row shows its own feature's id.
            assertEquals(Arrays.asList(String.valueOf(first.getId()), "200", "north"), texts(rows.getChildAt(0)));
            assertEquals(Arrays.asList(String.valueOf(second.getId()), "300", "south"), texts(rows.getChildAt(1)));
            assertNotEquals(first.getId(), second.getId());
        } finally {
            SurveyJobs.disconnectDemo();
        }
    }

    @Test
    public void pointFeatureIsCollectedWithItsAttributesAndExportedToAGeoPackage() throws Exception {
        connectDemoReceiver();
        try {
            GISSurveyActivity survey = surveyOnLayer("Poles", "height", "Height", "number", "material", "Material");
            collect(survey, "12", "steel");
            // the collected point is in the GIS point table with the app's position (the demo fix,
            // or 0 where the licence state hides positions)
            double lat = SouthLocation.GetInstance().getLatitude();
            double lon = SouthLocation.GetInstance().getLongitude();
            // The survey base item saved for the point must carry that same latitude.
            assertEquals(lat, GreenDaoManager.getInstance().getGisSurveyBaseItemDao().loadAll().get(0).getLatitude(), 1e-4);

            DeviceType2 gpkg = null;
            // Picks the registered type whose server support id is 141; with no break, the last
            // match is the one kept.
            for (DeviceType2 type : TypeRegistry.getTypes()) {
                if (type.serverSupportId() == 141) gpkg = type;
            }
            AtomicReference<String> zip = new AtomicReference<>();
            // The success callback records the zip path. The error callback does nothing, so an
            // export failure leaves zip null and the next assert fails.
            gpkg.exportFile(path -> {
                zip.set(path);
                return null;
            }, error -> null);
            assertNotNull(zip.get());
            // The GeoPackage is looked up in a folder named after the zip, holding a file named
            // after that folder. For example, ".../Out.zip" gives ".../Out_BLH/Out_BLH.gpkg".
            String blh = zip.get().replace(".zip", "_BLH");
            GeoPackageManager packages = GeoPackageFactory.getManager(RuntimeEnvironment.getApplication());
            GeoPackage exported = packages.openExternal(new File(blh, new File(blh).getName() + ".gpkg"));
            try (FeatureCursor rows = exported.getFeatureDao("Poles").queryForAll()) {
                assertEquals(1, rows.getCount());
                rows.moveToNext();
                FeatureRow row = rows.getRow();
                // height is compared through Number, so either an integer or a long column value
                // passes.
                assertEquals(12L, ((Number) row.getValue("height")).longValue());
                assertEquals("steel", row.getValue("material"));
                // X is compared with the longitude and Y with the latitude.
                Point point = (Point) row.getGeometry().getGeometry();
                assertEquals(lon, point.getX(), 1e-4);
                assertEquals(lat, point.getY(), 1e-4);
            } finally {
                exported.close();
            }
        } finally {
            SurveyJobs.disconnectDemo();
        }
    }
}

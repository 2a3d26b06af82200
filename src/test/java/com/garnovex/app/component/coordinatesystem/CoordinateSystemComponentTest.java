/*
 * Exercises the coordinate-system component's screens under Robolectric, each started the way its
 * host starts it. A CoordinateReferenceSystem is put into CoordinateSystemState before a screen
 * opens. The test types into setting widgets, presses the confirm buttons and checks what reached
 * the CRS, the files, the dialogs or the toasts. When a screen starts another, the test takes the
 * next started intent from the shadow and opens that screen itself, passing results back by hand.
 * Background work is waited for with bounded loops of sleeping and idling the main looper, and
 * every screen opened through open is torn down after the test.
 */
package com.garnovex.app.component.coordinatesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.component.coordinatesystem.transform_parameter.ComputeConversionActivity;
import com.garnovex.app.component.coordinatesystem.transform_parameter.ComputeConversionAddActivity;
import com.garnovex.app.component.coordinatesystem.transform_parameter.GPSParameterReportActivity;
import com.garnovex.app.component.coordinatesystem.transform_parameter.TransformParamFile;
import com.garnovex.app.component.coordinatesystem.transform_parameter.services.ConversionParamHolder;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CoordinateSystemActivity;
import com.garnovex.app.model.system.StoragePaths;
import com.garnovex.app.component.coordinatesystem.views.coordinatetemplate.CoordinateTemplateActivity;
import com.garnovex.app.component.coordinatesystem.views.coordinatetemplate.CoordinateTemplateDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.ellipsoid.EllipsoidParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.four.FourParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.seven.SevenParameterActivity;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The legacy coordinate-system component's screens, opened by class as its host opens them. */
@RunWith(RobolectricTestRunner.class)
public class CoordinateSystemComponentTest {
    /**
     * Each test gets its own instance, so this list holds only the controllers opened by the
     * current test.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @After
    public void close() {
        // Teardown runs pause, stop and destroy in lifecycle order, so no screen stays resumed
        // into the next test.
        for (ActivityController<? extends Activity> c : opened) c.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> screen) {
        // The default intent targets the screen and carries no extras.
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start and resume, so its views are bound
        // before the test touches them.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Values are passed as text, as a user would type them, so strings that are not numbers, such
     * as "1,5", can be entered.
     */
    private static void enter(Activity screen, int id, String value) {
        ((SettingItemEditTextBar) screen.findViewById(id)).setValue(value);
    }

    /**
     * The text is returned as shown and callers parse it. Comparing numbers lets "2" and "2.0"
     * both pass.
     */
    private static String read(Activity screen, int id) {
        return ((SettingItemEditTextBar) screen.findViewById(id)).getValue();
    }

    /**
     * Switches the seven parameters on, enters all seven, confirms, and checks that the values
     * reached the CRS. It then checks that a second screen shows them again.
     */
    @Test
    public void sevenParametersAreSavedAndReadBack() {
        CoordinateReferenceSystem crs = new CoordinateReferenceSystem();
        CoordinateSystemState.getInstance().setCrs(crs);

        SevenParameterActivity seven = open(SevenParameterActivity.class);
        ((SettingItemSwitchBar) seven.findViewById(R.id.itemSwitch)).setChecked(true, true);
        enter(seven, R.id.etX, "-12.5");
        enter(seven, R.id.etY, "104.25");
        enter(seven, R.id.etZ, "36.75");
        enter(seven, R.id.etAlpha, "0.5");
        enter(seven, R.id.etBeta, "-1.25");
        enter(seven, R.id.etGama, "2");
        enter(seven, R.id.etPPM, "3.5");
        seven.findViewById(R.id.buttonConfirm).performClick();
        // The screen finishing after the click is the sign that OK accepted the values.
        assertTrue("OK did not close the screen", seven.isFinishing());
        assertTrue(crs.getSevenParam().isValid());
        assertEquals(104.25, crs.getSevenParam().getDy(), 1e-9);

        // The second screen reads from the same CRS held in the state, so it shows what the first
        // one saved.
        SevenParameterActivity again = open(SevenParameterActivity.class);
        assertTrue(((SettingItemSwitchBar) again.findViewById(R.id.itemSwitch)).isChecked());
        assertEquals(-12.5, Double.parseDouble(read(again, R.id.etX)), 1e-9);
        assertEquals(104.25, Double.parseDouble(read(again, R.id.etY)), 1e-9);
        assertEquals(36.75, Double.parseDouble(read(again, R.id.etZ)), 1e-9);
        assertEquals(0.5, Double.parseDouble(read(again, R.id.etAlpha)), 1e-9);
        assertEquals(-1.25, Double.parseDouble(read(again, R.id.etBeta)), 1e-9);
        assertEquals(2, Double.parseDouble(read(again, R.id.etGama)), 1e-9);
        assertEquals(3.5, Double.parseDouble(read(again, R.id.etPPM)), 1e-9);
    }

    @Test
    public void aFourParameterScaleThatIsNotANumberKeepsTheStoredScale() {
        CoordinateReferenceSystem crs = new CoordinateReferenceSystem();
        crs.getFourParam().setK(1.0000125);
        CoordinateSystemState.getInstance().setCrs(crs);

        FourParameterActivity four = open(FourParameterActivity.class);
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        RecyclerView rows = four.findViewById(R.id.dataList);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2400);
        ((SettingItemEditTextBarPlus) rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.editTextBar)).setValue("1,5");
        four.findViewById(R.id.buttonConfirm).performClick();
        // The scale stays at its stored 1.0000125 rather than taking a changed value.
        assertEquals(1.0000125, crs.getFourParam().getK(), 1e-12);
    }

    @Test
    public void aUserEllipsoidWithAFlatteningThatIsNotANumberIsNotSaved() {
        CoordinateReferenceSystem crs = new CoordinateReferenceSystem();
        // The ellipsoid is given the user-defined name before the screen opens, with axis 6378000
        // and flattening 300 stored.
        crs.getEllipsoid().setName("User Define");
        crs.getEllipsoid().setA(6378000);
        crs.getEllipsoid().setF(300);
        CoordinateSystemState.getInstance().setCrs(crs);

        EllipsoidParameterActivity ellipsoid = open(EllipsoidParameterActivity.class);
        enter(ellipsoid, R.id.tvEllipsoidAxis, "6378100");
        enter(ellipsoid, R.id.tvEllipsoidFlattering, "298,25");
        ellipsoid.findViewById(R.id.buttonConfirm).performClick();
        // Because the flattening is rejected, the screen stays open. Neither field is saved, not
        // even the valid axis 6378100, which leaves the stored 6378000 and 300.
        assertTrue("OK closed the screen on a flattening that is not a number", !ellipsoid.isFinishing());
        assertEquals(6378000, crs.getEllipsoid().getA(), 1e-9);
        assertEquals(300, crs.getEllipsoid().getF(), 1e-9);
    }

    private static void set(Activity screen, int id, double value) {
        ((SettingItemEditTextBarPlus) screen.findViewById(id)).setNumericValue(value);
    }

    /** A control point pair: the known grid point is the WGS84 point projected, shifted by (100, 200, 5) and by dn north. */
    private void addPair(ComputeConversionActivity list, String name, double lat, double lon, double h, double dn) {
        // Pressing add starts the add screen through an intent; the test reads that intent and
        // opens the screen with it.
        list.findViewById(R.id.bt_add).performClick();
        Intent started = Shadows.shadowOf(list).getNextStartedActivity();
        ComputeConversionAddActivity add = open(ComputeConversionAddActivity.class, started);
        // The grid coordinates come from the current projection of the WGS84 point. Adding (100,
        // 200, 5) gives a pure shift, and dn adds a north misfit on top of it.
        double[] grid = CoordTransformManager.getInstance().blh2nehArray(lat, lon, h);
        ((SettingItemEditTextBarPlus) add.findViewById(R.id.layout_edit_name)).setValue(name);
        set(add, R.id.layout_edit_north, grid[0] + 100 + dn);
        set(add, R.id.layout_edit_east, grid[1] + 200);
        set(add, R.id.layout_edit_high, grid[2] + 5);
        set(add, R.id.layout_edit_la, lat);
        set(add, R.id.layout_edit_lo, lon);
        set(add, R.id.layout_edit_al, h);
        // OK on the add screen saves the pair and finishes the screen. Its result is then handed
        // to the list screen, as the system would deliver it.
        add.findViewById(R.id.btn_ok).performClick();
        assertTrue("the pair was not saved", add.isFinishing());
        Shadows.shadowOf(list).receiveResult(started, Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());
    }

    /**
     * Text is collected depth first: a TextView, including buttons and edit fields, gives its text
     * and a newline, a group joins its children, and any other view gives nothing.
     */
    private static String allText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(allText(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /**
     * Three control pairs are added, K3 with a 3 cm north misfit, then parameters are computed.
     * The residual dialog must show that misfit for at least one point.
     */
    @Test
    public void threePairsGiveParametersAndTheirResiduals() throws Exception {
        // The host names the folder the control points are kept in, then opens the screen.
        java.io.File folder = java.nio.file.Files.createTempDirectory("crs").toFile();
        // The folder name must be set before openComputeActivity, which starts the screen from the
        // application context. That is why the intent is read from the application's shadow.
        ConversionParamHolder.getInstance().setName(folder.getPath());
        ConversionParamHolder.getInstance().openComputeActivity();
        Intent start = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ComputeConversionActivity list = open(ComputeConversionActivity.class, start);

        addPair(list, "K1", 30.50, 114.20, 20, 0);
        addPair(list, "K2", 30.52, 114.25, 22, 0);
        addPair(list, "K3", 30.48, 114.27, 21, 0.03);
        // All three pairs are now saved in the parameter file, not only held on screen.
        assertEquals(3, TransformParamFile.loadPoints().size());

        list.findViewById(R.id.bt_count).performClick();
        Intent report = null;
        // The computation runs off the main thread, so the test waits at most 200 × 20 ms, about 4
        // s, for the report screen to start.
        for (int i = 0; i < 200 && report == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            report = Shadows.shadowOf(list).getNextStartedActivity();
        }
        assertTrue("no report opened", report != null);
        GPSParameterReportActivity shown = open(GPSParameterReportActivity.class, report);
        RecyclerView rows = shown.findViewById(R.id.rv_data_list);
        assertTrue(rows.getAdapter().getItemCount() > 0);

        // The residual dialog is the latest dialog shown once the report screen is open.
        Dialog residuals = ShadowDialog.getLatestDialog();
        String text = allText(residuals.getWindow().getDecorView());
        String horizontal = shown.getString(R.string.sthlib_app_TransformParameterLevelPrecision);
        double largest = 0;
        for (int n = 1; n <= 3; n++) {
            // Each residual is found by the text "NO.n " followed by the localised horizontal
            // precision label and ": ".
            int at = text.indexOf("NO." + n + " " + horizontal + ": ");
            assertTrue("no horizontal residual for point " + n + " in " + text, at >= 0);
            // The value runs from after the label up to the next whitespace or line break.
            String value = text.substring(at + ("NO." + n + " " + horizontal + ": ").length()).split("[\\s\\r\\n]")[0];
            largest = Math.max(largest, Math.abs(Double.parseDouble(value)));
        }
        // With only K3 shifted by 3 cm, the fitted residuals must stay above 1 mm and below 5 cm;
        // otherwise the misfit was lost or grossly spread.
        assertTrue("the 3 cm misfit shows in no residual", largest > 0.001 && largest < 0.05);
    }

    @Test
    public void mainScreenOpensTheParameterScreensAndHandsTheCrsBack() {
        CoordinateReferenceSystem crs = new CoordinateReferenceSystem();
        CoordinateSystemState.getInstance().setCrs(crs);
        CoordinateReferenceSystem[] handedBack = new CoordinateReferenceSystem[1];
        // The host's state records the CRS it is handed back. It is reset to null at the end so
        // later tests do not call into it.
        CoordinateSystemLauncher.getInstance().setState(new CoordinateSystemLauncher.State() {
            @Override
            public void onCrsChanged(CoordinateReferenceSystem changed) {
                handedBack[0] = changed;
            }

            @Override
            public void onCompletion() {
            }
        });
        CoordinateSystemActivity main = open(CoordinateSystemActivity.class);
        RecyclerView rows = main.findViewById(R.id.parameterList);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2400);
        // The seven-parameter row is located through the UI manager's item list rather than by a
        // fixed position.
        int seven = CoordinateSystemUIManager.getInstance().getItems().indexOf(CoordinateSystemUIManager.getInstance().getSevenParamItem());
        rows.findViewHolderForAdapterPosition(seven).itemView.performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SevenParameterActivity.class.getName(), started.getComponent().getClassName());
        // The title extra must equal entry 3 of the coordinate parameter string array.
        assertEquals(main.getResources().getStringArray(R.array.sthlib_app_coord_parameter)[3], started.getStringExtra("title"));

        ((SettingItemEditTextBarPlus) main.findViewById(R.id.etCoordSysName)).setValue("Site grid");
        main.findViewById(R.id.confirm).performClick();
        assertTrue(main.isFinishing());
        // The identity check proves that confirm hands back the same CRS object that was placed in
        // the state, not a copy.
        assertTrue("the host's state did not get the CRS", handedBack[0] == crs);
        assertEquals("Site grid", crs.getCoordinateSysName());
        CoordinateSystemLauncher.getInstance().setState(null);
    }

    @Test
    public void aTemplateIsShownAndTaken() throws InterruptedException {
        // Each template test starts from an empty CRS in the state.
        CoordinateSystemState.getInstance().setCrs(new CoordinateReferenceSystem());
        CoordinateTemplateActivity templates = open(CoordinateTemplateActivity.class);
        RecyclerView rows = templates.findViewById(R.id.recyclerView);
        // The templates load off the main thread; the list gets its adapter when they are in.
        for (int i = 0; i < 250 && rows.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2400);
        int uk = -1;
        // Every row is searched for the British National Grid by its shown text; the last matching
        // position wins.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.txt_coordinate_system)).getText().toString().contains("British National Grid")) uk = i;
        }
        assertTrue("the British grid is not listed", uk >= 0);
        rows.findViewHolderForAdapterPosition(uk).itemView.performClick();

        // Details open for the selected row through an intent that the test opens itself.
        templates.findViewById(R.id.btn_detail).performClick();
        CoordinateTemplateDetailActivity detail = open(CoordinateTemplateDetailActivity.class, Shadows.shadowOf(templates).getNextStartedActivity());
        assertTrue(allText(detail.findViewById(R.id.layout_data)).contains("Airy 1830"));

        // OK puts the chosen template into the state as its CRS, so the state's CRS is read again
        // after the click.
        templates.findViewById(R.id.btn_ok).performClick();
        assertTrue(templates.isFinishing());
        CoordinateReferenceSystem taken = CoordinateSystemState.getInstance().getCrs();
        assertEquals("Airy 1830", taken.getEllipsoid().getName());
        assertEquals(400000, taken.getProjection().getFalseEasting(), 1e-6);
    }

    @Test
    public void anExportThatCannotBeWrittenIsNotReportedAsDone() {
        CoordinateSystemState.getInstance().setCrs(new CoordinateReferenceSystem());
        CoordinateSystemActivity main = open(CoordinateSystemActivity.class);
        com.blankj.utilcode.util.Utils.init(main.getApplication());
        // The coordinate-system folder has been removed from the phone's storage, so no file can be created.
        java.io.File folder = new java.io.File(StoragePaths.getCoordSysDir());
        // The files are deleted first, because deleting a folder that still has files in it fails.
        java.io.File[] files = folder.listFiles();
        if (files != null) for (java.io.File f : files) f.delete();
        folder.delete();
        main.findViewById(R.id.exportCoordSys).performClick();
        ShadowLooper.idleMainLooper();
        // The folder is recreated straight after the click, so the export sees it missing while
        // later tests find it in place.
        folder.mkdirs();
        // The toast's text is read from its view's standard message TextView.
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.sthlib_app_export_fail_tips), shown.getText().toString());
    }
}

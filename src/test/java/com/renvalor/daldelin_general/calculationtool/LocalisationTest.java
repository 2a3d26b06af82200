/*
 * Enters three control point pairs through the conversion add screen, each known grid point being
 * the projection of its WGS84 point shifted by (100, 200, 5). It then opens the parameter report
 * and checks the shifts it shows. Screens started through open are kept in opened and destroyed
 * after each test. The angle unit lives in a shared config, so it is set again before every test.
 */
package com.renvalor.daldelin_general.calculationtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.renvalor.daldelin_general.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Localisation: control point pairs entered on the add screen, parameters on the report. */
@RunWith(RobolectricTestRunner.class)
public class LocalisationTest {

    private final java.util.ArrayList<ActivityController<? extends Activity>> opened = new java.util.ArrayList<>();

    /** Latitudes and longitudes are entered in degrees (an earlier test may leave the angle unit on gon). */
    @Before
    public void degrees() {
        SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setAngleUnit(2);
    }

    @After
    public void close() {
        for (ActivityController<? extends Activity> c : opened) c.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> screen) {
        // Every screen, the report included, is started from the add screen's intent retargeted
        // with setClass, so each one gets whatever extras createIntent puts in.
        ActivityController<T> c = Robolectric.buildActivity(screen, ComputeConversionAddActivity.createIntent(
                org.robolectric.RuntimeEnvironment.getApplication()).setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen)).setup();
        opened.add(c);
        return c.get();
    }

    /** A pair: the known grid point is the WGS84 point projected, shifted by (100, 200, 5). */
    private void addPair(String name, double lat, double lon, double h) {
        ComputeConversionAddActivity add = open(ComputeConversionAddActivity.class);
        // The grid side comes from the current coordinate system's own projection, so the offsets
        // added below are the only difference between the two sides of a pair.
        double[] projected = CoordTransformManager.getInstance().blh2nehArray(lat, lon, h);
        CoordinateView known = add.findViewById(R.id.sourcePoint0);
        known.setPointName(name);
        known.setNorth(String.valueOf(projected[0] + 100));
        known.setEast(String.valueOf(projected[1] + 200));
        known.setHigh(String.valueOf(projected[2] + 5));
        View source = add.findViewById(R.id.layout_coordinate_type);
        ((SettingItemEditTextBar) source.findViewById(R.id.layout_edit_4)).setValue(String.valueOf(lat));
        ((SettingItemEditTextBar) source.findViewById(R.id.layout_edit_5)).setValue(String.valueOf(lon));
        ((SettingItemEditTextBar) source.findViewById(R.id.layout_edit_6)).setValue(String.valueOf(h));
        // OK saves the pair and finishes the screen; isFinishing is the only sign of a save
        // checked here.
        add.findViewById(R.id.btn_ok).performClick();
        assertTrue("the pair was not saved", add.isFinishing());
    }

    @Test
    public void threePairsGiveTheirShift() throws InterruptedException {
        // The pairs are kept in the current project's config folder (an earlier test may have left
        // a project whose folder is gone).
        new java.io.File(app.project.ProjectManager.getInstance().getConfigDir()).mkdirs();
        // The stored pairs are emptied first, so the count of 3 below counts only these pairs.
        ControlCoordParStorage.writeItems(new java.util.ArrayList<>(), false);
        addPair("K1", 30.50, 114.20, 20);
        addPair("K2", 30.52, 114.25, 22);
        addPair("K3", 30.48, 114.27, 21);
        assertEquals(3, ControlCoordParStorage.loadItems().size());

        GPSParameterReportActivity report = open(GPSParameterReportActivity.class);
        RecyclerView rows = report.findViewById(R.id.rv_data_list);
        // The report fills its list asynchronously: up to 100 passes of a 20 ms sleep plus a
        // main-looper drain, about 2 s at most, until rows appear.
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        Map<String, String> shown = new HashMap<>();
        @SuppressWarnings("unchecked")
        List<ConfigRowItem> data = ((com.chad.library.adapter.base.BaseQuickAdapter<ConfigRowItem, ?>) rows.getAdapter()).getData();
        for (ConfigRowItem row : data) shown.put(row.getName(), row.getDetail());
        // Rows are matched by the labels in the resource arrays. A pure shift of (100, 200, 5)
        // should give 100 and 200 for the first two four-parameter entries, exactly 1 for the
        // fourth, and 5 for the first fit entry.
        String[] four = report.getResources().getStringArray(R.array.FourParameterData);
        assertEquals(100.0, Double.parseDouble(shown.get(four[0])), 1e-3);
        assertEquals(200.0, Double.parseDouble(shown.get(four[1])), 1e-3);
        assertEquals(1.0, Double.parseDouble(shown.get(four[3])), 1e-9);
        String[] fit = report.getResources().getStringArray(R.array.FitParameterData);
        assertEquals(5.0, Double.parseDouble(shown.get(fit[0])), 1e-3);
    }
}

/*
 * Checks the grid-to-ground tool's three factors for one point on a Gauss projection installed as
 * the global default system. It then checks that Apply stores the combined factor in the project's
 * configuration and closes the screen. The test replaces CoordinateTransformManager.defaultCrs
 * before the screen is built, and the teardown puts back the value captured when the test instance
 * was made. value parses a read-only result bar as a double, and press clicks a button found under
 * the bottom bar.
 */
package com.renvalor.daldelin_general.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.library.coordinatesystem.Grid2GroundResult;
import com.garnovex.library.coordinatesystem.Grid2GroundResultConfig;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Grid to ground: a point 3 degrees off the central meridian of a Gauss projection, 1000 m up, gives
 * the transverse Mercator point scale and the height reduction; Apply makes their product the
 * project's combined factor.
 */
@RunWith(RobolectricTestRunner.class)
public class GridToGroundTest {
    /**
     * JUnit makes a new instance for each test, so this captures the default system as it was
     * before this test changed it.
     */
    private final CoordinateReferenceSystem saved = CoordinateTransformManager.defaultCrs;
    private ActivityController<GridToGroundActivity> controller;

    @After
    public void restore() {
        controller.pause().stop().destroy();
        CoordinateTransformManager.defaultCrs = saved;
    }

    /**
     * An empty bar would make Double.parseDouble throw, which is why the empty-input check reads
     * the raw string instead.
     */
    private static double value(GridToGroundActivity screen, int id) {
        return Double.parseDouble(((SettingItemTextBar) screen.findViewById(id)).getValue());
    }

    private static void press(GridToGroundActivity screen, int button) {
        // The button is looked up inside the bottom bar rather than the whole screen.
        screen.findViewById(R.id.bottomLinearlayout).findViewById(button).performClick();
    }

    @Test
    public void scaleAndElevationFactorsOfAPoint() {
        // Apply stores the result in the open project
        SurveyJobs.openProject("GridGroundJob");
        CoordinateReferenceSystem crs = new CoordinateReferenceSystem();
        // A Gauss projection with central meridian 114 and scale 1. A longitude of 117 then lies 3
        // degrees off the meridian, and the point scale comes from the projection alone.
        crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_GAUSS.getValue());
        crs.getProjection().setCentralMeridian(114);
        crs.getProjection().setScaleFactor(1);
        // This is set before the screen is built, so the screen starts with this system in place.
        CoordinateTransformManager.defaultCrs = crs;
        controller = Robolectric.buildActivity(GridToGroundActivity.class).setup();
        GridToGroundActivity screen = controller.get();

        // Calculating with all fields empty must leave result1 blank rather than show a number.
        press(screen, R.id.buttonF1);
        assertEquals("", ((SettingItemTextBar) screen.findViewById(R.id.result1)).getValue());

        ((SettingItemEditTextBar) screen.findViewById(R.id.etb_key_1)).setValue("30");
        ((SettingItemEditTextBar) screen.findViewById(R.id.etb_key_2)).setValue("117");
        ((SettingItemEditTextBar) screen.findViewById(R.id.etb_key_3)).setValue("1000");
        // Latitude 30, longitude 117, height 1000 m.
        press(screen, R.id.buttonF1);

        // k = 1 + l^2 cos^2(B) (1 + e'^2 cos^2(B)) / 2, l = 3 degrees, WGS84's e'^2
        double l = Math.toRadians(3), cos2 = 0.75, e2 = 0.00673949674228;
        // Worked through: l = 0.0523599 rad and l² ≈ 0.0027416. Times 0.75 gives ≈ 0.0020562.
        // Times (1 + 0.0067395 × 0.75) = 1.0050546 gives ≈ 0.0020666. Half of that is ≈ 0.0010333,
        // so k ≈ 1.0010333.
        double scale = 1 + l * l * cos2 * (1 + e2 * cos2) / 2;
        assertEquals(scale, value(screen, R.id.result1), 1e-6);
        // 1000 / 6.37e6 ≈ 0.000157, so the expected factor is ≈ 0.999843. The tolerance is looser
        // than for k.
        assertEquals(1 - 1000 / 6.37e6, value(screen, R.id.result2), 3e-6);
        // result3 is an edit bar, unlike the other two results, so it is read through its own
        // type.
        double combined = Double.parseDouble(((SettingItemEditTextBar) screen.findViewById(R.id.result3)).getValue());
        // The combined factor is the product, ≈ 1.0010333 × 0.999843 ≈ 1.000876.
        assertEquals(value(screen, R.id.result1) * value(screen, R.id.result2), combined, 1e-9);

        press(screen, R.id.buttonF2);
        Grid2GroundResult result = Grid2GroundResultConfig.INSTANCE.getGrid2GroundResult();
        assertTrue(result.isEnabled());
        // The stored factor must equal the displayed one to 1e-10, not merely come close to it.
        assertEquals(combined, result.getCombinedFactor(), 1e-10);
        assertTrue(screen.isFinishing());
    }
}

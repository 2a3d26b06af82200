/*
 * Checks the coordinate conversion screen in both directions, using a coordinate system whose only
 * parameter is a four-parameter shift of 100 north and 200 east. The test loads that system into
 * the shared CoordTransformManager before building the activity, so the screen converts with it.
 * restore() then reloads the configured system, so later tests do not inherit the shift.
 */
package com.renvalor.daldelin_general.tools.coordinateconversion;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.renvalor.daldelin_general.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Coordinate transform: latitude/longitude/height to north/east/height and back, through a project
 * coordinate system with a four-parameter shift (the projections' PROJ strings stay blank, README).
 */
@RunWith(RobolectricTestRunner.class)
public class CoordinateConversionTest {

    private ActivityController<CoordinateConversionActivity> controller;

    @After
    public void restore() {
        // The activity is destroyed before the transform is reset, so the screen cannot convert
        // with a half-restored system.
        controller.pause().stop().destroy();
        CoordTransformManager.getInstance().loadCoordSys(CoordinateSystemManager.getInstance().getConfig());
    }

    /**
     * The input and output bars sit inside the view at index 0 of layout_view, so every lookup
     * goes through that child.
     */
    private static SettingItemEditTextBar bar(CoordinateConversionActivity screen, int id) {
        LinearLayout content = screen.findViewById(R.id.layout_view);
        return content.getChildAt(0).findViewById(id);
    }

    private static double value(CoordinateConversionActivity screen, int id) {
        // The bar's text is parsed directly, so an empty output would throw NumberFormatException
        // rather than fail the comparison.
        return Double.parseDouble(bar(screen, id).getValue());
    }

    @Test
    public void latitudeLongitudeToGridAndBack() {
        // Forward direction: each output is the input plus the shift. For example, 30 + 100 = 130
        // north and 114 + 200 = 314 east, with the height of 25 passing through unchanged.
        CoordinateReferenceSystem crs = new CoordinateReferenceSystem();
        crs.getFourParam().setValid(true);
        crs.getFourParam().setDx(100); // north shift
        crs.getFourParam().setDy(200); // east shift
        CoordTransformManager.getInstance().loadCoordSys(crs);
        controller = Robolectric.buildActivity(CoordinateConversionActivity.class).setup();
        CoordinateConversionActivity screen = controller.get();

        bar(screen, R.id.etb_key_1).setValue("30");
        bar(screen, R.id.etb_key_2).setValue("114");
        bar(screen, R.id.etb_key_3).setValue("25");
        screen.findViewById(R.id.btn_conversion).performClick();
        assertEquals(130, value(screen, R.id.etb_value_1), 1e-6);
        assertEquals(314, value(screen, R.id.etb_value_2), 1e-6);
        assertEquals(25, value(screen, R.id.etb_value_3), 1e-6);

        // Choosing the NEH source reverses the direction, so the shift is subtracted: 150 − 100 =
        // 50, 320 − 200 = 120, and the height of 10 is kept.
        screen.findViewById(R.id.radioResourceNEH).performClick();
        bar(screen, R.id.etb_key_1).setValue("150");
        bar(screen, R.id.etb_key_2).setValue("320");
        bar(screen, R.id.etb_key_3).setValue("10");
        screen.findViewById(R.id.btn_conversion).performClick();
        assertEquals(50, value(screen, R.id.etb_value_1), 1e-6);
        assertEquals(120, value(screen, R.id.etb_value_2), 1e-6);
        assertEquals(10, value(screen, R.id.etb_value_3), 1e-6);
    }
}

/*
 * Drives the geometry screens with small figures whose answers can be worked out by hand. The
 * helpers fill CoordinateView north and east fields and SettingItemEditTextBar inputs, tap
 * calculateButton and idle the main looper. They then parse results from SettingItemTextBar values
 * or from point_result. Each test opens one activity through open(), which keeps the controller
 * for close(). Refusal cases check the latest toast and that the result fields stayed empty.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.commonview.CoordinateResultView;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.library.data.Coordinate;
import com.renvalor.daldelin_general.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The geometry tools, each on a case with a known answer, driven through their screens. */
@RunWith(RobolectricTestRunner.class)
public class GeometricCalculationTest {

    /**
     * Set by open() to the controller of the last opened activity. Only that activity is ended in
     * close().
     */
    private ActivityController<? extends Activity> controller;

    private <T extends Activity> T open(Class<T> screen) {
        ActivityController<T> c = Robolectric.buildActivity(screen).setup();
        controller = c;
        return c.get();
    }

    @After
    public void close() {
        // Screens report resume/pause to the usage statistics, which other tests read.
        controller.pause().stop().destroy();
    }

    /**
     * Values are entered as String.valueOf text, so 3 is typed as 3.0.
     */
    private static void point(Activity a, int id, double north, double east) {
        CoordinateView view = a.findViewById(id);
        view.setNorth(String.valueOf(north));
        view.setEast(String.valueOf(east));
    }

    private static void input(Activity a, int id, String value) {
        ((SettingItemEditTextBar) a.findViewById(id)).setValue(value);
    }

    private static void calculate(Activity a) {
        ((Button) a.findViewById(R.id.calculateButton)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Parses the bar's value. An empty value would throw NumberFormatException, so this is called
     * only where a result is expected.
     */
    private static double text(Activity a, int id) {
        return Double.parseDouble(((SettingItemTextBar) a.findViewById(id)).getValue());
    }

    /**
     * Returns the result point as {north, east}.
     */
    private static double[] result(Activity a) {
        CoordinateResultView view = a.findViewById(R.id.point_result);
        return new double[]{Double.parseDouble(view.getNorth()), Double.parseDouble(view.getEast())};
    }

    @Test
    public void inverseGivesDistanceAndHeightDifference() {
        Activity a = open(CoordinateBackwardActivity.class);
        point(a, R.id.point_start, 0, 0);
        point(a, R.id.point_end, 3, 4);
        ((CoordinateView) a.findViewById(R.id.point_start)).setHigh("1");
        ((CoordinateView) a.findViewById(R.id.point_end)).setHigh("3");
        calculate(a);
        assertEquals(5, text(a, R.id.distance), 1e-3);
        assertEquals(2, text(a, R.id.heightDifference), 1e-3);
        assertEquals(Math.sqrt(29), text(a, R.id.spatialDistance), 1e-3);
    }

    @Test
    public void pointPickedWhileTheScreenIsRecreatedFillsTheNewScreen() {
        Activity a = open(CoordinateBackwardActivity.class);
        ((CoordinateView) a.findViewById(R.id.point_start)).toGPS(null);
        int requestCode = shadowOf(a).getNextStartedActivityForResult().requestCode;
        a = controller.recreate().get();
        Coordinate picked = new Coordinate();
        picked.setNorth(12.5);

        shadowOf(a).callOnActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("Coordinate", picked));
        ShadowLooper.idleMainLooper();

        assertEquals(12.5, ((CoordinateView) a.findViewById(R.id.point_start)).getNorthValue(), 1e-9);
    }

    @Test
    public void emptyPointIsRefused() {
        Activity a = open(CoordinateBackwardActivity.class);
        point(a, R.id.point_start, 0, 0);
        calculate(a);
        assertEquals(a.getString(R.string.geometric_calculation_not_complete_tips), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((SettingItemTextBar) a.findViewById(R.id.distance)).getValue());
    }

    @Test
    public void intersectionOfTwoDiagonals() {
        Activity a = open(IntersectionCalculationActivity.class);
        point(a, R.id.point_a, 0, 0);
        point(a, R.id.point_b, 10, 10);
        point(a, R.id.point_c, 0, 10);
        point(a, R.id.point_d, 10, 0);
        calculate(a);
        double[] p = result(a);
        assertEquals(5, p[0], 1e-3);
        assertEquals(5, p[1], 1e-3);
    }

    @Test
    public void squareSegmentsThatDoNotMeetHaveNoIntersection() {
        Activity a = open(IntersectionCalculationActivity.class);
        // AB runs east along north 10 from east 0 to 10; CD runs north along east 20. The lines
        // cross at (10, 20), past the end of AB.
        point(a, R.id.point_a, 10, 0);
        point(a, R.id.point_b, 10, 10);
        point(a, R.id.point_c, 5, 20);
        point(a, R.id.point_d, 15, 20);
        // A toast and an empty north are expected instead of the crossing point at (10, 20), so
        // the inputs are treated as segments, not as infinite lines.
        calculate(a);
        assertEquals(a.getString(R.string.intersection_calculation_no_intersection_tips), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((CoordinateResultView) a.findViewById(R.id.point_result)).getNorth());
    }

    @Test
    public void resectionFromTwoDistances() {
        Activity a = open(BackwardIntersectionActivity.class);
        point(a, R.id.point_a, 0, 0);
        point(a, R.id.point_b, 0, 8);
        input(a, R.id.l1, "5");
        input(a, R.id.l2, "5");
        calculate(a);
        double[] p = result(a);
        assertEquals(3, Math.abs(p[0]), 1e-3);
        assertEquals(4, p[1], 1e-3);
    }

    @Test
    public void pointToLineDistances() {
        Activity a = open(PointLineActivity.class);
        point(a, R.id.point_start, 0, 0);
        point(a, R.id.point_end, 0, 10);
        point(a, R.id.point_offset, 3, 4);
        calculate(a);
        assertEquals(3, text(a, R.id.offsetDistance), 1e-3);
        assertEquals(4, text(a, R.id.startPointOffset), 1e-3);
    }

    @Test
    public void traverseTurnsClockwiseFromTheLineToB() {
        Activity a = open(CoordinateForwardActivity.class);
        point(a, R.id.point_a, 100, 100);
        point(a, R.id.point_b, 100, 110);
        input(a, R.id.alpha, "90");
        input(a, R.id.l1, "10");
        calculate(a);
        double[] p = result(a);
        assertEquals(90, p[0], 1e-3);
        assertEquals(100, p[1], 1e-3);
    }

    @Test
    public void circleThroughThreePoints() {
        ThreePointCircleActivity a = open(ThreePointCircleActivity.class);
        point(a, R.id.point_a, 5, 0);
        point(a, R.id.point_b, 0, 5);
        point(a, R.id.point_c, -5, 0);
        calculate(a);
        String shown = ((android.widget.TextView) a.findViewById(R.id.tvResult)).getText().toString();
        assertEquals(a.getString(R.string.tools_circle_result, "0.000", "0.000", "5.000"), shown);
    }

    @Test
    public void verticalDistanceToALine() {
        Activity a = open(VerticalDistanceCalculationActivity.class);
        point(a, R.id.point_a, 0, 0);
        point(a, R.id.point_b, 10, 0);
        point(a, R.id.point_c, 4, 6);
        calculate(a);
        assertEquals(6, text(a, R.id.resultDistance), 1e-3);
        double[] foot = result(a);
        assertEquals(4, foot[0], 1e-3);
        assertEquals(0, foot[1], 1e-3);
    }

    @Test
    public void savingBeforeCalculatingIsRefused() {
        // Saving with no result shows the fail_save toast and starts no activity.
        Activity a = open(OffsetPointActivity.class);
        ((Button) a.findViewById(R.id.saveButton)).performClick();
        assertEquals(a.getString(R.string.fail_save), ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(a).getNextStartedActivity());
    }
}

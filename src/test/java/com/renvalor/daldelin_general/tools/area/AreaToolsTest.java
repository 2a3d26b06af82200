/*
 * Drives the perimeter-and-area screen and the area-cutting screen under Robolectric, using the 10
 * by 10 square that square() builds. Each test builds its activity and stores the controller in
 * the shared field, so close() can take it through pause, stop and destroy. It then returns the
 * polygon as the result of the point-picking activity that the screen starts. After each tap the
 * main looper is idled, so that posted work and dialog fragment transactions have run before any
 * view is read.
 */
package com.renvalor.daldelin_general.tools.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.RadioButton;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.tools.area.result.AreaCalculateResultDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** Perimeter and area, and area cutting, driven through their screens. */
@RunWith(RobolectricTestRunner.class)
public class AreaToolsTest {

    /**
     * Holds the running test's activity. Each test must assign it before any step that can fail,
     * because close() calls through it without a check.
     */
    private ActivityController<? extends Activity> controller;

    @After
    public void close() {
        // Ends every test with its screen destroyed, so the next test starts from a fresh
        // activity.
        controller.pause().stop().destroy();
    }

    /**
     * Builds the corners in the order (0,0), (0,side), (side,side), (side,0), at height 0, and
     * names them P1 to P4. With side 10 the polygon has area 10 × 10 = 100 and perimeter 4 × 10 =
     * 40, which are the values the first test checks.
     */
    private static ArrayList<Coordinate> square(double side) {
        ArrayList<Coordinate> points = new ArrayList<>();
        double[][] corners = {{0, 0}, {0, side}, {side, side}, {side, 0}};
        for (int i = 0; i < corners.length; i++) {
            Coordinate c = CoordinateUtils.fromNeh(corners[i][0], corners[i][1], 0);
            c.setPointName("P" + (i + 1));
            points.add(c);
        }
        return points;
    }

    /** Add -> "current point" -> the point screen answers with the picked points. */
    private static void addPointsThroughThePointScreen(FragmentActivity screen, ArrayList<Coordinate> points) {
        // The add button opens the point-source dialog. The dialog can only be found by its tag
        // after the looper has run the fragment transaction, which is why the looper is idled
        // first.
        screen.findViewById(R.id.activity_area_add).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("selectPointDialog");
        assertNotNull("Add opened no dialog", dialog);
        ((RadioButton) dialog.requireView().findViewById(R.id.radioButton1)).setChecked(true);
        // Checking radioButton1 and then tapping OK makes the screen start AreaPointActivity,
        // which the assertion below confirms from the recorded intent.
        dialog.requireView().findViewById(R.id.buttonOk).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(AreaPointActivity.class.getName(), started.getComponent().getClassName());
        Intent answer = new Intent().putExtra(AreaPointActivity.EXTRA_COORDINATE_LIST, points);
        // receiveResult delivers the list under EXTRA_COORDINATE_LIST with RESULT_OK, as if
        // AreaPointActivity had finished. Idling afterwards lets the screen add the points before
        // the caller continues.
        Shadows.shadowOf(screen).receiveResult(started, Activity.RESULT_OK, answer);
        ShadowLooper.idleMainLooper();
    }

    /**
     * For the square of side 10, the dialog's text fields are parsed as doubles and compared
     * within 0.001. Any display format that parses back to 100 and 40 within that margin passes.
     */
    @Test
    public void squareGivesItsAreaAndPerimeter() {
        ActivityController<AreaCalculateActivity> c = Robolectric.buildActivity(AreaCalculateActivity.class).setup();
        controller = c;
        AreaCalculateActivity screen = c.get();
        addPointsThroughThePointScreen(screen, square(10));

        ((Button) screen.findViewById(R.id.activity_area_calculate)).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment result = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("AreaCalculateResult");
        assertNotNull("no result shown", result);
        assertEquals(AreaCalculateResultDialog.class, result.getClass());
        assertEquals(100.0, Double.parseDouble(((TextView) result.requireView().findViewById(R.id.tvArea2d)).getText().toString()), 1e-3);
        assertEquals(40.0, Double.parseDouble(((TextView) result.requireView().findViewById(R.id.tvLength2d)).getText().toString()), 1e-3);
    }

    /**
     * Taps a selection bar, which opens the dialog tagged listDialog, then taps the row at
     * position. The RecyclerView is measured at an exact 800 by 800 and laid out first, because
     * view holders exist only after layout; without that step findViewHolderForAdapterPosition
     * returns null.
     */
    private static void choose(FragmentActivity screen, int barId, int position) {
        screen.findViewById(barId).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("listDialog");
        RecyclerView list = dialog.requireView().findViewById(R.id.listDialogChoose);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * In the square, P1-P2 runs along north 0 from east 0 to east 10. Cutting off 30 m² with a
     * line parallel to it puts the line at north 30 / 10 = 3. Both end points of the cut line
     * should therefore read N: 3.000.
     */
    @Test
    public void cuttingParallelToASideCutsOffTheGivenArea() {
        ActivityController<AreaCuttingActivity> c = Robolectric.buildActivity(AreaCuttingActivity.class).setup();
        controller = c;
        AreaCuttingActivity screen = c.get();
        // The point list screen answers with the polygon.
        screen.findViewById(R.id.tv_point_list).performClick();
        // The tap starts the point list screen. Its answer is returned under the literal key
        // CoordinateList.
        Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(AreaCuttingPointListActivity.class.getName(), started.getComponent().getClassName());
        Shadows.shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("CoordinateList", square(10)));
        ShadowLooper.idleMainLooper();

        // The cut line runs parallel to P1-P2 (north 0) and cuts off 30 m2.
        choose(screen, R.id.tv_select_point1, 0);
        choose(screen, R.id.tv_select_point2, 1);
        // Opens the area input dialog. The text 30 is entered and confirmed with OK, and only then
        // is calculate tapped.
        screen.findViewById(R.id.ll_cutting_area).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment input = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("AreaCuttingInputAreaDialog");
        ((EditTextWithDeleteButton) input.requireView().findViewById(R.id.editTextSelectTemplate)).setText("30");
        input.requireView().findViewById(R.id.buttonOk).performClick();
        ((Button) screen.findViewById(R.id.calculateButton)).performClick();
        ShadowLooper.idleMainLooper();

        RecyclerView results = screen.findViewById(R.id.recyclerView);
        // The cut line's two end points give two result rows.
        assertEquals(2, results.getAdapter().getItemCount());
        // The result list is laid out by hand, as in choose(), so that both view holders exist
        // before their tv_N text is read.
        results.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 800, 800);
        for (int i = 0; i < 2; i++) {
            TextView north = results.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_N);
            assertEquals("N: 3.000", north.getText().toString());
        }
    }
}

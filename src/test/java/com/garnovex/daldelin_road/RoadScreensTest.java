/*
 * Drives the road-design screens under Robolectric with the main looper paused, so any step that
 * posts work must be followed by idle() before its effect can be checked. start() sets up each
 * screen and records its controller in OPENED, and close() tears them down after every test.
 * open() starts whatever screen the previous one asked for, so a test walks screen to screen by
 * tapping a button and then calling open(). designLineAndArc chains the road list, the design
 * screen, the element list, its dialogs and the element editor, and hands the editor's result back
 * to the list with receiveResult. These helpers are static and package-visible so another test
 * class can reuse idle, open, start, waitFor and closeScreens.
 */
package com.garnovex.daldelin_road;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.DialogEditText;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.main.MainMenuHelper;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin_road.longitudinalcurvedesign.RoadDesign4VtcSectionActivity;
import com.garnovex.daldelin_road.ui.RoadConstructionActivity;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.road.VerticalCurve;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.project.ProjectManager;

/**
 * Road design through its screens: a road of one line and one arc entered element by element
 * (Road construction, New, Horizontal alignment, element method), calculated and saved; and the
 * road check's chainage/offset to coordinates and back.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RoadScreensTest {

    /**
     * Runs the main looper's tasks that are due at the current simulated time; with the looper
     * paused, nothing posted to it runs until this is called.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 15 s of wall-clock time, draining the main looper before each check so that
     * results posted from worker threads get handled; returns false only if the condition never
     * held.
     */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, not the looper's simulated clock, so background threads
        // get real time to finish.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        // One last check after the deadline, so a condition that became true during the final
        // sleep still counts.
        return condition.getAsBoolean();
    }

    /** The screens a test opened, destroyed after it (a road survey screen's tick timer runs until it pauses). */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /**
     * setup() takes the screen through create, start, post-create, resume and visible; the
     * controller is kept so closeScreens can destroy the screen later.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(screen);
        return screen.get();
    }

    /**
     * Runs after every test, so no screen or timer outlives the test that opened it.
     */
    @After
    public void close() {
        closeScreens();
    }

    /**
     * Newest screens go first, so a screen is destroyed before the one that opened it; screens
     * already destroyed are skipped, because destroying one twice would fail.
     */
    static void closeScreens() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            if (!OPENED.get(i).get().isDestroyed()) OPENED.get(i).pause().stop().destroy();
        }
        // OPENED is static, so clearing it keeps finished controllers from leaking into the next
        // test.
        OPENED.clear();
    }

    /**
     * The class to launch comes from the intent's component at run time, so the cast to T is
     * unchecked; a caller expecting the wrong type fails with ClassCastException where it uses the
     * result.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so a later open() from the same
        // screen sees the following request rather than this one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", next);
        T activity = start((Class<T>) Class.forName(next.getComponent().getClassName()), next);
        idle();
        return activity;
    }

    /**
     * Depth-first, pre-order search that includes root itself and returns the first view of the
     * type, or null if the tree holds none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Throws NullPointerException if the id is absent from the screen, and ClassCastException if
     * the view is not an EditText.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Fragment transactions commit on the main looper, so the looper is drained before the tag
     * lookup; otherwise a dialog just shown would not be found yet.
     */
    static DialogFragment dialog(FragmentActivity a, String tag) {
        idle();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, d);
        return d;
    }

    /** Taps an entry of a dialog's list. */
    static void choose(DialogFragment d, int position) {
        // A RecyclerView creates no child rows until it is measured and laid out, so an 800 by 800
        // px layout is forced first; position must therefore be among the rows that fit in that
        // area.
        RecyclerView items = find(d.getView(), RecyclerView.class);
        items.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 800, 800);
        items.getChildAt(position).performClick();
        idle();
    }

    static void typeIn(DialogFragment d, int id, String text) {
        ((DialogEditText) d.getView().findViewById(id)).setText(text);
    }

    /**
     * The click may post work such as closing the dialog, so the looper is drained afterwards.
     */
    static void ok(DialogFragment d) {
        ((DialogBottomButtonBar) d.getView().findViewById(R.id.bottomButtonBar)).getButtonOk().performClick();
        idle();
    }

    /** Adds an element through the element editor and hands its result back to the list. */
    static void addElement(Activity list, int typeRadio, String length, String radius, boolean right) throws Exception {
        // Tapping add asks for the editor with startActivityForResult.
        list.findViewById(R.id.btAdd).performClick();
        idle();
        // The request is peeked, not taken: open() below consumes it, and receiveResult needs the
        // original intent to route the result back to the list.
        Intent request = shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity editor = open(list);
        ((RadioButton) editor.findViewById(typeRadio)).performClick();
        // Only a right-hand element taps the right-side radio; otherwise the editor keeps its
        // default side.
        if (right) ((RadioButton) editor.findViewById(R.id.radioPrejudicedRight)).performClick();
        type(editor, R.id.textViewControlCollectValue_1, length);
        // A null radius leaves the second value empty, as for a line.
        if (radius != null) type(editor, R.id.textViewControlCollectValue_2, radius);
        editor.findViewById(R.id.buttonSure).performClick();
        // Confirms the editor accepted the input and finished; otherwise its result intent would
        // not be a valid answer.
        assertTrue(editor.isFinishing());
        // Delivers the editor's result intent to the list as RESULT_OK, as the platform would on
        // return.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle();
    }

    /** Road construction, New: the design of a road of a 100 m line north from 1000/2000 at chainage 0, then a 100 m arc of radius 200 turning right. */
    static FragmentActivity designLineAndArc(String name) throws Exception {
        // The road list is started with no intent extras; its add button leads to the design
        // screen.
        Activity roads = start(RoadConstructionActivity.class, null);
        idle();
        roads.findViewById(R.id.buttonAdd).performClick();
        FragmentActivity design = open(roads);
        type(design, R.id.edtFileName, name);
        // Tapped before the element list opens, so it is already set when the list is created.
        design.findViewById(R.id.checkBoxFlatCurve).performClick();
        // The element list is the next screen that the design screen starts.
        FragmentActivity list = open(design);

        // the design method: elements
        list.findViewById(R.id.rl_select_mode_menu).performClick();
        // Entry 1 of the method dialog is expected to match entry 1 of road4method, which the
        // label then shows.
        choose(dialog(list, "DesignTypeSelectFragmentDialog"), 1);
        assertEquals(list.getResources().getStringArray(R.array.road4method)[1],
                ((TextView) list.findViewById(R.id.tv_select_mode)).getText().toString());

        // the start point
        list.findViewById(R.id.btAdd).performClick();
        // The start point: north 1000, east 2000, azimuth 0 (due north) and chainage 0.
        DialogFragment start = dialog(list, "AddPoint");
        typeIn(start, R.id.textViewControlCollectValue_1, "1000");
        typeIn(start, R.id.textViewControlCollectValue_2, "2000");
        typeIn(start, R.id.textAzimuth, "0");
        typeIn(start, R.id.textStartMileage, "0");
        ok(start);

        // The line takes no radius; the arc below takes radius 200 on the right-hand side.
        addElement(list, R.id.radioLine, "100", null, false);
        addElement(list, R.id.radioCurve, "100", "200", true);
        // Three entries in all: the start point plus the two elements.
        assertEquals(3, RoadDesignManager.getInstance().getCurveCount());

        // The result screen is not started by the time the click returns, so waitFor polls for it
        // while draining the looper.
        list.findViewById(R.id.btCaculate).performClick();
        assertTrue(waitFor(() -> shadowOf(list).peekNextStartedActivity() != null));
        assertEquals(RoadDesign4ResultActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Finishing the list returns to the design screen, which the tests use to save or to check
        // the road.
        list.finish();
        idle();
        return design;
    }

    /** A plate rate of 2.99 (a float a little above 2.99) is labelled 2.99, not 3. */
    @Test
    public void profileChartLabelsARateOf2point99As2point99() {
        // As a float, 2.99f is about 2.9900000095, so formatting it must not round up to 3.
        assertEquals("2.99", com.garnovex.daldelin_road.tool.RoadProfileChart.formatNumber(2.99f));
    }

    @Test
    public void roadOfALineAndAnArcEnteredElementByElement() throws Exception {
        // designLineAndArc leaves the calculated road in the RoadDesignManager singleton, which
        // the checks below read.
        FragmentActivity design = designLineAndArc("LineArc");

        // main points: start, arc start (end of the line), end of the arc
        RoadDesignManager manager = RoadDesignManager.getInstance();
        // Stakes: start (index 0), the arc start at the line's end (index 1), and the arc's end
        // (index 2).
        assertEquals(3, manager.getStakeCount());
        StakeCoordinate arcStart = new StakeCoordinate();
        manager.getStakeCoordinate(1, arcStart);
        assertEquals("ZY", arcStart.getMark());
        assertEquals(100, arcStart.getMileage(), 1e-9);
        // Going 100 m from 1000/2000 at azimuth 0 moves only north, giving 1100/2000 at chainage
        // 100.
        assertEquals(1100, arcStart.getNorth(), 1e-6);
        assertEquals(2000, arcStart.getEast(), 1e-6);
        StakeCoordinate end = new StakeCoordinate();
        manager.getStakeCoordinate(2, end);
        // 100 m on a right-hand arc of radius 200 about the centre 1100/2200 turns 0.5 rad
        assertEquals(1100 + 200 * Math.sin(0.5), end.getNorth(), 1e-6);
        // With centre east 2200 and radius 200, the end lies at about north 1195.885 and east
        // 2024.483.
        assertEquals(2200 - 200 * Math.cos(0.5), end.getEast(), 1e-6);

        // Saving writes LineArc.road into the project's road folder and finishes the design
        // screen.
        design.findViewById(R.id.btnSave).performClick();
        idle();
        assertTrue(new File(ProjectManager.getInstance().getRoadDir(), "LineArc.road").isFile());
        assertTrue(design.isFinishing());
    }

    /** The road check of a saved road: chainage 150, offset 5 (right) lies on the arc, 195 m from its centre. */
    @Test
    public void coordinatesOfAChainageAndOffset() throws Exception {
        // Chainage 150 lies 50 m into the arc, which is 50/200 = 0.25 rad; on a right-hand arc the
        // centre is on the right, so an offset of 5 to the right gives radius 200 - 5 = 195.
        FragmentActivity design = designLineAndArc("Check");
        design.findViewById(R.id.btnRoadCheck).performClick();
        FragmentActivity check = open(design);
        type(check, R.id.editTextStakeoutRoadMileage, "150");
        type(check, R.id.editTextStakeoutRoadOffset, "5");
        check.findViewById(R.id.btComplete).performClick();
        idle();
        String result = ((TextView) check.findViewById(R.id.textviewResult)).getText().toString();
        // About 1148.244 north and 2011.062 east; Locale.ENGLISH keeps a decimal point in the
        // expected text, matching the screen's label:value form.
        assertTrue(result, result.contains(check.getString(R.string.RoadDesignItemInfoNorth) + ":" + String.format(java.util.Locale.ENGLISH, "%.3f", 1100 + 195 * Math.sin(0.25))));
        assertTrue(result, result.contains(check.getString(R.string.RoadDesignItemInfoEast) + ":" + String.format(java.util.Locale.ENGLISH, "%.3f", 2200 - 195 * Math.cos(0.25))));
    }

    /** Back calculation: a point 5 m right of chainage 150 gives that chainage and offset; a chainage past the road's end is refused. */
    @Test
    public void roadCheckBackCalculationAndChainageOutOfRange() throws Exception {
        FragmentActivity design = designLineAndArc("Back");
        design.findViewById(R.id.btnRoadCheck).performClick();
        FragmentActivity check = open(design);
        // The road ends at chainage 200 (100 m of line plus 100 m of arc), so 250 is outside it
        // and only a failure toast is shown.
        type(check, R.id.editTextStakeoutRoadMileage, "250");
        check.findViewById(R.id.btComplete).performClick();
        idle();
        assertEquals(check.getString(R.string.CustomCaculateFaile), ShadowToast.getTextOfLatestToast());

        // Choice 1 of the calculation-type dialog switches to back calculation from coordinates.
        check.findViewById(R.id.layoutCaType).performClick();
        choose(dialog(check, "SelectDialog"), 1);
        // The X field takes the north value and Y the east, the point worked out in the previous
        // test.
        type(check, R.id.editTextDestCoorX, String.valueOf(1100 + 195 * Math.sin(0.25)));
        type(check, R.id.editTextDestCoorY, String.valueOf(2200 - 195 * Math.cos(0.25)));
        check.findViewById(R.id.btComplete).performClick();
        idle();
        String result = ((TextView) check.findViewById(R.id.textviewResult)).getText().toString();
        // The back calculation has to return chainage 150 and offset 5 to three decimals.
        assertTrue(result, result.contains(check.getString(R.string.StakeoutRoadMileage) + ":150.000"));
        assertTrue(result, result.contains(check.getString(R.string.StakeoutRoadOffset) + ":5.000"));
    }

    /** The vertical curve list shows a stored curve and leaves it as it was. */
    @Test
    public void verticalCurveListShowsTheStoredCurve() {
        // Resetting and creating a road handle gives a road with nothing but the vertical curve
        // added below.
        RoadDesignManager manager = RoadDesignManager.getInstance();
        manager.reset();
        manager.createRoadHandle();
        VerticalCurve curve = new VerticalCurve();
        curve.setMileage(50);
        curve.setHeight(12);
        curve.setRadius(1000);
        assertTrue(manager.addVerticalCurve(curve));
        RoadDesign4VtcSectionActivity list = start(RoadDesign4VtcSectionActivity.class, null);
        idle();
        // Column 1 of row 0 shows the chainage with three decimals.
        assertEquals("50.000", list.getIndexDataArray(0).get(1));
        VerticalCurve stored = new VerticalCurve();
        // Reading the curve back after the screen loads shows the list left the stored chainage as
        // it was.
        assertTrue(manager.getVerticalCurveAt(0, stored));
        assertEquals(50, stored.getMileage(), 1e-9);
    }

    /** The Survey tab's four road entries open their screens: road lists titled for their kind. */
    @Test
    public void menuEntriesOpenTheRoadScreens() throws Exception {
        // One road list serves as the host for every menu event; each event starts a screen from
        // it, and open() takes that request.
        Activity host = start(RoadConstructionActivity.class, null);
        MainMenuEnum[] entries = {MainMenuEnum.ROAD_CONSTRUCTION_3, MainMenuEnum.ROAD_POINT_3, MainMenuEnum.CROSS_SECTION_3, MainMenuEnum.CROSS_SECTION_STAKE_3};
        int[] titles = {R.string.stack_road_list, R.string.stack_road_point_list, R.string.stack_survey_cross_section_list, R.string.stack_cross_section_list};
        // entries and titles are parallel arrays: entry i must open a screen titled titles[i].
        for (int i = 0; i < entries.length; i++) {
            MainMenuHelper.getInstance().handleMenuEvent(entries[i], (BaseActivity) host);
            Activity screen = open(host);
            assertEquals(host.getString(titles[i]), ((CustomTitleBar) screen.findViewById(R.id.titleBar)).titleView.getText().toString());
        }
    }
}

/*
 * Drives the area survey screen with the demo receiver in two tests, taking every screen step
 * through Robolectric controllers and passing results back by hand with receiveResult. The first
 * test creates a polygon from the area screen and moves the demo receiver to three corners,
 * collecting a point at each through the save screen. It then reads the selected geometry from
 * AreaSurveyManager and checks its name, its last corner and its area and perimeter. The second
 * test stores a polygon and its points directly with the GreenDao DAOs, finds it in the polygons
 * list, and renames it on its edit page. It then checks the database record and that Survey hands
 * the polygon back to the area screen. Both tests keep every controller in one list, torn down in
 * reverse before the demo link is closed.
 */
package com.renvalor.daldelin_general.survey.areasurvey;

import static com.renvalor.daldelin_general.survey.SurveyJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.survey.PointSaveActivity;
import com.garnovex.library.device.gnss.datalink.DemoTopIO;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SimpleGeometry;
import com.garnovex.library.database.greendao.SimpleGeometryPoint;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.survey.SurveyJobs;
import com.renvalor.daldelin_general.survey.pointsurvey.PointSurveyActivityV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Area survey with the demo receiver: New polygon makes a polygon, the points collected while it is
 * chosen go into it, and its area and perimeter (on the project's plane, here latitude/longitude)
 * are those of the collected corners.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AreaSurveyTest {

    /**
     * Every controller a test opens, in opening order, so the teardown can close the top screens
     * first.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @After
    public void closeScreensAndLink() {
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        // Runs after all screens are destroyed, so no screen is still taking the receiver's
        // positions when the demo link goes down.
        SurveyJobs.disconnectDemo();
    }

    @Test
    public void newPolygonTakesTheCollectedCornersAndGivesTheirArea() throws Exception {
        SurveyJobs.openProject("AreaJob1");
        SurveyJobs.startBehindLicenceCheck();
        // The demo receiver starts at the first corner used below (30.0, 114.0), before any survey
        // screen is built.
        SurveyJobs.connectDemo(30.0, 114.0);
        // Area measure on Point survey: that screen, left, carries its point name on
        ActivityController<PointSurveyActivityV2> pointSurvey = Robolectric.buildActivity(PointSurveyActivityV2.class).setup();
        screens.add(pointSurvey);
        // Paused before the area screen is built, as if the area screen had been opened over it.
        pointSurvey.pause();
        ActivityController<AreaSurveyActivity> area = Robolectric.buildActivity(AreaSurveyActivity.class).setup();
        screens.add(area);
        TextView label = area.get().findViewById(R.id.geometryName);
        // With no polygon chosen, the label shows the create tip instead of a name.
        assertEquals(area.get().getString(R.string.polygon_tip_create), label.getText().toString());

        // New polygon, shown while there is none: its screen, a name, OK
        assertTrue(area.get().findViewById(R.id.view_create_geometry).isShown());
        area.get().findViewById(R.id.view_create_geometry).performClick();
        // Pops the request so its intent can be reused both to build the create screen and as the
        // request when the result is passed back.
        ShadowActivity.IntentForResult asked = shadowOf(area.get()).getNextStartedActivityForResult();
        // Empties any other recorded starts, so the later peekNextStartedActivity calls see only
        // the save screen's intent.
        shadowOf(area.get()).clearNextStartedActivities();
        ActivityController<CreateSimpleGeometryActivity> create = Robolectric.buildActivity(CreateSimpleGeometryActivity.class, asked.intent).setup();
        screens.add(create);
        ((SettingItemEditTextBar) create.get().findViewById(R.id.polygon_name)).setValue("Field1");
        create.get().findViewById(R.id.btnSure).performClick();
        assertTrue(waitFor(() -> create.get().isFinishing()));
        // Robolectric does not route one controller's result into another, so the create screen's
        // result code and intent are handed to the area screen under the original request intent;
        // the label then changes to the new polygon's name.
        shadowOf(area.get()).receiveResult(asked.intent, shadowOf(create.get()).getResultCode(), shadowOf(create.get()).getResultIntent());
        assertTrue(waitFor(() -> "Field1".contentEquals(label.getText())));

        // three corners, the receiver at each in turn
        double[][] corners = {{30.0, 114.0}, {30.0, 114.5}, {30.5, 114.25}};
        for (int i = 0; i < corners.length; i++) {
            // Copied into locals so the waitFor lambda below can capture them as effectively final
            // values.
            double lat = corners[i][0], lon = corners[i][1];
            DemoTopIO.getInstance().setB(lat);
            DemoTopIO.getInstance().setL(lon);
            // With this true, the demo moves its output to the B and L values just set; the wait
            // that follows checks both coordinates against a 1e-5° tolerance.
            DemoTopIO.getInstance().setChangeLocation(true);
            // the Demo receiver jitters by up to 2.5e-6° about the position it is given
            assertTrue(waitFor(() -> Math.abs(SouthLocation.GetInstance().getLocation().getLatitude() - lat) < 1e-5
                    && Math.abs(SouthLocation.GetInstance().getLocation().getLongitude() - lon) < 1e-5));
            // Turned off once the fix has arrived, before the point is collected.
            DemoTopIO.getInstance().setChangeLocation(false);
            ((TextView) area.get().findViewById(R.id.commonInfoView).findViewById(R.id.et_pointName)).setText("F" + (i + 1));
            area.get().findViewById(R.id.btnCollect).performClick();
            // Collecting takes time, so the test waits until a start is recorded before popping
            // it.
            assertTrue(waitFor(() -> shadowOf(area.get()).peekNextStartedActivity() != null));
            Intent saveIntent = shadowOf(area.get()).getNextStartedActivity();
            assertEquals(PointSaveActivity.class.getName(), saveIntent.getComponent().getClassName());
            // the save screen over the area survey, then back
            area.pause();
            ActivityController<PointSaveActivity> save = Robolectric.buildActivity(PointSaveActivity.class, saveIntent).setup();
            screens.add(save);
            save.get().findViewById(R.id.btnSure).performClick();
            assertTrue(waitFor(() -> save.get().isFinishing()));
            area.resume();
        }

        // the polygon the map draws: the three corners, the triangle's area and perimeter on the plane
        // (base 0.5, height 0.5: area 0.125, perimeter 0.5 + 2 * sqrt(0.25² + 0.5²) = 1.618034)
        assertTrue(waitFor(() -> {
            // The selected geometry is updated asynchronously, so the wait ends only once it has
            // all three points and a positive area; the 1e-4 tolerances below absorb the demo's
            // jitter of up to 2.5e-6°.
            SimpleGeometry drawn = AreaSurveyManager.getInstance().getSelectedGeometry();
            return drawn != null && drawn.getPoints() != null && drawn.getPoints().size() == 3 && drawn.getArea() > 0;
        }));
        SimpleGeometry drawn = AreaSurveyManager.getInstance().getSelectedGeometry();
        assertEquals("Field1", drawn.getName());
        assertEquals("F3", drawn.getPoints().get(2).getName());
        assertEquals(0.125, drawn.getArea(), 1e-4);
        assertEquals(1.618034, drawn.getLength(), 1e-4);
    }

    @Test
    public void polygonsListShowsAPolygonItsPageKeepsANewNameAndSurveyReturnsIt() throws Exception {
        SurveyJobs.openProject("AreaJob2");
        SurveyJobs.startBehindLicenceCheck();
        SurveyJobs.connectDemo(30.0, 114.0);
        // a polygon with three corners (north, east), as the area survey stores them: a 30 x 40 right
        // triangle, shoelace area 600, perimeter 30 + 40 + 50 = 120
        GreenDaoManager db = GreenDaoManager.getInstance();
        // Stored straight through the DAO, so the list and edit screens are tested on data the
        // area survey did not create in this run.
        SimpleGeometry stored = new SimpleGeometry();
        stored.setName("Field1");
        stored.setLastEditTime(System.currentTimeMillis());
        // The row id returned by insert links the corner points to the polygon and reloads the
        // record after the edit.
        long id = db.getSimpleGeometryDao().insert(stored);
        double[][] corners = {{0, 0}, {0, 30}, {40, 30}};
        for (int i = 0; i < corners.length; i++) {
            SimpleGeometryPoint p = new SimpleGeometryPoint();
            p.setName("A" + (i + 1));
            p.setNorth(corners[i][0]);
            p.setEast(corners[i][1]);
            p.setGeometryId(id);
            // The point order keeps the corners in the order 0, 1, 2, which gives the shoelace
            // area of 600 and the perimeter of 120.
            p.setPointOrder(i);
            db.getSimpleGeometryPointDao().insert(p);
        }
        ActivityController<AreaSurveyActivity> area = Robolectric.buildActivity(AreaSurveyActivity.class).setup();
        screens.add(area);

        // Polygons: the list's row, chosen, Edit
        area.get().findViewById(R.id.view_manage_geometry).performClick();
        // The list is opened for a result; its request intent is kept to build the list and, at
        // the end, to pass the list's result back.
        ShadowActivity.IntentForResult asked = shadowOf(area.get()).getNextStartedActivityForResult();
        area.pause();
        ActivityController<SimpleGeometryListActivity> list = Robolectric.buildActivity(SimpleGeometryListActivity.class, asked.intent).setup();
        screens.add(list);
        RecyclerView rows = list.get().findViewById(R.id.recyclerView);
        // The list fills asynchronously; exactly one row is expected, since this project holds
        // only the one polygon.
        assertTrue(waitFor(() -> rows.getChildCount() == 1));
        View row = rows.getChildAt(0);
        assertEquals("Field1", ((TextView) row.findViewById(R.id.tv_geometry_name)).getText().toString());
        // The row's figures are matched as text with three decimals, so a change of format fails
        // these checks even when the values are right.
        assertTrue(((TextView) row.findViewById(R.id.tv_1)).getText().toString().contains("600.000"));
        assertTrue(((TextView) row.findViewById(R.id.tv_2)).getText().toString().contains("120.000"));
        // Clicking the row chooses it; Edit then opens the page for the chosen polygon, and Survey
        // later returns the same choice.
        row.performClick();
        list.get().findViewById(R.id.btnEdit).performClick();
        Intent edit = shadowOf(list.get()).getNextStartedActivity();
        // Paused and stopped, as if covered by the edit page, so it can later be restarted the way
        // it would be when brought back.
        list.pause().stop();
        ActivityController<SimpleGeometryManagerActivity> page = Robolectric.buildActivity(SimpleGeometryManagerActivity.class, edit).setup();
        screens.add(page);
        SettingItemEditTextBar count = page.get().findViewById(R.id.pointCountEdt);
        SettingItemEditTextBar areaBar = page.get().findViewById(R.id.geometryAreaEdt);
        SettingItemEditTextBar perimeter = page.get().findViewById(R.id.geometryPerimeterEdt);
        // The page loads its values asynchronously; the count is compared exactly and the area as
        // formatted text.
        assertTrue(waitFor(() -> "3".equals(count.getValue()) && areaBar.getValue().contains("600.000")));
        assertTrue(perimeter.getValue().contains("120.000"));
        ((SettingItemEditTextBar) page.get().findViewById(R.id.geometryNameEdt)).setValue("Field1b");
        ((SettingItemEditTextBar) page.get().findViewById(R.id.geometryRemarkEdt)).setValue("north paddock");
        page.get().findViewById(R.id.btnSure).performClick();
        assertTrue(waitFor(() -> page.get().isFinishing()));
        // Reloaded by id from the database, so the check covers what the page saved, not what it
        // shows.
        SimpleGeometry saved = db.getSimpleGeometryDao().load(id);
        assertEquals("Field1b", saved.getName());
        assertEquals("north paddock", saved.getRemark());

        // back on the list, still chosen: Survey returns it to the area survey
        list.restart().resume();
        // The list must reload on its return for the row to show the new name.
        assertTrue(waitFor(() -> rows.getChildCount() == 1
                && "Field1b".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_geometry_name)).getText())));
        list.get().findViewById(R.id.btnSurvey).performClick();
        // Survey finishes the list at once, with no wait needed.
        assertTrue(list.get().isFinishing());
        area.resume();
        // The list's result is handed to the area screen under the request intent from the
        // Polygons click; the area label then shows the renamed polygon.
        shadowOf(area.get()).receiveResult(asked.intent, shadowOf(list.get()).getResultCode(), shadowOf(list.get()).getResultIntent());
        TextView label = area.get().findViewById(R.id.geometryName);
        assertTrue(waitFor(() -> "Field1b".contentEquals(label.getText())));
    }
}

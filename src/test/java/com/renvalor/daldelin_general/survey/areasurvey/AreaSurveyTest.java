package com.renvalor.daldelin_general.survey.areasurvey;

import static com.renvalor.daldelin_general.survey.SurveyJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.survey.PointSaveActivity;
import com.garnovex.library.device.gnss.datalink.DemoTopIO;
import com.garnovex.library.database.greendao.SimpleGeometry;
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

    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @After
    public void closeScreensAndLink() {
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        SurveyJobs.disconnectDemo();
    }

    @Test
    public void newPolygonTakesTheCollectedCornersAndGivesTheirArea() throws Exception {
        SurveyJobs.openProject("AreaJob1");
        SurveyJobs.startBehindLicenceCheck();
        SurveyJobs.connectDemo(30.0, 114.0);
        // Area measure on Point survey: that screen, left, carries its point name on
        ActivityController<PointSurveyActivityV2> pointSurvey = Robolectric.buildActivity(PointSurveyActivityV2.class).setup();
        screens.add(pointSurvey);
        pointSurvey.pause();
        ActivityController<AreaSurveyActivity> area = Robolectric.buildActivity(AreaSurveyActivity.class).setup();
        screens.add(area);
        TextView label = area.get().findViewById(R.id.geometryName);
        assertEquals(area.get().getString(R.string.polygon_tip_create), label.getText().toString());

        // New polygon, shown while there is none: its screen, a name, OK
        assertTrue(area.get().findViewById(R.id.view_create_geometry).isShown());
        area.get().findViewById(R.id.view_create_geometry).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(area.get()).getNextStartedActivityForResult();
        shadowOf(area.get()).clearNextStartedActivities();
        ActivityController<CreateSimpleGeometryActivity> create = Robolectric.buildActivity(CreateSimpleGeometryActivity.class, asked.intent).setup();
        screens.add(create);
        ((SettingItemEditTextBar) create.get().findViewById(R.id.polygon_name)).setValue("Field1");
        create.get().findViewById(R.id.btnSure).performClick();
        assertTrue(waitFor(() -> create.get().isFinishing()));
        shadowOf(area.get()).receiveResult(asked.intent, shadowOf(create.get()).getResultCode(), shadowOf(create.get()).getResultIntent());
        assertTrue(waitFor(() -> "Field1".contentEquals(label.getText())));

        // three corners, the receiver at each in turn
        double[][] corners = {{30.0, 114.0}, {30.0, 114.5}, {30.5, 114.25}};
        for (int i = 0; i < corners.length; i++) {
            double lat = corners[i][0], lon = corners[i][1];
            DemoTopIO.getInstance().setB(lat);
            DemoTopIO.getInstance().setL(lon);
            DemoTopIO.getInstance().setChangeLocation(true);
            // the Demo receiver jitters by up to 2.5e-6° about the position it is given
            assertTrue(waitFor(() -> Math.abs(SouthLocation.GetInstance().getLocation().getLatitude() - lat) < 1e-5
                    && Math.abs(SouthLocation.GetInstance().getLocation().getLongitude() - lon) < 1e-5));
            DemoTopIO.getInstance().setChangeLocation(false);
            ((TextView) area.get().findViewById(R.id.commonInfoView).findViewById(R.id.et_pointName)).setText("F" + (i + 1));
            area.get().findViewById(R.id.btnCollect).performClick();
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
            SimpleGeometry drawn = AreaSurveyManager.getInstance().getSelectedGeometry();
            return drawn != null && drawn.getPoints() != null && drawn.getPoints().size() == 3 && drawn.getArea() > 0;
        }));
        SimpleGeometry drawn = AreaSurveyManager.getInstance().getSelectedGeometry();
        assertEquals("Field1", drawn.getName());
        assertEquals("F3", drawn.getPoints().get(2).getName());
        assertEquals(0.125, drawn.getArea(), 1e-4);
        assertEquals(1.618034, drawn.getLength(), 1e-4);
    }
}

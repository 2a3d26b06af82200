package com.renvalor.daldelin_general.tools.addoffsetaftersurvey;

import static com.renvalor.daldelin_general.survey.SurveyJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.survey.PointSaveActivity;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.main.MainMenuHelper;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.CoordinateTypeView;
import com.renvalor.daldelin_general.survey.SurveyJobs;
import com.renvalor.daldelin_general.survey.pointsurvey.PointSurveyActivityV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Offset after survey, from the start: the base station the receiver reports is listed, and the
 * offsets (calculated from a surveyed point and its known coordinates) go through that base to the
 * refresh screen, which moves the points surveyed since the base started onto the known point.
 */
@RunWith(RobolectricTestRunner.class)
public class OffsetAfterSurveyTest {
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The splash starts the crash reporter, which would end the process on a stray exception. */
    private final Thread.UncaughtExceptionHandler uncaught = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void close() {
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        SurveyJobs.disconnectDemo();
        Thread.setDefaultUncaughtExceptionHandler(uncaught);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private static SurveyBaseItem point(String name) {
        GreenDaoManager.getInstance().getDaoSession().clear();
        for (SurveyBaseItem p : GreenDaoManager.getInstance().getSurveyBaseItemDao().loadAll()) if (name.equals(p.getPointName())) return p;
        return null;
    }

    @Test
    public void offsetsMoveThePointsSurveyedWithTheReceiversBase() throws Exception {
        Activity main = SurveyJobs.startToMain(screens);
        SurveyJobs.openProject("OffsetJob");
        SurveyJobs.startBehindLicenceCheck();
        SurveyJobs.connectDemo(29.5, 106.5);
        // the point surveyed in a later epoch (second) than the one that reported the base: the
        // base is listed with its epoch's time, which the connect's wait may not have seen yet
        assertTrue(waitFor(() -> GreenDaoManager.getInstance().getLastBaseStationItem().getTime() > 0));
        long based = GreenDaoManager.getInstance().getLastBaseStationItem().getTime();
        assertTrue(waitFor(() -> SouthLocation.GetInstance().getLocalTime() > based));
        PointSurveyActivityV2 survey = SurveyJobs.openEntry(main, R.string.main_bottom_measure, R.string.main_button_point_survey,
                PointSurveyActivityV2.class, screens).get();
        ((TextView) survey.findViewById(R.id.commonInfoView).findViewById(R.id.et_pointName)).setText("P1");
        survey.findViewById(R.id.btnCollect).performClick();
        assertTrue(waitFor(() -> shadowOf(survey).peekNextStartedActivity() != null));
        open(PointSaveActivity.class, shadowOf(survey).getNextStartedActivity()).findViewById(R.id.btnSure).performClick();
        assertTrue(waitFor(() -> point("P1") != null));
        double north = point("P1").getNorth(), east = point("P1").getEast(), high = point("P1").getHigh();

        // the Tools entry (hidden on a receiver's tab until shown) through its menu event
        shadowOf(main).clearNextStartedActivities();
        MainMenuHelper.getInstance().handleMenuEvent(MainMenuEnum.ADD_OFFSET_AFTER_4, (BaseActivity) main);
        shadowOf(Looper.getMainLooper()).idle();
        Activity offsets = open(AddOffsetAfterSurvey.class, shadowOf(main).getNextStartedActivity());
        offsets.findViewById(R.id.btn_ok2).performClick();
        assertNull("all offsets 0: nothing to apply", shadowOf(offsets).getNextStartedActivity());
        // the offsets from the surveyed point P1 and its known coordinates
        offsets.findViewById(R.id.use_point_addjust).performClick();
        Intent toCalculate = shadowOf(offsets).getNextStartedActivity();
        Activity calculate = open(CalculateOffsetAfterSurvey.class, toCalculate);
        CoordinateView measured = calculate.findViewById(R.id.sourcePoint);
        measured.setNorth(String.valueOf(north));
        measured.setEast(String.valueOf(east));
        measured.setHigh(String.valueOf(high));
        CoordinateTypeView known = calculate.findViewById(R.id.layout_coordinate_type);
        known.setValue(0, String.valueOf(north + 0.3));
        known.setValue(1, String.valueOf(east - 0.2));
        known.setValue(2, String.valueOf(high + 0.1));
        calculate.findViewById(R.id.btn_ok).performClick();
        shadowOf(offsets).receiveResult(toCalculate, Activity.RESULT_OK, shadowOf(calculate).getResultIntent());
        assertEquals(0.3, ((SettingItemEditTextBar) offsets.findViewById(R.id.addjust_x)).getDoubleValue(), 1e-3);
        offsets.findViewById(R.id.btn_ok2).performClick();

        // the receiver's base is listed; its points are refreshed with the offsets
        Activity bases = open(BaseStationItemLibActivity.class, shadowOf(offsets).getNextStartedActivity());
        ListView list = bases.findViewById(R.id.listViewCommonFeatureItems);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        bases.findViewById(R.id.btAdd).performClick();
        Intent toRefresh = shadowOf(bases).getNextStartedActivity();
        assertNotNull("no base listed: " + ShadowToast.getTextOfLatestToast(), toRefresh);
        Activity refresh = open(StationRefreshPointActivity.class, toRefresh);
        refresh.findViewById(R.id.btnRefresh).performClick();
        // P1 now lies on the known point
        SurveyBaseItem moved = point("P1");
        assertEquals(north + 0.3, moved.getNorth(), 1e-3);
        assertEquals(east - 0.2, moved.getEast(), 1e-3);
        assertEquals(high + 0.1, moved.getHigh(), 1e-3);
    }
}

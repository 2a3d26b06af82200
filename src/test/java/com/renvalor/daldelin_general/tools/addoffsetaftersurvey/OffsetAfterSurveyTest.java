package com.renvalor.daldelin_general.tools.addoffsetaftersurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BaseStationItem;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.CoordinateTypeView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Offset after survey: the offsets typed on the first screen go through the base station list to
 * the refresh screen, which moves the points stored after that base started.
 */
@RunWith(RobolectricTestRunner.class)
public class OffsetAfterSurveyTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(0, controller);
        return controller.get();
    }

    private static SurveyBaseItem point(String name, long time) {
        SurveyBaseItem p = new SurveyBaseItem();
        p.setPointName(name);
        p.setNorth(1000);
        p.setEast(2000);
        p.setHigh(50);
        p.setLocalTime(time);
        GreenDaoManager.getInstance().getSurveyBaseItemDao().insert(p);
        return p;
    }

    @Test
    public void offsetsMoveThePointsSurveyedAfterTheBaseStarted() {
        AppContextHelper.application = RuntimeEnvironment.getApplication();
        ProgramConfigWrapper.GetInstance(RuntimeEnvironment.getApplication());
        GreenDaoManager db = GreenDaoManager.getInstance();
        db.openSurveyPoint(tmp.getRoot().getPath(), "offset");
        long start = 1_700_000_000_000L;
        BaseStationItem base = new BaseStationItem();
        base.setBaseStationId("B1");
        base.setTime(start);
        db.getBaseStationItemDao().insert(base);
        SurveyBaseItem before = point("P0", start - 60_000);
        SurveyBaseItem after = point("P1", start + 60_000);

        Activity offsets = open(AddOffsetAfterSurvey.class, null);
        offsets.findViewById(R.id.btn_ok2).performClick();
        assertNull("all offsets 0: nothing to apply", shadowOf(offsets).getNextStartedActivity());
        // the offsets from a surveyed point and its known coordinates (no projection set up: B/L read as N/E)
        offsets.findViewById(R.id.use_point_addjust).performClick();
        Intent toCalculate = shadowOf(offsets).getNextStartedActivity();
        Activity calculate = open(CalculateOffsetAfterSurvey.class, toCalculate);
        CoordinateView surveyed = calculate.findViewById(R.id.sourcePoint);
        surveyed.setNorth("30");
        surveyed.setEast("114");
        surveyed.setHigh("10");
        CoordinateTypeView known = calculate.findViewById(R.id.layout_coordinate_type);
        known.setValue(0, "30.3");
        known.setValue(1, "113.8");
        known.setValue(2, "10.1");
        calculate.findViewById(R.id.btn_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(calculate).getResultCode());
        shadowOf(offsets).receiveResult(toCalculate, Activity.RESULT_OK, shadowOf(calculate).getResultIntent());
        assertEquals(0.3, ((SettingItemEditTextBar) offsets.findViewById(R.id.addjust_x)).getDoubleValue(), 1e-6);
        offsets.findViewById(R.id.btn_ok2).performClick();
        Intent toBases = shadowOf(offsets).getNextStartedActivity();
        assertEquals(BaseStationItemLibActivity.class.getName(), toBases.getComponent().getClassName());

        Activity bases = open(BaseStationItemLibActivity.class, toBases);
        ListView list = bases.findViewById(R.id.listViewCommonFeatureItems);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        bases.findViewById(R.id.btAdd).performClick();
        Intent toRefresh = shadowOf(bases).getNextStartedActivity();
        assertEquals(StationRefreshPointActivity.class.getName(), toRefresh.getComponent().getClassName());
        assertEquals(start + 60_000, toRefresh.getLongExtra("endTime", 0));

        Activity refresh = open(StationRefreshPointActivity.class, toRefresh);
        refresh.findViewById(R.id.btnRefresh).performClick();
        db.getDaoSession().clear();
        SurveyBaseItem moved = db.getSurveyBaseItemDao().load(after.getSurveyBaseId());
        assertEquals(999.7, moved.getNorth(), 1e-6);
        assertEquals(2000.2, moved.getEast(), 1e-6);
        assertEquals(49.9, moved.getHigh(), 1e-6);
        assertEquals(1000, db.getSurveyBaseItemDao().load(before.getSurveyBaseId()).getNorth(), 0);
    }
}

package com.garnovex.daldelin.bradeLio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;

import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

/** The survey screen's TS helper: only measured (valid) points count; a survey hands the point on named. */
@RunWith(RobolectricTestRunner.class)
public class TSSurveyHelperTest {
    private final TSSurveyHelper helper = new TSSurveyHelper(null);
    private final List<MeasurementPoint> shown = new ArrayList<>();

    /** An earlier screen may leave its last measured point (or a pending survey) behind. */
    @Before
    public void setUp() {
        BradeLioLiveData.stakeDataLiveData.setValue(null);
        AppConfig.INSTANCE.setSurveying(false);
    }

    @After
    public void tearDown() {
        helper.release();
        BradeLioLiveData.stakeDataLiveData.setValue(null);
    }

    @Test
    public void surveyHandsOnTheLatestMeasuredPointWithItsName() {
        helper.setListener(new TSSurveyHelper.SurveyListener() {
            @Override
            public void onSurveyChanged() {
            }

            @Override
            public void onPointSelected(@NonNull MeasurementPoint point) {
                shown.add(point);
            }
        });
        assertFalse(helper.save(false));
        helper.resume();
        MeasurementPoint angleOnly = new MeasurementPoint();
        angleOnly.setNorth(5);
        BradeLioLiveData.stakeDataLiveData.setValue(angleOnly);
        assertNull(helper.getCurrentResult());

        // a survey the page asked for, not to be stored: its point is handed on, named
        helper.setPointInfo("P7", "TREE");
        AppConfig.INSTANCE.setSurveying(true);
        MeasurementPoint measured = new MeasurementPoint();
        measured.setNorth(100);
        measured.setEast(200);
        measured.setValid(true);
        BradeLioLiveData.stakeDataLiveData.setValue(measured);
        assertTrue(helper.hasUnsavedResult());
        assertEquals(1, shown.size());
        assertEquals("P7", shown.get(0).getName());
        assertEquals("TREE", shown.get(0).getCode());
        assertEquals(100, shown.get(0).getNorth(), 0);

        // Saved by the two-face save: nothing is left to lose on exit.
        helper.setSaveEnabled(false);
        assertFalse(helper.hasUnsavedResult());
    }

    @Test
    public void pausedHelperIgnoresNewPoints() {
        helper.resume();
        helper.pause();
        MeasurementPoint measured = new MeasurementPoint();
        measured.setValid(true);
        BradeLioLiveData.stakeDataLiveData.setValue(measured);
        assertNull(helper.getCurrentResult());
    }
}

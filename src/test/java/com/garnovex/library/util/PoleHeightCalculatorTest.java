/*
 * Stores a base point together with its extension and tilt-survey rows in a survey-point database
 * under a temporary folder. It then asks PoleHeightCalculator for a latitude, longitude and height
 * triple, given the base id and a pole height. The three rows are linked by the base's id, so that
 * id is all the calculator is given. openDatabase sets the application and the program config
 * first, and only then opens the point database through GreenDaoManager.
 */
package com.garnovex.library.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;


import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.TiltSurveyItem;
import com.garnovex.library.device.util.ProgramConfigWrapper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Base-station position from a tilt survey: the pole height along the line from the tilt source. */
@RunWith(RobolectricTestRunner.class)
public class PoleHeightCalculatorTest {
    /**
     * JUnit creates the folder before each test and deletes it afterwards, so each test opens a
     * new database.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private GreenDaoManager db;

    @Before
    public void openDatabase() {
        AppContextHelper.application = RuntimeEnvironment.getApplication();
        ProgramConfigWrapper.GetInstance(AppContextHelper.application);
        db = GreenDaoManager.getInstance();
        db.openSurveyPoint(tmp.getRoot().getPath(), "pole");
    }

    /** A base with a tilt record: source point, and the base's own height from the tilt survey. */
    private long base(boolean tilt, double tiltAltitude) {
        SurveyBaseItem base = new SurveyBaseItem();
        base.setPointName("B1");
        base.setLatitude(30.0);
        base.setLongitude(114.0);
        // insert returns the new row id, which the extension and tilt rows below use to point at
        // this base.
        long id = db.getSurveyBaseItemDao().insert(base);
        SurveyExtItem ext = new SurveyExtItem();
        ext.setSurveyBaseId(id);
        // With this flag false, the calculator returns null, as the second test checks.
        ext.setIsUseTiltSurvey(tilt);
        db.getSurveyExtItemDao().insert(ext);
        TiltSurveyItem t = new TiltSurveyItem();
        t.setSurveyBaseId(id);
        t.setSourceLatitude(30.0);
        t.setSourceLongitude(114.0);
        // The source sits at 10 m, and the base's tilt altitude is passed in: 15 m in the positive
        // case.
        t.setSourceAltitude(10.0);
        t.setAltitude(tiltAltitude);
        db.getTiltSurveyItemDao().insert(t);
        return id;
    }

    @Test
    public void baseMovesThePoleHeightFromTheSource() {
        // base straight above the source: 2 m along that line is 2 m up
        double[] blh = new PoleHeightCalculator().blhCalculationByAntenna(base(true, 15.0), 2.0);
        // A source height of 10.0 plus the 2.0 m pole gives 12.0, and the latitude and longitude
        // stay at the source's 30.0, 114.0.
        assertArrayEquals(new double[]{30.0, 114.0, 12.0}, blh, 1e-5);
    }

    @Test
    public void noTiltOrNoTiltHeightGivesNothing() {
        assertNull(new PoleHeightCalculator().blhCalculationByAntenna(base(false, 15.0), 2.0));
        // A tilt altitude of 0.0 counts as no tilt height and also gives null, even with the flag
        // set.
        assertNull(new PoleHeightCalculator().blhCalculationByAntenna(base(true, 0.0), 2.0));
    }
}

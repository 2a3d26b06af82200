/*
 * Tests TSSurveyHelper.save end to end against a freshly created project database. openProject
 * sets up the application context, the config wrapper and a project. The test then gives the
 * helper a valid measured point with a name and code, saves it, and polls the main looper until
 * the listener reports the store. It checks the new SurveyBaseItem's name, the observation row
 * stored under the same id, and that no unsaved result is left. Saving again under the same name
 * returns true but adds no point and fires no listener.
 */
package com.garnovex.daldelin.bradeLio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioSurveyExitItem;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.project.CreateProjectResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.project.ProjectManager;

/** Saving a measured TS point: it goes into the project's point library with its raw observation beside it. */
@RunWith(RobolectricTestRunner.class)
public class TSSurveyHelperSaveTest {

    private static void openProject() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);
        ProjectManager manager = ProjectManager.getInstance();
        manager.addListener(new ProjectManager.ProjectListener() {
            @Override
            public void projectOpen(int type) {
            }

            @Override
            public void onProjectClose() {
            }
        });
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName("TsSave");
        CreateProjectResult created = new CreateProjectResult();
        created.setProjectInfo(info);
        // Every later count and query reads this project's database, so the test stops here unless
        // creation succeeded.
        assertEquals(ProjectManager.RESULT_SUCCESS, manager.createProject(created));
        // The device helper is first made on the main thread at start (its handler needs the looper).
        BradeLioDeviceHelper.getInstance();
    }

    /**
     * Counts every SurveyBaseItem in the open project; the test compares before and after instead
     * of assuming an empty table.
     */
    private static int pointCount() {
        return GreenDaoManager.getInstance().getAllSurveyBaseItem().size();
    }

    /** The save runs off the main thread and reports back on it (listener or toast). */
    private static void settle(int[] stored, int expected, int maxMillis) throws InterruptedException {
        // Polls in 20 ms steps for at most maxMillis/20 rounds (5000 ms gives 250), stopping once
        // stored[0] reaches expected. Each round idles the main looper so callbacks posted from
        // the save's thread can run.
        for (int i = 0; i < maxMillis / 20 && stored[0] < expected; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savedPointKeepsItsObservationAndANameIsUsedOnce() throws Exception {
        openProject();
        TSSurveyHelper helper = new TSSurveyHelper(null);
        // A one-element array lets the anonymous listener increment a count that the test method
        // can read.
        int[] stored = {0};
        helper.setListener(new TSSurveyHelper.SurveyListener() {
            @Override
            public void onSurveyChanged() {
                stored[0]++;
            }

            @Override
            public void onPointSelected(@NonNull MeasurementPoint p) {
            }
        });
        MeasurementPoint point = new MeasurementPoint();
        // small plane coordinates: the point is stored with its latitude/longitude, which the
        // project's grid transform hands back unchanged (README), so they must read as such too
        point.setNorth(10);
        point.setEast(21);
        point.setHeight(51.2);
        point.setHorizontalAngle(90);
        point.setVerticalAngle(80);
        point.setHorizontalDistance(100);
        point.setValid(true);
        helper.setResult(point);
        helper.setPointInfo("TS1", "WALL");
        int before = pointCount();

        // A true return does not by itself mean a point was stored, as the second save shows; the
        // listener count and the table size confirm it.
        assertTrue(helper.save(true));
        settle(stored, 1, 5000);
        assertEquals(1, stored[0]);
        List<SurveyBaseItem> items = GreenDaoManager.getInstance().getAllSurveyBaseItem();
        assertEquals(before + 1, items.size());
        // The newest row is taken to be the last one in the returned list.
        SurveyBaseItem saved = items.get(items.size() - 1);
        assertEquals("TS1", saved.getPointName());
        // The raw observation is looked up by the saved point's id. Its HA and HD must equal the
        // angle 90 and distance 100 set on the point.
        BradeLioSurveyExitItem observation = GreenDaoManager.getInstance().queryBradeLioExit(saved.getSurveyBaseId(), -1);
        assertNotNull(observation);
        assertEquals(90, observation.getHA(), 0);
        assertEquals(100, observation.getHD(), 0);
        assertFalse(helper.hasUnsavedResult());

        // The same name again is refused: nothing more is stored.
        helper.setResult(point);
        assertTrue(helper.save(true));
        // Waits only 1000 ms because no listener call is expected; stored[0] staying at 1 shows
        // the duplicate name was refused.
        settle(stored, 2, 1000);
        assertEquals(1, stored[0]);
        assertEquals(before + 1, pointCount());
        helper.release();
    }
}

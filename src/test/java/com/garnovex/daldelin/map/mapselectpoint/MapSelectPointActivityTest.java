/*
 * Robolectric tests of MapSelectPointActivity, launched through MapSelectContract for single or
 * fixed-count picks. Before each test, a survey database in a temporary folder gets points P7 and
 * P8. search types a name and clicks the search button. Each test then confirms with btnSure and
 * decodes the result with the contract's parseResult. The tests cover a single pick, a repeated
 * pick dropped in fixed mode, confirming with nothing picked, and automatic names after an undo.
 * closeScreen tears the activity down after each test.
 */
package com.garnovex.daldelin.map.mapselectpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.core.util.Pair;

import com.garnovex.cadx.GePoint3d;
import com.garnovex.daldelin.R;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.util.ProgramConfigWrapper;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** A survey screen picks a point through the map pick screen: found by name, confirmed, handed back. */
@RunWith(RobolectricTestRunner.class)
public class MapSelectPointActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;

    @Before
    public void openDatabaseWithOnePoint() {
        app = RuntimeEnvironment.getApplication();
        // The application context and program config are set before the database is opened.
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);
        GreenDaoManager db = GreenDaoManager.getInstance();
        db.openSurveyPoint(tmp.getRoot().getPath(), "pick");
        SurveyBaseItem p = new SurveyBaseItem();
        p.setPointName("P7");
        // confirming converts N/E to latitude/longitude in the project coordinate system, which has
        // no projection set up here, so N/E are kept inside the latitude/longitude range
        p.setNorth(25.5);
        p.setEast(113.25);
        // Height is stored so the pick's H value can be checked when it comes back.
        p.setHigh(12.5);
        db.getSurveyBaseItemDao().insert(p);
        SurveyBaseItem q = new SurveyBaseItem();
        q.setPointName("P8");
        q.setNorth(25.6);
        q.setEast(113.35);
        db.getSurveyBaseItemDao().insert(q);
    }

    private ActivityController<MapSelectPointActivity> controller;

    /**
     * The intent comes from the contract, as a calling screen would build it. The controller is
     * kept so closeScreen can tear the activity down.
     */
    private MapSelectPointActivity open(MapSelectType type, int count) {
        Intent intent = new MapSelectContract().createIntent(app, new Pair<>(type, count));
        controller = Robolectric.buildActivity(MapSelectPointActivity.class, intent).setup();
        return controller.get();
    }

    /** Destroyed, the screen's tick timer stops (left running, it would tick in later tests). */
    @After
    public void closeScreen() {
        controller.pause().stop().destroy();
    }

    /** Types the name into the search box and waits for the query (Rx io thread, then main looper). */
    private static void search(MapSelectPointActivity screen, String name) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.edit_cad_search_point)).setText(name);
        screen.findViewById(R.id.buttonCadSearchPoint).performClick();
        // Fifty rounds of a 20 ms sleep and a main looper idle, about one second in all, let the
        // background query finish and post its result back.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pointFoundByNameComesBackAsTheSinglePick() throws Exception {
        MapSelectPointActivity screen = open(MapSelectType.Single, 1);
        search(screen, "P7");

        screen.findViewById(R.id.btnSure).performClick();

        assertTrue(screen.isFinishing());
        Pair<Coordinate, ArrayList<Coordinate>> picked = new MapSelectContract()
                .parseResult(shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertNotNull(picked);
        assertEquals("P7", picked.first.getPointName());
        assertEquals(25.5, picked.first.getNorth(), 1e-9);
        assertEquals(113.25, picked.first.getEast(), 1e-9);
        assertEquals(12.5, picked.first.getHigh(), 1e-9);
    }

    @Test
    public void fixedCountPickDropsARepeatOfTheLastPoint() throws Exception {
        MapSelectPointActivity screen = open(MapSelectType.Fixed, 2);
        search(screen, "P7");
        // The second P7 repeats the last pick and is dropped, so P7 and P8 fill the two slots.
        search(screen, "P7");
        search(screen, "P8");

        screen.findViewById(R.id.btnSure).performClick();

        Pair<Coordinate, ArrayList<Coordinate>> picked = new MapSelectContract()
                .parseResult(shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertNotNull(picked);
        // A fixed-count pick returns its points in second, in the order they were picked.
        assertEquals(2, picked.second.size());
        assertEquals("P7", picked.second.get(0).getPointName());
        assertEquals("P8", picked.second.get(1).getPointName());
    }

    @Test
    public void confirmWithoutAPickKeepsTheScreenOpen() {
        MapSelectPointActivity screen = open(MapSelectType.Single, 1);

        screen.findViewById(R.id.btnSure).performClick();

        // With no point picked, the confirm click does not finish the screen.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void undoingAFoundPointKeepsTheNextAutomaticNameNew() throws Exception {
        MapSelectPointActivity screen = open(MapSelectType.Fixed, 3);
        // A point added with an empty name is named automatically; this one gets 1.
        screen.addCadPoint("", new GePoint3d(1.0, 2.0, 0.0), false);
        search(screen, "P7");
        // Undo removes P7, the last pick, so the next point added takes the name 2.
        screen.findViewById(R.id.btnUndo).performClick();
        screen.addCadPoint("", new GePoint3d(3.0, 4.0, 0.0), false);

        screen.findViewById(R.id.btnSure).performClick();

        Pair<Coordinate, ArrayList<Coordinate>> picked = new MapSelectContract()
                .parseResult(shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertNotNull(picked);
        assertEquals(2, picked.second.size());
        assertEquals("1", picked.second.get(0).getPointName());
        // Two points remain, named 1 and 2 in order.
        assertEquals("2", picked.second.get(1).getPointName());
    }
}

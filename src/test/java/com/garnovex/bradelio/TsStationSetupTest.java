package com.garnovex.bradelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.garnovex.bradelio.WiredStation.confirmAtmosphere;
import static com.garnovex.bradelio.WiredStation.connect;
import static com.garnovex.bradelio.WiredStation.openProject;
import static com.garnovex.bradelio.WiredStation.point;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.bradelio.buildstation.TSBSCheckActivity;
import com.garnovex.bradelio.buildstation.TSBackViewPointResultActivity;
import com.garnovex.bradelio.buildstation.TSResectionStationActivity;
import com.garnovex.library.database.room.ResectionBeanEntity;
import com.garnovex.library.database.room.SurvStarRepository;

import java.util.Arrays;
import java.util.List;
import com.garnovex.bradelio.buildstation.TSKnowPointStationActivity;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.project.ProjectManager;

import standin.ts.TotalStationStandIn;

/** Station set-up with a total station connected over its wired link (the stand-in). */
@RunWith(RobolectricTestRunner.class)
public class TsStationSetupTest {

    @After
    public void unplug() throws InterruptedException {
        WiredStation.unplug();
    }

    /** The sighting of a known point from the station (north, east, height), as the resection keeps it. */
    private static ResectionBeanEntity sighting(String name, double[] station, double n, double e, double h) {
        double dn = n - station[0], de = e - station[1], dh = h - station[2];
        double ground = Math.hypot(dn, de);
        ResectionBeanEntity bean = new ResectionBeanEntity();
        bean.setPointName(name);
        bean.setNorth(n);
        bean.setEast(e);
        bean.setHeight(h);
        bean.setHr(Math.toDegrees(Math.atan2(de, dn)));
        bean.setV(Math.toDegrees(Math.atan2(dh, ground)));
        bean.setSd(Math.hypot(ground, dh));
        bean.setHd(ground);
        bean.setVd(dh);
        bean.setValid(true);
        bean.setProjectName(ProjectManager.getInstance().getProjectName2());
        return bean;
    }

    @Test
    public void resectionFromTwoKnownPointsGivesTheStation() throws Exception {
        openProject("TsResection");
        double[] station = {12, 21, 50};
        // the sightings kept from an earlier visit to the screen (stored off the main thread, as it does)
        List<ResectionBeanEntity> kept = Arrays.asList(sighting("K1", station, 22, 21, 51), sighting("K2", station, 12, 35, 49));
        Thread store = new Thread(() -> SurvStarRepository.get().loadDataBase().resectionBeanDao().insertAll(kept));
        store.start();
        store.join();
        ActivityController<TSResectionStationActivity> resection = Robolectric.buildActivity(TSResectionStationActivity.class).setup();
        confirmAtmosphere(resection);
        long end = System.currentTimeMillis() + 5_000;
        RecyclerView list = resection.get().findViewById(R.id.recyclerView);
        while (list.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        resection.get().findViewById(R.id.btn_count).performClick();
        Intent result = shadowOf(resection.get()).getNextStartedActivity();
        assertEquals(TSBackViewPointResultActivity.class.getName(), result.getComponent().getClassName());

        ActivityController<TSBackViewPointResultActivity> calc = Robolectric.buildActivity(TSBackViewPointResultActivity.class, result).setup();
        shadowOf(Looper.getMainLooper()).idle();
        TSBackViewPointResultActivity screen = calc.get();
        assertEquals(12.0, ((SettingItemEditTextBar) screen.findViewById(R.id.inputValueBar1)).getDoubleValue(), 1e-3);
        assertEquals(21.0, ((SettingItemEditTextBar) screen.findViewById(R.id.inputValueBar2)).getDoubleValue(), 1e-3);
        calc.pause().stop().destroy();
        resection.pause().stop().destroy();
        // the shared database forgets them again
        Thread clear = new Thread(() -> SurvStarRepository.get().loadDataBase().resectionBeanDao()
                .deleteResectionBeansByProjectName(ProjectManager.getInstance().getProjectName2()));
        clear.start();
        clear.join();
    }

    @Test
    public void knownPointStationAndItsBacksightCheck() throws Exception {
        openProject("TsKnownPoint");
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            connect(ts);
            ActivityController<TSKnowPointStationActivity> known = Robolectric.buildActivity(TSKnowPointStationActivity.class).setup();
            confirmAtmosphere(known);
            TSKnowPointStationActivity screen = known.get();
            // small plane coordinates: the project's grid transform hands points back unchanged
            // (README), so they must also read as latitude/longitude
            point(screen.findViewById(R.id.coordinateViewStart), "ST1", "10", "20", "50");
            ((RadioButton) screen.findViewById(R.id.radioRourceBpt)).performClick();
            point(screen.findViewById(R.id.coordinateViewBack), "BS1", "20", "30", "52");
            ((SettingItemEditTextBar) screen.findViewById(R.id.bar_instrument_height)).setValue("1.5");
            ((SettingItemEditTextBar) screen.findViewById(R.id.bar_glass_height)).setValue("1.8");
            screen.findViewById(R.id.btn_save).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            BradeLioNewStationItem station = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
            assertEquals("ST1", station.getBuildSiteName());
            assertEquals("BS1", station.getBackViewName());
            assertEquals(45.0, station.getAzimuth(), 1e-9);
            assertEquals(1.5, station.getDeviceH(), 1e-9);

            // the backsight check follows and shows the station it checks
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(TSBSCheckActivity.class.getName(), next.getComponent().getClassName());
            known.pause().stop().destroy();
            ActivityController<TSBSCheckActivity> check = Robolectric.buildActivity(TSBSCheckActivity.class, next).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View root = check.get().getWindow().getDecorView();
            assertEquals("ST1", ((TextView) root.findViewById(R.id.tv_station_name)).getText().toString());
            assertEquals("BS1", ((TextView) root.findViewById(R.id.tv_back_name)).getText().toString());
            assertTrue(((TextView) root.findViewById(R.id.tv_azimuth)).getText().toString().startsWith("45"));
            check.pause().stop().destroy();
        }
    }
}

/*
 * Drives one cycle of monitoring data from storage to an exported file. Two readings of point M1,
 * one per face and otherwise identical, are put straight into the database. The sixth bottom
 * button on the loop page then opens the data list, whose first row is checked. The export screen
 * then writes a .suc file, which is compared byte for byte. Every screen opened through open() is
 * recorded so the teardown can close it before the database is closed and the station unplugged.
 */
package com.garnovex.bradelio.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.garnovex.bradelio.R;
import com.garnovex.bradelio.WiredStation;
import com.garnovex.bradelio.monitor.activity.MonitorDataActivity;
import com.garnovex.bradelio.monitor.activity.MonitorFileExportActivity;
import com.garnovex.bradelio.monitor.activity.MonitorMainActivity;
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager;
import com.garnovex.bradelio.monitor.database.entity.MeasuredPointBean;
import com.garnovex.bradelio.monitor.fragment.LoopSettingsFragment;
import com.garnovex.customwidget.widget.SkinControlScrollViewpager;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.project.ProjectManager;
import standin.ts.TotalStationStandIn;

/**
 * Monitoring data: from the loop page of the monitoring screen to the stored readings of a cycle,
 * exported as SUC (one line per reading: name, cycle, back, N, E, Z).
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorDataExportTest {
    /**
     * Holds every controller that open() built, so closeScreens can take each screen down and the
     * next test starts with none alive.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() throws InterruptedException {
        // Screens are taken through pause, stop and destroy first; only then is the database
        // closed and the station unplugged.
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
        MonitorDatabaseManager.instance.close();
        WiredStation.unplug();
    }

    /**
     * setup() runs create, start and resume. The idle afterwards runs the work those steps posted,
     * so the views hold their data before the test reads them.
     */
    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    @Test
    public void aCycleIsListedAndExported() throws Exception {
        // try-with-resources closes the station object even when an assertion fails.
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            WiredStation.openProject("TsMonitorData");
            WiredStation.connect(ts);
            listAndExport();
        }
    }

    private void listAndExport() throws Exception {
        MonitorMainActivity monitor = open(MonitorMainActivity.class, null);
        // The two readings differ only by face. The expected export therefore holds two equal
        // lines, since the face is not one of the written fields.
        for (boolean left : new boolean[]{true, false}) {
            MeasuredPointBean reading = new MeasuredPointBean();
            reading.setProjectName("default");
            reading.setTargetPointName("M1");
            reading.setLoopTime(1L);
            reading.setBackTime(1L);
            reading.setLeft(left);
            reading.setMeasN(20);
            reading.setMeasE(1.5);
            reading.setMeasZ(-1);
            MonitorDatabaseManager.instance.getConfigDao().insertEntity(reading);
        }

        // the loop page's "over-limit info" opens the data list
        SkinControlScrollViewpager pager = monitor.findViewById(R.id.viewPager);
        // After the idle the pages are attached. The loop page is then found by its type rather
        // than by position, and loopBar stays null if it is not there.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        BottomLinearlayout loopBar = null;
        for (Fragment page : monitor.getSupportFragmentManager().getFragments()) {
            if (page instanceof LoopSettingsFragment) loopBar = page.requireView().findViewById(R.id.bottomLayout);
        }
        // Index 5 is the sixth button.
        loopBar.getItemButton(5).performClick();
        Intent list = shadowOf(monitor).getNextStartedActivity();
        assertEquals(MonitorDataActivity.class.getName(), list.getComponent().getClassName());

        MonitorDataActivity data = open(MonitorDataActivity.class, list);
        // In a row, column 0 holds the point name and column 1 the cycle.
        List<String> row = data.getIndexDataArray(0);
        assertEquals("M1", row.get(0));
        assertEquals("1", row.get(1));

        ((BottomLinearlayout) data.findViewById(R.id.bottomLinearlayout)).getItemButton(1).performClick();
        Intent export = shadowOf(data).getNextStartedActivity();
        MonitorFileExportActivity exporter = open(MonitorFileExportActivity.class, export);
        ((BottomLinearlayout) exporter.findViewById(R.id.bottom_linearlayout)).getItemButton(0).performClick();

        // The test expects the file in the project's export folder, named after the readings'
        // project name and cycle.
        File suc = new File(ProjectManager.getInstance().getExportDir(), "default_1.suc");
        // Export ends on its own time. The loop polls up to 200 times with a 20 ms sleep each and
        // stops as soon as the screen finishes.
        for (int i = 0; i < 200 && !exporter.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(exporter.isFinishing());
        String text = new String(Files.readAllBytes(suc.toPath()), StandardCharsets.UTF_8);
        // Each line reads name, cycle, back, N, E, Z, with the numbers written as doubles, and
        // every line ends with a newline, including the last.
        assertEquals("M1,1,1,20.0,1.5,-1.0\nM1,1,1,20.0,1.5,-1.0\n", text);
    }
}

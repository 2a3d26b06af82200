package com.garnovex.bradelio.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garnovex.bradelio.R;
import com.garnovex.bradelio.buildstation.TSKnowPointStationActivity;
import com.garnovex.bradelio.monitor.activity.MonitorMainActivity;
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager;
import com.garnovex.bradelio.monitor.database.entity.LoopBean;
import com.garnovex.bradelio.monitor.database.entity.MeasuredPointBean;
import com.garnovex.bradelio.monitor.manager.LearnPointBean;
import com.garnovex.bradelio.monitor.manager.LearnPointGroupManager;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.project.CreateProjectResult;
import com.garnovex.register.RegisterManager3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import android_serialport_api.ShadowSerialPort;
import app.device2.DeviceManager;
import app.project.ProjectManager;
import standin.ts.TotalStationStandIn;

/**
 * Deformation monitoring on the robotic total station (the stand-in answering the motor frames):
 * a station set up on the known point, two learned targets, one loop of one back.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorRoundTest {

    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    private static ActivityController<SurvStarMainActivity> mainScreen;

    @After
    public void unplug() throws InterruptedException {
        if (mainScreen != null) mainScreen.pause().stop().destroy();
        mainScreen = null;
        // the wired station's disconnect leaves its port open: the device is destroyed, which closes it
        if (BradeLioDeviceHelper.getInstance().isConnected()) DeviceManager.device.destroy();
        DeviceManager.device = null;
        Thread.sleep(300);
        ShadowSerialPort.unplug("/dev/ttyS1");
        ReflectionHelpers.setStaticField(RegisterManager3.class, "instance", null);
        // the readings' helper starts afresh, as in a new session (its station would pass the next set-up's wait)
        ReflectionHelpers.setStaticField(com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper.class, "instance", null);
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            // the round driver steps on delayed messages (a second between steps)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    private static void point(CoordinateView view, String name, String n, String e, String h) {
        view.setPointName(name);
        view.setNorth(n);
        view.setEast(e);
        view.setHigh(h);
    }

    private static Coordinate target(String name, double n, double e, double h) {
        Coordinate c = new Coordinate();
        c.setPointName(name);
        c.setNorth(n);
        c.setEast(e);
        c.setHigh(h);
        return c;
    }

    @Test
    public void oneRoundMeasuresItsTargetsAndStoresThem() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            ShadowEnvironment.addExternalDir("sdcard");
            ProjectConfigInfo info = new ProjectConfigInfo();
            info.setProjectName("TsMonitor");
            CreateProjectResult created = new CreateProjectResult();
            created.setProjectInfo(info);
            assertEquals(ProjectManager.RESULT_SUCCESS, ProjectManager.getInstance().createProject(created));
            mainScreen = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
            ReflectionHelpers.setStaticField(TSDataObserveHelper.class, "instance", null);
            ShadowSerialPort.plug("/dev/ttyS1", ts.getPort());
            RegisterManager3.getInstance(RuntimeEnvironment.getApplication());
            DeviceManager.device = null;
            // the handheld is a robotic one (a CT3 unit on Android 11): its serial link opens the 590 robot
            int sdk = Build.VERSION.SDK_INT;
            String display = Build.DISPLAY;
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
            ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "CT3");
            try {
                BradeLioDeviceHelper.getInstance().connectSerialPort(false);
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
                ReflectionHelpers.setStaticField(Build.class, "DISPLAY", display);
            }
            assertTrue(waitFor(() -> BradeLioDeviceHelper.getInstance().isConnected()));

            // the station: ST1 (0, 0, 0), backsight BS1 due north
            ActivityController<TSKnowPointStationActivity> known = Robolectric.buildActivity(TSKnowPointStationActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : known.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) ((DialogFragment) f).dismiss();
            }
            ts.setTarget(new double[]{30, 0, 0});
            ts.sendAngles();
            assertTrue(waitFor(() -> TSDataObserveHelper.getInstance().getStakeData().getSide() == 1));
            point(known.get().findViewById(R.id.coordinateViewStart), "ST1", "0", "0", "0");
            known.get().findViewById(R.id.radioRourceBpt).performClick();
            point(known.get().findViewById(R.id.coordinateViewBack), "BS1", "30", "0", "0");
            ((SettingItemEditTextBar) known.get().findViewById(R.id.bar_instrument_height)).setValue("0");
            ((SettingItemEditTextBar) known.get().findViewById(R.id.bar_glass_height)).setValue("0");
            known.get().findViewById(R.id.btn_save).performClick();
            assertTrue(waitFor(() -> TSDataObserveHelper.getInstance().getStationItem() != null));
            known.pause().stop().destroy();

            // two prisms in the field, learned from their coordinates on the monitoring station
            ts.setTarget(null);
            double[][] field = {{20, 0, 1}, {0, 30, -1}};
            ActivityController<MonitorMainActivity> screen = Robolectric.buildActivity(MonitorMainActivity.class).setup();
            List<LearnPointBean> learned = new ArrayList<>();
            for (int i = 0; i < field.length; i++) {
                ts.addTarget(field[i]);
                learned.add(LearnPointGroupManager.getInstance().turnToLearnPoint(target("M" + (i + 1), field[i][0], field[i][1], field[i][2])));
            }
            LearnPointGroupManager.getInstance().addPoints(learned);
            // the loop starts now (its settings page waits in pending/)
            LoopBean loop = MonitorDatabaseManager.instance.getTrackRecordDao().findByLoopId(MonitorDatabaseManager.instance.getCurProjectEntity().getLoopId());
            loop.setNextStartTime(System.currentTimeMillis());
            MonitorDatabaseManager.instance.getTrackRecordDao().saveLoop(loop);

            BottomLinearlayout bar = screen.get().findViewById(R.id.bottomLinearlayout);
            bar.getItemButton(0).performClick();
            String finished = screen.get().getString(R.string.monitorNLoopFinish, 1);
            assertTrue(waitFor(() -> shows(screen.get(), finished)));

            List<MeasuredPointBean> stored = MonitorDatabaseManager.instance.getConfigDao().findByProjectName("default");
            for (int i = 0; i < field.length; i++) {
                int left = 0, right = 0;
                for (MeasuredPointBean reading : stored) {
                    if (!("M" + (i + 1)).equals(reading.getPointName())) continue;
                    assertEquals(field[i][0], reading.getN(), 0.01);
                    assertEquals(field[i][1], reading.getE(), 0.01);
                    assertEquals(1L, (long) reading.getLoopIndex());
                    if (reading.isLeft()) left++; else right++;
                }
                assertTrue("M" + (i + 1) + " on both faces", left > 0 && right > 0);
            }
            screen.pause().stop().destroy();
        }
    }

    private static boolean shows(MonitorMainActivity screen, String text) {
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recyclerView);
        com.garnovex.bradelio.monitor.view.CollectMsgAdapter adapter = (com.garnovex.bradelio.monitor.view.CollectMsgAdapter) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (text.equals(adapter.getItem(i).getMsg())) return true;
        }
        return false;
    }
}

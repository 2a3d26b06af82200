package com.garnovex.bradelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.garnovex.bradelio.buildstation.TSKnowPointStationActivity;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.project.CreateProjectResult;
import com.garnovex.register.RegisterManager3;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import android_serialport_api.ShadowSerialPort;
import app.device2.DeviceManager;
import app.project.ProjectManager;
import standin.ts.TotalStationStandIn;

/**
 * The total-station tests' rig: a project open, the main screen up (the TS module's helper works
 * through it) and the instrument at the end of the wired link, the stand-in at the serial port.
 */
public final class WiredStation {

    private static ActivityController<SurvStarMainActivity> mainScreen;

    private WiredStation() {
    }

    /**
     * After each test: the main screen ends and the link closes. The wired station is destroyed,
     * which closes the port and ends its threads, so
     * the next test's readings come from its own stand-in alone; the link's threads are let finish
     * before the registration they read is dropped.
     */
    public static void unplug() throws InterruptedException {
        if (mainScreen != null) mainScreen.pause().stop().destroy();
        mainScreen = null;
        if (BradeLioDeviceHelper.getInstance().isConnected()) DeviceManager.device.destroy();
        DeviceManager.device = null;
        // the readings' helper starts afresh, as in a new session (its station would pass the next set-up's wait)
        ReflectionHelpers.setStaticField(TSDataObserveHelper.class, "instance", null);
        Thread.sleep(300);
        ShadowSerialPort.unplug("/dev/ttyS1");
        ReflectionHelpers.setStaticField(RegisterManager3.class, "instance", null);
    }

    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /**
     * Waits (up to a minute) with the main looper's clock following real time, for screens whose
     * pauses run on the looper while the instrument's turns and replies (and the monitoring driver's
     * 500 ms same-request guard) run by the wall clock.
     */
    public static boolean waitTicking(BooleanSupplier condition) throws InterruptedException {
        long last = System.currentTimeMillis(), end = last + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
        return condition.getAsBoolean();
    }

    /**
     * The instrument's angle output runs on while the telescope stays on the target: a frame every
     * half second (a single frame may reach the page before it follows the angles).
     */
    public static BooleanSupplier aiming(TotalStationStandIn ts, BooleanSupplier condition) {
        long[] next = {0};
        return () -> {
            if (System.currentTimeMillis() >= next[0]) {
                next[0] = System.currentTimeMillis() + 500;
                try {
                    ts.sendAngles();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return condition.getAsBoolean();
        };
    }

    /** A project is open, as the app opens one at start. */
    public static void openProject(String name) {
        ShadowEnvironment.addExternalDir("sdcard");
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName(name);
        CreateProjectResult created = new CreateProjectResult();
        created.setProjectInfo(info);
        assertEquals(ProjectManager.RESULT_SUCCESS, ProjectManager.getInstance().createProject(created));
    }

    /** The main screen up, as at start, and the instrument connected over the wired link. */
    public static void connect(TotalStationStandIn ts) throws InterruptedException {
        // the process-wide channels start empty, as in a new session: a new observer gets the last
        // value at once, so an earlier test's point would show as this test's first reading, and a
        // screen an earlier test left open would go on taking this test's readings
        for (Field channel : BradeLioLiveData.class.getFields()) {
            try {
                channel.set(null, new MutableLiveData<>());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        mainScreen = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
        ReflectionHelpers.setStaticField(TSDataObserveHelper.class, "instance", null);
        // no measurement running and no distance mode, as at start (a test before may end mid-measurement)
        config.AppConfig.INSTANCE.setSurveying(false);
        config.AppConfig.INSTANCE.setDistanceMode(false);
        ShadowSerialPort.plug("/dev/ttyS1", ts.getPort());
        // the splash sets the instrument registration up at start; the session reads it
        RegisterManager3.getInstance(RuntimeEnvironment.getApplication());
        BradeLioDeviceHelper.getInstance().connectSerialPort(false);
        assertTrue(waitFor(() -> BradeLioDeviceHelper.getInstance().isConnected()));
    }

    /** The temperature/pressure dialog the screen opens first is confirmed as it stands. */
    public static void confirmAtmosphere(ActivityController<? extends FragmentActivity> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) ((DialogFragment) f).dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The station set up on the known point ST1 (0, 0, 0), backsight BS1 due north: where the
     * stand-in stands (the wired link sends the instrument no station).
     */
    public static void knownPointStation(TotalStationStandIn ts) throws InterruptedException {
        ActivityController<TSKnowPointStationActivity> known = Robolectric.buildActivity(TSKnowPointStationActivity.class).setup();
        confirmAtmosphere(known);
        // the telescope on the backsight: its angles (face left) reach the screen
        ts.setTarget(new double[]{30, 0, 0});
        assertTrue(waitFor(aiming(ts, () -> TSDataObserveHelper.getInstance().getStakeData().getSide() == 1)));
        point(known.get().findViewById(R.id.coordinateViewStart), "ST1", "0", "0", "0");
        known.get().findViewById(R.id.radioRourceBpt).performClick();
        point(known.get().findViewById(R.id.coordinateViewBack), "BS1", "30", "0", "0");
        ((SettingItemEditTextBar) known.get().findViewById(R.id.bar_instrument_height)).setValue("0");
        ((SettingItemEditTextBar) known.get().findViewById(R.id.bar_glass_height)).setValue("0");
        known.get().findViewById(R.id.btn_save).performClick();
        assertTrue(waitFor(() -> TSDataObserveHelper.getInstance().getStationItem() != null
                && "ST1".equals(TSDataObserveHelper.getInstance().getStationItem().getBuildSiteName())));
        known.pause().stop().destroy();
    }

    public static void point(CoordinateView view, String name, String n, String e, String h) {
        view.setPointName(name);
        view.setNorth(n);
        view.setEast(e);
        view.setHigh(h);
    }

    /** The point saved in the project under this name, or null. */
    public static SurveyBaseItem saved(String name) {
        // the app's cached list grows on the save thread: a read that meets a write looks again
        while (true) {
            try {
                for (SurveyBaseItem item : GreenDaoManager.getInstance().getAllSurveyBaseItem()) {
                    if (name.equals(item.getPointName())) return item;
                }
                return null;
            } catch (java.util.ConcurrentModificationException e) {
                Thread.yield();
            }
        }
    }
}

package com.renvalor.daldelin_general.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.daldelin.splash.SplashActivity;
import com.garnovex.device.DeviceManager;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.DemoTopIO;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.project.CreateProjectResult;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.project.ProjectManager;

/** What the job tests share: the launcher's start, a menu entry, a new project, the demo receiver link, a finger's tap, waiting. */
public final class SurveyJobs {
    private SurveyJobs() {
    }

    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /**
     * A finger's tap on the view: down and up at its centre, dispatched from the top of its window
     * as the phone delivers touches (the window must have been opened in touch mode, as a phone's
     * is once touched: InstrumentationRegistry.getInstrumentation().setInTouchMode(true)).
     */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The launcher's start: the splash, its permissions granted, then the main screen it opens.
     * Both screens are added to the caller's list (to be destroyed after the test); answers the main screen.
     */
    public static Activity startToMain(List<ActivityController<? extends Activity>> screens) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        screens.add(splash);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull("splash opened no screen", next);
        assertEquals(SurvStarMainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SurvStarMainActivity> main = Robolectric.buildActivity(SurvStarMainActivity.class, next).setup();
        screens.add(main);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return main.get();
    }

    /**
     * A main menu entry opened as a finger does: the page's tab (its label), then the entry (its
     * label); the screen it starts is built and added to the caller's list.
     */
    public static <T extends Activity> ActivityController<T> openEntry(List<ActivityController<? extends Activity>> screens,
            Activity main, int page, int entry, Class<T> screen) {
        shadowOf(main).clearNextStartedActivities();
        findText(main.getWindow().getDecorView(), main.getString(page)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView item = findText(main.getWindow().getDecorView(), main.getString(entry));
        assertNotNull(main.getString(entry), item);
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        ActivityController<T> opened = Robolectric.buildActivity(screen, started).setup();
        screens.add(opened);
        return opened;
    }

    /** The first text view under the view that shows this text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A new project, as the project screen makes it. */
    public static void openProject(String name) {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName(name);
        CreateProjectResult created = new CreateProjectResult();
        created.setProjectInfo(info);
        assertEquals(ProjectManager.RESULT_SUCCESS, ProjectManager.getInstance().createProject(created));
        // The app's start makes the total-station helper on the main thread (its handler needs the looper).
        BradeLioDeviceHelper.getInstance();
    }

    /** The receiver's demo link, connected at this position; waits for its first fix. */
    public static void connectDemo(double lat, double lon) throws InterruptedException {
        GarnoVexDecodeConfig.initGnssDecoderJava(RuntimeEnvironment.getApplication());
        DeviceManager.initGnss(RuntimeEnvironment.getApplication(), "");
        DemoTopIO.getInstance().setB(lat);
        DemoTopIO.getInstance().setL(lon);
        TopDeviceManage top = TopDeviceManage.getInstance();
        int demo = Arrays.asList(top.getAvailableLinker()).indexOf(TopDataIOFactory.DataLinkerType.DEMO);
        assertTrue(top.setSelectedDataLinker(demo));
        assertTrue(top.connectRtkDevice());
        assertTrue(waitFor(() -> top.GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS));
        assertTrue(waitFor(() -> SouthLocation.GetInstance().getLocation() != null
                && Math.abs(SouthLocation.GetInstance().getLocation().getLatitude() - lat) < 1e-5));
    }

    /**
     * Starts a job behind the licence check: the licence date that a granted activation stores
     * (unregistered, the app hides the receiver's position and refuses collection).
     */
    public static void startBehindLicenceCheck() {
        RegisterManager.getInstance(RuntimeEnvironment.getApplication()).saveAuthorizationDate("20991231");
    }

    public static void disconnectDemo() {
        RegisterManager.getInstance(null).saveAuthorizationDate("");
        TopDeviceManage top = TopDeviceManage.getInstance();
        top.disconnectRtkDevice();
        // A selected linker stays attached to this device object: the phone's own GPS is selected
        // meanwhile, so the next test's Demo or Wi-Fi link attaches to that test's device.
        top.setSelectedDataLinker(Arrays.asList(top.getAvailableLinker()).indexOf(TopDataIOFactory.DataLinkerType.LOCAL));
        DeviceManager.gnss.destroy();
        DeviceManager.gnss = null;
    }
}

package com.garnovex.daldelin.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.garnovex.daldelin.R;

import app.project.ProjectManager;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start: launcher (splash) -> main screen with its menu (the manifest's Application); a menu
 * item opens its screen; refused permissions show the splash's dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private static final String SPLASH = "com.garnovex.daldelin.splash.SplashActivity";
    private static final String MAIN = "com.garnovex.daldelin.main.SurvStarMainActivity";

    private Application app;

    @Before
    public void appIsTheApplication() {
        app = RuntimeEnvironment.getApplication();
        assertEquals("com.garnovex.main.DaldeLinApp", app.getClass().getName());
    }

    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /**
     * The screens of the start are destroyed after each test: the main screen left running keeps
     * the modules it hands its lifecycle to running into later test classes.
     */
    /** The JVM's own handler: the splash starts the crash reporter, which ends the process on a stray exception. */
    private final Thread.UncaughtExceptionHandler uncaught = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        Thread.setDefaultUncaughtExceptionHandler(uncaught);
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> start(String name, Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent.setClassName(app, name)).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return screen;
    }

    private static void texts(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void launcherReachesMainScreenWithItsMenuGroups() throws Exception {
        Activity main = SurveyJobs.startToMain(screens);
        ViewGroup tabs = main.findViewById(R.id.bottomTabContainer);
        // The GNSS handheld's menu: project, instrument, survey, tools.
        assertEquals(4, tabs.getChildCount());
        assertEquals(app.getString(R.string.main_bottom_project), ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals(app.getString(R.string.main_bottom_tool), ((TextView) tabs.getChildAt(3)).getText().toString());
        ViewPager2 pages = main.findViewById(R.id.mainViewpager);
        assertEquals(4, pages.getAdapter().getItemCount());
    }

    /** Touches the entry of the project tab and answers the screen it starts. */
    private static Intent openFromProjectTab(Activity main, String entry) {
        ViewPager2 pages = main.findViewById(R.id.mainViewpager);
        ViewGroup tabs = main.findViewById(R.id.bottomTabContainer);
        tabs.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        List<TextView> all = new ArrayList<>();
        texts(pages, all);
        TextView found = null;
        for (TextView t : all) {
            if (entry.contentEquals(t.getText())) found = t;
        }
        assertNotNull("no " + entry + " entry on the project tab", found);
        found.performClick();
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(entry + " opened nothing", started);
        return started;
    }

    @Test
    public void menuItemOpensItsScreen() throws Exception {
        Activity main = SurveyJobs.startToMain(screens);
        // The project tab's "About" entry; its screen is built.
        Intent started = openFromProjectTab(main, app.getString(R.string.main_button_about));
        assertEquals("com.renvalor.daldelin_general.project.about.AboutActivity", started.getComponent().getClassName());
    }

    @Test
    public void startOpensTheDefaultProjectWhosePointLibraryShows() throws Exception {
        // the phone's storage, as the launcher starts the app: nothing mounted here
        Activity main = SurveyJobs.startToMain(screens);
        assertEquals("default", ProjectManager.getInstance().getProjectName());
        Intent started = openFromProjectTab(main, app.getString(R.string.main_button_point_manage));
        screens.add(start(started.getComponent().getClassName(), started));
        Activity library = screens.get(2).get();
        // the library of the open project: its database is read (off the main thread) and has no point yet
        TextView count = library.findViewById(R.id.menuTextViewCount);
        SurveyJobs.waitFor(() -> count.getText().length() > 0);
        assertEquals(app.getString(R.string.point_library_count, 0), count.getText().toString());
        // on the phone's storage, not at the filesystem's root
        assertTrue(ProjectManager.getInstance().getSoftwareDirPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
    }

    @Test
    public void refusedPermissionsShowTheSplashDialog() throws Exception {
        Activity splash = start(SPLASH, new Intent(Intent.ACTION_MAIN)).get();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(splash).getLastRequestedPermission();
        assertNotNull("the splash asked for no permission", request);
        int[] refused = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Not asked before, so no rationale: the dialog leads to the app's settings page.
        assertEquals(app.getString(R.string.JurisdictionTip2),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Nothing past the permission step ran: the splash stays (the only screen started is the
        // system's permission request).
        Intent started;
        while ((started = Shadows.shadowOf(splash).getNextStartedActivity()) != null) {
            assertNotEquals(MAIN, started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }
}

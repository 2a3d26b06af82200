/*
 * Walks every entry of the main menu's four tabs on one launched main activity and collects the
 * names of entries whose handling starts no activity, or starts one that the package manager
 * cannot resolve. The single test runs the walk twice: first with the device type as it stands,
 * then after switching the shared ConnectConfigManager to TS. It expects both lists to be empty.
 * Because the device type lives in that singleton, the @After method puts RTK back.
 */
package com.garnovex.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.daldelin.main.MenuItem2;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.device.DeviceConnectType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every entry of the main menu's four tabs, hidden ones included, opens a screen that the app
 * declares, on a GNSS receiver and on a total station.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuWalkTest {

    /**
     * Runs even when an assertion fails, so the TS device type set inside the test never reaches
     * later tests through the shared configuration.
     */
    @After
    public void gnssAgain() {
        ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setDeviceType(DeviceConnectType.RTK.getValue());
    }

    /** The entries whose screen is not opened. */
    private static List<String> walk() {
        // setup() takes the activity through create, start and resume, so its binding and view
        // pager exist before any entry is handled.
        ActivityController<SurvStarMainActivity> controller = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
        SurvStarMainActivity main = controller.get();
        List<String> opensNothing = new ArrayList<>();
        for (int tab = 0; tab < 4; tab++) {
            for (MenuItem2 item : MainMenuHelper.getInstance().getAllMenus(tab)) {
                // The menu event id is used as an ordinal into MainMenuEnum.values(), so it must
                // lie between 0 and values().length - 1, or this line throws
                // ArrayIndexOutOfBoundsException.
                MainMenuEnum entry = MainMenuEnum.values()[item.getMenuEventId()];
                // Selecting the entry's tab first, without animation, leaves the activity on the
                // page that a tap on that entry would come from.
                main.getMainBinding().mainViewpager.setCurrentItem(tab, false);
                MainMenuHelper.getInstance().handleMenuEvent(entry, main);
                // Runs the main looper's queued work, so a start posted by the handler is recorded
                // before it is read.
                shadowOf(Looper.getMainLooper()).idle();
                // getNextStartedActivity removes the recorded start, so each entry sees only the
                // intent it caused; null means nothing was started.
                Intent started = shadowOf(main).getNextStartedActivity();
                // resolveActivity returns null when no component in the package matches the
                // intent, and that counts as opening nothing.
                if (started == null || main.getPackageManager().resolveActivity(started, 0) == null) {
                    opensNothing.add(entry.name());
                }
            }
        }
        // Ending this activity's lifecycle lets the second walk start on a fresh activity.
        controller.pause().stop().destroy();
        return opensNothing;
    }

    @Test
    public void everyEntryOpensItsScreen() {
        // Comparing against an empty list makes a failure print the names of the entries that
        // opened nothing.
        assertEquals(Collections.emptyList(), walk());
        ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setDeviceType(DeviceConnectType.TS.getValue());
        assertEquals(Collections.emptyList(), walk());
    }
}

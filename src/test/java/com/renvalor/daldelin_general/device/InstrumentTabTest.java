/*
 * Starts the main screen and collects the event ids of the menus on tab 1. For each receiver entry
 * it checks that the entry is on that tab and that handling its menu event starts the expected
 * screen. The entries table pairs each menu enum with its screen class, and the main screen's
 * controller is torn down at the end.
 */
package com.renvalor.daldelin_general.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.daldelin.main.MenuItem2;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.main.MainMenuHelper;
import com.renvalor.daldelin_general.device.connect.DeviceConnectActivity;
import com.renvalor.daldelin_general.device.setting.SettingPageBaseStationActivity;
import com.renvalor.daldelin_general.device.setting.SettingPageGnssInfoActivity2;
import com.renvalor.daldelin_general.device.setting.SettingPageRoverStationActivity;
import com.renvalor.daldelin_general.device.setting.SettingPageStaticCollectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The Instrument tab's receiver entries open their screens through the main menu. */
@RunWith(RobolectricTestRunner.class)
public class InstrumentTabTest {

    @Test
    public void instrumentTabEntriesOpenTheirScreens() {
        ActivityController<SurvStarMainActivity> controller = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
        SurvStarMainActivity main = controller.get();
        List<Integer> tab = new ArrayList<>();
        // The check below compares these ids with each enum's ordinal(), so the test relies on a
        // menu's event id being its ordinal.
        for (MenuItem2 item : MainMenuHelper.getInstance().getAllMenus(1)) tab.add(item.getMenuEventId());
        Object[][] entries = {
                {MainMenuEnum.DEVICE_CONNECT_2, DeviceConnectActivity.class},
                {MainMenuEnum.ROVER_STATION_2, SettingPageRoverStationActivity.class},
                {MainMenuEnum.BASE_STATION_2, SettingPageBaseStationActivity.class},
                {MainMenuEnum.STATIC_COLLECT_2, SettingPageStaticCollectActivity.class},
                {MainMenuEnum.GNSS_INFO_2, SettingPageGnssInfoActivity2.class},
        };
        for (Object[] entry : entries) {
            MainMenuEnum menu = (MainMenuEnum) entry[0];
            assertTrue(menu + " is not on the Instrument tab", tab.contains(menu.ordinal()));
            MainMenuHelper.getInstance().handleMenuEvent(menu, main);
            // The menu event may post its start to the main looper, so the looper is drained
            // first. Each getNextStartedActivity call consumes one intent, so the entries are
            // checked strictly one at a time.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull(menu + " opened nothing", started);
            assertEquals(menu.toString(), ((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
        controller.pause().stop().destroy();
    }
}

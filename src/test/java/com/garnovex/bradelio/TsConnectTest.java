package com.garnovex.bradelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.garnovex.bradelio.WiredStation.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garnovex.bradelio.buildstation.TSBSCheckActivity;
import com.garnovex.bradelio.buildstation.TSKnowPointStationActivity;
import com.garnovex.bradelio.buildstation.TSResectionStationActivity;
import com.garnovex.bradelio.buildstation.TSStationHeightActivity;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.daldelin.main.MenuItem2;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.main.MainMenuHelper;
import com.garnovex.tserverapp.activity.TsDeviceConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import android_serialport_api.ShadowSerialPort;
import standin.ts.TotalStationStandIn;
import zalrebex.binding.ActivityZalreBexBinding;

/**
 * In total-station mode the Instrument tab's connect entry opens the total station's connection
 * screen; its Connect opens the wired (serial) link to the instrument, here a stand-in at the end
 * of the cable (the serial port the code opens is connected to it).
 */
@RunWith(RobolectricTestRunner.class)
public class TsConnectTest {

    @After
    public void rtkAgain() throws InterruptedException {
        WiredStation.unplug();
        ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setDeviceType(DeviceConnectType.RTK.getValue());
    }

    @Test
    public void instrumentTabEntriesOpenTheirScreens() {
        ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setDeviceType(DeviceConnectType.TS.getValue());
        ActivityController<SurvStarMainActivity> main = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
        String[] screens = {TsDeviceConnectActivity.class.getName(), TSKnowPointStationActivity.class.getName(),
                TSResectionStationActivity.class.getName(), TSBSCheckActivity.class.getName(), TSStationHeightActivity.class.getName()};
        List<MenuItem2> instrument = MainMenuHelper.getInstance().getInstrumentMenus(main.get());
        // the tab's total-station entries, then the one that edits the menu
        assertEquals(MainMenuEnum.MORE.ordinal(), instrument.get(screens.length).getMenuEventId());
        for (int i = 0; i < screens.length; i++) {
            MainMenuHelper.getInstance().handleMenuEvent(MainMenuEnum.values()[instrument.get(i).getMenuEventId()], main.get());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        }
        main.pause().stop().destroy();
    }

    @Test
    public void connectsOverTheWiredLink() throws Exception {
        ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setDeviceType(DeviceConnectType.TS.getValue());
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            ShadowSerialPort.plug("/dev/ttyS1", ts.getPort());
            ActivityController<SurvStarMainActivity> main = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
            List<MenuItem2> instrument = MainMenuHelper.getInstance().getInstrumentMenus(main.get());
            assertEquals(MainMenuEnum.TS_DEVICE_CONNECT_2.ordinal(), instrument.get(0).getMenuEventId());
            MainMenuHelper.getInstance().handleMenuEvent(MainMenuEnum.TS_DEVICE_CONNECT_2, main.get());
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(TsDeviceConnectActivity.class.getName(), opened.getComponent().getClassName());

            ActivityController<TsDeviceConnectActivity> connect = Robolectric.buildActivity(TsDeviceConnectActivity.class, opened).setup();
            ActivityZalreBexBinding b = ReflectionHelpers.getField(connect.get(), "binding");
            b.bottomLayout.getItemButton(0).performClick();
            assertTrue(waitFor(() -> BradeLioDeviceHelper.getInstance().isConnected()));
            // the TS module (registered at start) hands the instrument's readings to the screens
            assertTrue(waitFor(() -> BradeLioDeviceHelper.getInstance().getFacadeData().angleData.hasObservers()));
            connect.pause().stop().destroy();
            main.pause().stop().destroy();
        }
    }
}

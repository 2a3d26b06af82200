package com.renvalor.daldelin_general.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.device.DeviceManager;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TCPSocketTopIO2;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.device.connect.DeviceConnectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import standin.gnss.GnssReceiverStandIn;

/**
 * The receiver screens of the Instrument tab against the receiver stand-in on 127.0.0.1, reached
 * over the app's Wi-Fi (TCP) data link on the receiver's socket port.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverScreensTest {

    private GnssReceiverStandIn receiver;
    private ActivityController<?> screen;

    /** Opens a screen as its menu entry starts it; it is closed after the test. */
    private <T extends android.app.Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        screen = controller;
        AppContextHelper.currentActivity = (androidx.fragment.app.FragmentActivity) controller.get();
        return controller.get();
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    @Before
    public void setUp() throws Exception {
        ProgramConfigWrapper.GetInstance(RuntimeEnvironment.getApplication());
        GarnoVexDecodeConfig.initGnssDecoderJava(RuntimeEnvironment.getApplication());
        DeviceManager.initGnss(RuntimeEnvironment.getApplication(), "");
        receiver = new GnssReceiverStandIn(65432, 100);
        receiver.setPosition(30.5, 114.25, 25.0, 4);
        // the Wi-Fi link's receiver address: the stand-in on this machine
        TopDeviceManage top = TopDeviceManage.getInstance();
        top.setSelectedDataLinker(Arrays.asList(top.getAvailableLinker()).indexOf(TopDataIOFactory.DataLinkerType.WIFI));
        TCPSocketTopIO2.addNetworkDevice("127.0.0.1");
        top.setSelectedDevice("127.0.0.1");
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) screen.pause().stop().destroy();
        TopDeviceManage.getInstance().disconnectRtkDevice();
        waitFor(() -> TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS);
        receiver.close();
        DeviceManager.gnss.destroy();
        DeviceManager.gnss = null;
    }

    @Test
    public void connectSettingConnectsTheReceiverOverWifi() throws Exception {
        DeviceConnectActivity activity = open(DeviceConnectActivity.class);
        SettingItemSelectDialogBar mode = activity.findViewById(R.id.communicationModeBar);
        assertEquals("WLAN", mode.getValue());
        activity.findViewById(R.id.buttonConnect).performClick();

        assertTrue(waitFor(() -> TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS));
        assertTrue(waitFor(() -> SouthLocation.GetInstance().getLocation() != null
                && Math.abs(SouthLocation.GetInstance().getLocation().getLatitude() - 30.5) < 1e-7));
        assertEquals(114.25, SouthLocation.GetInstance().getLocation().getLongitude(), 1e-7);
        assertEquals(4, SouthLocation.GetInstance().getStatusType());
        // connected, the screen closes
        assertTrue(waitFor(activity::isFinishing));
    }
}

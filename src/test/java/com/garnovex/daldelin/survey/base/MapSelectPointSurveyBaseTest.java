package com.garnovex.daldelin.survey.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnovex.core.geom.Bounds;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.map.mapselectpoint.MapSelectPointActivity;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.device.DeviceManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.DemoTopIO;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;

import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * A survey screen (the map point picker, a SurveyBaseActivity) opened while the demo receiver
 * link is connected: the app's position is the demo position and the screen's map centres on it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MapSelectPointSurveyBaseTest {

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    private org.robolectric.android.controller.ActivityController<MapSelectPointActivity> screen;

    /** The map's saved zoom level, which the screen opens at (an earlier map screen may leave it at a country's scale). */
    private final double zoomLevel = SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().getZoomLevel();

    @After
    public void closeLink() {
        // destroyed, the screen's tick timer stops (left running, it would tick in later tests)
        if (screen != null) screen.pause().stop().destroy();
        SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().setZoomLevel(zoomLevel);
        SurveyJobs.disconnectDemo();
    }

    @Test
    public void pickScreenOpensOnTheDemoPosition() throws Exception {
        ProgramConfigWrapper.GetInstance(RuntimeEnvironment.getApplication());
        // the test starts behind the licence check (unregistered, SouthLocation hides the
        // position): the licence date that a granted activation stores
        RegisterManager.getInstance(RuntimeEnvironment.getApplication()).saveAuthorizationDate("20991231");
        GarnoVexDecodeConfig.initGnssDecoderJava(RuntimeEnvironment.getApplication());
        DeviceManager.initGnss(RuntimeEnvironment.getApplication(), "");
        DemoTopIO.getInstance().setB(23.125);
        DemoTopIO.getInstance().setL(113.375);
        TopDeviceManage top = TopDeviceManage.getInstance();
        int demo = Arrays.asList(top.getAvailableLinker()).indexOf(TopDataIOFactory.DataLinkerType.DEMO);
        assertTrue(top.setSelectedDataLinker(demo));
        assertTrue(top.connectRtkDevice());
        assertTrue(waitFor(() -> top.GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS));
        assertTrue(waitFor(() -> SouthLocation.GetInstance().getLocation() != null
                && Math.abs(SouthLocation.GetInstance().getLocation().getLatitude() - 23.125) < 1e-6));

        SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().setZoomLevel(16);
        screen = Robolectric.buildActivity(MapSelectPointActivity.class).setup();
        MapSelectPointActivity activity = screen.get();
        assertTrue(activity instanceof SurveyBaseActivity);
        // the navigator centres the map 1.5 s after the screen starts, if the fix is still valid
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        SurvMapView map = activity.findViewById(R.id.mapView);
        Bounds view = map.viewBounds();
        // the demo receiver drifts a little between fixes: within about ten metres
        assertEquals(113.375, (view.getWest() + view.getEast()) / 2, 1e-4);
        assertEquals(23.125, (view.getSouth() + view.getNorth()) / 2, 1e-4);
    }
}

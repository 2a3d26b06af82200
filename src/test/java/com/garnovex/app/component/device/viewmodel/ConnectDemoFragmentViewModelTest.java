/*
 * Checks how the view model reacts to positions that the device manager's settings listeners
 * receive. The application, MMKV, storage paths and GNSS are set up first, and the view model is
 * built after them. The first position is built with a false flag: the message is a failure and
 * the latitude does not become the picked value. The second is built with a true flag: the message
 * is a success, and latitude, longitude and altitude are copied to their LiveData.
 */
package com.garnovex.app.component.device.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garnovex.app.component.device.DeviceManager;
import com.garnovex.app.model.system.StoragePaths;
import com.garnovex.component.AppInfo;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppBootstrap;

/**
 * A point picked on the map (the component's settings listeners) fills the demo's start
 * coordinates only when the point is fixed.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectDemoFragmentViewModelTest {

    @Test
    public void pickedPointFillsTheDemoCoordinatesOnlyWhenFixed() {
        Application app = RuntimeEnvironment.getApplication();
        AppBootstrap.application = app;
        AppInfo.app = app;
        MMKV.initialize(app);
        StoragePaths.init("SurvStar");
        com.garnovex.device.DeviceManager.initGnss(app, "");
        ConnectDemoFragmentViewModel viewModel = new ConnectDemoFragmentViewModel(app);

        DeviceManager.getInstance().notifySettingsListeners(new DeviceManager.PositionInfo(false)
                .setValid(true).setLatitude(10.0).setLongitude(20.0).setAltitude(3.0));
        // Robolectric keeps posted work queued until the main looper is idled, so the LiveData are
        // read only after that work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectDemoFragmentViewModel.MessageType.POINT_SELECT_FAIL, viewModel.getMessageLiveData().getValue());
        // A delta of 0.0 means any latitude other than exactly 10.0 passes, which shows the
        // rejected point was not copied.
        assertNotEquals(10.0, viewModel.getLatitudeLiveData().getValue(), 0.0);

        DeviceManager.getInstance().notifySettingsListeners(new DeviceManager.PositionInfo(true)
                .setValid(true).setLatitude(31.25).setLongitude(121.5).setAltitude(8.0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectDemoFragmentViewModel.MessageType.POINT_SELECT_OK, viewModel.getMessageLiveData().getValue());
        assertEquals(31.25, viewModel.getLatitudeLiveData().getValue(), 0.0);
        assertEquals(121.5, viewModel.getLongitudeLiveData().getValue(), 0.0);
        assertEquals(8.0, viewModel.getHeightLiveData().getValue(), 0.0);
    }
}

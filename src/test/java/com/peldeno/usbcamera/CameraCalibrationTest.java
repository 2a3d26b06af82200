package com.peldeno.usbcamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.device2.DeviceManager;

import com.peldeno.usbcamera.simple.CameraCalibrationActivity;
import com.peldeno.usbcamera.simple.CameraCalibrationInnerParameterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The camera calibration screens with no USB camera attached: the intrinsic screen opens from the
 * calibration menu, its capture saves no photo and its calculation asks for 30 photos first.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraCalibrationTest {

    @After
    public void releaseStation() {
        // the screen's serial station keeps a device thread that reads the registration: end it
        DeviceManager.device.destroy();
        DeviceManager.device = null;
    }

    @Test
    public void intrinsicCalibrationRefusesWithoutACamera() {
        CameraCalibrationActivity menu = Robolectric.buildActivity(CameraCalibrationActivity.class).setup().get();
        menu.findViewById(R.id.btn_calibrationInner).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(CameraCalibrationInnerParameterActivity.class.getName(), started.getComponent().getClassName());

        // as on the integrated unit: no Bluetooth station was opened at start (TsStationSetupTest does the same)
        DeviceManager.device = null;
        CameraCalibrationInnerParameterActivity screen = Robolectric.buildActivity(CameraCalibrationInnerParameterActivity.class, started).setup().get();
        screen.findViewById(R.id.btn_capture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.btn_cal).performClick();
        assertEquals("照片数量少于30张！", ShadowToast.getTextOfLatestToast());
    }
}

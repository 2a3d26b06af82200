package com.peldeno.usbcamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.device2.DeviceManager;

import com.peldeno.usbcamera.simple.CameraCalibrationActivity;
import com.peldeno.usbcamera.simple.CameraCalibrationExtrinsicParameterActivity;
import com.peldeno.usbcamera.simple.CameraCalibrationInnerParameterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The camera calibration screens with no USB camera attached, opened from the calibration menu: the
 * intrinsic screen's capture saves no photo and its calculation asks for 30 photos first; the
 * extrinsic screen's calculation asks for captured data first.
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
    public void calibrationScreensRefuseWithoutACamera() {
        CameraCalibrationActivity menu = Robolectric.buildActivity(CameraCalibrationActivity.class).setup().get();
        menu.findViewById(R.id.btn_calibrationInner).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(CameraCalibrationInnerParameterActivity.class.getName(), started.getComponent().getClassName());

        CameraCalibrationInnerParameterActivity screen = Robolectric.buildActivity(CameraCalibrationInnerParameterActivity.class, started).setup().get();
        screen.findViewById(R.id.btn_capture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.btn_cal).performClick();
        assertEquals("照片数量少于30张！", ShadowToast.getTextOfLatestToast());

        // the extrinsic screen: nothing captured, nothing to calculate
        menu.findViewById(R.id.btn_calibrationExtr).performClick();
        started = shadowOf(menu).getNextStartedActivity();
        assertEquals(CameraCalibrationExtrinsicParameterActivity.class.getName(), started.getComponent().getClassName());
        CameraCalibrationExtrinsicParameterActivity extrinsic = Robolectric.buildActivity(CameraCalibrationExtrinsicParameterActivity.class, started).setup().get();
        extrinsic.findViewById(R.id.btn_cal).performClick();
        assertEquals("未采集数据，请先采集", ShadowToast.getTextOfLatestToast());
    }
}

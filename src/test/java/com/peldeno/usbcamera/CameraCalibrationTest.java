package com.peldeno.usbcamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import app.device.session.BradeLioDevice3;
import app.device2.DeviceManager;
import app.survey2.DeviceSettings;
import app.welvomex.CameraCalibrator;

import com.dalvanix.uvc.callback.OpenCallback;
import com.dalvanix.uvc.camera.ICameraDevice;
import com.dalvanix.uvc.usb.UsbDeviceManager;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.CoordinateData;
import com.garnovex.stcamcalibrate.StCamCalLibJNI;
import com.garnovex.stcamcalibrate.StCamIntrinsic;
import com.garnovex.stcamcalibrate.StationData;

import com.peldeno.usbcamera.simple.CameraActivity;
import com.peldeno.usbcamera.simple.CameraCalibrationActivity;
import com.peldeno.usbcamera.simple.CameraCalibrationExtrinsicParameterActivity;
import com.peldeno.usbcamera.simple.CameraCalibrationInnerParameterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import standin.camera.ShadowUsbCamera;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Locale;

/**
 * The camera calibration screens with no USB camera attached, opened from the calibration menu: the
 * intrinsic screen's capture saves no photo and its calculation asks for 30 photos first; the
 * extrinsic screen's calculation asks for captured data first. Also the station data a measured point
 * gives the camera screens, and the picture controls set on a plugged-in camera.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraCalibrationTest {

    // the calibration files' places, as the calibrator has them, for the tests that move them
    private final String intrinsicPath = CameraCalibrator.intrinsicPath, extrinsicPath = CameraCalibrator.extrinsicPath;

    @After
    public void releaseStation() {
        // the screen's serial station keeps a device thread that reads the registration: end it
        DeviceManager.device.destroy();
        DeviceManager.device = null;
        CameraCalibrator.intrinsicPath = intrinsicPath;
        CameraCalibrator.extrinsicPath = extrinsicPath;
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

    /** The text of a calibration file from offset on, up to the first unwritten byte. */
    private static String field(File file, int offset) throws Exception {
        byte[] b = new byte[20];
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) { raf.seek(offset); raf.read(b); }
        return new String(b, "ISO-8859-1").replaceAll("\\x00.*", "");
    }

    @Test
    public void startingTheCalibratorKeepsTheSecondCamerasCalibration() throws Exception {
        Robolectric.buildActivity(CameraCalibrationInnerParameterActivity.class).setup();
        File intrinsic = File.createTempFile("camera_intrinsic", null), extrinsic = File.createTempFile("camera_extrinsic", null);
        for (File f : new File[]{intrinsic, extrinsic}) {
            try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) { raf.seek(384); raf.write("0.5".getBytes()); }
        }
        CameraCalibrator.intrinsicPath = intrinsic.getPath();
        CameraCalibrator.extrinsicPath = extrinsic.getPath();
        new CameraCalibrator();
        // the block at 384 is the second camera's: the start reads and writes the USB camera's only
        assertEquals("0.5", field(intrinsic, 384));
        assertEquals("0.5", field(extrinsic, 384));
    }

    @Test
    public void calibrationIsSavedWithADecimalPointOnAFrenchPhone() throws Exception {
        Robolectric.buildActivity(CameraCalibrationInnerParameterActivity.class).setup();
        File intrinsic = File.createTempFile("camera_intrinsic", null);
        CameraCalibrator.intrinsicPath = intrinsic.getPath();
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            new CameraCalibrator().saveIntrinsic(new StCamIntrinsic() {
                @Override
                public double getFx() { return 1234.5; }
            }, true);
        } finally {
            Locale.setDefault(locale);
        }
        // the load reads the field back with Double.parseDouble
        assertEquals("1234.5", field(intrinsic, 0));
    }

    /** The station library's constants as the screens last set them (the native struct stands in). */
    @Implements(StCamCalLibJNI.class)
    public static class ShadowStationConstants {
        static double addConstant, mulConstant;

        @Implementation
        protected static void StationData_add_constant_set(long ptr, StationData data, double value) { addConstant = value; }

        @Implementation
        protected static void StationData_mul_constant_set(long ptr, StationData data, double value) { mulConstant = value; }
    }

    /** A point measured on the opened screen: an angle, then its coordinate. */
    private static void measure() {
        BradeLioDevice3 device = (BradeLioDevice3) DeviceManager.device;
        DeviceSettings settings = device.getContent();
        settings.setPlusConstance(-30);
        settings.setMultipleConstance(5);
        device.getSettings().angleData.setValue(new AngleResult());
        device.getSettings().coordinateData.setValue(new CoordinateData(100, 200, 10));
    }

    @Test
    @Config(shadows = ShadowStationConstants.class)
    public void aMeasuredPointCarriesTheAdditiveAndMultiplyingConstants() {
        Robolectric.buildActivity(CameraCalibrationExtrinsicParameterActivity.class).setup();
        measure();
        assertEquals(-30, ShadowStationConstants.addConstant, 0);
        assertEquals(5, ShadowStationConstants.mulConstant, 0);

        // the camera screen: its start replaces the station the first screen opened
        ShadowStationConstants.addConstant = ShadowStationConstants.mulConstant = 0;
        Robolectric.buildActivity(CameraActivity.class).setup();
        measure();
        assertEquals(-30, ShadowStationConstants.addConstant, 0);
        assertEquals(5, ShadowStationConstants.mulConstant, 0);
    }

    /** A helper on a calibration screen, on the camera plugged in after the screen opened. */
    private static USBCameraHelper helperOnCamera() {
        Activity activity = Robolectric.buildActivity(CameraCalibrationExtrinsicParameterActivity.class).setup().get();
        ShadowUsbCamera.plug(activity);
        USBCameraHelper helper = new USBCameraHelper(new FrameLayout(activity), activity);
        UsbDeviceManager.open(UsbDeviceManager.getDeviceList().get(0), new OpenCallback() {
            @Override
            public void onOpened(ICameraDevice camera) { helper.cameraDevice = camera; }

            @Override
            public void onError(String errorMsg) { throw new AssertionError(errorMsg); }
        });
        return helper;
    }

    @Test
    public void saturationAndHueSetThroughTheHelperReadBackAsSet() {
        USBCameraHelper helper = helperOnCamera();
        helper.setSaturationValue(40);
        helper.setHueValue(7);
        assertEquals(40, helper.getSaturationValue());
        assertEquals(7, helper.getHueValue());
        helper.cameraDevice.close();
    }

    @Test
    public void whiteBalanceSetThroughTheHelperReadsBackAndSharpnessLeavesIt() {
        USBCameraHelper helper = helperOnCamera();
        helper.setWhiteBalanceValue(4600);
        assertEquals(4600, helper.getWhiteBalanceValue());
        helper.setSharpnessValue(3);
        assertEquals(4600, helper.getWhiteBalanceValue());
        helper.cameraDevice.close();
    }
}

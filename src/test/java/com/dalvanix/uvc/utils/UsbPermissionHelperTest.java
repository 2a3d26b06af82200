/*
 * Checks that the blocking USB permission request returns the user's grant. The UsbManager here
 * answers requestPermission at once by sending the app's PendingIntent with the device and a
 * granted flag, as the system dialog would. The request runs on a worker thread with a 2000 ms
 * limit while the test thread pumps the main looper. That lets the result broadcast reach the
 * helper's receiver, and the returned value must be true.
 */
package com.dalvanix.uvc.utils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.FutureTask;

import app.holder.AppHolder;

/** The blocking USB permission request, answered in the system's dialog. */
@RunWith(RobolectricTestRunner.class)
public class UsbPermissionHelperTest {

    @Test
    public void grantInTheDialogIsReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app holder is initialised before the helper runs.
        AppHolder.initApplication(app);
        UsbDevice camera = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1234, 0x5678, UsbConstants.USB_CLASS_MISC, 2, 1,
                "LFCH", "camera", "1.00", new UsbConfiguration[0], "0001",
                false, false, false, false, true).build(new IUsbSerialReader.Default());
        // the user grants access: the system fills the device and the grant into the app's intent
        UsbManager manager = new UsbManager(app, null) {
            @Override
            public void requestPermission(UsbDevice device, PendingIntent pi) {
                try {
                    // The extras are merged into the intent the helper put in the PendingIntent,
                    // so its receiver sees both the device and the grant.
                    pi.send(app, 0, new Intent().putExtra(UsbManager.EXTRA_DEVICE, device)
                            .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
                } catch (PendingIntent.CanceledException e) {
                    // A cancelled PendingIntent fails the test at once instead of letting the
                    // request wait until its timeout.
                    throw new AssertionError(e);
                }
            }
        };
        // the receiver runs on the main thread, so the request waits on another one
        FutureTask<Boolean> request = new FutureTask<>(() -> UsbPermissionHelper.requestUsbPermission(camera, manager, 2000));
        new Thread(request).start();
        // Idling every 10 ms delivers the broadcast on the main thread; without it the worker
        // would block until the 2000 ms limit.
        while (!request.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // get returns the helper's result, and any exception thrown inside the request is rethrown
        // here.
        assertTrue(request.get());
    }
}

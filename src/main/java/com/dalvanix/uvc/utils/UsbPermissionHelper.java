/*
 * Turns Android's asynchronous USB permission request into a blocking call that returns whether
 * permission was granted. If the device already has permission it returns at once. Otherwise it
 * registers a temporary receiver, sends the request, waits up to the timeout on a latch released
 * by the matching reply, then unregisters and returns the recorded result.
 */
package com.dalvanix.uvc.utils;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.holder.AppHolder;

public class UsbPermissionHelper {

    private static final String USB_PERMISSION_ACTION = "com.example.USB_PERMISSION";

    /**
     * The receiver is registered without a Handler, so onReceive runs on the main thread; calling
     * this method from the main thread would hold off that delivery until the timeout, and it
     * would then return false.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    public static boolean requestUsbPermission(@NonNull final UsbDevice device,
                                                UsbManager manager,
                                                long timeoutMillis) {
        if (manager.hasPermission(device)) {
            return true;
        }
        // The one-count latch is released by the first reply for this device, granted or denied.
        // The AtomicBoolean carries the grant from the receiver thread to the waiting caller.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicBoolean hasPermission = new AtomicBoolean(false);
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (!TextUtils.isEmpty(action) && action.equals(USB_PERMISSION_ACTION)) {
                    UsbDevice receiverDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // Device names are compared so replies about other devices neither release the
                    // latch nor set the result.
                    if (receiverDevice != null &&
                            receiverDevice.getDeviceName().equals(device.getDeviceName())) {
                        synchronized (this) {
                            if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                                hasPermission.set(true);
                            }
                            countDownLatch.countDown();
                        }
                    }
                }
            }
        };


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppHolder.application.registerReceiver(broadcastReceiver,
                    new IntentFilter(USB_PERMISSION_ACTION), Context.RECEIVER_EXPORTED);
        } else {
            AppHolder.application.registerReceiver(broadcastReceiver,
                    new IntentFilter(USB_PERMISSION_ACTION));
        }


        Intent permissionIntent = new Intent(USB_PERMISSION_ACTION);
        // Limited to this package the intent may be mutable, so the system can fill in the device
        // and the grant.
        permissionIntent.setPackage(AppHolder.application.getPackageName());
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every call, with
        // its contents replaced by this intent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                AppHolder.application, 0,
                permissionIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_MUTABLE
        );
        manager.requestPermission(device, pendingIntent);

        try {
            // A timeout or interrupt ends the wait, and the method returns whatever the receiver
            // had recorded by then, which is false if no reply came.
            countDownLatch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {
        }
        // Unregistering right after the wait means a reply that arrives later is never seen.
        AppHolder.application.unregisterReceiver(broadcastReceiver);
        return hasPermission.get();
    }
}

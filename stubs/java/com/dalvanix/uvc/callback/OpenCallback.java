package com.dalvanix.uvc.callback;

import com.dalvanix.uvc.camera.ICameraDevice;

/** The outcome of UsbDeviceManager.open. */
public interface OpenCallback {
    void onOpened(ICameraDevice camera);

    void onError(String errorMsg);
}

package com.dalvanix.uvc.usb;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.view.Surface;
import android.view.TextureView;

import com.dalvanix.uvc.callback.OpenCallback;
import com.dalvanix.uvc.camera.ICameraDevice;
import com.dalvanix.uvc.listener.IFrameListener;
import com.dalvanix.uvc.state.CameraDataFormat;
import com.dalvanix.uvc.state.CameraParam;
import com.dalvanix.uvc.state.CameraPreviewFormat;
import com.dalvanix.uvc.state.CameraQueryKey;
import com.dalvanix.uvc.utils.CameraNativeUtils;
import com.garnovex.library.common.AppContextHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The UVC SDK's device access (absent from the first commit; written from its callers): lists the
 * attached USB video-class devices through Android's USB host API and opens one through the
 * first commit's JNI class CameraNativeUtils.
 */
public final class UsbDeviceManager {
    private UsbDeviceManager() {
    }

    private static UsbManager usbManager() {
        return (UsbManager) AppContextHelper.application.getSystemService(Context.USB_SERVICE);
    }

    /** The attached devices with a video-class interface. */
    public static List<UsbDevice> getDeviceList() {
        List<UsbDevice> cameras = new ArrayList<>();
        UsbManager manager = usbManager();
        if (manager == null) return cameras;
        for (UsbDevice device : manager.getDeviceList().values()) {
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_VIDEO) {
                    cameras.add(device);
                    break;
                }
            }
        }
        return cameras;
    }

    public static void open(UsbDevice device, OpenCallback callback) {
        UsbDeviceConnection connection = usbManager().openDevice(device);
        if (connection == null) {
            callback.onError("cannot open " + device.getDeviceName());
            return;
        }
        long handle = CameraNativeUtils.nativeOpen(device.getProductId(), device.getVendorId(), connection.getFileDescriptor());
        if (handle == 0) {
            connection.close();
            callback.onError("the camera does not answer: " + device.getDeviceName());
            return;
        }
        callback.onOpened(new UvcCamera(handle, connection));
    }

    /** A camera opened through CameraNativeUtils. */
    private static final class UvcCamera implements ICameraDevice {
        private long handle;
        private final UsbDeviceConnection connection;

        UvcCamera(long handle, UsbDeviceConnection connection) {
            this.handle = handle;
            this.connection = connection;
        }

        @Override
        public boolean isOpened() {
            return handle != 0;
        }

        @Override
        public void setFrameListener(IFrameListener listener, CameraDataFormat format) {
            CameraNativeUtils.setPreviewListener(handle, listener, format.ordinal());
        }

        @Override
        public void setPreviewView(TextureView view) {
            SurfaceTexture texture = view.getSurfaceTexture();
            if (texture != null) CameraNativeUtils.nativeSetDisplaySurface(handle, new Surface(texture));
        }

        @Override
        public boolean setPreviewSize(int width, int height, CameraPreviewFormat format) {
            return CameraNativeUtils.nativeSetPreviewSize(handle, width, height, format.getValue());
        }

        @Override
        public boolean startPreview() {
            return CameraNativeUtils.nativeStartPreview(handle);
        }

        @Override
        public boolean stopPreview() {
            return CameraNativeUtils.nativeStopPreview(handle);
        }

        @Override
        public void close() {
            CameraNativeUtils.nativeClose(handle);
            handle = 0;
            connection.close();
        }

        @Override
        public <T> T query(CameraQueryKey.ControlSpec<T> spec) {
            return CameraNativeUtils.getSupportedValues(handle, spec);
        }

        @Override
        public <T> T getParam(CameraParam.Parameter<T> parameter) {
            return CameraNativeUtils.getParameter(handle, parameter);
        }

        @Override
        public <T> boolean setParam(CameraParam.Parameter<T> parameter, T value) {
            return CameraNativeUtils.setParameter(handle, parameter, value);
        }
    }
}

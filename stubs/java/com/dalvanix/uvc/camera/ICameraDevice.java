package com.dalvanix.uvc.camera;

import android.view.TextureView;

import com.dalvanix.uvc.listener.IFrameListener;
import com.dalvanix.uvc.state.CameraDataFormat;
import com.dalvanix.uvc.state.CameraParam;
import com.dalvanix.uvc.state.CameraPreviewFormat;
import com.dalvanix.uvc.state.CameraQueryKey;

/** An opened UVC camera (the absent SDK's device type, written from USBCameraHelper's calls). */
public interface ICameraDevice {
    boolean isOpened();

    void setFrameListener(IFrameListener listener, CameraDataFormat format);

    void setPreviewView(TextureView view);

    boolean setPreviewSize(int width, int height, CameraPreviewFormat format);

    boolean startPreview();

    boolean stopPreview();

    void close();

    <T> T query(CameraQueryKey.ControlSpec<T> spec);

    <T> T getParam(CameraParam.Parameter<T> parameter);

    <T> boolean setParam(CameraParam.Parameter<T> parameter, T value);
}

package com.dalvanix.uvc.state;

/** The pixel format frames are handed to an IFrameListener in. */
public enum CameraDataFormat {
    NV21, RGB, RGBA
}

package com.dalvanix.uvc.state;

/** The UVC stream formats (native values as CameraNativeUtils passes them). */
public enum CameraPreviewFormat {
    YUYV(0), MJPEG(1), H264(2);

    private final int value;

    CameraPreviewFormat(int value) {
        this.value = value;
    }

    public String getName() {
        return name();
    }

    public int getValue() {
        return value;
    }

    /** The format with this native value, MJPEG for an unknown one. */
    public static CameraPreviewFormat fromValue(int value) {
        for (CameraPreviewFormat format : values()) {
            if (format.value == value) return format;
        }
        return MJPEG;
    }
}

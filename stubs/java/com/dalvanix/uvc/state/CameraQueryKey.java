package com.dalvanix.uvc.state;

import app.camera.preview.FrameSize;
import app.camera.preview.PreviewConfig;

/** What can be asked of a camera: its supported formats and control ranges (typed keys). */
public final class CameraQueryKey {
    private CameraQueryKey() {
    }

    public static final class ControlSpec<T> {
        public final String id;
        public final Class<T> type;

        public ControlSpec(String id, Class<T> type) {
            this.id = id;
            this.type = type;
        }
    }

    public static final ControlSpec<PreviewConfig[]> SUPPORTED_FORMATS = new ControlSpec<>("com.camera.control.preview_size", PreviewConfig[].class);
    public static final ControlSpec<FrameSize> EXPOSURE_RANGE = new ControlSpec<>("com.camera.control.exposure", FrameSize.class);
    public static final ControlSpec<FrameSize> FOCUS_RANGE = new ControlSpec<>("com.camera.control.focus", FrameSize.class);
}

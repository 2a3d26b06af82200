package com.dalvanix.uvc.state;

import app.camera.preview.PreviewConfig;

/**
 * The camera's settable controls, each a typed key (id as CameraNativeUtils maps it to a native
 * control). Written from the callers of the absent UVC SDK.
 */
public final class CameraParam {
    private CameraParam() {
    }

    public static final class Parameter<T> {
        public final String id;
        public final Class<T> type;

        public Parameter(String id, Class<T> type) {
            this.id = id;
            this.type = type;
        }
    }

    private static final String CONTROL = "com.camera.control.";

    public static final Parameter<PreviewConfig> PREVIEW_FORMAT = new Parameter<>(CONTROL + "preview_size", PreviewConfig.class);
    public static final Parameter<DisplayTransformState> DISPLAY_TRANSFORM = new Parameter<>(CONTROL + "display_transform", DisplayTransformState.class);
    public static final Parameter<Integer> BRIGHTNESS = new Parameter<>(CONTROL + "brightness", Integer.class);
    public static final Parameter<Integer> CONTRAST = new Parameter<>(CONTROL + "contrast", Integer.class);
    public static final Parameter<Integer> GAIN = new Parameter<>(CONTROL + "gain", Integer.class);
    public static final Parameter<Integer> SATURATION = new Parameter<>(CONTROL + "saturation", Integer.class);
    public static final Parameter<Integer> HUE = new Parameter<>(CONTROL + "hue", Integer.class);
    public static final Parameter<Boolean> AUTO_WHITE_BALANCE = new Parameter<>(CONTROL + "auto_white_balance", Boolean.class);
    public static final Parameter<Integer> WHITE_BALANCE = new Parameter<>(CONTROL + "white_balance", Integer.class);
    public static final Parameter<Boolean> AUTO_EXPOSURE = new Parameter<>(CONTROL + "auto_exposure", Boolean.class);
    public static final Parameter<Integer> EXPOSURE = new Parameter<>(CONTROL + "exposure", Integer.class);
    public static final Parameter<Boolean> AUTO_FOCUS = new Parameter<>(CONTROL + "auto_focus", Boolean.class);
    public static final Parameter<Integer> FOCUS = new Parameter<>(CONTROL + "focus", Integer.class);
    // controls the native table has no id for: reads give null, writes false
    public static final Parameter<Integer> GAMMA = new Parameter<>(CONTROL + "gamma", Integer.class);
    public static final Parameter<Integer> SHARPNESS = new Parameter<>(CONTROL + "sharpness", Integer.class);
    public static final Parameter<Integer> POWER_LINE_FREQUENCY = new Parameter<>(CONTROL + "power_line_frequency", Integer.class);
    public static final Parameter<Integer> ZOOM = new Parameter<>(CONTROL + "zoom", Integer.class);
    public static final Parameter<Boolean> MIRROR = new Parameter<>(CONTROL + "mirror", Boolean.class);
    public static final Parameter<Boolean> PREVIEW_MIRROR = new Parameter<>(CONTROL + "preview_mirror", Boolean.class);
    public static final Parameter<Boolean> FLIP = new Parameter<>(CONTROL + "flip", Boolean.class);
}

/*
 * Connects Java callers to the native UVC camera libraries. Each public helper takes a long
 * handle, treats 0 as "no camera", and refuses before reaching native code. getParameter,
 * getSupportedValues and setParameter turn a control id string into an integer code through
 * getParameterId. They then convert between typed values (PreviewConfig, DisplayTransformState,
 * Integer, Boolean, FrameSize) and the strings or ints the native methods exchange.
 */
package com.dalvanix.uvc.utils;

import android.text.TextUtils;
import android.view.Surface;

import com.dalvanix.uvc.listener.IFrameListener;
import com.dalvanix.uvc.state.CameraParam;
import com.dalvanix.uvc.state.CameraPreviewFormat;
import com.dalvanix.uvc.state.CameraQueryKey;
import com.dalvanix.uvc.state.DisplayTransformState;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.camera.preview.FrameSize;
import app.camera.preview.PreviewConfig;

public class CameraNativeUtils {

    static {
        // The libraries load in this order inside the static initializer, before any native method
        // of the class can run; if one is missing, class initialization fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("usb100");
        System.loadLibrary("uvc");
        System.loadLibrary("uvcCamera");

    }

    public static native boolean debuggable(int flag);

    public static native long nativeOpen(int productId, int vendorId, int fd);

    public static native long nativeOpenVideo(String path);

    public static native boolean nativeClose(long handler);

    public static native String[] nativeLoadV4L2Devices();

    public static native boolean nativeSetDisplaySurface(long handler, Surface surface);

    public static native boolean nativeSetPreviewSize(long handler, int width, int height, int formatType);

    public static native String nativeGetParameterValue(long handler, int type);

    public static native boolean setPreviewListener(long handler, IFrameListener listener, int arg);

    public static native boolean nativeStartPreview(long handler);

    public static native boolean nativeStopPreview(long handler);

    public static native String nativeGetSupportedParameters(long handler, int type);

    public static native boolean nativeSetParameterValue(long handler, int type, int value);

    /**
     * Returns null for handle 0, an unknown id, or an unsupported type; otherwise it reads one
     * string from native code and parses it by parameter.type, so the caller's T must match that
     * type.
     */
    public static <T> T getParameter(long handle, CameraParam.Parameter<T> parameter) {
        if (handle == 0) {
            return null;
        }
        int parameterId = getParameterId(parameter.id);
        if (parameterId == -1) {
            return null;
        }
        String valueStr = nativeGetParameterValue(handle, parameterId);
        if (PreviewConfig.class.isAssignableFrom(parameter.type)) {
            // width:height:format
            String[] split = !TextUtils.isEmpty(valueStr) ? valueStr.split(":") : null;
            if (split == null || split.length < 3) {
                return null;
            }
            return (T) new PreviewConfig(Integer.parseInt(split[0]),
                    Integer.parseInt(split[1]),
                    CameraPreviewFormat.fromValue(Integer.parseInt(split[2])));
        } else if (DisplayTransformState.class.isAssignableFrom(parameter.type)) {
            // An empty reply is mapped to fromValue(-1), so what comes back then is decided by
            // DisplayTransformState.
            return (T) DisplayTransformState.fromValue(!TextUtils.isEmpty(valueStr) ? Integer.parseInt(valueStr) : -1);
        } else if (int.class.isAssignableFrom(parameter.type)
                || Integer.class.isAssignableFrom(parameter.type)) {
            // "42" becomes Integer 42 and an empty reply becomes null; a non-numeric reply throws
            // NumberFormatException.
            return !TextUtils.isEmpty(valueStr) ? (T) Integer.valueOf(Integer.parseInt(valueStr)) : null;
        } else if (boolean.class.isAssignableFrom(parameter.type)
                || Boolean.class.isAssignableFrom(parameter.type)) {
            // Only "1" reads as true; "0", "2" or an empty reply all read as false.
            int value = !TextUtils.isEmpty(valueStr) ? Integer.parseInt(valueStr) : 0;
            return (T)Boolean.valueOf(value == 1);
        } else {
            return null;
        }
    }

    /**
     * Asks native code for the supported values of a control. The preview-size id is checked by
     * string before any type test, so that branch yields a PreviewConfig[] whatever
     * controlSpec.type says.
     */
    public static <T> T getSupportedValues(long handle, CameraQueryKey.ControlSpec<T> controlSpec) {
        if (handle == 0) {
            return null;
        }
        String supportedParameters = nativeGetSupportedParameters(handle,
                getParameterId(controlSpec.id));
        if (controlSpec.id.equals("com.camera.control.preview_size")) {
            if (TextUtils.isEmpty(supportedParameters)) {
                return null;
            }
            try {
                // Expects a JSON array of objects; a missing width, height or format key reads as
                // 0 through optInt. For example [{"width":640,"height":480,"format":1}] gives one
                // PreviewConfig(640, 480, fromValue(1)).
                JSONArray jsonArray = new JSONArray(supportedParameters);
                // An empty array gives null rather than an empty PreviewConfig[].
                if (jsonArray.length() <= 0) {
                    return null;
                }
                List<PreviewConfig> configs = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.optJSONObject(i);
                    int width = item.optInt("width");
                    int height = item.optInt("height");
                    int format = item.optInt("format");
                    configs.add(new PreviewConfig(width, height,
                            CameraPreviewFormat.fromValue(format)));
                }
                // Any exception thrown while parsing is swallowed, and control falls to the final
                // return null.
                return (T) configs.toArray(new PreviewConfig[0]);
            } catch (Exception ignored) {
            }
        } else if (boolean.class.isAssignableFrom(controlSpec.type)
                || Boolean.class.isAssignableFrom(controlSpec.type)) {
            // Same rule as getParameter: only "1" is true, and an empty reply is false.
            int value = !TextUtils.isEmpty(supportedParameters) ? Integer.parseInt(supportedParameters) : 0;
            return (T)Boolean.valueOf(value == 1);
        } else if (FrameSize.class.isAssignableFrom(controlSpec.type)) {
            // "1920:1080" gives FrameSize(1920, 1080); a reply with no colon, or with more than
            // two parts, gives null.
            if (!TextUtils.isEmpty(supportedParameters) && supportedParameters.contains(":")) {
                String[] split = supportedParameters.split(":");
                if (split.length != 2) {
                    return null;
                }
                return (T) new FrameSize(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            }
        }
        return null;
    }

    /**
     * Maps each known control id to the integer code the native methods take as type, from 0 for
     * preview size to 17 for privacy; any other string, null included, maps to -1.
     */
    private static int getParameterId(String id) {
        if ("com.camera.control.preview_size".equals(id)) {
            return 0;
        } else if ("com.camera.control.display_transform".equals(id)) {
            return 1;
        } else if ("com.camera.control.auto_exposure".equals(id)) {
            return 2;
        } else if ("com.camera.control.exposure".equals(id)) {
            return 3;
        } else if ("com.camera.control.brightness".equals(id)) {
            return 4;
        } else if ("com.camera.control.contrast".equals(id)) {
            return 5;
        } else if ("com.camera.control.gain".equals(id)) {
            return 6;
        } else if ("com.camera.control.saturation".equals(id)) {
            return 7;
        } else if ("com.camera.control.zoom".equals(id)) {
            return 8;
        } else if ("com.camera.control.auto_focus".equals(id)) {
            return 9;
        } else if ("com.camera.control.focus".equals(id)) {
            return 10;
        } else if ("com.camera.control.iris".equals(id)) {
            return 11;
        } else if ("com.camera.control.auto_hue".equals(id)) {
            return 12;
        } else if ("com.camera.control.hue".equals(id)) {
            return 13;
        } else if ("com.camera.control.auto_white_balance".equals(id)) {
            return 14;
        } else if ("com.camera.control.white_balance".equals(id)) {
            return 15;
        } else if ("com.camera.control.scene_mode".equals(id)) {
            return 16;
        } else if ("com.camera.control.privacy".equals(id)){
            return 17;
        }
        return -1;
    }

    /**
     * Returns false for handle 0 or an unhandled type; otherwise it returns the native call's
     * result. value must be non-null here, since unboxing it or calling getValue on null throws
     * NullPointerException.
     */
    public static <T> boolean setParameter(long handle, CameraParam.Parameter<T> parameter, T value) {
        if (handle == 0) {
            return false;
        }
        if(int.class.isAssignableFrom(parameter.type)
                || Integer.class.isAssignableFrom(parameter.type)) {
            return nativeSetParameterValue(handle, getParameterId(parameter.id), (Integer) value);
        } else if(boolean.class.isAssignableFrom(parameter.type)
                || Boolean.class.isAssignableFrom(parameter.type)) {
            // Booleans are sent as 1 for true and 0 for false, matching the "1 means true" reading
            // in getParameter.
            return nativeSetParameterValue(handle, getParameterId(parameter.id), (Boolean) value ? 1 : 0);
        } else if (DisplayTransformState.class.isAssignableFrom(parameter.type)) {
            return nativeSetParameterValue(handle, getParameterId(parameter.id),
                    ((DisplayTransformState) value).getValue());
        } else if (PreviewConfig.class.isAssignableFrom(parameter.type)) {
            PreviewConfig previewConfig = (PreviewConfig)value;
            // Preview size goes through the dedicated nativeSetPreviewSize call with width, height
            // and the format's int value; the generic setter and parameter.id are not used.
            return nativeSetPreviewSize(handle, previewConfig.getWidth(),
                    previewConfig.getHeight(), previewConfig.getFormat().getValue());
        } else {
            return false;
        }
    }

}

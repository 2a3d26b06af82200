package standin.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import android.view.Surface;

import com.dalvanix.uvc.listener.IFrameListener;
import com.dalvanix.uvc.utils.CameraNativeUtils;
import com.peldeno.usbcamera.USBCameraHelper;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the keyboard unit's USB camera (Robolectric shadow of the UVC libraries' JNI class
 * CameraNativeUtils, libusb100/libuvc/libuvcCamera): {@link #plug} attaches a video-class device to
 * the phone's USB host (Robolectric's UsbManager, the app's permission granted) under the product
 * name the code looks for (USBCameraHelper's wide-angle camera). Opening it answers a handle; it
 * offers MJPEG 1920x1080, 1280x720 and 640x480, an exposure range 1..1000 and a focus range
 * 0..1023, and keeps the controls set on it. While it previews it hands the frame listener a plain
 * picture (sky over ground, RGBA) ten times a second and shows it on the surface it was given
 * ({@link ShadowCameraTextureView}). No sensor, no video decoding.
 */
@Implements(CameraNativeUtils.class)
public class ShadowUsbCamera {
    private static final String SIZES = "[{\"width\":1920,\"height\":1080,\"format\":1},"
            + "{\"width\":1280,\"height\":720,\"format\":1},{\"width\":640,\"height\":480,\"format\":1}]";
    private static final Map<Long, Camera> OPEN = new ConcurrentHashMap<>();
    private static final AtomicLong HANDLES = new AtomicLong();

    /** The camera is plugged into the phone's USB host. */
    public static void plug(Context context) {
        UsbInterface video = new UsbInterface(0, 0, "Video Control", UsbConstants.USB_CLASS_VIDEO, 1, 0);
        UsbConfiguration configuration = new UsbConfiguration(1, "UVC", 0x80, 250);
        configuration.setInterfaces(new Parcelable[]{video});
        UsbDevice camera = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1234, 0x5678, UsbConstants.USB_CLASS_MISC, 2, 1,
                "LFCH", USBCameraHelper.rightProductName, "1.00", new UsbConfiguration[]{configuration}, "0001",
                false, false, false, false, true).build(new IUsbSerialReader.Default());
        Shadows.shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(camera, true);
    }

    /** The picture a previewing camera shows on a surface made from this texture (the surface's name), or null. */
    static Bitmap frameShownOn(SurfaceTexture texture) {
        if (texture == null) return null;
        String name = "Surface(name=" + texture;
        for (Camera camera : OPEN.values()) {
            String display = String.valueOf(camera.display);
            if (display.startsWith(name) && !Character.isLetterOrDigit(display.charAt(name.length()))) return camera.picture;
        }
        return null;
    }

    @Implementation
    protected static long nativeOpen(int productId, int vendorId, int fd) {
        long handle = HANDLES.incrementAndGet();
        OPEN.put(handle, new Camera());
        return handle;
    }

    @Implementation
    protected static boolean nativeClose(long handle) {
        Camera camera = OPEN.remove(handle);
        if (camera != null) camera.stop();
        return camera != null;
    }

    @Implementation
    protected static boolean nativeSetDisplaySurface(long handle, Surface surface) {
        Camera camera = OPEN.get(handle);
        if (camera == null) return false;
        camera.display = surface;
        return true;
    }

    @Implementation
    protected static boolean setPreviewListener(long handle, IFrameListener listener, int format) {
        Camera camera = OPEN.get(handle);
        if (camera == null) return false;
        camera.listener = listener;
        return true;
    }

    @Implementation
    protected static boolean nativeSetPreviewSize(long handle, int width, int height, int format) {
        Camera camera = OPEN.get(handle);
        if (camera == null || !SIZES.contains("\"width\":" + width + ",\"height\":" + height + ",")) return false;
        camera.width = width;
        camera.height = height;
        camera.format = format;
        return true;
    }

    @Implementation
    protected static boolean nativeStartPreview(long handle) {
        Camera camera = OPEN.get(handle);
        if (camera == null) return false;
        camera.start();
        return true;
    }

    @Implementation
    protected static boolean nativeStopPreview(long handle) {
        Camera camera = OPEN.get(handle);
        if (camera == null) return false;
        camera.stop();
        return true;
    }

    /** Preview sizes (0) as JSON, exposure (3) and focus (10) ranges as "min:max". */
    @Implementation
    protected static String nativeGetSupportedParameters(long handle, int type) {
        if (!OPEN.containsKey(handle)) return "";
        return type == 0 ? SIZES : type == 3 ? "1:1000" : type == 10 ? "0:1023" : "";
    }

    /** The preview (0) as "width:height:format", a control as the value set on it. */
    @Implementation
    protected static String nativeGetParameterValue(long handle, int type) {
        Camera camera = OPEN.get(handle);
        if (camera == null) return "";
        if (type == 0) return camera.width + ":" + camera.height + ":" + camera.format;
        Integer value = camera.controls.get(type);
        return value == null ? "" : String.valueOf(value);
    }

    @Implementation
    protected static boolean nativeSetParameterValue(long handle, int type, int value) {
        Camera camera = OPEN.get(handle);
        if (camera == null || type < 0) return false;
        camera.controls.put(type, value);
        return true;
    }

    @Resetter
    public static void reset() {
        for (Camera camera : OPEN.values()) camera.stop();
        OPEN.clear();
    }

    /** One opened camera: its preview size, controls, display and frame listener. */
    private static final class Camera {
        final Map<Integer, Integer> controls = new ConcurrentHashMap<>();
        volatile Surface display;
        volatile IFrameListener listener;
        volatile Bitmap picture;
        int width = 1280;
        int height = 720;
        int format = 1;
        private Thread preview;

        synchronized void start() {
            if (preview != null) return;
            int w = width, h = height;
            int[] argb = new int[w * h];
            byte[] rgba = new byte[w * h * 4];
            for (int y = 0; y < h; y++) {
                // a sky lightening towards the horizon over a green ground
                int colour = y < h / 2 ? 0xFF000000 | (90 + 110 * y / h) << 16 | (150 + 150 * y / h) << 8 | 230
                        : 0xFF000000 | (70 + 40 * y / h) << 16 | (110 + 40 * y / h) << 8 | 50;
                for (int x = 0; x < w; x++) {
                    int i = y * w + x;
                    argb[i] = colour;
                    rgba[4 * i] = (byte) (colour >> 16);
                    rgba[4 * i + 1] = (byte) (colour >> 8);
                    rgba[4 * i + 2] = (byte) colour;
                    rgba[4 * i + 3] = (byte) 0xFF;
                }
            }
            picture = Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
            preview = new Thread(() -> {
                while (!Thread.currentThread().isInterrupted()) {
                    IFrameListener each = listener;
                    if (each != null) each.onFrame(w, h, ByteBuffer.wrap(rgba));
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "uvc-preview");
            preview.setDaemon(true);
            preview.start();
        }

        synchronized void stop() {
            if (preview != null) preview.interrupt();
            preview = null;
            picture = null;
        }
    }
}

/*
 * Drives a USB camera on Android: startPreview pulses the camera power through GPIO, registers a
 * receiver for permission and attach/detach broadcasts, then scans the connected devices and
 * prefers the one whose product name equals rightProductName. Once permission is held,
 * createCameraViews puts a fresh zoomable texture view and an overlay image into the container,
 * and openCamera opens the device, picks a preview size, starts an MJPEG preview and reports the
 * outcome through the StateListener. Frames arrive as RGBA on a frame listener, and a pending
 * requestCapture is answered with one bitmap posted to the main thread. The cameraDevice field is
 * shared by the many parameter getters and setters, which dereference it without a null check.
 * release2 cancels pending work, unregisters the receiver and closes the device.
 */
package com.peldeno.usbcamera;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvanix.uvc.camera.ICameraDevice;
import com.garnovex.device.bradelio.tools.DeviceGPIOControl;
import com.dalvanix.uvc.listener.IFrameListener;
import com.dalvanix.uvc.state.CameraDataFormat;
import com.dalvanix.uvc.state.CameraParam;
import com.dalvanix.uvc.state.CameraPreviewFormat;
import com.dalvanix.uvc.state.CameraQueryKey;
import com.dalvanix.uvc.state.DisplayTransformState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import com.dalvanix.uvc.callback.OpenCallback;
import app.camera.preview.FrameSize;
import app.camera.preview.PreviewConfig;
import com.dalvanix.uvc.usb.UsbDeviceManager;

public class USBCameraHelper {
    /**
     * Matched exactly (compareTo equals 0) in scanDevices, but by substring in switchDevice and
     * isRightDevice.
     */
    public static String rightProductName = "LFCH Camera093 R";

    /**
     * Only switchDevice uses this name, as a substring match, when asked for the non-right device.
     */
    public static String leftProductName = "LFCH Camera093 L";
    static {
        // Runs once when the class loads. If the library cannot be found, the JVM throws
        // UnsatisfiedLinkError before any helper can be created.
        System.loadLibrary("StCamCal");
    }
    /**
     * The same action string is put into the permission PendingIntent and into the receiver's
     * filter. Both must match for the grant result to reach usbReceiver.
     */
    private static final String USB_PERMISSION_ACTION = "camera.USB_PERMISSION";
    /**
     * Set in openCamera's onOpened and set back to null by releaseCamera and release2. Every
     * accessor that reads it assumes a camera is open.
     */
    public ICameraDevice cameraDevice = null;

    /**
     * Held weakly, so the helper does not keep the activity alive. getActivity can then return
     * null, and the callers here dereference the result directly.
     */
    private final WeakReference<Activity> activityRef;

    private FrameLayout container;

    /**
     * Replaced by each createCameraViews call; the methods that touch the view read this field at
     * call time.
     */
    private ZoomableTextureView textureView;
    /**
     * The device that was last opened successfully; isRightDevice reads its product name.
     */
    private UsbDevice usbDevice;

    /**
     * All delayed steps (the reopen after a grant, the 100 ms preview setup, the capture timeout)
     * are posted here, so release2 can drop them all at once.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private PreviewConfig[] supportedFormats;

    /**
     * Notified each time getSupportedFormats finds a non-empty format list, including the calls
     * made indirectly by openCamera.
     */
    private FormatsListener formatsListener;

    private String logTag = USBCameraHelper.class.getSimpleName();
    /**
     * Volatile, so a flag set on the main thread by requestCapture is seen by onFrame on whatever
     * thread the camera delivers frames on.
     */
    private volatile boolean captureRequested = false;

    /**
     * Kept after the capture is answered. Both onFrame and cancelCapture invoke it, so it must be
     * set before captureRequested becomes true.
     */
    private CaptureCallback captureCallback;

    // 标记相关
    private MarkerStyle markerStyle = null;


    /**
     * Receives true only after startPreview succeeds; it receives false on every failure branch of
     * openCamera and its error callback.
     */
    private StateListener stateListener;


    /**
     * Recreated by createCameraViews and showOverlayImage; it always sits above the texture view
     * because it is added after it.
     */
    private ImageView overlayImage;
    /**
     * Fallback for showOverlayImage when it is passed null. startPreview overwrites it, so a value
     * given to setIconDrawable before startPreview is lost.
     */
    private Drawable iconDrawable;
    /**
     * Applied to each texture view as it is created, so it must be set before the views are built
     * to take effect on the next open.
     */
    private ZoomableTextureView.TouchListener touchListener;

    /**
     * Only stores references; nothing happens until startPreview is called.
     */
    public USBCameraHelper(FrameLayout container, @NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
        this.container = container;
    }

    /**
     * 注册帧监听（帧回调）
     */
    private void registerFrameListener() {
        // A local copy, so a concurrent releaseCamera that sets the field to null cannot cause a
        // null dereference between the check and the call.
        ICameraDevice m_cameraDevice = this.cameraDevice;
        if (m_cameraDevice == null) {
            return;
        }
        // 注册帧数据回调
        m_cameraDevice.setFrameListener(new IFrameListener() {
            @Override
            public void onFrame(int width, int height, ByteBuffer frameData) {
                // Only the first frame after a request is used. Clearing the flag before copying
                // stops a later frame from answering the same request. For example, a 1280x720
                // RGBA frame gives 1280*720*4 = 3,686,400 bytes.
                if (captureRequested && captureCallback != null) {
                    captureRequested = false;
                    // Copies everything from the buffer's position to its limit; get advances that
                    // position.
                    byte[] pixels = new byte[frameData.remaining()];
                    frameData.get(pixels);
                    Bitmap bitmap = createBitmapFromBytes(pixels, width, height);
                    // Bitmap creation happens on the frame thread, and only the callback is moved
                    // to the main thread.
                    mainHandler.post(() -> deliverBitmap(bitmap));
                }
            }
            // Both branches pass the value through; it is null when createBitmapFromBytes could
            // not build the bitmap.
            private void deliverBitmap(Bitmap bitmap) {
                if (bitmap != null) {
                    captureCallback.onBitmap(bitmap);
                } else {
                    captureCallback.onBitmap(null);
                }
            }
        }, CameraDataFormat.RGBA);
    }
    /**
     * 用来做截图操作
     */
    public static void captureViewBitmap(View targetView, BitmapCallback callback) {
        // Anything other than a ZoomableTextureView gets null at once. In every branch the
        // callback runs synchronously on the calling thread.
        if (targetView == null || !(targetView instanceof ZoomableTextureView)) {
            callback.onBitmap(null);
            return;
        }
        TextureView textureView = (TextureView) targetView;

        Bitmap screenshot = Bitmap.createBitmap(
                targetView.getWidth(),
                targetView.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        // From API 24 a null result from getBitmap, for example before the surface exists, is
        // passed on as null. Below that, any exception is also mapped to null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Bitmap bitmap = textureView.getBitmap();
            if (bitmap != null) {
                callback.onBitmap(bitmap);
            } else {
                callback.onBitmap(null);
            }
        } else {
            try {
                Bitmap bitmap = textureView.getBitmap();
                callback.onBitmap(bitmap);
            } catch (Exception e) {
                callback.onBitmap(null);
            }
        }
    }

    /**
     * Runs 3 s after requestCapture. If a frame has already answered, the flag is false and
     * nothing is called.
     */
    private void cancelCapture() {
        if (captureRequested) {
            captureRequested = false;
            captureCallback.onBitmap(null);
        }
    }

    /**
     * Decodes compressed image bytes and re-encodes them as a JPEG at quality 100. It returns
     * silently when the bytes cannot be decoded or when any step throws, so callers get no signal
     * of failure.
     */
    private void saveJpeg(byte[] imageData, String imagePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // Returns null when the bytes are not a decodable image, which ends the method without
            // touching the file.
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
            if (bitmap == null) {
                return;
            }
            // 1. 根据传入的路径创建文件对象
            File file = new File(imagePath);
            // 如果文件不存在，第一次保存的时候只需要自己手动创建即可
            if(!file.exists()){
                file.createNewFile(); // 创建新文件
            }

            // 2. 使用try-with-resources自动管理资源释放
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // 3. 将Bitmap压缩为JPEG格式并写入文件
                // 参数：压缩格式、图片质量（0-100）、输出流
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush(); // 刷新输出流
            }
            // 5. 回收Bitmap资源
            bitmap.recycle();
        } catch (Exception e) {
        }
    }

    /**
     * 打开摄像头并启动预览
     */
    private void openCamera(UsbDevice usbDevice) {
        // Opening is asynchronous; the preview setup waits in onOpened until the device and camera
        // fields are stored.
        UsbDeviceManager.open(usbDevice, new OpenCallback() {
            @Override
            public void onOpened(ICameraDevice camera) {
                USBCameraHelper.this.usbDevice = usbDevice;
                cameraDevice = camera;

                // The frame listener is registered before the preview starts, so the first frames
                // can already answer a pending capture.
                registerFrameListener();
                // The setup runs on the main thread 100 ms later. If the view still has no surface
                // by then, false is reported and nothing retries.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A releaseCamera during the delay sets the field to null, so the stale
                        // setup is skipped.
                        if(cameraDevice == null) return;

                        try {
                            ZoomableTextureView usbPreviewView = getTextureView();
                            // isAvailable is true only once the view's SurfaceTexture exists.
                            if (usbPreviewView.isAvailable()) {
                                //设置预览窗口
                                cameraDevice.setPreviewView(getTextureView());
                                //获取首选预览尺寸
                                PreviewConfig preview = findPreferredFormat();
                                // A null result means the formats could not be queried; this path
                                // returns without notifying stateListener.
                                if(preview == null){
                                    return;
                                }
                                // The chosen size is always requested as MJPEG, whatever format
                                // the PreviewConfig itself reports.
                                boolean hasStartPreview = cameraDevice.setPreviewSize(preview.getWidth(), preview.getHeight(), CameraPreviewFormat.MJPEG);
                                if (!hasStartPreview) {
                                    Log.e(logTag, "预览参数配置失败");
                                    if (stateListener != null) {
                                        stateListener.onStateChanged(false);
                                    }

                                } else {
                                    //启动预览
                                    Log.e(logTag, "开启预览成功");
                                    boolean result = cameraDevice.startPreview();
                                    if (result) {
                                        Log.d(logTag, "开启成功,设置滑动参数");
                                        showOverlayImage(iconDrawable);
                                        // The overlay is centred at half the view size; for
                                        // example, a 1080x720 view gives (540, 360).
                                        CameraOverlay.getInstance(activityRef.get()).setup(USBCameraHelper.this, getTextureView().getWidth() / 2f, getTextureView().getHeight() / 2f);
                                        CameraOverlay.getInstance(activityRef.get()).refreshViewRange(usbDevice);

                                        if (stateListener != null) {
                                            stateListener.onStateChanged(true);
                                        }

                                    } else {
                                        if (stateListener != null) {
                                            stateListener.onStateChanged(false);
                                        }
                                    }
                                }

                            } else {
                                if (stateListener != null) {
                                    stateListener.onStateChanged(false);
                                }
                            }
                        } catch (Exception ex) {
                            Log.d(logTag, ex.toString());
                            ex.printStackTrace();
                            if (stateListener != null) {
                                stateListener.onStateChanged(false);
                            }
                        }
                    }
                }, 100);
            }

            @Override
            public void onError(String errorMsg) {
                Log.e(logTag, "摄像头打开失败: " + errorMsg);
                if (stateListener != null) {
                    stateListener.onStateChanged(false);
                }
            }
        });
    }

    /**
     * Starts from the first listed device and replaces it with the first exact right-name match.
     * With no devices it logs and returns.
     */
    private void scanDevices() {
        // 获取所有USB设备
        List<UsbDevice> usbDeviceList = UsbDeviceManager.getDeviceList();
        //默认取第一个
        UsbDevice currentUsbDevice = usbDeviceList.isEmpty() ? null : usbDeviceList.get(0);
        //如果增加的为右边摄像头,标准设为右边
        Log.d(logTag, usbDeviceList.size() + " + usbDeviceList.size()");
        for (UsbDevice usbDevice : usbDeviceList) {
            if (usbDevice.getProductName().compareTo(rightProductName) == 0) {
                currentUsbDevice = usbDevice;
                break;
            }
            Log.e(logTag, usbDevice.getDeviceName());
        }
        if (currentUsbDevice == null) {
            return;
        }
        try {
            // With permission, any open camera is released and the views are rebuilt before
            // opening. Without it, a request is sent and usbReceiver finishes the work after the
            // grant.
            if (hasUsbPermission(getActivity(), currentUsbDevice)) {
                //如果当前摄像头被初始化了，需要释放掉
                if (this.cameraDevice != null) {
                    try {
                        // Failures while releasing are ignored, so the reopen still goes ahead.
                        releaseCamera();
                    } catch (Exception ex) {


                    }

                }
                createCameraViews();
                openCamera(currentUsbDevice);
            } else {
                //若没有则请求USB权限
                requestUsbPermission(currentUsbDevice);
            }
        } catch (Exception ex) {
            Log.d(logTag, "error:" + ex);
        }
    }

    /**
     * Handles the three actions registered in startPreview. The permission result is checked
     * first, then attach or detach.
     */
    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Objects.equals(intent.getAction(), USB_PERMISSION_ACTION)) {
                // Locks the receiver object itself, not the helper.
                synchronized (this) {
                    UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                    boolean hasPermission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                    if (hasPermission) {
                        if (device != null) {
                            Log.d(logTag, "获取USB权限成功");
                            // Releases the current camera at once and reopens the granted device
                            // 400 ms later on the main thread.
                            USBCameraHelper.this.releaseCamera();
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    createCameraViews();
                                    openCamera(device);
                                }
                            }, 400);

                        }
                    } else {

                        Log.e(logTag, "获取USB权限失败");
                    }
                }
            }
            // An attach triggers a full rescan, which can switch to the right camera. A detach
            // releases the open camera whichever device left.
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                USBCameraHelper.this.scanDevices();
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                USBCameraHelper.this.releaseCamera();
            }
        }
    };

    /**
     * 判断是否有USBDevice权限
     */
    public boolean hasUsbPermission(Context context, UsbDevice device) {
        // Throws if context is null, which getActivity can return after the activity is collected.
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        return usbManager.hasPermission(device);
    }

    /**
     * 请求USB权限
     */
    private void requestUsbPermission(UsbDevice device) {
        UsbManager usbManager = (UsbManager) getActivity().getSystemService(Context.USB_SERVICE);
        Intent intent = new Intent(USB_PERMISSION_ACTION);
        intent.setPackage(getActivity().getPackageName());
        // The intent is limited to this package, and FLAG_MUTABLE lets the system add EXTRA_DEVICE
        // and EXTRA_PERMISSION_GRANTED, which usbReceiver reads.
        PendingIntent permissionIntent = PendingIntent.getBroadcast(getActivity(), 0,
                intent, PendingIntent.FLAG_MUTABLE);
        usbManager.requestPermission(device, permissionIntent);
    }


    /**
     * 加电开始预览
     */
    public void startPreview() {
        // Power on, then off, with 200 ms pauses; the sleeps block the calling thread for 400 ms
        // in total.
        this.powerOnCamera();
        SystemClock.sleep(200);
        this.powerOffCamera();
        SystemClock.sleep(200);

        // ① 注册 USB 监听（插拔重连）
        IntentFilter filter = new IntentFilter();
        filter.addAction(USB_PERMISSION_ACTION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);

        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED; the permission
        // broadcast reaches it because the intent targets this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(usbReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(usbReceiver, filter);
        }

        // Overwrites any drawable given earlier through setIconDrawable.
        iconDrawable = getActivity().getDrawable(R.drawable.icon_add);

        // The marker style keeps all default fields except the drawable.
        Drawable displayDrawable = activityRef.get().getResources().getDrawable(R.drawable.point_node);
        MarkerStyle style = new MarkerStyle();
        style.drawable = displayDrawable;
        this.markerStyle = style;

        //扫描设备，如果发现第一个是右边摄像头
        scanDevices();
    }
    public void powerOnCamera() {
        // A new GPIO controller is made per call. IOException is swallowed, so callers cannot tell
        // whether power changed.
        try {
            new DeviceGPIOControl(DeviceGPIOControl.PowerType.NEW_MAIN_FG,173, 175).powerOn();
        } catch (IOException e) {
        }
    }

    public void powerOffCamera() {
        try {
            new DeviceGPIOControl(DeviceGPIOControl.PowerType.NEW_MAIN_FG, 173, 175).powerOff();
        } catch (IOException e) {
        }
    }

    /**
     * 显示默认图片
     */
    public void showOverlayImage(Drawable drawable) {
        // Replaces the previous overlay with a new centred ImageView. A null drawable falls back
        // to iconDrawable.
        container.removeView(overlayImage);
        overlayImage = new ImageView(getActivity());
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
        params.gravity = Gravity.CENTER;
        overlayImage.setLayoutParams(params);

        container.addView(overlayImage);
        overlayImage.setImageDrawable(null);
        overlayImage.refreshDrawableState();
        if (drawable != null) {
            overlayImage.setImageDrawable(drawable);
            overlayImage.refreshDrawableState();
        } else {
            overlayImage.setImageDrawable(iconDrawable);
            overlayImage.refreshDrawableState();
        }
    }

    /**
     * 获取最佳/预览尺寸
     */
    public PreviewConfig findPreferredFormat() {
        // Order of preference: 1280x720, then 640x480, then the largest area. For example, a list
        // of {1920x1080, 640x480} yields 640x480. Calling getSupportedFormats also notifies
        // formatsListener.
        PreviewConfig[] formats = getSupportedFormats();
        if (formats == null || formats.length == 0) {
            return null;
        }

        // 优先尝试 1280x720
        for (PreviewConfig format : formats) {
            if (format.getWidth() == 1280 && format.getHeight() == 720) {
                return format;
            }
        }

        // 尝试 640x480
        for (PreviewConfig format : formats) {
            if (format.getWidth() == 640 && format.getHeight() == 480) {
                return format;
            }
        }

        return findLargestFormat();
    }
    //扫描查找最大分辨率
    public PreviewConfig findLargestFormat() {
        // Queries the device directly, so unlike getSupportedFormats it needs a non-null
        // cameraDevice and does not notify formatsListener.
        PreviewConfig[] formats = cameraDevice.query(
                CameraQueryKey.SUPPORTED_FORMATS
        );
        if (formats == null || formats.length == 0) {
            return null;
        }
        PreviewConfig maxFormat = null;
        long maxResolution = 0;
        for (PreviewConfig format : formats) {
            // The product is taken in long to avoid int overflow. The strict comparison keeps the
            // first of equal areas, so 1600x900 listed before 1920x750 wins on a tie at 1,440,000.
            long resolution = (long)format.getWidth() * format.getHeight();

            if (resolution > maxResolution) {
                maxResolution = resolution;
                maxFormat = format;
            }
        }

        if (maxFormat != null) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("分辨率:");
            buffer.append(maxFormat.getWidth()).append("x").append(maxFormat.getHeight());
            buffer.append(" (Format: ").append(maxFormat.getFormat().getName()).append(")");
            Log.i("StandardCameraActivity",buffer.toString());
        }
        return maxFormat;
    }
    /**
     * 居中
     */
    public void centerPreview() {
        // Re-centres the overlay on the current view; it does nothing before createCameraViews.
        if (textureView != null) {
            CameraOverlay.getInstance(getActivity()).setup(this,
                    textureView.getWidth() / 2f,
                    textureView.getHeight() / 2f);
            CameraOverlay.getInstance(getActivity()).refreshViewRange(usbDevice);
        }
    }

    //扫描查找最小分辨率
    public PreviewConfig findSmallestFormat() {
        PreviewConfig[] formats = getSupportedFormats();
        if (formats==null){
            return null;
        }
        PreviewConfig minFormat = null;
        // Starting at Long.MAX_VALUE lets the first format win the first comparison. Ties keep the
        // earlier format.
        long minResolution = Long.MAX_VALUE; // 初始化为最大值
        for (PreviewConfig format : formats) {
            long resolution = (long)format.getWidth() * format.getHeight();

            if (resolution < minResolution) {
                minResolution = resolution;
                minFormat = format;
            }
        }
        if (minFormat != null) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("分辨率:");
            buffer.append(minFormat.getWidth()).append("x").append(minFormat.getHeight());
            buffer.append(" (Format: ").append(minFormat.getFormat().getName()).append(")");
            Log.i("StandardCameraActivity",buffer.toString());
        }
        return minFormat;
    }

    /**
     * 应用选择的格式
     */
    public void applyFormat(PreviewConfig width) {
        // Stops, resizes and restarts. The results of setPreviewSize and startPreview are ignored,
        // and exceptions are only logged.
        try {
            cameraDevice.stopPreview();

            PreviewConfig preview = width;

            // Only the width and height are used; the stream is always requested as MJPEG.
            cameraDevice.setPreviewSize(preview.getWidth(), preview.getHeight(), CameraPreviewFormat.MJPEG);
            //启动预览
            cameraDevice.startPreview();

        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d(logTag, ex.toString());

        }
    }

    /**
     * 进行截图操作
     */
    public void captureToFile(String filePath) {
        // Captures what the texture view shows, not a raw camera frame. The save runs
        // synchronously, and a save IOException reaches the caller wrapped in RuntimeException.
        if (cameraDevice == null || !cameraDevice.isOpened()) {
            return;
        }

        captureViewBitmap(textureView, new BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                try {
                    saveBitmap(bitmap, filePath);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * 请求从下一帧截图，3秒内未收到帧则回调null
     */
    public void requestCapture(CaptureCallback callback) {
        // Without an open camera the callback gets null synchronously. Otherwise the next frame
        // answers, or the 3000 ms timeout delivers null.
        ICameraDevice device = cameraDevice;
        if (device != null && device.isOpened()) {
            this.captureCallback = callback;
            captureRequested = true;
            mainHandler.postDelayed(() -> cancelCapture(), 3000);
            return;
        }
        callback.onBitmap(null);
    }

    /**
     * 在后台线程中保存JPEG数据
     */
    public void saveJpegAsync(byte[] imageData, String imagePath) {
        // Starts a new thread for each call and gives no completion signal.
        new Thread(() -> saveJpeg(imageData, imagePath)).start();
    }

    private Bitmap createBitmapFromBytes(byte[] pixels, int width, int height) {
        try {
            // copyPixelsFromBuffer needs at least width*height*4 bytes for ARGB_8888; for 640x480
            // that is 1,228,800. A shorter buffer throws, which is caught and returns null.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixels));
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns false for a null bitmap or when writing throws. IOException from creating the file
     * propagates. The bitmap is recycled in every non-null case, so the caller must not use it
     * afterwards.
     */
    public boolean saveBitmap(Bitmap imageData, String imagePath) throws IOException {
        Bitmap bitmap = imageData;
        if (bitmap == null) {
            return false;
        }
        // 1. 根据传入的路径创建文件对象
        File file = new File(imagePath);
        File parentFile = file.getParentFile();
        // Creates the missing parent directories first, so a path into a new folder can be
        // written.
        parentFile.mkdirs();
        // 如果文件不存在，第一次保存的时候只需要自己手动创建即可
        if(!file.exists()){
            file.createNewFile(); // 创建新文件
        }

        // 2. 使用try-with-resources自动管理资源释放
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // 3. 将Bitmap压缩为JPEG格式并写入文件
            // 参数：压缩格式、图片质量（0-100）、输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush(); // 刷新输出流
        } catch (Exception e) {
            return false;
        } finally {
            // 5. 回收Bitmap资源
            bitmap.recycle();
        }
        return true;
    }

    public void setTouchListener(ZoomableTextureView.TouchListener touchListener) {
        this.touchListener = touchListener;
    }
    /**
     * Discards the previous texture view and releases its SurfaceTexture, then adds a full-size
     * view and a centred overlay above it. The overlay is added last, so it is drawn on top.
     */
    private void createCameraViews() {
        if (textureView != null) {
            container.removeView(textureView);
            textureView.setSurfaceTextureListener(null);
            if (textureView.getSurfaceTexture() != null) {
                textureView.getSurfaceTexture().release(); // 释放 OpenGL 资源
            }
            textureView = null;
        }
        textureView = new ZoomableTextureView(getActivity());
        textureView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(textureView);

        overlayImage = new ImageView(getActivity());

        FrameLayout.LayoutParams positionParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        positionParams.gravity = Gravity.CENTER;
        overlayImage.setLayoutParams(positionParams);

        container.addView(overlayImage);

        // The callbacks only log. Returning true from onSurfaceTextureDestroyed lets the view
        // release the SurfaceTexture itself.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                Log.d(logTag, "cameraView available：" + width + ":" + height);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                Log.d(logTag, "cameraView onSurfaceTextureSizeChanged：" + width + ":" + height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        textureView.setTouchListener(touchListener);
    }
    /**
     * Closes the camera but leaves the texture view in the container, resetting its transform and
     * releasing its surface. createCameraViews later replaces the view.
     */
    private void releaseCamera() {
        if (cameraDevice != null) {
            cameraDevice.stopPreview();
            cameraDevice.close();
            cameraDevice = null;
        }
        if(textureView != null) {
            textureView.resetTransform();
            textureView.setSurfaceTextureListener(null);
            if(textureView.getSurfaceTexture() != null)
            textureView.getSurfaceTexture().release();
        }
    }
    public void release2(){

        // Drops every pending post, including a delayed reopen and the capture timeout, so a
        // pending capture callback is never called with null.
        mainHandler.removeCallbacksAndMessages(null);

        // unregisterReceiver throws IllegalArgumentException if startPreview never registered the
        // receiver.
        getActivity().unregisterReceiver(usbReceiver);
        if (cameraDevice != null) {
            cameraDevice.stopPreview();
            cameraDevice.close();
            cameraDevice = null;
        }
        if(textureView != null) {
            textureView.resetTransform();
            textureView.setSurfaceTextureListener(null);
            if(textureView.getSurfaceTexture() != null)
                textureView.getSurfaceTexture().release();
        }
        formatsListener = null;
        captureCallback = null;
        // Release ends by calling powerOnCamera.
        this.powerOnCamera();
    }

    // 获取支持的格式
    public PreviewConfig[] getSupportedFormats() {
        // Returns null both when no camera is open and when the device reports no formats.
        // findPreferredFormat treats either case as having nothing to choose from.
        if (cameraDevice == null || !cameraDevice.isOpened()) {
            return null;
        }

        PreviewConfig[] formats = cameraDevice.query(
                CameraQueryKey.SUPPORTED_FORMATS
        );
        if (formats == null || formats.length == 0) {
            return null;
        }
        // The current format is read only to pass it to the listener; the return value is only the
        // list.
        PreviewConfig currentFormat = cameraDevice.getParam(
                CameraParam.PREVIEW_FORMAT
        );

        if(formatsListener != null) {
            formatsListener.onFormatsAvailable(formats, currentFormat);
        }

        return formats;
    }

    public PreviewConfig getCurrentFormat() {
        // Needs an open camera; with cameraDevice null this throws NullPointerException.
        return cameraDevice.getParam(
                CameraParam.PREVIEW_FORMAT
        );
    }

    public void setFormatsListener(FormatsListener formatsListener) {
        this.formatsListener = formatsListener;
    }

    // 图像调整方法
    public boolean setGainValue(int value) {
        // Like the other camera parameter accessors here, this calls cameraDevice without a null
        // check and returns the device's own result.
        return cameraDevice.setParam(CameraParam.GAIN, value);
    }

    public int getGainValue() {
        return cameraDevice.getParam(CameraParam.GAIN);
    }

    public int getGammaValue() {
        return cameraDevice.getParam(CameraParam.GAMMA);
    }

    public boolean setContrastValue(int value) {
        return cameraDevice.setParam(CameraParam.CONTRAST, value);
    }

    public int getContrastValue() {
        return cameraDevice.getParam(CameraParam.CONTRAST);
    }

    public boolean setBrightnessValue(int value) {
        return cameraDevice.setParam(CameraParam.BRIGHTNESS, value);
    }

    public int getBrightnessValue() {
        return cameraDevice.getParam(CameraParam.BRIGHTNESS);
    }

    public boolean setSaturationValue(int value) {
        return cameraDevice.setParam(CameraParam.SATURATION, value);
    }

    public int getSaturationValue() {
        return cameraDevice.getParam(CameraParam.SATURATION);
    }

    public boolean setHueValue(int value) {
        return cameraDevice.setParam(CameraParam.HUE, value);
    }

    public int getHueValue() {
        return cameraDevice.getParam(CameraParam.HUE);
    }

    public void setWhiteBalanceValue(int value) {
        // The device's result is discarded, so callers cannot see a rejected value.
        cameraDevice.setParam(CameraParam.WHITE_BALANCE, value);
    }

    public int getWhiteBalanceValue() {
        return cameraDevice.getParam(CameraParam.WHITE_BALANCE);
    }

    public boolean isAutoWhiteBalance() {
        return cameraDevice.getParam(CameraParam.AUTO_WHITE_BALANCE);
    }

    public boolean setSharpnessValue(int value) {
        return cameraDevice.setParam(CameraParam.SHARPNESS, value);
    }



    // 设备相关方法
    public boolean setPowerLineFrequency(int value) {
        return cameraDevice.setParam(CameraParam.POWER_LINE_FREQUENCY, value);
    }

    public Integer getPowerLineFrequency() {
        // The boxed result is returned as is; callers that unbox it must handle null.
        return cameraDevice.getParam(CameraParam.POWER_LINE_FREQUENCY);
    }

    // 显示变换
    public boolean setDisplayTransform(DisplayTransformState transform) {
        return cameraDevice.setParam(CameraParam.DISPLAY_TRANSFORM, transform);
    }

    public DisplayTransformState getDisplayTransform() {
        return cameraDevice.getParam(CameraParam.DISPLAY_TRANSFORM);
    }

    // 查询范围方法
    public FrameSize createDefaultRange() {
        // Built from constants without querying the device.
        return new FrameSize(1, 4);
    }
    public FrameSize getExposureRange() {
        // The query key decides the returned type; no open-state check is made.
        return cameraDevice.query(
                CameraQueryKey.EXPOSURE_RANGE
        );
    }


    public FrameSize getFocusRange() {
        return cameraDevice.query(
                CameraQueryKey.FOCUS_RANGE
        );
    }

    public void setAutoExposure(boolean auto) {
        cameraDevice.setParam(CameraParam.AUTO_EXPOSURE, auto);
    }

    public boolean setExposure(int value) {
        return cameraDevice.setParam(CameraParam.EXPOSURE, value);
    }

    public void setAutoFocus(boolean auto) {
        cameraDevice.setParam(CameraParam.AUTO_FOCUS, auto);
    }

    public Integer getFocus() {
        return cameraDevice.getParam(CameraParam.FOCUS);
    }

    public boolean setFocus(int value) {
        return cameraDevice.setParam(CameraParam.FOCUS, value);
    }

    public Integer getZoom() {
        return cameraDevice.getParam(CameraParam.ZOOM);
    }

    public boolean setZoom(int value) {
        return cameraDevice.setParam(CameraParam.ZOOM, value);
    }

    /**
     * Off drops a capture that no frame has answered yet; on leaves the next requestCapture to
     * take one.
     */
    public void setCapturing(boolean capturing) {
        // After this is switched off, the pending callback is never called: the later timeout
        // finds the flag false and skips it.
        if (!capturing) {
            captureRequested = false;
        }
    }

    // 预览缩放因子
    public boolean setScaleFactor(int scaleFactor) {
        // Needs a texture view, so it throws before createCameraViews; it always returns true.
        textureView.setScaleFactor(scaleFactor);
        return true;
    }

    public int getScaleFactor() {
        // The cast truncates, so a scale of 1.5 is reported as 1.
        return (int)textureView.getScaleFactor();
    }

    /**
     * Drives the view's vertical flip; it returns false only when no view exists yet.
     */
    public boolean setPreviewScaled(boolean scaled) {
        if (textureView == null) {
            return false;
        }
        textureView.setFlipVertical(scaled);
        return true;
    }

    /**
     * Called on the main thread, with the frame bitmap or with null on failure or timeout.
     */
    public interface CaptureCallback {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * Sets the device's MIRROR parameter and returns its result; setMirrored sets PREVIEW_MIRROR
     * instead and discards the result.
     */
    public boolean isMirrored(boolean mirrored) {
       return this.cameraDevice.setParam(CameraParam.MIRROR, mirrored);
    }

    public void setMirrored(boolean mirrored) {
        this.cameraDevice.setParam(CameraParam.PREVIEW_MIRROR, mirrored);
    }

    public boolean isFlipped(boolean flipped) {
       return this.cameraDevice.setParam(CameraParam.AUTO_WHITE_BALANCE,flipped);
    }

    public void setFlipped(boolean flipped) {
        // Sets FLIP on the device and discards the result.
        this.cameraDevice.setParam(CameraParam.FLIP,flipped);
    }

    // 空实现
    public void setEnabled(boolean enabled) {
    }



    // 内部类定义
    public static class MarkerStyle {
        public Drawable drawable;
        public int padding = 0;
        public int offsetX = 0;
        public int offsetY = 0;
        /**
         * ARGB packed: opaque red.
         */
        public int color = 0xFFFF0000;
        public int radius = 10;
        public int strokeWidth = 14;
        public int style = 1;
        // the point label (CameraOverlay): colour, size, position (0 above, 1 below, 2 left, 3 right), gaps
        public int textColor = 0xFFFFFFFF;
        public float textSize = 12;
        public int labelPosition = 0;
        public float aboveOffset = 0;
        public float belowOffset = 0;
        public float leftOffset = 0;
        public float rightOffset = 0;

        /**
         * Sets the drawing fields only; style and the label fields keep their defaults.
         */
        public MarkerStyle(Drawable drawable, int color, int radius, int offsetX, int offsetY, int padding, int strokeWidth) {
            this.drawable = drawable;
            this.color = color;
            this.radius = radius;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.padding = padding;
            this.strokeWidth = strokeWidth;
        }

        public MarkerStyle() {

        }
    }

    public MarkerStyle getMarkerStyle() {
        // Null until startPreview or setMarkerStyle sets it.
        return markerStyle;
    }

    public void setMarkerStyle(MarkerStyle markerStyle) {
        this.markerStyle = markerStyle;
    }

    public interface FormatsListener {
        /**
         * Called synchronously from getSupportedFormats, so during openCamera it runs on the main
         * thread.
         */
        void onFormatsAvailable(PreviewConfig[] formats, PreviewConfig current);
    }


    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    @Nullable
    public Activity getActivity() {
        // Null once the activity has been collected.
        return this.activityRef.get();
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    public interface StateListener{
        /**
         * 状态回调
         */
        void onStateChanged(boolean result);
    }

    public FrameLayout getContainer() {
        return container;
    }

    public ZoomableTextureView getTextureView() {
        return textureView;
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    /**
     * Needs at least two devices, and matches product names by substring. It falls back to the
     * first device when no name matches, releases the current camera at once and reopens 500 ms
     * later. Without permission it only sends a request, and usbReceiver reopens after the grant.
     */
    public void switchDevice(boolean isRight) {
        List<UsbDevice> usbDeviceList = UsbDeviceManager.getDeviceList();
        if (usbDeviceList.size() < 2) {
            return;
        }
        UsbDevice currentUsbDevice = usbDeviceList.get(0);

        for (UsbDevice usbDevice : usbDeviceList) {
            if (isRight) {
                if (usbDevice.getProductName().contains(rightProductName)) {
                    currentUsbDevice = usbDevice;
                    break;
                }
            } else {
                if (usbDevice.getProductName().contains(leftProductName)) {
                    currentUsbDevice = usbDevice;
                    break;
                }
            }
        }
        if (hasUsbPermission(getActivity(), currentUsbDevice)) {
            if(currentUsbDevice != null){
                //关闭所有视频预览
                try{
                    releaseCamera();
                }catch (Exception ex){


                }
            }
            // An effectively final copy so the Runnable can capture it.
            UsbDevice target = currentUsbDevice;
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    createCameraViews();
                    openCamera(target);
                }
            }, 500);
        } else {
            //如果没有请求
            requestUsbPermission(currentUsbDevice);
        }
    }

    public boolean isRightDevice() {
        // Needs a device opened by openCamera; before that, usbDevice is null and this throws.
        if (usbDevice.getProductName().contains(rightProductName)) {
            return true;
        }
        return false;
    }

}

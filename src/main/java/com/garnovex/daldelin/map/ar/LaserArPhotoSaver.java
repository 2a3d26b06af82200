/*
 * Runs one photo capture at a time on a connected host device and turns the result into a
 * processed local image. startCapture stores the point name and a per-capture file listener under
 * LOCK. A worker thread then triggers the host shot and polls the file names that the registered
 * photogrammetry listener collects. It downloads the file over FTP with retries, or falls back to
 * scanning the project image folder. The file listener geotags the image, optionally draws a laser
 * target icon at the mapped laser position, stores a preferences record, hands the bytes to the
 * bytes listener and reports to the ResultListener, while reset clears the shared state after each
 * success or failure.
 */
package com.garnovex.daldelin.map.ar;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.util.PhotoManager;
import com.garnovex.library.util.BitmapUtils;
import com.garnovex.library.util.NetworkUtil;
import com.garnovex.daldelin.R;
import app.project.ProjectManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 拍照管理器（主机拍照，GPS写入 + 图像标记）
 **/
public class LaserArPhotoSaver {
    /**
     * 全局单例
     */
    private static volatile LaserArPhotoSaver INSTANCE;
    /**
     * 单次拍照锁
     */
    private static final ReentrantLock LOCK = new ReentrantLock();

    // ========== 配置项 ==========
    private static final String TAG_SAVER = "LaserARPhotoSaver";
    /**
     * Name of the preferences file where saveRecord keeps one path entry per point name, plus an
     * optional code entry.
     */
    private static final String RECORD_PREFS_NAME = "LaserARPhotoRecord";
    /**
     * Upper bound that calculateSampleSize applies, so an image is never decoded at less than a
     * quarter of its width and height.
     */
    private static final int MAX_SAMPLE_SIZE = 4;

    /**
     * 文件最小有效长度（1KB）
     */
    private static final int MIN_FILE_SIZE = 1024;
    /**
     * 超时时间 15秒
     */
    private static final int TIMEOUT_MS = 15000;

    // ========== 核心参数 ==========
    private final Handler mainHandler;
    /**
     * 当前状态是否拍照中
     */
    private boolean working = false;
    /**
     * 拍照名称
     */
    private String photoName;
    /**
     * 相机帧布局（用于定位激光点）
     */
    private LaserARFrameLayout frameLayout;
    /**
     * 主机拍照结果名称
     */
    private List<String> capturedFileNames = new ArrayList<>();
    /**
     * 拍照结果回调
     */
    private PhotoFileListener fileListener;
    /**
     * 激光图像标记开关
     */
    private boolean markEnabled = true;
    /**
     * 拍照结果：返回字节流
     */
    private PhotoBytesListener bytesListener;


    /**
     * 图像处理线程池
     */
    private static ExecutorService executor = Executors
            .newSingleThreadExecutor(r -> createThread(r));
    /**
     * 同步锁
     */
    private final Object syncLock = new Object();

    /**
     * Read on the capture worker inside the file listener to decide whether markLaserPoint runs;
     * it locks on this object rather than on LOCK.
     */
    public synchronized boolean isMarkEnabled() {
        return markEnabled;
    }

    // ========== 单例入口 ==========
    public static LaserArPhotoSaver getInstance(Context context) {
        // Fast path without locking; INSTANCE is volatile, so a fully built instance is visible to
        // other threads once assigned.
        if (INSTANCE != null) {
            return INSTANCE;
        }
        // Double-checked creation guarded by LOCK, the same lock that protects the capture state,
        // so two first callers cannot build two instances.
        LOCK.lock();
        try {
            if (INSTANCE == null) {
                // Only the application context is kept, so the singleton holds no reference to the
                // Context object the caller passed.
                INSTANCE = new LaserArPhotoSaver(context.getApplicationContext());
            }
        } finally {
            LOCK.unlock();
        }
        return INSTANCE;
    }

    private final Context context;

    private LaserArPhotoSaver(Context context) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Since the class is a singleton, the photogrammetry listener is registered here when the
        // first getInstance call builds it.
        registerListener();
    }


    /**
     * 拍照结果通知
     */
    private void onPhotogrammetryResult(String[] fields) {
        // Handles each message from the host, where field 4 holds the status and field 5 the file
        // name. Messages that arrive while no capture is running, or that have fewer than five
        // fields, are dropped.
        LOCK.lock();
        try {
            if (!working || fields == null || fields.length < 5) {
                return;
            }
            // An "OK" status with only five fields matches neither branch and is ignored, so
            // waitForFileName keeps polling until its timeout. Names are appended, but
            // firstCapturedName uses only the first one.
            if ("OK".equalsIgnoreCase(fields[4]) && fields.length >= 6) {
                String fileName = fields[5];
                capturedFileNames.add(fileName);
            } else if ("ERROR".equalsIgnoreCase(fields[4])) {
                // On "ERROR", the file listener built by startCapture calls reset and reports
                // failure to the caller; the following reset then runs on state that is already
                // cleared.
                if (fileListener != null) {
                    fileListener.onError("主机拍照失败：" + Arrays.toString(fields));
                }
                reset();
            }
        } finally {
            LOCK.unlock();
        }
    }

    private void registerListener() {
        // Host results are forwarded to this instance on whatever thread DeviceParManage uses to
        // deliver them.
        DeviceParManage.GetInstance().setPhotogrammetryListener((data) -> onPhotogrammetryResult(data));
    }

    private void reset() {
        // Returns the saver to idle by clearing working, the collected names, the point name and
        // the per-capture listener, so waitForFileName and onDownloadStatus see a null listener
        // afterwards. It also calls NetworkUtil.changeMobileNetWork, while runCapture calls
        // NetworkUtil.resetNetWork before each shot.
        LOCK.lock();
        try {
            working = false;
            capturedFileNames.clear();
            photoName = null;
            fileListener = null;
            NetworkUtil.changeMobileNetWork(AppContextHelper.application);
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * 资源释放
     */
    public void shutdown() {
        // Waits up to ten seconds for queued work, then calls shutdownNow, which it also does if
        // this wait is interrupted. Setting executor to null makes getExecutor build a new
        // ThreadPoolExecutor on the next capture.
        synchronized (syncLock) {
            if (executor != null && !executor.isShutdown()) {
                executor.shutdown();
                try {
                    if (!executor.awaitTermination(10, TimeUnit.SECONDS)) {
                        executor.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    executor.shutdownNow();
                }
                executor = null;
            }
        }
        // Clearing the frame layout makes startCapture fail with the frame layout error until
        // setFrameLayout is called again.
        LOCK.lock();
        try {
            frameLayout = null;
            fileListener = null;
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * 拍照的核心入口
     *
     * @param name       点名（照片名称）
     * @param code       属性编码
     * @param coordinate 实测点的位置信息
     * @param listener   结果回调
     */
    public void startCapture(String name, String code, Coordinate coordinate,ResultListener listener) {
        // On each failed check, the listener is called synchronously on the calling thread and no
        // state is changed.
        if (frameLayout == null) {
            notifyResult(listener, false, "相机帧布局未设置");
            return;
        }
        // 参数校验
        if (TextUtils.isEmpty(name) || coordinate == null) {
            notifyResult(listener, false, "参数无效");
            return;
        }
        // A second capture is refused while one is active; working stays true until reset runs
        // from the file listener, an error path or a rejected submission.
        if (working) {
            notifyResult(listener, false, "正在拍照中");
            return;
        }
        LOCK.lock();
        try {
            // State is set under LOCK, and onPhotogrammetryResult also takes LOCK, so host
            // messages are accepted only once working is true.
            working = true;
            photoName = name;
            // The file listener closes over name, code, coordinate and listener, so the
            // per-capture values reach the processing step without extra fields; reset drops it
            // after use.
            fileListener = new PhotoFileListener() {
                @Override
                public void onSuccess(File imageFile) {
                    // Runs on the capture worker in this order: geotag, optional marking that
                    // rewrites the file, preferences record, bytes delivery. Any exception becomes
                    // a failure message, and in every case reset runs before the ResultListener is
                    // told, so a new capture can start from inside onResult.
                    String error = null;
                    try {
                        // GPS写入
                        writeGpsTag(imageFile, coordinate);
                        // 如果开启图像标记
                        if (isMarkEnabled()) {
                            Bitmap bitmap = markLaserPoint(imageFile);
                            // A null bitmap, from a decode failure, a missing frame layout or a
                            // drawing error, leaves the file as it was after geotagging.
                            if (bitmap != null) {
                                // Overwrites the image in place with the marked bitmap, whose size
                                // is that of the possibly downsampled decode.
                                saveJpeg(bitmap, imageFile);
                                bitmap.recycle();
                            }
                        }
                        saveRecord(name, code, imageFile.getAbsolutePath());
                        // 获取文件字节流结果
                        byte[] bytes = readBytes(imageFile);
                        // readBytes loads the whole file into memory. A null result goes to
                        // bytesListener.onError but does not fail the capture, since error stays
                        // null.
                        if (bytes != null) {
                            if (bytesListener != null) {
                                bytesListener.onBytes(bytes);
                            }
                        } else {
                            if (bytesListener != null) {
                                bytesListener.onError("文件转字节流失败");
                            }
                        }
                    } catch (Exception e) {
                        error = "照片处理失败：" + e.getMessage();
                    } finally {
                        reset();
                        notifyResult(listener, error == null, error);
                    }
                }

                @Override
                public void onError(String error) {
                    // Errors from any stage reset the state first, then report failure with the
                    // message to the caller.
                    reset();
                    notifyResult(listener, false, error);
                }
            };
        } finally {
            LOCK.unlock();
        }
        // ========== 实测执行拍照（提交到线程池） ==========
        try {
            // Moves the capture to a worker because the polling and download waits can together
            // last over thirty seconds.
            getExecutor().execute(() -> runCapture());
        } catch (RejectedExecutionException e) {
            // A rejection undoes the state set above, so a later startCapture is accepted.
            reset();
            notifyResult(listener, false, "拍照任务提交失败");
        }
    }

    /**
     * Invokes the callback directly on the current thread; a null listener means no report is
     * made.
     */
    private static void notifyResult(ResultListener listener, boolean success, String errorMsg) {
        if (listener != null) {
            listener.onResult(success, errorMsg);
        }
    }

    /**
     * 线程池工厂
     */
    private static Thread createFileThread(Runnable r) {
        // Names the threads of the pool that getExecutor builds.
        return new Thread(r, "LaserARPhotoFileExecutor");
    }

    private ExecutorService getExecutor() {
        synchronized (syncLock) {
            // Until shutdown runs, the static single-thread executor made with createThread is
            // neither null nor shut down, so it is returned unchanged. The replacement pool keeps
            // one core thread and grows to three only once ten tasks are queued; when all three
            // are busy and the queue is full, the task runs on the thread calling startCapture.
            if (executor == null || executor.isShutdown() || executor.isTerminated()) {
                // 支持容错和队列的线程池
                executor = new ThreadPoolExecutor(
                        1,                                  // 核心线程数
                        3,                                  // 最大线程数
                        60,                                 // 空闲线程存活时间
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(10),      // 任务队列（容量10）
                        r -> createFileThread(r),
                        new ThreadPoolExecutor.CallerRunsPolicy() // 拒绝策略：由调用线程执行
                );
            }
            return executor;
        }
    }

    /**
     * 拍照内核
     */
    private void runCapture() {
        // Clears collected names before triggering the shot, so polling starts from an empty list.
        try {
            LOCK.lock();
            try {
                capturedFileNames.clear();
            } finally {
                LOCK.unlock();
            }
            // 切换到网络资源处理
            NetworkUtil.resetNetWork(AppContextHelper.application);

            // Asks the host for one picture; its file name arrives asynchronously through
            // onPhotogrammetryResult, which waitForFileName then polls.
            DeviceParManage.GetInstance().startSinglePicture();
            // 等待结果（超时 + 容错）
            waitForFileName();
        } catch (Exception e) {
            // Exceptions from the trigger call are reported through the file listener, whose
            // onError already calls reset.
            if (fileListener != null) {
                fileListener.onError("拍照失败：" + e.getMessage());
            }
            reset();
        }

    }

    /**
     * 等待主机返回文件名（带容错）
     */
    private void waitForFileName() {
        // Polls every 500 ms for the first name and gives up after TIMEOUT_MS (15 s). If the reply
        // comes after 1.2 s, the loop checks at 0, 0.5, 1.0 and 1.5 s and leaves at the fourth
        // check.
        long start = System.currentTimeMillis();
        // 轮询等待结果（最多15秒超时）
        String fileName;
        while ((fileName = firstCapturedName()) == null) {
            if (System.currentTimeMillis() - start > TIMEOUT_MS) {
                if (fileListener != null) {
                    fileListener.onError("拍照超时：未获取到照片文件名");
                }
                return;
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                if (fileListener != null) {
                    fileListener.onError("拍照被中断");
                }
                return;
            }
        }
        // The name may still be blank, because onPhotogrammetryResult stores field 5 as received.
        if (fileName == null || fileName.trim().isEmpty()) {
            if (fileListener != null) {
                fileListener.onError("获取到的照片文件名为空");
            }
            return;
        }
        // ========== 下载与校验 ==========
        try {
            // The host file name is wrapped in a File and passed to PhotoManager.downImage
            // together with the project image folder.
            File photoFile = new File(fileName);
            // 带重试机制的下载
            AtomicBoolean downloadSuccess = new AtomicBoolean(false);
            // Allows up to three attempts. An attempt is used up when the FTP open fails, when
            // downImage returns without the success flag set, or when an exception is thrown, and
            // each is followed by a one-second pause.
            int maxRetry = 3;
            int i = 0;
            while (!downloadSuccess.get() && i < maxRetry) {
                try {
                    PhotoManager photoManager = PhotoManager.GetInstance();
                    // 重置FTP连接（避免复用旧连接）
                    if (photoManager.getFtpClient() != null
                            && photoManager.getFtpClient().isConnected()) {
                        photoManager.closeConnect();
                    }
                    // 开启FTP并下载
                    boolean ftpOpen = photoManager.openFtp();
                    if (!ftpOpen) {
                        i++;
                        Thread.sleep(1000);
                        continue;
                    }

                    photoManager.downImage(
                            photoFile,
                            (status, file) -> onDownloadStatus(downloadSuccess, status, file),
                            ProjectManager.getInstance().getImageDir()
                    );

                    // 下载成功则结束重试
                    if (downloadSuccess.get()) {
                        // The flag is set by onDownloadStatus and is read once downImage returns.
                        break;
                    }
                    i++;
                    Thread.sleep(1000);
                } catch (Exception e) {
                    i++;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ignored) {
                    }
                    // After the third failed attempt, the exception is rethrown to the outer
                    // catch, which reports it; earlier failures only lead to another try.
                    if (i >= maxRetry) {
                        throw e; // 最后一次重试仍失败，抛出异常
                    }
                }
            }

            // 下载成功时结果已回调，关闭FTP连接并结束
            if (downloadSuccess.get()) {
                // The file listener was already called from onDownloadStatus, so only the
                // connection is closed here, and close errors are ignored.
                try {
                    PhotoManager.GetInstance().closeConnect();
                } catch (Exception ignored) {
                }
                return;
            }
            // 等待文件有效（最多15秒）
            long waitStart = System.currentTimeMillis();
            // When no attempt succeeds, this fallback scans the image folder for up to TIMEOUT_MS.
            // It looks for a .jpg whose name contains the point name and whose size is at least
            // MIN_FILE_SIZE, so one capture can wait about 30 s plus the retry pauses.
            while (System.currentTimeMillis() - waitStart < TIMEOUT_MS) {
                File[] imgFiles = new File(ProjectManager.getInstance().getImageDir()).listFiles(
                        (dir, name) -> isPhotoFile(dir, name));

                if (imgFiles != null && imgFiles.length > 0) {
                    // listFiles returns files in no guaranteed order, so with several matches the
                    // first one listed is used; a match under 1 KB is checked again after 500 ms.
                    File imageFile = imgFiles[0];
                    if (imageFile.length() >= MIN_FILE_SIZE) {
                        if (fileListener != null) {
                            fileListener.onSuccess(imageFile);
                        }
                        return;
                    }
                }
                Thread.sleep(500);
            }

            if (fileListener != null) {
                fileListener.onError("照片下载超时");
            }

        } catch (Exception e) {
            // Download errors, including interrupted sleeps, are reported through the file
            // listener.
            if (fileListener != null) {
                fileListener.onError("照片下载异常：" + e.getMessage());
                // 异常时确保关闭FTP连接
                try {
                    PhotoManager.GetInstance().closeConnect();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Reads under LOCK because onPhotogrammetryResult appends to the list from another thread.
     */
    private String firstCapturedName() {
        LOCK.lock();
        try {
            return capturedFileNames.isEmpty() ? null : capturedFileNames.get(0);
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * 下载状态回调
     */
    private void onDownloadStatus(AtomicBoolean success, String status, File file)
            throws IOException {
        // After reset the listener is null, and any later status is ignored.
        if (fileListener == null) {
            return;
        }
        // Success needs the status string plus a file of at least MIN_FILE_SIZE (1024) bytes. A
        // 900-byte file matches neither branch and leaves the flag false, so another attempt
        // follows.
        if ("FTP_DOWN_SUCCESS".equals(status) && file != null && file.length() >= MIN_FILE_SIZE) {
            // The downloaded file is moved to a name built from the point name in the project
            // image folder. When renameTo fails, the bytes are copied instead and the source is
            // kept.
            File target = BitmapUtils
                    .createImageFile(photoName, ProjectManager.getInstance().getImageDir());
            if (file.renameTo(target)) {
                fileListener.onSuccess(target);
            } else {
                copyFile(file, target);
                fileListener.onSuccess(target);
            }
            // Set after onSuccess returns, so by the time waitForFileName reads the flag,
            // processing and reset have already run.
            success.set(true);
        } else if ("FTP_DOWN_FAIL".equals(status)) {
            // Reports failure at once; onError calls reset, so later statuses from further
            // attempts see a null listener.
            fileListener.onError("照片下载失败");
        }
    }

    /**
     * 设置相机帧布局
     */
    public void setFrameLayout(LaserARFrameLayout frameLayout) {
        // Must be set before startCapture, which refuses to run without a frame layout.
        LOCK.lock();
        try {
            this.frameLayout = frameLayout;
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * 标记激光点
     */
    private Bitmap markLaserPoint(File imageFile) {
        // All mapping below uses the width and height of the decoded, possibly downsampled bitmap.
        Bitmap original = decodeBitmap(imageFile);
        if (original == null) {
            return null;
        }
        if (frameLayout == null) {
            return null;
        }
        // 获取激光点坐标（相机坐标系）
        double laserX = frameLayout.getCameraPointX();
        double laserY = frameLayout.getCameraPointY();
        // 视频和预览尺寸
        int videoWidth = frameLayout.getVideoWidth();
        int videoHeight = frameLayout.getVideoHeight();
        int previewWidth = frameLayout.getSurfaceWidth();
        frameLayout.getSurfaceHeight();
        // 原图尺寸
        int imgWidth = original.getWidth();
        int imgHeight = original.getHeight();
        // ========== 坐标映射 ==========
        // 预览与视频宽度的比例
        float scale = previewWidth / (float) videoWidth;
        // 按原图高度等比换算的视频宽度
        float croppedVideoWidth = imgHeight * ((float) videoWidth / videoHeight);
        // 预览缩放到原图的缩放值
        float scaledToOriginal = croppedVideoWidth / (float) previewWidth;
        // offsetX is negative when the height-scaled video is wider than the image, as in the
        // example below.
        float offsetX = (imgWidth - croppedVideoWidth) / 2;
        // scale times scaledToOriginal reduces to imgHeight / videoHeight, so the point is scaled
        // by image height and then shifted by offsetX. For example, with video 1920x1080, preview
        // width 1080 and image 4000x3000, offsetX is -666.7 and laser (960, 540) maps to (2000,
        // 1500), the centre of the image.
        float finalX = offsetX + (float) laserX * scale * scaledToOriginal;
        float finalY = (float) laserY * scale * scaledToOriginal;
        // 绘制激光点标记
        float count = context.getResources().getDimension(R.dimen.sthlib_ui_dp_32);
        // The marker size in pixels comes from a dimension resource.
        int laserSize = Math.round(count);
        Bitmap result = null;
        try {
            // The decoded RGB_565 bitmap is immutable, so a mutable ARGB_8888 copy is made for
            // Canvas drawing.
            result = original.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(result);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // 设置图片密度为屏幕密度
            opts.inDensity = context.getResources().getDisplayMetrics().densityDpi;
            // 设置目标密度
            opts.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            // 两者密度一致，解码时不发生实际缩放
            opts.inScaled = true;
            // With equal source and target density, the icon decodes at its native pixel size
            // before createScaledBitmap sets the final size.
            Bitmap laserIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_laser_target, opts);
            // If the icon is missing, the unmarked copy is returned, and the caller still saves it
            // over the file.
            if (laserIcon == null) {
                original.recycle();
                return result;
            }
            // 标记框
            Bitmap scaledIcon = Bitmap.createScaledBitmap(laserIcon, laserSize, laserSize, true);
            laserIcon.recycle();
            // 中心校准
            float centerX = scaledIcon.getWidth() / 2f;
            float centerY = scaledIcon.getHeight() / 2f;
            // The top-left corner centres the icon on the mapped point, clamped so the icon stays
            // inside the image. A point at x=10 with a 64 px icon gives drawX = max(0, 10-32) = 0.
            float drawX = Math.max(0, Math.min(finalX - centerX, imgWidth - scaledIcon.getWidth()));
            float drawY = Math.max(0, Math.min(finalY - centerY, imgHeight - scaledIcon.getHeight()));
            // 抗锯齿绘制
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawBitmap(scaledIcon, drawX, drawY, paint);
            scaledIcon.recycle();

        } catch (Exception e) {
            // Any drawing error frees both bitmaps and returns null, so the file stays as it was.
            if (result != null) {
                result.recycle();
            }
            original.recycle();
            return null;
        }
        // On success the decoded bitmap is freed, and the caller owns and recycles the result.
        original.recycle();
        return result;
    }

    /**
     * 解码图片
     */
    private Bitmap decodeBitmap(File file) {
        // A missing or null file gives null.
        if (file == null || !file.exists()) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so calculateSampleSize can pick a
            // power-of-two reduction before pixels are allocated.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            opts.inSampleSize = calculateSampleSize(opts, 1920, 1080);
            opts.inJustDecodeBounds = false;
            // RGB_565 uses two bytes per pixel instead of four.
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            opts.inPurgeable = true;
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            // If decoding by path yields null, the same options are tried once more with a stream.
            if (bitmap == null) {
                try (FileInputStream fis = new FileInputStream(file)) {
                    bitmap = BitmapFactory.decodeStream(fis, null, opts);
                }
            }
        } catch (OutOfMemoryError oom) {
            // Out-of-memory is caught, a collection is requested and null is returned, so marking
            // is skipped and the worker keeps running.
            System.gc();
            return null;
        } catch (Exception e) {
            return null;
        }
        return bitmap;
    }


    /**
     * GPS写入
     */
    private void writeGpsTag(File file, Coordinate coordinate) {
        // Geotag failures are swallowed, so the capture continues without GPS data.
        try {

            // Latitude, longitude and altitude come from the Coordinate passed to startCapture.
            BitmapUtils.writeGeoTagToImage(file, coordinate.getLatitude(), coordinate.getLongitude(), coordinate.getAltitude());
        } catch (Exception e) {
        }
    }

    /**
     * 保存标记图
     */
    private boolean saveJpeg(Bitmap bitmap, File file) {
        // Writes a JPEG at quality 85 over the file and returns false on any write error; the
        // stream is closed in every case.
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, os);
            os.flush();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * 保存拍照记录
     *
     * @param name      拍照名称，即获取到的点名
     * @param code      编码
     * @param photoPath 照片路径
     */
    private void saveRecord(String name, String code, String photoPath) {
        // Keys come from the point name: "P12" writes "point_P12" with the path and, when code is
        // non-empty, "point_P12_code". A repeated name overwrites the earlier record; apply writes
        // asynchronously and errors are swallowed.
        try {
            SharedPreferences prefs = context.getSharedPreferences(RECORD_PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("point_" + name, photoPath);
            if (!TextUtils.isEmpty(code)) {
                editor.putString("point_" + name + "_code", code);
            }
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * 计算采样率
     */
    private int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // Doubles the sample size while both half-dimensions divided by it stay at or above the
        // target, then caps it at MAX_SAMPLE_SIZE. For a 1920x1080 target, 4000x3000 gives 2,
        // 8000x6000 gives 4, and 16000x12000 reaches 8 and is capped to 4.
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Images within both limits keep sample size 1.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return Math.min(inSampleSize, MAX_SAMPLE_SIZE);
    }

    private void copyFile(File source, File target) {
        // Copies in 1 KB chunks, swallows I/O errors, and closes the output before the input.
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(source);
            output = new FileOutputStream(target);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 照片文件过滤：名称包含拍照名称的 jpg 文件
     */
    private boolean isPhotoFile(File dir, String name) {
        // Filter for the fallback scan: a null name or a cleared photoName matches nothing. The
        // match is a substring test, so point "P1" also matches "P10_x.jpg", and the
        // case-sensitive extension test skips ".JPG".
        return name != null &&
                photoName != null &&
                name.endsWith(".jpg") &&
                name.contains(photoName);
    }

    private byte[] readBytes(File photoFile) {
        // Reads the whole file into a byte array in 4 KB chunks, and returns null for a missing
        // file or an I/O error.
        if (photoFile == null || !photoFile.exists()) {
            return null;
        }
        try (FileInputStream fis = new FileInputStream(photoFile);
             ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private static Thread createThread(Runnable r) {
        // Daemon thread for the static executor, so its thread does not keep the JVM alive.
        Thread t = new Thread(r);
        t.setName("LaserARPhotoSaver-Thread");
        t.setDaemon(true);
        return t;
    }

    /**
     * 拍照结果：返回文件
     */
    private interface PhotoFileListener {
        /**
         * Implemented once per capture in startCapture; both methods end the capture by calling
         * reset.
         */
        void onSuccess(File imageFile);

        void onError(String error);
    }

    /**
     * 拍照结果：返回字节流
     */
    public interface PhotoBytesListener {
        /**
         * Receives the final file bytes after processing, on the capture worker thread.
         */
        void onBytes(byte[] bytes);

        /**
         * Called when the processed file cannot be read back; the capture itself still reports
         * success.
         */
        void onError(String error);
    }

    public interface ResultListener {
        /**
         * Receives true with a null message, or false with a reason.
         */
        void onResult(boolean success, String errorMsg);
    }

    /**
     * 空实现
     */
    public static class EmptyResultListener implements ResultListener {
        /**
         * Ignores the result, for callers that need no report.
         */
        @Override
        public void onResult(boolean success, String errorMsg) {
        }

    }

    /**
     * 设置字节流监听
     */
    public void setBytesListener(PhotoBytesListener bytesListener) {
        // Stored on the singleton without locking, so the listener stays in place for all later
        // captures until replaced.
        this.bytesListener = bytesListener;
    }
}

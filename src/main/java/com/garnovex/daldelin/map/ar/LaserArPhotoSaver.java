package com.garnovex.daldelin.map.ar;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import com.garnovex.library.data.Coordinate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.project.ProjectManager;

/**
 * Takes the current frame of the laser AR camera view (the video surface inside the bound
 * LaserARFrameLayout) when a point is saved: the JPEG goes to the project's image folder as
 * NAME_yyyyMMddHHmmss.jpg with the point's position and code in its EXIF, and its bytes go to the
 * bytes listener (the point save screen attaches them to the point).
 */
public class LaserArPhotoSaver {
    public interface SaveResultListener {
        /** message is the file's path on success, else why it failed. */
        void onResult(boolean ok, String message);
    }

    /** A result listener for callers that only look at the outcome. */
    public abstract static class EmptyResultListener implements SaveResultListener {
    }

    public interface PhotoBytesListener {
        void onBytes(byte[] image);

        void onError(String msg);
    }

    private static LaserArPhotoSaver instance;

    private LaserARFrameLayout frameLayout;
    private PhotoBytesListener bytesListener;
    private HandlerThread worker;

    private LaserArPhotoSaver() {
    }

    public static synchronized LaserArPhotoSaver getInstance(Context context) {
        if (instance == null) {
            instance = new LaserArPhotoSaver();
        }
        return instance;
    }

    public void setFrameLayout(@Nullable LaserARFrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    public void bindFrameLayout(@Nullable LaserARFrameLayout frameLayout) {
        setFrameLayout(frameLayout);
    }

    public void setBytesListener(@Nullable PhotoBytesListener bytesListener) {
        this.bytesListener = bytesListener;
    }

    public void startCapture(String pointName, String pointCode, Coordinate coordinate, SaveResultListener listener) {
        savePhoto(pointName, pointCode, coordinate, listener);
    }

    public void savePhoto(String pointName, String pointCode, Coordinate coordinate, SaveResultListener listener) {
        SurfaceView surfaceView = frameLayout == null ? null : findSurface(frameLayout);
        if (surfaceView == null || surfaceView.getWidth() <= 0 || surfaceView.getHeight() <= 0
                || !surfaceView.getHolder().getSurface().isValid()) {
            fail(listener, "no camera frame to capture");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
        Handler handler = new Handler(workerLooper());
        PixelCopy.request(surfaceView, bitmap, result -> {
            if (result != PixelCopy.SUCCESS) {
                bitmap.recycle();
                fail(listener, "camera frame copy failed (" + result + ")");
                return;
            }
            write(bitmap, pointName, pointCode, coordinate, listener);
        }, handler);
    }

    private void write(Bitmap bitmap, String pointName, String pointCode, Coordinate coordinate, SaveResultListener listener) {
        try {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            bitmap.recycle();
            File dir = new File(ProjectManager.getInstance().getImageDir());
            if (!dir.exists() && !dir.mkdirs()) {
                throw new java.io.IOException("cannot create " + dir);
            }
            String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date());
            File file = new File(dir, pointName + "_" + time + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                jpeg.writeTo(out);
            }
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            if (coordinate != null) {
                exif.setLatLong(coordinate.getLatitude(), coordinate.getLongitude());
                exif.setAltitude(coordinate.getAltitude());
            }
            exif.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, pointCode == null ? pointName : pointName + " " + pointCode);
            exif.saveAttributes();
            if (bytesListener != null) {
                bytesListener.onBytes(readAll(file));
            }
            if (listener != null) {
                listener.onResult(true, file.getAbsolutePath());
            }
        } catch (Exception e) {
            fail(listener, String.valueOf(e.getMessage()));
        }
    }

    private static byte[] readAll(File file) throws java.io.IOException {
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    private void fail(SaveResultListener listener, String message) {
        if (bytesListener != null) {
            bytesListener.onError(message);
        }
        if (listener != null) {
            listener.onResult(false, message);
        }
    }

    @Nullable
    private static SurfaceView findSurface(View view) {
        if (view instanceof SurfaceView) {
            return view.getVisibility() == View.VISIBLE ? (SurfaceView) view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SurfaceView found = findSurface(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private synchronized android.os.Looper workerLooper() {
        if (worker == null) {
            worker = new HandlerThread("LaserArPhotoSaver");
            worker.start();
        }
        return worker.getLooper();
    }

    /** Forgets the screen's frame layout and listeners (the screen is going away). */
    public void release() {
        frameLayout = null;
        bytesListener = null;
    }

    /** As release, and stops the thread that writes the photos. */
    public synchronized void shutdown() {
        release();
        if (worker != null) {
            worker.quitSafely();
            worker = null;
        }
    }
}

// Stand-in for ZXingLite 1.x (com.king.zxing, jcenter only, not served by any registry): runs the
// camera preview on the SurfaceView, decodes preview frames with zxing core and hands the text to the
// OnCaptureCallback; unless the callback handles it, the activity returns it as "SCAN_RESULT" and
// finishes. Two-finger pinch zooms the camera.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CaptureHelper implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private ExecutorService decoder;
    private OnCaptureCallback callback;
    private Camera camera;
    private boolean hasSurface;
    private volatile boolean decoding;
    private volatile boolean done;
    private float lastSpacing;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.callback = callback;
        return this;
    }

    public void onCreate() {
        decoder = Executors.newSingleThreadExecutor();
    }

    public void onResume() {
        done = false;
        viewfinderView.invalidate();
        SurfaceHolder holder = surfaceView.getHolder();
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    public void onPause() {
        closeCamera();
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(this);
        }
    }

    public void onDestroy() {
        if (decoder != null) {
            decoder.shutdownNow();
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (camera == null || event.getPointerCount() < 2) {
            return false;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        float spacing = (float) Math.sqrt(dx * dx + dy * dy);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && lastSpacing > 0) {
            Camera.Parameters p = camera.getParameters();
            if (p.isZoomSupported()) {
                int zoom = p.getZoom() + (spacing > lastSpacing ? 1 : spacing < lastSpacing ? -1 : 0);
                p.setZoom(Math.max(0, Math.min(p.getMaxZoom(), zoom)));
                camera.setParameters(p);
            }
        }
        lastSpacing = spacing;
        return true;
    }

    /**
     * No focus mode is set and autoFocus is never called here, while the library's camera manager
     * keeps the camera focusing during a scan.
     */
    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (data == null || decoding || done || decoder == null || camera == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        final byte[] frame = data.clone();
        decoding = true;
        decoder.execute(() -> {
            try {
                // The whole preview frame is decoded here, so a code outside the viewfinder square
                // is still found. With its default of no full-screen scan, the library decodes
                // only the part of the frame under the viewfinder's frame rect.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                done = true;
                String text = result.getText();
                mainHandler.post(() -> deliver(text));
            } catch (ReaderException | IllegalArgumentException e) {
                // no code in this frame
            } finally {
                reader.reset();
                decoding = false;
            }
        });
    }

    private void deliver(String text) {
        if (callback != null && callback.onResultCallback(text)) {
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        activity.finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
}

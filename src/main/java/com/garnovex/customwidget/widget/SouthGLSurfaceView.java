/*
 * Renders through EGL on a dedicated thread that the surface callbacks start and stop.
 * surfaceCreated gives the thread a surface and an optional context to share. The surface is the
 * holder's own unless one was supplied through setSurfaceAndEglContext. surfaceChanged records the
 * size, and surfaceDestroyed asks the thread to exit. The thread sets up EGL, then loops through
 * the SouthGLRender callbacks and swaps buffers, pacing itself by the render mode. The thread
 * reaches back to the view only through a weak reference.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGLContext;

public class SouthGLSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public SouthGLSurfaceView(Context context) {
        this(context, null);
    }

    /**
     * In WHEN_DIRTY mode the thread blocks until requestRender; in CONTINUOUSLY mode it draws
     * repeatedly with a 10 ms sleep between passes.
     */
    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;
    private int mRenderMode = RENDERMODE_WHEN_DIRTY;
    private SouthEGLThread southEGLThread;
    private SouthGLRender southRender;
    private Surface surface; // 接口传递
    /**
     * Passed to the thread at creation and cleared on destroy, so it must be set again before each
     * new surface if sharing is wanted.
     */
    private EGLContext eglContext;

    /**
     * Returns null until surfaceCreated has started a thread and that thread has built its EGL
     * helper.
     */
    public EGLContext getEglContext() {
        if (southEGLThread != null) {
            return southEGLThread.getEglContext();
        }
        return null;
    }

    /**
     * Does nothing before surfaceCreated or after surfaceDestroyed, because no thread exists then.
     */
    public void requestRender() {
        if (southEGLThread != null) {
            southEGLThread.requestRender();
        }
    }

    public interface SouthGLRender {
        void onSurfaceCreated();

        void onSurfaceChanged(int width, int height);

        void onDrawFrame();

        void onDestroy();
    }

    public void setRender(SouthGLRender southRender) {
        this.southRender = southRender;
    }

    /**
     * 设置RENDERMODE
     *
     * @param renderMode
     */
    public void setRenderMode(int renderMode) {
        // Requires setRender first; the mode is read by the render thread on every loop pass, so
        // changing it later takes effect on the next pass.
        if (southRender == null) {
            throw new RuntimeException("must set render before set RenderMode");
        }
        this.mRenderMode = renderMode;
    }

    public void setSurfaceAndEglContext(Surface surface, EGLContext eglContext) {
        this.surface = surface;
        this.eglContext = eglContext;
    }

    public SouthGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A surface given through setSurfaceAndEglContext takes precedence over the holder's.
        if (surface == null) {
            surface = holder.getSurface();
        }
        southEGLThread = new SouthEGLThread(new WeakReference<>(this));
        southEGLThread.surface = surface;
        southEGLThread.eglContext = eglContext;
        // Set before start so the first loop pass delivers onSurfaceCreated before any draw.
        southEGLThread.isCreate = true;
        southEGLThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Assumes surfaceCreated already made the thread; in WHEN_DIRTY mode, a change arriving
        // while the thread waits is delivered only at the next requestRender, since nothing here
        // wakes it.
        southEGLThread.width = width;
        southEGLThread.height = height;
        southEGLThread.isChange = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only flags the exit and wakes the thread; the EGL teardown itself runs on the render
        // thread.
        southEGLThread.onDestroy();
        southEGLThread = null;
        // Clearing these makes the next surfaceCreated fall back to the holder's surface and no
        // shared context.
        surface = null;
        eglContext = null;
        southRender.onDestroy();
    }


    static class SouthEGLThread extends Thread {
        private WeakReference<SouthGLSurfaceView> southGlSurfaceViewWeakReference;
        private SouthEglHelper eglHelper = null;

        /**
         * Guards renderRequested and is the monitor the thread waits on in WHEN_DIRTY mode.
         */
        private Object object = new Object();
        private boolean renderRequested = false;
        private volatile boolean isExit = false;
        private volatile boolean isCreate = false;
        private volatile boolean isChange = false;
        /**
         * False for the first pass only, so the thread draws once immediately instead of waiting
         * for a request.
         */
        private boolean isStart = false;

        private volatile int width;
        private volatile int height;
        private Surface surface;
        private EGLContext eglContext;

        public SouthEGLThread(WeakReference<SouthGLSurfaceView> southGlSurfaceViewWeakReference) {
            this.southGlSurfaceViewWeakReference = southGlSurfaceViewWeakReference;
        }

        private void onCreate() {
            if (isCreate && southGlSurfaceViewWeakReference.get().southRender != null) {
                isCreate = false;
                southGlSurfaceViewWeakReference.get().southRender.onSurfaceCreated();
            }
        }

        private void onChange() {
            if (isChange && southGlSurfaceViewWeakReference.get().southRender != null) {
                isChange = false;
                southGlSurfaceViewWeakReference.get().southRender.onSurfaceChanged(width, height);
            }
        }

        private void onDraw() {
            if (southGlSurfaceViewWeakReference.get().southRender != null && eglHelper != null) {
                southGlSurfaceViewWeakReference.get().southRender.onDrawFrame();
                if (!isStart) {
                    southGlSurfaceViewWeakReference.get().southRender.onDrawFrame();
                }
                eglHelper.swapBuffers();
            }
        }

        private void requestRender() {
            // The lock object is cleared on release, so after that this does nothing.
            Object lock = object;
            if (lock != null) {
                synchronized (lock) {
                    renderRequested = true;
                    lock.notifyAll();
                }
            }
        }

        public EGLContext getEglContext() {
            if (eglHelper != null) {
                return eglHelper.getEglContext();
            }
            return null;
        }

        public void onDestroy() {
            isExit = true;
            requestRender();
        }

        public void release() {
            if (eglHelper != null) {
                eglHelper.destroyEgl();
                eglHelper = null;
                // Dropping the lock makes later requestRender calls no-ops.
                object = null;
                southGlSurfaceViewWeakReference = null;
            }
        }

        @Override
        public void run() {
            super.run();
            isStart = false;
            // 初始化EGL
            eglHelper = new SouthEglHelper();
            // EGL is created on this thread so the context is current where the callbacks run.
            eglHelper.initEgl(surface, eglContext);
            while (true) {
                if (isExit) {
                    // 释放资源
                    release();
                    break;
                }
                if (isStart) {
                    if (southGlSurfaceViewWeakReference.get().mRenderMode == RENDERMODE_WHEN_DIRTY) {
                        synchronized (object) {
                            try {
                                // Looping on the flag prevents a spurious wakeup from triggering a
                                // frame; a request made before waiting is not lost because the
                                // flag stays set.
                                while (!renderRequested) {
                                    object.wait();
                                }
                                renderRequested = false;
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (southGlSurfaceViewWeakReference.get().mRenderMode == RENDERMODE_CONTINUOUSLY) {
                        try {
                            // About 10 ms of idle time per frame, so the frame rate stays below
                            // roughly 100 per second, minus drawing time.
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any mode other than the two constants stops the render thread with this
                        // exception.
                        throw new RuntimeException("mRenderMode is wrong value");
                    }
                }
                // Create and change callbacks run before drawing so the renderer sees a new
                // surface or size before the frame that uses it.
                onCreate();
                onChange();
                onDraw();
                isStart = true;
            }
        }
    }
}

/*
 * Gives a render thread its own OpenGL ES 2 target on an Android Surface. initEgl opens the
 * default display, picks an 8-bit-per-channel config with depth and stencil, creates a context
 * that may share another one, and makes a window surface current on the calling thread.
 * swapBuffers presents each frame. destroyEgl undoes the setup in reverse order. All three calls
 * belong on the same thread.
 */
package com.garnovex.customwidget.widget;

import android.view.Surface;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Sets up EGL (display, RGBA8888 + depth config, an OpenGL ES 2 context that may share another
 * context, a window surface) for SouthGLSurfaceView's render thread, swaps its buffers and tears
 * it down again.
 */
public class SouthEglHelper {
    /**
     * The EGL attribute key for the client API version, which EGL10 does not name, paired with 2
     * below.
     */
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    /**
     * All set by initEgl; destroyEgl nulls them, and the null egl makes later calls do nothing.
     */
    private EGL10 egl;
    private EGLDisplay eglDisplay;
    private EGLContext eglContext;
    private EGLSurface eglSurface;

    /** Makes the surface current on the calling thread; shareContext may be null. */
    public void initEgl(Surface surface, EGLContext shareContext) {
        egl = (EGL10) EGLContext.getEGL();
        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
            throw new RuntimeException("eglGetDisplay failed");
        }
        int[] version = new int[2];
        if (!egl.eglInitialize(eglDisplay, version)) {
            throw new RuntimeException("eglInitialize failed");
        }
        // A key/value list closed by EGL_NONE; a single matching config is enough.
        int[] attributes = {
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 8,
                EGL10.EGL_STENCIL_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        int[] numConfig = new int[1];
        EGLConfig[] configs = new EGLConfig[1];
        // Fails both when the call fails and when no config matches (numConfig 0).
        if (!egl.eglChooseConfig(eglDisplay, attributes, configs, 1, numConfig) || numConfig[0] <= 0) {
            throw new IllegalArgumentException("eglChooseConfig failed");
        }
        int[] contextAttributes = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        // Without a share context the new context stands alone; with one, GL objects of the shared
        // context can be used here.
        eglContext = egl.eglCreateContext(eglDisplay, configs[0],
                shareContext != null ? shareContext : EGL10.EGL_NO_CONTEXT, contextAttributes);
        eglSurface = egl.eglCreateWindowSurface(eglDisplay, configs[0], surface, null);
        // Drawing on this thread reaches the surface only once this call succeeds.
        if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    /**
     * Returns false when initEgl has not run or destroyEgl has run.
     */
    public boolean swapBuffers() {
        if (egl == null) {
            return false;
        }
        return egl.eglSwapBuffers(eglDisplay, eglSurface);
    }

    public EGLContext getEglContext() {
        return eglContext;
    }

    /**
     * A no-op when EGL is not set up, so it may be called twice.
     */
    public void destroyEgl() {
        if (egl == null) {
            return;
        }
        // Unbinds from this thread before destroying, so the surface and context are not destroyed
        // while still current.
        egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(eglDisplay, eglSurface);
        eglSurface = null;
        egl.eglDestroyContext(eglDisplay, eglContext);
        eglContext = null;
        egl.eglTerminate(eglDisplay);
        eglDisplay = null;
        egl = null;
    }
}

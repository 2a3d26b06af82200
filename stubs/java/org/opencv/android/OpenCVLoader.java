package org.opencv.android;

/**
 * Stand-in for OpenCV for Android's loader (no registry reached here serves org.opencv.android).
 * The code's one call, initDebug, loads OpenCV's native library where the device has it and
 * answers whether it did.
 */
public class OpenCVLoader {

    public static boolean initDebug() {
        try {
            System.loadLibrary("opencv_java4");
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }
}

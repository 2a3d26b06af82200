package com.fenritor.sfm.lib;

/**
 * Wrapper over the rtksfm library, which is loaded once on first use of the class.
 */
public class RtkSfmLib {

    static {
        System.loadLibrary("rtksfm");
    }

    public static String run(String bbb){
        return sfmRun(bbb);
    }

    /**
     * A native method that is implemented by the 'rtksfm' native library,
     * which is packaged with this application.
     */
    public static native String sfmRun(String bbb);
}

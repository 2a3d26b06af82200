// Stand-in for ZXingLite 1.x (com.king.zxing, jcenter only, not served by any registry): the scan
// result callback of CaptureHelper.
package com.king.zxing;

public interface OnCaptureCallback {
    /** The decoded text; true when the callback has handled it (no default result/finish). */
    boolean onResultCallback(String result);
}

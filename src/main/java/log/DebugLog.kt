package log

import android.util.Log

/** Debug log of the SLAM earthwork code (absent from the first commit): Logcat at debug level. */
object DebugLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}

package com.garnovex.device.slam.wq.parser

import android.util.Log

/** Logs this text at debug level under [tag] (the parsers' `"...".d(TAG)`). */
internal fun String.d(tag: String) {
    Log.d(tag, this)
}

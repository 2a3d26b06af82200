package com.garnovex.gissurvey

import android.util.Log

/** The GIS import's debug log. */
object Logger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}

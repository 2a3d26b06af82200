/*
 * Screen and window measurement helpers: display size from system resources, activity window size
 * by API level, decor view size, status bar height and dp-to-pixel conversion.
 */
@file:JvmName("ScreenUtilsKt")

package com.garnovex.library.util

import android.app.Activity
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.util.TypedValue
import android.view.WindowMetrics

fun getScreenHeightPx(): Int {
    // System resources describe the whole display rather than the activity window.
    return Resources.getSystem().displayMetrics.heightPixels
}

fun getScreenWidthPx(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}

fun getActivitySize(activity: Activity): IntArray {
    // The result is [width, height]; both branches overwrite the 300 placeholders.
    val windowSize = intArrayOf(300, 300)
    // From API 30 the current window metrics bounds include system bar areas; older versions use
    // Display.getSize.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics: WindowMetrics = activity.windowManager.currentWindowMetrics
        windowSize[1] = metrics.bounds.height()
        windowSize[0] = metrics.bounds.width()
    } else {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = Point(windowSize[0], windowSize[1]);
        display.getSize(outMetrics)
        windowSize[0] = outMetrics.x;
        windowSize[1] = outMetrics.y;
    }
    return windowSize
}

fun getActivityScreenWidthPx(activity: Activity): Int {
    // The decor view reports 0 until it has been laid out.
    return activity.window.decorView.width
}

fun getActivityScreenHeightPx(activity: Activity): Int {
    return activity.window.decorView.height
}

fun getStatusBarHeight(activity: Activity): Int {
    // The framework dimension is looked up by name, and -1 is returned when it is absent.
    val resourceId =
        activity.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        activity.resources.getDimensionPixelSize(resourceId)
    } else -1
}

/**
 * Treats the receiver as dp and returns pixels at the system density, so 10f at density 2.0 gives
 * 20f.
 */
fun Float.getDp(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
}

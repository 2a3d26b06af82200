/*
 * Size helpers for views. The set functions write layout params only when the size changes and
 * lies within min..max, returning the written size or null. The dp and sp helpers convert to
 * pixels with rounding.
 */
package com.garnovex.ui.widget.tableview.tools

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

/**
 * 限制视图高度并以px为单位
 * newHeight 目标高度，单位px
 * max 最大高度，单位px，默认Int.MAX_VALUE
 * min 最小高度，单位px，默认Int.MIN_VALUE
 * @return 如果视图被执行了高度调解，则返回最终高度，否则返回null
 */
fun View.setHeightInRange(newHeight: Int, max: Int = Int.MAX_VALUE, min: Int = Int.MIN_VALUE): Int? {
	val params = layoutParams as ViewGroup.MarginLayoutParams?
	if (params != null && height != newHeight && (newHeight in min..max)) {
		params.height = newHeight
		layoutParams = params
		return params.height
	}
	return null
}

/**
 * 按变化量调整视图宽度并以px为单位
 * dx 宽度变化量，单位px
 * max 最大宽度，单位px，默认Int.MAX_VALUE
 * min 最小宽度，单位px，默认Int.MIN_VALUE
 * @return 如果视图被执行了宽度调解，则返回最终宽度，否则返回null
 */
fun View.setWidthInRange(dx: Int, max: Int = Int.MAX_VALUE, min: Int = Int.MIN_VALUE): Int? {
	val params = layoutParams as ViewGroup.MarginLayoutParams?
	if (params != null) {
		// Example: width 100 and dx -30 with min 50 gives 70, which is written; dx -60 gives 40,
		// below min, so null is returned.
		val newWidth = width + dx
		if (dx != 0 && newWidth in min..max) {// 目标宽度合法
			params.width = newWidth
			layoutParams = params
			return params.width
		}
	}
	return null
}

/**
 * 限制视图宽度并以px为单位
 * newWidth 目标宽度，单位px
 * max 最大宽度，单位px，默认Int.MAX_VALUE
 * min 最小宽度，单位px，默认Int.MIN_VALUE
 * @return 如果视图被执行了宽度调解，则返回最终宽度，否则返回null
 */
fun View.setWidthInRange2(newWidth: Int, max: Int = Int.MAX_VALUE, min: Int = Int.MIN_VALUE): Int? {
	val params = layoutParams as ViewGroup.MarginLayoutParams?
	if (params != null && width != newWidth && (newWidth in min..max)) {
		params.width = newWidth
		layoutParams = params
		return params.width
	}
	return null
}

fun dpToPx(dpValue: Float): Float {
	return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f)
}

fun dpToPx(dpValue: Int): Int {
	// Adding 0.5 and then truncating rounds to the nearest pixel: 3 dp at density 1.5 is 4.5 + 0.5
	// = 5.
	return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

fun spToPx(spValue: Float): Float {
	return (spValue * Resources.getSystem().displayMetrics.scaledDensity + 0.5f)
}

fun spToPx(spValue: Int): Int {
	return (spValue * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}

/**
 * 重置视图高度（px，或 WRAP_CONTENT / MATCH_PARENT），不做范围限制
 */
fun View.resetHeight(height: Int) {
	// Unlike the range setters, this accepts any layout params type and returns quietly when there
	// are none.
	val params = layoutParams ?: return
	params.height = height
	layoutParams = params
}

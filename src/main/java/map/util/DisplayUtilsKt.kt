/*
 * Helpers for drawing text and colours: reduce labels to a deduplicated character array, pack
 * colour channels into one int, and convert sp to pixels.
 */
package map.util

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import kotlin.math.max
import kotlin.math.min

/**
 * distinct keeps the order of first appearance, so ['a','b','a'] becomes ['a','b'].
 */
fun charsToArray(chars: List<Char>): CharArray = chars.distinct().toCharArray()

fun labelsToChars(labels: List<String>): List<Char> = labels.flatMap { it.toList() }

// Packs four channels in the range [0, 1] into one int, r in the highest byte
fun packArgb(r: Float, g: Float, b: Float, a: Float): Int {
    // Clamps the value to [0, 1], scales it and rounds to nearest: 0.5 gives 127.5 + 0.5 = 128.
    fun channel(value: Float): Int = (min(1f, max(0f, value)) * 255f + 0.5f).toInt()
    return (channel(r) shl 24) or (channel(g) shl 16) or (channel(b) shl 8) or channel(a)
}

/**
 * Moves Android's alpha byte from the top to the bottom, so opaque red 0xFFFF0000 becomes
 * 0xFF0000FF.
 */
fun normalizeColor(color: Int): Int = packArgb(Color.red(color) / 255f,
    Color.green(color) / 255f,
    Color.blue(color) / 255f,
    Color.alpha(color) / 255f)

/**
 * Uses the device's display metrics, so the user's font scale is included.
 */
fun spToPx(context: Context, sp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp,
        context.resources.displayMetrics)
}

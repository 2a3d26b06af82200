/*
 * Converts a numeric hertz string to kilohertz text with a "KHz" suffix, and returns an empty
 * string for empty input; for example, "12500" becomes "12.5KHz" where the locale uses a dot as
 * the decimal separator.
 */
package com.garnovex.pipeline

import android.text.TextUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

internal fun String.toKhzString(): String {
    if (TextUtils.isEmpty(this)) {
        return ""
    }
    val value = BigDecimal(this)
    val khz = value.divide(BigDecimal(1000))
    val decimalFormat = DecimalFormat()
    decimalFormat.roundingMode = RoundingMode.HALF_UP
    return decimalFormat.format(khz) + "KHz"
}

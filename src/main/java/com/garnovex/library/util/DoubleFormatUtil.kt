/*
 * Formats a nullable Double as a fixed-scale decimal string with HALF_UP rounding, turning null,
 * NaN and infinite input into zero and appending an optional suffix.
 */
package com.garnovex.library.util

import java.math.BigDecimal
import java.math.RoundingMode

object DoubleFormatUtil {
    private const val TAG = "DoubleFormatUtil"

    @JvmStatic
    @JvmOverloads
    fun formatToString(value: Double?, digits: Int = 3, endStr: String = ""): String {
        // Zero, including -0.0, also falls into this branch because the range test uses IEEE
        // comparison.
        val safeValue: Double = if (value == null || value.isInfinite() || value.isNaN() || value in 0.0..0.0) {
            0.0
        } else {
            value
        }

        val resultStr: String = if (endStr.isEmpty()) {
            // BigDecimal.valueOf goes through the shortest decimal form of the double, so 2.675
            // with digits 2 rounds to 2.68.
            BigDecimal.valueOf(safeValue).setScale(digits, RoundingMode.HALF_UP).toPlainString()
        } else {
            val resultValue = BigDecimal.valueOf(safeValue).setScale(digits, RoundingMode.HALF_UP).toPlainString()
            resultValue + endStr
        }

        return resultStr
    }
}

/*
 * Formats a nullable Double as a fixed-decimal string, rounding half-up, and appends a suffix.
 */
package app.util2

import java.math.BigDecimal
import java.math.RoundingMode

object DoubleFormat {
    @JvmStatic
    @JvmOverloads
    fun formatDouble(value: Double?, digits: Int = 3, endStr: String = ""): String {
        var dValue : Double = value ?: 0.0
        // So null, infinite or NaN input prints as zero, for example "0.000" at three digits.
        if(dValue.isInfinite() || dValue.isNaN() || dValue in 0.0..0.0){
            dValue = 0.0
        }
        val big = BigDecimal.valueOf(dValue)
        val formatted = big.setScale(digits, RoundingMode.HALF_UP).toPlainString()
        return formatted + endStr
    }

    private const val tag = "DoubleFormatUtil"
}

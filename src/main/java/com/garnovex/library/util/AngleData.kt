/*
 * Holds one angle as unsigned degrees, minutes and seconds plus a sign flag, alongside the signed
 * decimal-degree value srcD, and converts it to and from text in seven styles. Parsing goes
 * through fromStr, which rewrites colon and symbol text into the compact "d.mmss" form read by
 * fromDSpotMS, or converts decimal, radian, gon and mil text to degrees through fromD. toStr
 * renders the angle back, rounding seconds with carry and adding a sign or hemisphere letter.
 * fromD derives the parts from srcD and calSrcD derives srcD from the parts, so every setter ends
 * in one of them. The system-format helpers read style and digit count from SoftwareConfigManager.
 */
package com.garnovex.library.util

import com.garnovex.library.configure.SoftwareConfigManager
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.abs

class AngleData {
    /**
     * type is the numeric code the configuration stores for a style.
     */
    enum class AngleStyle(var type: Int) {
        DSpotMMSS(0),
        DMSColon(1),
        DMSMathSymbol(2),
        DecimalDegree(3),
        RAD(4),
        Gon(5),
        Mil(6);

        fun toValue(): Int {
            return type
        }

        companion object Companion {
            /**
             * Unknown codes fall back to DSpotMMSS rather than failing.
             */
            fun fromStyle(t: Int): AngleStyle {
                return values().find { it.type == t } ?: DSpotMMSS
            }
        }
    }

    enum class AngleType(var type: Int) {
        NONE(0),
        LAT(1),
        LON(2);

        fun toValue(): Int {
            return type
        }

        companion object {
            /**
             * Unknown codes fall back to NONE.
             */
            fun fromType(type: Int): AngleType {
                return values().find { it.type == type } ?: NONE
            }
        }
    }

    /**
     * Normally a magnitude with the sign held in negative, but fromDDMMSS stores the caller's d as
     * given.
     */
    var d = 0
        private set
    var m = 0
        private set
    var s = 0.0
        private set
    var negative = false
        private set
    /**
     * Signed decimal degrees; the decimal, radian, gon and mil outputs and fromAppointFormat read
     * this rather than d/m/s.
     */
    var srcD = 0.0
        private set

    /**
     * When true, toStr strips trailing zeros and a bare dot from the seconds text.
     */
    var trimEndZero = false

    /**
     * Chooses N/S or E/W prefixes in toStr; fromDSpotMS sets it from hemisphere letters.
     */
    var angleType = AngleType.NONE

    constructor(d: Int, m: Int, s: Double) {
        fromDDMMSS(d, m, s)
    }

    /**
     * Only the numeric srcD of the configured-style parse is kept, so a hemisphere letter in the
     * text does not set angleType here.
     */
    constructor(dms: String) {
        fromD(fromSysFormat(dms, false))
    }

    constructor(d: Double, type: AngleType) {
        fromD(d)
        angleType = type
    }

    constructor()

    /**
     * BigDecimal(Double) throws on NaN and infinity, so those become zero.
     */
    private fun createBigDecimal(srcD: Double): BigDecimal {
        return if (srcD.isInfinite() || srcD.isNaN()) {
            BigDecimal.valueOf(0)
        } else {
            BigDecimal(srcD)
        }
    }

    /**
     * Splits |srcD| into parts: 30.5125 gives d=30, 0.5125*60=30.75 so m=30, 0.75*60=45.0 so
     * s=45.0. The sign goes only into negative.
     */
    private fun fromD(srcD: Double = 0.0) {
        this.srcD = srcD
        var mid = Math.abs(srcD)
        d = Math.abs(mid.toInt())
        mid -= d
        mid *= 60
        m = mid.toInt()
        mid -= m
        mid *= 60
        s = mid
        // Floating error can leave s at 59.99999..., which is carried into a whole minute.
        if (abs(s - 60.0) < 0.00001) {
            s = 0.0
            m++
        }
        // m is an Int here, so this fires only when the previous carry made it exactly 60.
        if (abs(m - 60) < 0.00001) {
            m = 0
            d++
        }
        negative = this.srcD < 0
    }

    /**
     * Uses |d| and takes the sign from negative; d=12, m=30, s=36 gives 12+0.5+0.01=12.51.
     */
    private fun calSrcD() {
        srcD = Math.abs(d) + m / 60.0 + s / 3600.0
        if (negative) {
            srcD = 0 - Math.abs(srcD)
        }
    }

    /**
     * The sign comes only from d; m and s are taken as magnitudes.
     */
    fun fromDDMMSS(d: Int, m: Int, s: Double) {
        this.d = d
        negative = d < 0
        this.m = m
        this.s = s
        calSrcD()
    }

    /**
     * Most styles reset to zero and return false on unparsable text; an unknown style returns
     * false without changing anything.
     */
    fun fromStr(dms: String, angleStyle: AngleStyle): Boolean {
        if (angleStyle == AngleStyle.DSpotMMSS) {
            return fromDSpotMS(dms)
        } else if (angleStyle == AngleStyle.DMSColon) {
            // "12:30:45.5" becomes "12.30455", which fromDSpotMS reads as 12°30′45.5″.
            val tmparr = dms.split(":")
            if (tmparr.size < 3) {
                fromDSpotMS("00:00:00")
                return false
            }
            return fromDSpotMS(tmparr[0] + "." + tmparr[1] + tmparr[2].replace(".", ""))
        } else if (angleStyle == AngleStyle.DMSMathSymbol) {
            if (dms.isEmpty()) {
                fromDSpotMS("0.0000")
                return false
            }
            // "12°30′45.5″" loses its dot, the degree mark becomes the dot and primes are removed,
            // giving "12.30455".
            return fromDSpotMS(
                dms.replace(".", "")
                    .replace("°", ".")
                    .replace("′", "").replace("″", "")
            )
        } else if (angleStyle == AngleStyle.DecimalDegree) {
            if (dms.isEmpty() || (dms != "-" && dms.toDoubleOrNull() == null)) {
                fromD(0.0)
                return false
            }
            // A lone "-" is accepted as zero and returns true, so a half-typed negative number
            // counts as valid.
            if (dms == "-") {
                fromD(0.0)
            } else {
                // The text was checked above, so this conversion does not throw.
                fromD(dms.toDouble())
            }
            return true
        } else if (angleStyle == AngleStyle.RAD) {
            if (dms.toDoubleOrNull() == null) {
                fromD(0.0)
                return false
            }
            fromD(dms.toDouble() * 180 / Math.PI)
            return true
        } else if (angleStyle == AngleStyle.Gon) {
            if (dms.toDoubleOrNull() == null) {
                fromD(0.0)
                return false
            }
            // 400 gon make a full turn against 360 degrees, hence the divisor.
            fromD(dms.toDouble() / 1.11111111111111)
            return true
        } else if (angleStyle == AngleStyle.Mil) {
            if (dms.toDoubleOrNull() == null) {
                fromD(0.0)
                return false
            }
            // 6400 mil make a full turn, so one degree is 17.777... mil.
            fromD(dms.toDouble() / 17.7777777777777)
            return true
        }
        return false
    }

    // Parses "d.mmss..." with an optional hemisphere letter (N/S/E/W) or sign
    private fun fromDSpotMS(sfromStrs: String): Boolean {
        // Odd fraction lengths of 1 or 3 get a trailing zero so minutes and whole seconds have two
        // digits: "12.3" reads as 12°30′ and "12.305" as 12°30′50″; "12." becomes "12.00".
        try {
            var sfromStr = sfromStrs.trim()
            if (sfromStr.contains(".")) {
                if (sfromStr.endsWith(".")) {
                    sfromStr += "00"
                } else {
                    val decimalParls = sfromStr.split(".").toTypedArray()
                    if (decimalParls[1].length == 1 || decimalParls[1].length == 3) {
                        sfromStr += "0"
                    }
                }
            }
            if (sfromStr.isEmpty()) {
                return false
            }
            // S and W mean negative and become a minus sign; N and E are removed.
            if (sfromStr.contains("S") || sfromStr.contains("N")) {
                angleType = AngleType.LAT
            } else if (sfromStr.contains("E") || sfromStr.contains("W")) {
                angleType = AngleType.LON
            } else {
                angleType = AngleType.NONE
            }
            sfromStr = sfromStr.replace("S", "-").replace("W", "-")
                .replace("N", "").replace("E", "")
            // negative is reset so a previous parse's sign does not leak into this one.
            negative = false
            if (sfromStr[0] == '-') {
                negative = true
                sfromStr = sfromStr.substring(1)
            } else if (sfromStr[0] == '+') {
                sfromStr = sfromStr.substring(1)
            }
            if (sfromStr.contains(".")) {
                val dotIndex = sfromStr.indexOf(".")
                d = sfromStr.substring(0, dotIndex).toInt()
                // The two digits after the dot are minutes; anything shorter throws and ends in
                // the catch below.
                m = sfromStr.substring(dotIndex + 1, dotIndex + 3).toInt()
                val seconds = sfromStr.substring(dotIndex + 3, sfromStr.length)
                // A dot goes after the second seconds digit, so "455" gives 45.5; empty seconds
                // mean 0.
                val secondStr = insert(seconds, ".", 1)
                this.s = (if (secondStr.isEmpty()) "0.0" else secondStr).toDouble()
                if (abs(this.s - 60.0) < 0.00001) {
                    this.s = 0.0
                    m++
                }
                if (abs(m - 60.0) < 0.00001) {
                    m = 0
                    d++
                }
                // Seconds above 60 carry whole minutes: s=75 gives one more minute and s=15.
                if (this.s - 60.0 > 0.00001) {
                    m += (this.s / 60.0).toInt()
                    this.s %= 60.0
                }
                // Minutes above 60 carry whole degrees: m=75 gives one more degree and m=15.
                if (m - 60.0 > 0.00001) {
                    d += m / 60
                    m %= 60
                }
                calSrcD()
                return true
            } else {
                // Text without a dot is whole degrees with zero minutes and seconds.
                d = sfromStr.toInt()
                val mid = d
                m = 0
                s = 0.0
                if (mid < 0) {
                    negative = true
                }
                calSrcD()
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Returns ss with s added after the character at index; "455" with index 1 gives "45.5", and
     * strings shorter than two characters come back unchanged.
     */
    private fun insert(ss: String, s: String, index: Int): String {
        var mid = ""
        for (i in 0 until ss.length) {
            mid += ss[i]
            if (i == index) {
                mid += s
            }
        }
        return mid
    }

    /**
     * Ignores the sign; seconds count as zero within 0.00001.
     */
    fun isZero(): Boolean {
        return d == 0 && m == 0 && abs(s - 0.0) < 0.00001
    }

    /**
     * digit is the number of seconds decimals in the DMS styles and of value decimals elsewhere,
     * where 0 or less means 8; digit 3 builds the pattern "00.000".
     */
    fun toStr(style: AngleStyle, formatPrefix: Boolean, digit: Int = 3): String {
        var format = "00."
        for (i in 1..digit) {
            format += "0"
        }

        var tdegress = d
        var tdminutes = m
        // Seconds are rounded half-up before formatting so a value like 59.9996 at 3 digits
        // becomes 60.000 and is carried into the minute.
        var tdseconds = createBigDecimal(s)
            .setScale(digit, BigDecimal.ROUND_HALF_UP).toDouble()
        if (abs(tdseconds - 60.0) < 0.00001) {
            tdseconds = 0.0
            tdminutes++
        }
        if (abs(tdminutes - 60.0) < 0.00001) {
            tdminutes = 0
            tdegress++
        }
        // With digit 0 the pattern "00." loses its dot and seconds print as whole numbers.
        if (format.endsWith(".")) {
            format = format.replace(".", "")
        }
        val formatter = DecimalFormat(format)
        // DecimalFormat uses the default locale's separator, so a comma is turned back into a dot.
        var secondStr = formatter.format(tdseconds).replace(",", ".")
        if (trimEndZero && secondStr.contains(".")) {
            // "05.500" becomes "05.5" and "05.000" becomes "05".
            secondStr = secondStr.replace("0+?$".toRegex(), "")
            secondStr = secondStr.replace("[.]$".toRegex(), "")
        }
        var currentRet = when (style) {
            // The seconds dot is dropped: 12°5′7.5″ at 3 digits gives "12.0507500".
            AngleStyle.DSpotMMSS -> String.format(
                Locale.ENGLISH,
                "%d.%02d%s",
                tdegress,
                tdminutes,
                secondStr.replace(".", "")
            )

            AngleStyle.DMSColon -> String.format(
                Locale.ENGLISH,
                "%d:%02d:%s",
                tdegress,
                tdminutes,
                secondStr
            )

            AngleStyle.DMSMathSymbol -> String.format(
                Locale.ENGLISH,
                "%d°%02d′%s″",
                if (tdegress == 360) 0 else tdegress,
                tdminutes,
                secondStr
            )

            // The magnitude of srcD is used and the sign is added below; the seconds carry above
            // does not affect these styles.
            AngleStyle.DecimalDegree -> String.format(
                Locale.ENGLISH,
                "%1.${if (digit <= 0) 8 else digit}f",
                Math.abs(srcD)
            )

            AngleStyle.RAD -> String.format(
                Locale.ENGLISH,
                "%1.${if (digit <= 0) 8 else digit}f",
                Math.abs(srcD * Math.PI / 180.0)
            )

            AngleStyle.Gon -> String.format(
                Locale.ENGLISH,
                "%1.${if (digit <= 0) 8 else digit}f",
                Math.abs(srcD * 1.11111111111111)
            )

            AngleStyle.Mil -> String.format(
                Locale.ENGLISH,
                "%1.${if (digit <= 0) 8 else digit}f",
                Math.abs(srcD * 17.7777777777777)
            )
        }
        // Colon and symbol styles with formatPrefix get a hemisphere letter for LAT or LON, such
        // as "S12:30:45.500"; every other negative result gets a plain minus.
        if (formatPrefix && (style == AngleStyle.DMSColon || style == AngleStyle.DMSMathSymbol)) {
            val neg = when (this.angleType) {
                AngleType.LAT -> if (negative) "S" else "N"
                AngleType.LON -> if (negative) "W" else "E"
                else -> if (negative) "-" else ""
            }
            currentRet = neg + currentRet
        } else if (negative) {
            currentRet = "-" + currentRet
        }
        return currentRet
    }

    override fun toString(): String {
        return toStr(AngleStyle.DMSMathSymbol, true, 4)
    }

    /**
     * For input, colon and symbol styles are shown in the compact d.mmss form, matching
     * fromAppointFormat when fromOnFocus is true.
     */
    fun toStr(style: AngleStyle, formatPrefix: Boolean, digit: Int = 3, isInput: Boolean): String {
        if (isInput) {
            if (AngleStyle.DMSColon == style || AngleStyle.DMSMathSymbol == style) {
                return toStr(AngleStyle.DSpotMMSS, formatPrefix, digit)
            }
        }
        return toStr(style, formatPrefix, digit)
    }

    /**
     * If reading the configuration throws, style code 0 and 4 digits are used.
     */
    fun toSysFormatStr(isInput: Boolean): String {
        var currentMode = 0
        var currentDigit: Int
        try {
            currentMode = SoftwareConfigManager.getInstance().config.systemConfig.angleUnit
            currentDigit = SoftwareConfigManager.getInstance().config.systemConfig.angleDigit
        } catch (e: Exception) {
            e.printStackTrace()
            currentDigit = 4
        }
        return toStr(AngleStyle.fromStyle(currentMode), true, currentDigit, isInput)
    }

    companion object Companion {
        /**
         * If reading the configuration throws, style code 0 (DSpotMMSS) is used.
         */
        fun fromSysFormat(dms: String, fromOnFocus: Boolean): Double {
            var currentMode = 0
            try {
                currentMode = SoftwareConfigManager.getInstance().config.systemConfig.angleUnit
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return fromAppointFormat(
                dms,
                AngleStyle.fromStyle(currentMode),
                fromOnFocus
            )
        }

        /**
         * Returns srcD of a fresh AngleData, so failed parses yield 0.0, which callers cannot tell
         * apart from a zero angle.
         */
        fun fromAppointFormat(dms: String, style: AngleStyle, fromOnFocus: Boolean): Double {
            val angleData: AngleData
            return if (fromOnFocus && (style == AngleStyle.DMSColon || style == AngleStyle.DMSMathSymbol)) {
                angleData = AngleData()
                angleData.fromStr(dms, AngleStyle.DSpotMMSS)
                angleData.srcD
            } else {
                angleData = AngleData()
                angleData.fromStr(dms, style)
                angleData.srcD
            }
        }

        /**
         * With 4 digits DMS styles prompt "d.mmssssss" and decimal degrees "d.dddd"; a bare "d."
         * loses its dot; other styles get an empty prompt.
         */
        fun getAngleInputPrompt(type: AngleStyle): String {
            var ret = when (type) {
                AngleStyle.DSpotMMSS, AngleStyle.DMSColon, AngleStyle.DMSMathSymbol -> {
                    "d.mmss" + formatDigitS("s")
                }

                AngleStyle.DecimalDegree -> {
                    "d." + formatDigitS("d")
                }

                else -> {
                    ""
                }
            }
            if (ret.endsWith(".")) {
                ret = ret.replace(".", "")
            }
            return ret
        }

        /**
         * Repeats perfix angleDigit times, 4 if the configuration cannot be read; zero or fewer
         * gives an empty string.
         */
        private fun formatDigitS(perfix: String): String {
            var currentDigit = 4
            try {
                currentDigit = SoftwareConfigManager.getInstance().config.systemConfig.angleDigit
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var ret = ""
            for (i in 1..currentDigit) {
                ret += perfix
            }
            return ret
        }
    }
}

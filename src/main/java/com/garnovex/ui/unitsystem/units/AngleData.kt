/*
 * Holds one angle as whole degrees, minutes, seconds, a sign flag and a signed decimal-degree
 * value, with an optional latitude/longitude tag, and converts it to and from text in five styles.
 * Parsing of the three sexagesimal styles goes through one reader of the dotted d.mmss form.
 * Decimal and radian text goes through setDecimalDegrees instead. Both paths keep the split fields
 * and decimalValue in step. Formatting rebuilds strings from those fields, with rounding carries
 * and a hemisphere letter or minus sign. Companion helpers use a fresh instance for each one-shot
 * conversion and read the app-wide style and precision from UnitSettings.
 */
package com.garnovex.ui.unitsystem.units

import unit.settings.UnitSettings
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.abs

class AngleData {
    private val tag = "Angle"

    /**
     * 角度类型枚举
     */
    enum class AngleType(var type: Int) {
        NONE(0),    //无，默认
        LAT(1),     //纬度
        LON(2);     //经度

        companion object {
            /**
             * Unknown codes fall back to NONE rather than throwing.
             */
            fun fromValue(value: Int): AngleType {
                return AngleType.values().find { it.type == value } ?: AngleType.NONE
            }
        }

        fun getTypeValue(): Int {
            return type
        }
    }

    enum class AngleStyle(var type: Int) {
        DSpotMMSS(0),
        DMSColon(1),
        DMSMathSymbol(2),
        DecimalDegree(3),
        RAD(4),;

        companion object {
            /**
             * Unknown codes fall back to DSpotMMSS, the dotted d.mmss style.
             */
            fun fromValue(value: Int): AngleStyle {
                return AngleStyle.values().find { it.type == value } ?: AngleStyle.DSpotMMSS
            }
        }

        fun getTypeValue(): Int {
            return type
        }
    }

    private var degrees = 0

    public fun getDegrees(): Int {
        return degrees
    }

    private var minutes = 0

    public fun getMinutes(): Int {
        return minutes
    }

    private var seconds = 0.0

    public fun getSeconds(): Double {
        return seconds
    }

    /**
     * The sign is kept here, apart from the fields; calculateDecimal and format2 read it, and
     * format2 writes the fields as magnitudes with the sign added in front.
     */
    private var negative = false

    public fun getNegative(): Boolean {
        return negative
    }

    /**
     * Signed decimal degrees; recomputed by calculateDecimal after field changes, or assigned
     * directly by setDecimalDegrees.
     */
    private var decimalValue = 0.0

    public fun getDecimalValue(): Double {
        return decimalValue
    }

    /**
     * When true, format2 strips trailing zeros from the seconds text, and then a dot left at the
     * end.
     */
    private var trimEndZero = false

    fun getTrimEndZero(): Boolean {
        return trimEndZero
    }

    /**
     * Set from N/S or E/W letters during parsing, or passed in; format2 uses it to pick the
     * hemisphere letter.
     */
    private var angleType = AngleType.NONE

    fun getAngleType(): AngleType {
        return angleType
    }

    constructor()

    /**
     * 构造函数初始化
     *
     * @param degrees 角度
     * @param minutes 分钟
     * @param seconds 秒
     */
    constructor(degrees: Int, minutes: Int, seconds: Double) : this() {
        setDms(degrees, minutes, seconds)
    }

    /**
     * 构造函数初始化
     *
     * @param dms 角度字符串
     */
    constructor(dms: String) : this() {
        // Parses with the UnitSettings style into a temporary instance and splits only the
        // returned decimal here, so a hemisphere type found in the text is not carried over.
        setDecimalDegrees(toDecimalDefault(dms, false))
    }

    /**
     * 构造函数初始化
     *
     * @param decimalDegrees 十进制角度
     * @param type           角度类型
     */
    constructor(decimalDegrees: Double, type: AngleType) : this() {
        setDecimalDegrees(decimalDegrees)
        this.angleType = type
    }

    /**
     * 计算十进制角度
     */
    private fun calculateDecimal() {
        // Example: 12°30′45″ gives 12 + 0.5 + 0.0125 = 12.5125; when the flag is set, the absolute
        // value is negated, so the result is negative whatever the sign of degrees.
        decimalValue = degrees + minutes / 60.0 + seconds / 3600.0
        if (negative) {
            decimalValue = 0.0 - Math.abs(decimalValue)
        }
    }

    /**
     * 设置十进制角度-》角度、分、秒
     *
     * @param value 十进制角度
     */
    private fun setDecimalDegrees(value: Double) {
        var decimalDegrees: Double
        decimalValue = value
        decimalDegrees = Math.abs(value)

        // degrees
        degrees = Math.abs(decimalDegrees.toInt())
        // Example: 12.5125 leaves 0.5125, and times 60 that is 30.75, so minutes become 30 and
        // seconds 0.75 × 60 = 45.0.
        decimalDegrees = (decimalDegrees - degrees) * 60

        minutes = decimalDegrees.toInt()
        // seconds
        seconds = (decimalDegrees - minutes) * 60
        // Floating error can give seconds such as 59.999999; that is treated as a full minute and
        // carried, and 60 minutes then carry into degrees.
        if (abs(seconds - 60.0) < 0.00001) {
            seconds = 0.0
            minutes += 1
        }
        if (abs(minutes - 60) < 0.00001) {
            minutes = 0
            degrees += 1
        }
        if (decimalValue < 0) {
            negative = true
        }
    }


    /**
     * Reads the dotted form: digits before the dot are degrees, the next two digits are minutes,
     * and the rest are seconds with a decimal point after their second digit. Returns false for
     * empty text or on any exception, whose trace is printed.
     */
    private fun parseDmsString(input: String): Boolean {
        try {
            var dmsString = input.trim()
            // Pads the fraction so at least two minute digits exist: "12." becomes "12.00", "12.3"
            // becomes "12.30" (30 minutes), and "12.304" becomes "12.3040" (40 seconds).
            if (dmsString.contains(".")) {
                if (dmsString.endsWith(".")) {
                    dmsString += "00"
                } else {
                    val sss = dmsString.split("\\.".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (sss[1].length == 1) {
                        dmsString += "0"
                    } else if (dmsString.split("\\.".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()[1].length == 3
                    ) {
                        dmsString += "0"
                    }
                }
            }
            if (dmsString.isEmpty()) {
                return false
            }
            // A hemisphere letter sets the type; then S and W turn into a minus sign and N and E
            // are dropped, so "S12.3045" is read as -12.3045.
            if (dmsString.contains("S") || dmsString.contains("N")) {
                this.angleType = AngleType.LAT
            } else if (dmsString.contains("E") || dmsString.contains("W")) {
                this.angleType = AngleType.LON
            } else {
                this.angleType = AngleType.NONE
            }
            dmsString =
                dmsString.replace("S", "-").replace("W", "-").replace("N", "").replace("E", "")
            // One leading sign is stripped and kept in the flag, so the fields are read from the
            // digits that follow it.
            if (dmsString[0] == '-') {
                negative = true
                dmsString = dmsString.substring(1)
            } else if (dmsString[0] == '+') {
                dmsString = dmsString.substring(1)
            }
            if (dmsString.contains(".")) {
                val firstPos = dmsString.indexOf(".")
                degrees = dmsString.substring(0, firstPos).toInt()
                // Example "12.304512": degrees 12, minutes 30, and "4512" becomes seconds "45.12";
                // if nothing follows the minutes, seconds are 0.
                minutes = dmsString.substring(firstPos + 1, firstPos + 3).toInt()
                var temp2 = dmsString.substring(firstPos + 3, dmsString.length)
                temp2 = insertAfterIndex(temp2, ".", 1)
                if (temp2.isEmpty()) {
                    temp2 = "0.0"
                }
                seconds = temp2.toDouble()
                // Exactly 60 seconds or 60 minutes carry over; larger values are then normalised,
                // so 75 seconds become 1 minute and 15 seconds.
                if (abs(seconds - 60.0) < 0.00001) {
                    seconds = 0.0
                    minutes += 1
                }
                if (abs(minutes - 60.0) < 0.00001) {
                    minutes = 0
                    degrees += 1
                }
                if (seconds - 60.0 > 0.00001) {
                    minutes += (seconds / 60.0).toInt()
                    seconds %= 60.0
                }
                if (minutes - 60.0 > 0.00001) {
                    degrees += (minutes / 60)
                    minutes %= 60
                }
                calculateDecimal()
            } else {
                // Text without a dot holds whole degrees only.
                degrees = dmsString.toInt()
                minutes = 0
                seconds = 0.0
                if (degrees < 0) negative = true
                calculateDecimal()
            }
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    /**
     * Copies value and inserts insertion after the character at pos; if value has pos or fewer
     * characters, nothing is inserted ("4" stays "4", "45" becomes "45.").
     */
    private fun insertAfterIndex(value: String, insertion: String, pos: Int): String {
        var final = ""
        for (i in 0 until value.length) {
            final += value[i]
            if (i == pos) {
                final += insertion
            }
        }
        return final
    }

    /**
     * Copies value with the character at pos replaced; if pos is out of range, an unchanged copy
     * is returned.
     */
    private fun replaceCharAt(value: String, pos: Int, replacement: String): String {
        var finalStr = ""
        for (i in 0 until value.length) {
            if (i == pos) {
                finalStr += replacement
            } else {
                finalStr += value[i]
            }
        }
        return finalStr
    }

    /**
     * Stores the fields as given and recomputes decimalValue; the sign flag comes only from
     * degrees being below zero.
     */
    fun setDms(degrees: Int, minutes: Int, seconds: Double) {
        this.degrees = degrees
        this.negative = this.degrees < 0
        this.minutes = minutes
        this.seconds = seconds
        this.calculateDecimal()
    }

    /**
     * Turns each style into input for parseDmsString or setDecimalDegrees and returns whether
     * parsing succeeded.
     */
    fun parseDms(dms: String, angleStyle: AngleStyle): Boolean {
        if (angleStyle == AngleStyle.DSpotMMSS) {
            return parseDmsString(dms)
        } else if (angleStyle == AngleStyle.DMSColon) {
            // Colon text is rejoined into the dotted form with the dot removed from the seconds:
            // "12:30:45.6" becomes "12.30456", which is read as 12°30′45.6″.
            val dmsStringArray = dms.split(":")
            return if (dmsStringArray.size < 3) {
                parseDmsString("00:00:00")
            } else {
                parseDmsString(dmsStringArray[0] + "." + dmsStringArray[1] + dmsStringArray[2].replace(
                    ".",
                    ""
                ))
            }
        } else if (angleStyle == AngleStyle.DMSMathSymbol) {
            // Empty text sets all fields to zero through a parse of zero, but the method still
            // reports failure.
            return if (dms.isEmpty()) {
                parseDmsString("0.0000")
                false
            } else {
                // Every dot is removed before ° becomes the only dot, so "12°30′45.6″" turns into
                // "12.30456", the same as the colon style.
                val dmsFinal = dms.replace(".", "").replace("°", ".").replace("′", "").replace("″", "")
                parseDmsString(dmsFinal)
            }
        } else if (angleStyle == AngleStyle.DecimalDegree) {
            return if (dms.isEmpty()) {
                setDecimalDegrees(0.0)
                false
            } else {
                setDecimalDegrees(dms.toDouble())
                true
            }
        } else if (angleStyle == AngleStyle.RAD) {
            return if (dms.isEmpty()) {
                setDecimalDegrees(0.0)
                false
            } else {
                // Radians are converted to degrees first; for example π gives 180.
                setDecimalDegrees(dms.toDouble() * 180 / Math.PI)
                true
            }
        }
        return false
    }

    fun setAngleType(type: AngleType) {
        angleType = type
    }

    fun setTrimEndZero(value: Boolean) {
        trimEndZero = value
    }

    /**
     * 是否为0
     */
    fun isZero(): Boolean {
        // Checks only the fields, so the sign flag and decimalValue do not matter; seconds are
        // compared with a tolerance.
        return degrees == 0 && minutes == 0 && Math.abs(seconds - 0.0) < 0.00001
    }

    /**
     * For the sexagesimal styles the text is built from the fields, and digit sets the number of
     * decimal places for seconds. For decimal or radian output, digit is used only if it is above
     * 4; otherwise 8 places are used.
     */
    fun format2(style: AngleStyle, signed: Boolean, digit: Int = 3): String {
        // digit 3 gives the pattern "00.000"; digit 0 gives "00.", whose dot is removed below.
        var decimalDegreesFormat = "00."
        for (i in 1..digit) {
            decimalDegreesFormat += "0"
        }
        var degree = degrees
        var minute = minutes
        // Seconds are rounded half-up first so the carry can apply: with digit 3, 59.9996 rounds
        // to 60.000 and becomes 0 seconds plus one minute, and 60 minutes then become one more
        // degree.
        var second1 = BigDecimal(seconds).setScale(digit, BigDecimal.ROUND_HALF_UP).toDouble()
        if (abs(second1 - 60.0) < 0.00001) {
            second1 = 0.0
            minute += 1
        }
        if (abs(minute - 60.0) < 0.00001) {
            minute = 0
            degree += 1
        }
        if (decimalDegreesFormat.endsWith(".")) {
            decimalDegreesFormat = decimalDegreesFormat.replace(".", "")
        }
        // DecimalFormat follows the default locale, so a comma used as the separator is turned
        // into a dot.
        var secondStr = DecimalFormat(decimalDegreesFormat).format(second1).replace(",", ".")
        if (trimEndZero) {
            // With trimming on, "45.600" becomes "45.6" and "30.000" becomes "30".
            secondStr = secondStr.replace("0+?\$".toRegex(), "")
            secondStr = secondStr.replace("[.]\$".toRegex(), "")
        }
        var sss = when (style) {
            // The dot is removed from the seconds so their digits follow the minutes:
            // 12°30′45.600″ is written as "12.3045600".
            AngleStyle.DSpotMMSS -> String.format(
                Locale.ENGLISH,
                "%d.%02d%s",
                degree,
                minute,
                secondStr.replace(".", "")
            )

            AngleStyle.DMSColon -> String.format(
                Locale.ENGLISH,
                "%d:%02d:%s",
                degree,
                minute,
                secondStr
            )

            AngleStyle.DMSMathSymbol -> String.format(
                Locale.ENGLISH,
                "%d°%02d′%s″",
                degree,
                minute,
                secondStr
            )

            AngleStyle.DecimalDegree -> {
                val final = if (digit > 4) {
                    digit
                } else {
                    8
                }
                // Decimal and radian output use the absolute decimalValue; the sign is added
                // afterwards.
                String.format(Locale.ENGLISH, "%1.${final}f", Math.abs(decimalValue))
            }

            AngleStyle.RAD -> {
                val final = if (digit > 4) {
                    digit
                } else {
                    8
                }
                String.format(
                    Locale.ENGLISH,
                    "%1.${final}f",
                    Math.abs(decimalValue * Math.PI / 180)
                )
            }
        }

        // Only signed colon and symbol output gets a hemisphere letter, e.g. "S12:30:45.000" for a
        // negative latitude. Every other case gets just a leading minus when negative.
        if (signed && (style == AngleStyle.DMSColon || style == AngleStyle.DMSMathSymbol)) {
            var symbol = ""
            when (angleType) {
                AngleType.LAT -> symbol = if (negative) "S" else "N"
                AngleType.LON -> symbol = if (negative) "W" else "E"
                AngleType.NONE -> if (negative) symbol = "-"
            }
            sss = symbol + sss
        } else {
            if (negative) sss = "-" + sss
        }
        return sss
    }

    fun formatSpotOption(style: AngleStyle, signed: Boolean, digit: Int = 3, useSpot: Boolean): String {
        // With useSpot, the colon and symbol styles are written in the dotted style instead; other
        // styles are unchanged.
        return if (useSpot && (style == AngleStyle.DMSColon || style == AngleStyle.DMSMathSymbol)) {
            format2(AngleStyle.DSpotMMSS, signed, digit)
        } else {
            format2(style, signed, digit)
        }
    }

    override fun toString(): String {
        // Example: a positive latitude of 12.5125 prints as "N12°30′45.0000″".
        return format2(AngleStyle.DMSMathSymbol, true, 4)
    }

    /**
     * Always signed; the style and precision come from UnitSettings.
     */
    fun formatWithDefaults(useSpot: Boolean): String {
        return formatSpotOption(
            UnitSettings.angleStyle,
            true,
            UnitSettings.anglePrecision,
            useSpot
        )
    }

    companion object {
        /**
         * Repeats text anglePrecision times; a precision of 0 or less gives an empty string.
         */
        private fun repeatString(text: String): String {
            var final = ""
            for (i in 1..UnitSettings.anglePrecision) {
                final += text
            }
            return final
        }

        /**
         * Precision 3 gives "d.mmsssss" for the three sexagesimal styles and "d.ddd" for decimal
         * degrees; with precision 0 the decimal label "d." loses its dot and becomes "d".
         */
        fun getUnitLabel(type: AngleStyle): String {
            var label = ""
            when (type) {
                AngleStyle.DSpotMMSS, AngleStyle.DMSColon, AngleStyle.DMSMathSymbol -> label =
                    "d.mmss" + repeatString("s")

                AngleStyle.DecimalDegree -> label =
                    "d." + repeatString("d")

                AngleStyle.RAD -> label = "rad"
            }
            if (label.endsWith(".")) {
                label = label.replace(".", "")
            }
            return label
        }

        /**
         * A non-zero digits value is returned unchanged. A value of 0 becomes 4, 8 or 9 for
         * precision up to 2, 3 or 4, and stays 0 for higher precision.
         */
        fun defaultDigits(digits: Int, precision: Int): Int {
            var finalValue = digits
            if (digits == 0) {
                if (precision <= 2) {
                    finalValue = 4
                } else if (precision == 3) {
                    finalValue = 8
                } else if (precision == 4) {
                    finalValue = 9
                }
            }
            return finalValue
        }

        /**
         * Parses into a throwaway instance and keeps only the success flag.
         */
        fun isParsable(dms: String, style: AngleStyle): Boolean {
            return AngleData().parseDms(dms, style)
        }

        /**
         * Returns the signed decimal degrees from a fresh parse. With spot set, colon and symbol
         * text is read as dotted text, matching formatSpotOption. A failed dotted parse leaves
         * decimalValue at its initial 0.0.
         */
        fun toDecimalDegrees(dms: String, style: AngleStyle, spot: Boolean): Double {
            if (spot && (style == AngleStyle.DMSColon || style == AngleStyle.DMSMathSymbol)) {
                val angleData = AngleData()
                angleData.parseDms(dms, AngleStyle.DSpotMMSS)
                return angleData.decimalValue
            } else {
                val angleData = AngleData()
                angleData.parseDms(dms, style)
                return angleData.decimalValue
            }
        }

        /**
         * Same as toDecimalDegrees, using the style from UnitSettings.
         */
        fun toDecimalDefault(dms: String, spot: Boolean): Double {
            return toDecimalDegrees(dms, UnitSettings.angleStyle, spot)
        }
    }
}

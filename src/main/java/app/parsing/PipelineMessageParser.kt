/*
 * Parses comma-separated text messages into ParseResult values. $RD lines yield a distance from
 * field 8. $SJZREAL lines yield a Measurement2, plus a survey point once per run of qualifying
 * messages. Unparsable numeric fields become zero instead of failing. The busy flag carries state
 * between calls, so results depend on message order.
 */
package app.parsing

import com.garnovex.pipeline.database.SouthJZEntity
import com.garnovex.pipeline.toKhzString

import locator.Measurement2

object PipelineMessageParser {
    /**
     * Reads fields 2 to 5, 11 and 12, so callers must pass at least 13 fields, which parse checks
     * first.
     */
    private fun parseMeasurement(arr: Array<String>): Measurement2 {
        val m = Measurement2()
        m.setTime(parseDoubleOrZero(arr[11]).toString())
        m.setGain(arr[4] + "dB")
        m.setFrequency(arr[2].toKhzString())
        m.setSignalStrength(arr[5] + "%")
        var modType: Int
        try {
            modType = arr[3].toInt()
        } catch (ignored: Exception) {
            modType = 0
        }
        m.setWorkMode(modType)
        m.setTemperature(parseDoubleOrZero(arr[12]).toString())

        return m
    }

    private fun parseSurveyPoint(arr: Array<String>): SouthJZEntity? {
        // Fields 15 and 16 are required, and shorter arrays give a null point.
        if (arr.size < 17) return null
        val x = parseDoubleOrZero(arr[15])
        val y = parseDoubleOrZero(arr[16])
        val jzCoreData = parseDoubleOrZero(arr[2])
        val jzDepthData = parseDoubleOrZero(arr[4])
        val jzCode = parseIntOrZero(arr[3])
        val modType = arr[5] + "%"
        return SouthJZEntity(
            frequency = jzCoreData,
            depth = x,
            current = y,
            mode = jzCode,
            gain = jzDepthData,
            signalStrength = modType
        )
    }

    private fun parseDoubleOrZero(s: String): Double {
        var d: Double
        try {
            d = s.toDouble()
        } catch (ignored: Exception) {
            d = 0.0
        }
        return d
    }

    private fun parseIntOrZero(s: String): Int {
        var d: Int
        try {
            d = s.toInt()
        } catch (ignored: Exception) {
            d = 0
        }
        return d
    }

    // Set once a survey point has been reported; cleared when the condition no longer holds
    private var busy = false

    fun parse(bytes: ByteArray?, message: String?): ParseResult? {
        if (bytes == null || message == null) return null

        if (message.startsWith("\$RD")) {
            // Trailing empty fields are dropped, so a message ending in commas has fewer elements
            // than its commas suggest.
            val arr = message.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            if (arr.size >= 9) {
                return ParseResult(distance = parseDoubleOrZero(arr[8]))
            }
        } else if (message.startsWith("\$SJZREAL")) {
            val arr = message.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            if (arr.size < 13) return null
            val measurement = parseMeasurement(arr)

            if (arr.size >= 17) {
                val accessCode = parseIntOrZero(arr[14])
                // A point is reported only when field 13 is "1" and field 14 exceeds 6: "1",7
                // qualifies but "1",6 does not.
                if (arr[13] == "1" && accessCode > 6) {
                    // Repeated qualifying messages return null outright, not a measurement-only
                    // result.
                    if (busy) return null
                    busy = true
                    val point = parseSurveyPoint(arr)
                    return ParseResult(surveyPoint = point, measurement = measurement)
                } else {
                    busy = false
                }

            }
            // Reached for 13 to 16 fields, or when the point condition fails.
            return ParseResult(surveyPoint = null, measurement = measurement)
        }
        return null
    }
}

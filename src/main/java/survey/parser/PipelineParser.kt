/*
 * Turns comma-separated sentences into ParseResult values. A $RD sentence with nine or more fields
 * gives a distance from field 8. A $SJZREAL sentence gives a signal reading, plus a pipeline
 * record when it qualifies. The parsing flag persists across calls, so of consecutive qualifying
 * sentences only the first gets a result and the rest get null. Unparseable numbers become zero
 * instead of throwing.
 */
package survey.parser

import com.garnovex.pipeline.database.SouthJZEntity as PipelineEntity
import app.parsing.ParseResult
import com.garnovex.pnsurvey.extension.formatKhz

import locator.Measurement2 as SignalReading

object PipelineParser {
    /**
     * Cleared only by a $SJZREAL sentence of at least 17 fields that fails the field 13 and 14
     * test; sentences shorter than that leave it unchanged.
     */
    private var parsing = false //是否在查询管线状态中

    /**
     * 解析信号信息
     */
    private fun parseSignal(ss: Array<String>): SignalReading {
        val signal = SignalReading()
        signal.setTime(parseDouble(ss[11]).toString()) //信号时间
        signal.setGain(ss[4] + "dB") //信号增益
        signal.setFrequency(ss[2].formatKhz()) //信号频率
        signal.setSignalStrength(ss[5] + "%") //信号强度
        // Stays 0 when field 3 is not an integer, so the work mode falls back to 0.
        var gotten = 0
        try {
            gotten = ss[3].toInt()
        } catch (e: Exception) {

        }
        signal.setWorkMode(gotten) //信号状态：1=打开，0-关闭
        signal.setTemperature(parseDouble(ss[12]).toString()) //温度
        return signal
    }

    private fun parsePipeline(ss: Array<String>): PipelineEntity? {
        // Fields 15 and 16 are read below, so shorter arrays give null instead of an index error.
        if (ss.size < 17) {
            return null
        }
        val pipeline = PipelineEntity(
            frequency = parseDouble(ss[2]),
            depth = parseDouble(ss[15]),
            current = parseDouble(ss[16]),
            gain = parseDouble(ss[4]),
            mode = parseInt(ss[3]),
            signalStrength = ss[5] + "%"
        )
        return pipeline
    }


    private fun parseDouble(text: String): Double {
        try {
            return text.toDouble()
        } catch (e: Exception) {
            return 0.0
        }
    }

    private fun parseInt(text: String): Int {
        try {
            return text.toInt()
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * 解析信息
     */
    public fun parseMessage(data: ByteArray?, sentence: String?): ParseResult? {
        data ?: return null
        sentence ?: return null
        if (sentence.startsWith("\$RD")) {
            // Trailing empty fields are dropped, so "$RD,a,b,,," counts three fields and fails the
            // size check.
            val array = sentence.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (array.size >= 9) {
                val depth = parseDouble(array[8])
                return ParseResult(distance = depth)
            }
        } else if (sentence.startsWith("\$SJZREAL")) {
            val fields = sentence.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val signal = parseSignal(fields)
            if (fields.size >= 17) {
                val enabled = parseInt(fields[14])
                // Qualifies only when field 13 is exactly "1" and field 14 parses above 6, for
                // example "7"; an unparseable field 14 becomes 0 and fails.
                if (fields[13] == "1" && enabled > 6) {
                    if (parsing) {
                        return null
                    }
                    parsing = true
                    val pipeline = parsePipeline(fields)
                    return ParseResult(surveyPoint = pipeline, measurement = signal)
                } else {
                    parsing = false
                }
            }
            return ParseResult(surveyPoint = null, measurement = signal)
        }
        return null
    }
}

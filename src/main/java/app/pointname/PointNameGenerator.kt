/*
 * Builds survey point names for a pipe type from its abbreviation, a base-62 time code and a
 * sequence value derived from the latest stored point name for that type. generateNames calls
 * generateTimeCode, which uses toBase62 on the current time; the preferences pn_soleid and
 * pn_pointclassprefix decide whether the code appears in the name and whether the previous
 * sequence is continued. getNextPointName is a separate path that takes a preset next name from
 * GreenDaoManager instead.
 */
package app.pointname

import com.blankj.utilcode.util.SPUtils
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase
import com.garnovex.pnsurvey.utils.StringUtils
import com.garnovex.utils.GeoUtils
import java.util.Date

object PointNameGenerator {

    // Base62 字符集（0-9, a-z, A-Z）
    private const val BASE62_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private const val BASE = 62

    /**
     * 将 Long 转换为 Base62 编码的字符串
     *
     * @param value 转换的数值
     * @param length 返回字符串的长度
     * @return 返回 Base62 编码的字符串
     */
    fun toBase62(value: Long, length: Int): String? {
        var value = value
        val sb = StringBuilder()
        // Digits come out least significant first and are reversed afterwards; e.g. 62 gives
        // remainder 0, then 1 remains, producing "10".
        while (value > 61) {
            val remainder = (value % BASE).toInt()  // 余数
            sb.append(BASE62_CHARS[remainder])
            value /= BASE  // 除以 62
        }
        sb.append(BASE62_CHARS[value.toInt()])  // 最后一位
        return StringUtils.leftPad(sb.reverse().toString(), length, '0')
    }

    /**
     * 生成时间Key编码
     */
    fun generateTimeCode(): String? {
        val curDate = Date(System.currentTimeMillis())
        // Seven digits cover millisecond values below 62^7, about 3.52 trillion.
        return toBase62(curDate.time, 7)
    }

    /**
     * 生成点名称
     * @param pipeType 管线类型
     */
    fun generateNames(pipeType: String): Array<String?> {
        val pnSurveyDatabase = PnSurveyDatabase.getInstance()
        val pipeTypeDefine = pnSurveyDatabase.pipeTypeDefineDao().getByPipeTypeName(pipeType)

        // Slots: 0 full name, 1 time code, 2 sequence, 3 abbreviation, 4 time code or empty
        // depending on pn_soleid.
        val names = arrayOfNulls<String>(5)

        names[3] = if (pipeTypeDefine != null) pipeTypeDefine.abbr else ""

        val soleid: Boolean = SPUtils.getInstance().getBoolean("pn_soleid", true)

        names[1] = generateTimeCode()
        names[4] = if (soleid) names[1] else ""

        val lastSurveyPointName: String? = pnSurveyDatabase.pointOrgDataDao().getLatestPointNameByPipeType(pipeType)

        // True when the last name contains "_"; forced true below when pn_pointclassprefix is off,
        // so a last name without "_" is then incremented as a whole.
        var hasNoClassPrefix =
            lastSurveyPointName?.contains("_") ?: false

        hasNoClassPrefix =
            if (!SPUtils.getInstance().getBoolean("pn_pointclassprefix", true)) true else hasNoClassPrefix
        // Restarts at sequence 1 when there is no previous name, or when it has no "_" while
        // pn_pointclassprefix is on.
        if (lastSurveyPointName.isNullOrEmpty() || !hasNoClassPrefix) {
            names[2] = "1"
            names[0] =
                names[3] + (if (soleid) names[1] else "") + "_1"
        } else {
            if (lastSurveyPointName.length > 1) {
                val parts = lastSurveyPointName.split("_")

                // Only the segment after the first "_" is incremented by the configured step; any
                // later segments are dropped.
                if (parts.size > 1) {
                    names[2] = GeoUtils.incrementString(
                        parts[1],
                        SurveyConfigManager.getInstance().config.pointNameStepLength
                    )
                } else {
                    names[2] = GeoUtils.incrementString(
                        lastSurveyPointName,
                        SurveyConfigManager.getInstance().config.pointNameStepLength
                    )
                }
            } else {
                names[2] = GeoUtils.incrementString(
                    lastSurveyPointName,
                    SurveyConfigManager.getInstance().config.pointNameStepLength
                )
            }

            // In this branch "_" is also placed before the sequence.
            names[0] =
                names[3] + (if (soleid) names[1] else "") + "_" + names[2]
        }

        return names
    }

    fun getNextPointName(pipeType: String): String {
        println("getNextPnSurveyPointName  pipeType = $pipeType")
        val lastSurveyPointName: String? = PnSurveyDatabase.getInstance().pointOrgDataDao().getLatestPointNameByPipeType(pipeType)
        println("getNextPnSurveyPointName  lastSurveyPointName = $lastSurveyPointName")

        // With no stored name for the type, the result is the type followed by "1".
        return if (lastSurveyPointName.isNullOrEmpty()) {
            pipeType + "1"
        } else {
            var name = GreenDaoManager.getInstance().nextPtName
            if (!name.isNullOrEmpty()) {
                if (name.contains("@")) {
                    // Every "@" is removed; the "#" step below likewise removes every "#", not
                    // only the leading one, once the name starts with "#".
                    name = name.replace("@", "")
                }
            }
            if (!name.isNullOrEmpty()) {
                if (name.startsWith("#")) {
                    name = name.replace("#", "")
                }
            }
            println("getNextPnSurveyPointName  name = $name")

            name
        }
    }
}

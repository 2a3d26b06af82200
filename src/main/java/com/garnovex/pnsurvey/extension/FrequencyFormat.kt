/*
 * Formats a numeric string as kilohertz text by dividing it by 1000 and appending "KHz".
 */
package com.garnovex.pnsurvey.extension

import android.text.TextUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun String.formatKhz():String{
    if (TextUtils.isEmpty(this)){
        return ""
    }
    var showStr = ""
    try {
        val decimal = BigDecimal(this)
        // For example, "128000" gives "128KHz". Blank or non-numeric input gives "".
        val bigDecimal = decimal.divide(BigDecimal(1000 ))
        val df = DecimalFormat()
        df.roundingMode = RoundingMode.HALF_UP
        showStr = "${df.format(bigDecimal)}KHz"
    }catch (e:Exception){
        // 非数字时返回空字符串
    }
    return showStr
}

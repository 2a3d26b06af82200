/*
 * Chart value formatter that shows fractional values as percentages.
 */
package com.garnovex.pnsurvey.curvegraph

import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Locale

class YAxisPercentFormatter3 : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        "Y轴数据：${"%.1f".format(value * 100)}%"
        // Scales by 100, one decimal, default locale: 0.1234 gives 12.3%.
        return String.format(Locale.getDefault(), "%.1f", value * 100) + "%"
    }
}

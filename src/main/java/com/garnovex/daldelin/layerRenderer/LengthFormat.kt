/*
 * Formats lengths given in meters for display in the configured unit, and converts a pixel
 * distance to centimetres scaled by the renderer's zoom.
 */
package com.garnovex.daldelin.layerRenderer

import android.content.res.Resources
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.util.ConverterUtils
import com.garnovex.map.render.RendererContext
import java.util.Locale

class LengthFormat {

    companion object {

        @JvmStatic
        fun formatLength(length: Double): String {
            val systemInfo = SoftwareConfigManager.getInstance().config.systemConfig
            val unitStr = systemInfo.lengthUnitStr
            // In the feet-fraction unit the converter's string is returned as is, with no unitStr
            // appended here.
            if (ConverterUtils.isFtFractionUnit()) {
                return ConverterUtils.getLengthFromMeterByConfigValue(length)
            } else {
                val value = ConverterUtils.getLengthFromMeterByConfig(length)
                // Locale.ENGLISH keeps a dot as decimal separator; a converted 0.5 gets three
                // decimals, while 1234.5 prints as 1.23 followed by k and unitStr.
                return if (value < 1) {
                    String.format(Locale.ENGLISH,"%.3f%s",value, unitStr)
                } else if (value < 1000) {
                    String.format(Locale.ENGLISH,"%.2f%s",value, unitStr)
                } else {
                    String.format(Locale.ENGLISH,"%.2fk%s",value / 1000, unitStr)
                }
            }
        }

        // Converts a pixel count to centimetres on screen and scales it by the renderer context
        @JvmStatic
        fun convertPixelsToLength(context: RendererContext, pixelCount: Double): Double {
            // Pixels over xdpi gives inches; for example, 160 px at 320 xdpi is 0.5 in, or 1.27
            // cm, and zoom 200 yields 2.54.
            val mValue = pixelCount / Resources.getSystem().displayMetrics.xdpi * 2.54
            return mValue * context.zoom / 100.0
        }
    }
}

package com.renvalor.daldelin_general.calculationtool

import com.garnovex.library.util.AngleData
import java.io.File
import java.util.Locale

/**
 * Writes the control point pairs as a .loc file: the same comma-separated lines as the .cot
 * export (name, known N/E/H, source B/L in decimal degrees, source H, HRMS, VRMS and the
 * plane/height/geographic flags), as the legacy transform-parameter file writes both.
 */
object LocFileExporter {
    fun exportItems(items: List<ControlCoordParItem>, filePath: String): Boolean {
        val file = File(filePath)
        return try {
            file.writeText(items.joinToString("") { item ->
                String.format(
                    Locale.ENGLISH, "%s,%.4f,%.4f,%.4f,%s,%s,%.4f,%.4f,%.4f,%s,%s,%s\r\n",
                    item.name, item.knownNorth, item.knownEast, item.knownHeight,
                    AngleData(item.sourceLatitude, AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DecimalDegree, false, 10),
                    AngleData(item.sourceLongitude, AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DecimalDegree, false, 10),
                    item.sourceHeight, item.hrms, item.vrms,
                    if (item.isUsePlane) "Y" else "N", if (item.isUseHeight) "Y" else "N", if (item.isGeographic) "Y" else "N"
                )
            }, Charsets.UTF_8)
            true
        } catch (e: Exception) {
            file.delete()
            false
        }
    }
}

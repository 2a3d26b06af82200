package com.renvalor.daldelin_general.calculationtool

import java.io.File

/**
 * Reads the control point pairs of a .loc file, as LocFileExporter writes them: name, known
 * N/E/H, source B/L in decimal degrees, source H, HRMS, VRMS and the plane/height/geographic
 * flags ("Y" or "N"), one comma-separated line each. Lines with fewer than seven fields are
 * skipped; a missing file reads as no lines.
 */
object LocTableReader {

    fun parse(filePath: String): List<List<String>> {
        val file = File(filePath)
        if (!file.isFile) return emptyList()
        return file.readLines(Charsets.UTF_8)
            .map { line -> line.split(",").map { it.trim() } }
            .filter { it.size >= 7 && it.subList(1, 7).all { value -> value.toDoubleOrNull() != null } }
    }

    fun toItems(rows: List<List<String>>): List<ControlCoordParItem> = rows.map { fields ->
        ControlCoordParItem().apply {
            setName(fields[0])
            knownNorth = fields[1].toDouble()
            knownEast = fields[2].toDouble()
            knownHeight = fields[3].toDouble()
            sourceLatitude = fields[4].toDouble()
            sourceLongitude = fields[5].toDouble()
            sourceHeight = fields[6].toDouble()
            hrms = fields.getOrNull(7)?.toDoubleOrNull() ?: 0.0
            vrms = fields.getOrNull(8)?.toDoubleOrNull() ?: 0.0
            isUsePlane = fields.getOrNull(9) != "N"
            isUseHeight = fields.getOrNull(10) != "N"
            isGeographic = fields.getOrNull(11) != "N"
        }
    }
}

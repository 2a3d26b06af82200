/*
 * Reads comma-separated point lines into coordinates. Lines are read on the IO dispatcher and
 * parsed on Default. Lines that cannot be parsed are dropped, and any other failure yields an
 * empty list.
 */
package com.garnovex.daldelin.stake.surface.reader

import com.garnovex.library.data.NCoordinate
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatFileReader : SurfaceFileReader() {

    override suspend fun read(file: File): List<NCoordinate> = withContext(Dispatchers.IO) {
        try {
            readImpl(file)
        } catch (e: Exception) {
            // A failure in reading the file gives an empty list, not a partial one.
            emptyList()
        }
    }

    // Line format: name,y,x,z
    private fun parseLine(line: String): NCoordinate? {
        // Fields after the fourth are ignored, so "P1,100.5,200.25,10" gives name P1, y 100.5, x
        // 200.25, z 10.
        val parts = line.split(",")
        if (parts.size < 4) {
            return null
        }
        return try {
            NCoordinate().apply {
                name = parts[0]
                y = parts[1].toDouble()
                x = parts[2].toDouble()
                z = parts[3].toDouble()
            }
        } catch (e: Exception) {
            // A field that is not a number makes this line null, so it is skipped.
            null
        }
    }

    private suspend fun readImpl(file: File): List<NCoordinate> {
        val lines = withContext(Dispatchers.IO) { readFileLines(file) }
        return withContext(Dispatchers.Default) {
            lines.asSequence()
                .map { parseLine(it) }
                .filterNotNull()
                .toList()
        }
    }
}

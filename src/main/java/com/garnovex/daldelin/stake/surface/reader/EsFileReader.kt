/*
 * Reads comma-separated named points from a text file, loading the lines on the IO dispatcher and
 * parsing them on the Default dispatcher, and drops any line that does not parse instead of
 * failing the whole read.
 */
package com.garnovex.daldelin.stake.surface.reader

import com.garnovex.library.data.NCoordinate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class EsFileReader : SurfaceFileReader() {

    /**
     * A line needs at least four cells (name, x, y, z), and extra cells are ignored;
     * "P1,10.5,20,3.2" gives name P1, x 10.5, y 20.0, z 3.2, while a non-numeric cell returns
     * null.
     */
    private fun parseCoordinate(line: String): NCoordinate? {
        val cells = line.split(",")
        if (cells.size < 4) {
            return null
        }
        return try {
            NCoordinate().apply {
                name = cells[0]
                x = cells[1].toDouble()
                y = cells[2].toDouble()
                z = cells[3].toDouble()
            }
        } catch (error: Exception) {
            null
        }
    }

    private suspend fun readImpl(file: File): List<NCoordinate> {
        val strings = withContext(Dispatchers.IO) {
            file.readStrings()
        }
        return withContext(Dispatchers.Default) {
            strings.asSequence()
                .map { line -> parseCoordinate(line) }
                .filterNotNull()
                .toList()
        }
    }

    /**
     * Any exception from reading the file gives an empty list.
     */
    override suspend fun read(file: File): List<NCoordinate> {
        return withContext(Dispatchers.IO) {
            try {
                readImpl(file)
            } catch (error: Exception) {
                listOf()
            }
        }
    }
}

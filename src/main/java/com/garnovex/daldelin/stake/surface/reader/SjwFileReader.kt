/*
 * Reads an SJW file into coordinates by loading its value lines on the IO dispatcher through
 * readSjwLines, then grouping them into x, y, z triples on the Default dispatcher. Any exception
 * while reading or grouping gives an empty list, while a single triple with an unparseable value
 * is dropped alone.
 */
package com.garnovex.daldelin.stake.surface.reader

import com.garnovex.library.data.NCoordinate
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SjwFileReader : SurfaceFileReader() {
    companion object {
        const val TAG = "SjwFileReader"
    }

    /**
     * Returns true unconditionally, so this reader is never filtered out as unsupported.
     */
    override suspend fun isSupported(): Boolean {
        return true
    }

    override suspend fun read(file: File): List<NCoordinate> {
        return readImpl(file)
    }

    private suspend fun readImpl(file: File): List<NCoordinate> {
        return try {
            val coordinateStrings = withContext(Dispatchers.IO) {
                readSjwLines(file)
            }
            withContext(Dispatchers.Default) {
                parseCoordinates(coordinateStrings)
            }
        } catch (e: Exception) {
            // A failed read and a file without values both come back empty, so callers cannot tell
            // them apart.
            emptyList()
        }
    }

    // Values come as consecutive x, y, z triples; an incomplete trailing group is ignored.
    private fun parseCoordinates(coordinateStrings: List<String>): List<NCoordinate> {
        val coordinateList = mutableListOf<NCoordinate>()

        // With 8 values the bound is 8 - 2 = 6, so index takes 0 and 3, and values 6 and 7 are
        // left out.
        for (index in 0 until (coordinateStrings.size - coordinateStrings.size % 3) step 3) {
            val x = coordinateStrings[index]
            val y = coordinateStrings[index + 1]
            val z = coordinateStrings[index + 2]

            // Grouping is by position, so dropping a bad triple does not shift the triples after
            // it.
            parseCoordinate(x, y, z)?.let {
                coordinateList.add(it)
            }
        }

        return coordinateList
    }

    private fun parseCoordinate(
        xString: String,
        yString: String,
        zString: String,
    ): NCoordinate? {

        return try {
            val coordinate = NCoordinate()
            coordinate.x = xString.toDouble()
            coordinate.y = yString.toDouble()
            coordinate.z = zString.toDouble()
            coordinate
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * The values of an SJW file: one number per line, up to the closing "nil" line (any letter case);
 * blank lines are skipped.
 */
fun readSjwLines(file: File): List<String> {
    // Only the first "nil" line matters; if none appears, every line is kept.
    return readFileLines(file).takeWhile { !it.equals("nil", ignoreCase = true) }
}

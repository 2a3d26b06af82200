package com.garnovex.daldelin.stake.surface.reader

import com.garnovex.library.data.NCoordinate
import java.io.File

/**
 * Reads the points of a surface file. A reader whose file holds ready-made triangles (consecutive
 * vertex triples) says so through isSupported or isSjwFormat; the points of any other file are
 * triangulated by the caller.
 */
abstract class SurfaceFileReader {

    abstract suspend fun read(file: File): List<NCoordinate>

    /** True for formats that always hold triangles. */
    open suspend fun isSupported(): Boolean = false

    /** True once a read found triangle entities in the file. */
    open suspend fun isSjwFormat(): Boolean = false

    /** True when the points read are consecutive triangle vertices. */
    suspend fun validate(): Boolean = isSupported() || isSjwFormat()

    companion object {
        /** The reader for the file's extension (any letter case), or null for a format no reader knows. */
        @JvmStatic
        fun readerFor(file: File): SurfaceFileReader? {
            return when (file.extension.lowercase()) {
                "sjw" -> SjwFileReader()
                "dat" -> DatFileReader()
                "es", "txt", "csv" -> EsFileReader()
                "dwg", "dxf" -> DwgFileReader()
                else -> null
            }
        }
    }
}

package com.garnovex.daldelin.map.backgroundlayer.shp

import java.io.File

fun File.isEmpty(): Boolean = length() == 0L

fun File.isMissingOrEmpty(): Boolean = !exists() || isEmpty()


// Replaces everything after the last '.' of the absolute path
fun File.replaceExtension(newExtension: String): File {
    // "/data/a.shp" with "dbf" gives "/data/a.dbf"; a path with no '.' comes back unchanged.
    val newName = absolutePath.replaceAfterLast('.', newExtension)
    return File(newName)
}

/*
 * Classifies background layer records by file suffix, finds files in the same folder that share a
 * base name, and reads a shapefile's shape type. getShapeType reads only the header and runs on
 * the IO dispatcher.
 */
package com.garnovex.daldelin.map.backgroundlayer

import com.garnovex.library.database.greendao.LayerItemData
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.nocrala.tools.gis.data.esri.shapefile.ShapeFileReader

fun LayerItemData?.isKml() = fileSuffixEndsWith("kml")
fun LayerItemData?.isKmz() = fileSuffixEndsWith("kmz")
fun LayerItemData?.isShp() = fileSuffixEndsWith("shp")
fun LayerItemData?.isJpg() = fileSuffixEndsWith("jpg")
fun LayerItemData?.isTif() = fileSuffixEndsWith("tif")

/**
 * The match ignores case, so "SHP" counts as shp. A null record or a null suffix gives false.
 */
fun LayerItemData?.fileSuffixEndsWith(end: String) =
    this?.fileSuffix?.endsWith(end, true) == true

fun File.findSiblingFile(
    suffix: String,
    ignoreCase: Boolean = true,
): File? {
    // Built from the base name, so for roads.SHP and suffix dbf the target is roads.dbf.
    val newFileName = "${nameWithoutExtension}.${suffix}"
    val parent = parentFile ?: return null
    // This is a whole-name match, so "a.shp" does not match "data.shp"; the first hit wins. Null if
    // listing fails.
    return parent.listFiles { file ->
        file.isFile && file.name.equals(newFileName, ignoreCase)
    }?.firstOrNull()
}

fun LayerItemData.getDbfFile(): File? {
    return if (isShp())
        File(filePath).findSiblingFile(suffix = "dbf")
    else
        null

}

suspend fun LayerItemData.getShapeType() = if (!isShp()) {
    null
} else {
    val shpFile = File(filePath).findSiblingFile("shp")
    withContext(Dispatchers.IO) {
        try {
            FileInputStream(shpFile).use { stream ->
                ShapeFileReader(stream).header.shapeType
            }
        } catch (e: Exception) {
            // A missing sibling file or an unreadable header ends here and yields null.
            null
        }
    }
}

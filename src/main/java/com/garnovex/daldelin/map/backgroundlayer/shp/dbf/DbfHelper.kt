/*
 * Reads attribute-table details for background shapefile layers. detectCharset parses a DBF header
 * to get its text encoding and gives null on any failure. getUnlistedFieldNames collects column
 * names from every OGR layer in the item's workspace and keeps only those not yet recorded as
 * custom field names.
 */
package com.garnovex.daldelin.map.backgroundlayer.shp.dbf

import androidx.annotation.WorkerThread
import com.garnovex.component.gdalrender.vector.OgrLayer
import com.garnovex.core.vector.Column
import com.garnovex.library.database.greendao.LayerItemData
import com.garnovex.daldelin.map.backgroundlayer.BackgroundLayerLoader
import com.garnovex.daldelin.map.backgroundlayer.shp.ShapeOverLayerManager
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.charset.Charset

object DbfHelper {

    @JvmStatic
    @WorkerThread
    fun detectCharset(filePath: String): Charset? {
        try {
            val file = File(filePath)
            // Only a non-empty file with a .dbf extension, in any letter case, is opened; anything
            // else returns null without reading.
            if (file.name.endsWith(".dbf", ignoreCase = true) && !file.isDirectory && file.length() != 0L) {
                DataInputStream(BufferedInputStream(FileInputStream(file))).use { dataInputStream ->
                    val header = DbfHeader()
                    header.readHeader(dataInputStream)
                    // Returning from inside use still closes the stream.
                    return header.charset
                }
            } else return null
        } catch (e: Exception) {
            return null
        }
    }

    @JvmStatic
    fun getUnlistedFieldNames(item: LayerItemData): MutableList<String> {
        val fieldNameList = mutableListOf<String>()
        // With no workspace for the layer name, the result is an empty list; duplicate names
        // across layers are kept.
        ShapeOverLayerManager.getWorkspace(item.layerName)?.layers2?.forEach {
            val layer = it.value as OgrLayer
            layer.schema().columns.forEach { column: Column ->
                fieldNameList.add(column.name)
            }
        }

        val fieldTempList = mutableListOf<String>()
        fieldNameList.forEach {
            // The != true test keeps a field both when the item has no map entry and when its
            // entry lacks the name.
            if(BackgroundLayerLoader.customFieldNameMap[item]?.contains(it) != true)
                fieldTempList.add(it)
        }
        return fieldTempList
    }

}

/*
 * Stores WMS capability XML text as "<name>.xml" files in a "wms" folder under the app's private
 * files directory, and reads them back as parsed endpoints. The suspend methods run their file
 * work on the IO dispatcher. loadWmsEndpoint wraps readWmsEndpoint, which blocks on the caller's
 * thread. Saving deletes any file of the same name before writing. Renaming acts only when the old
 * file exists. Reading returns null for a missing folder, a missing or empty file, or content that
 * fails to parse.
 */
package com.garnovex.daldelin.map.maplayer.custom.wms

import android.content.Context
import android.text.TextUtils
import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.osmdroid.wms.WMSEndpoint
import org.osmdroid.wms.WMSParser

object WmsMapHelper : WmsMapStore {

    private const val TAG = "WmsMapHelper"
    private const val CACHE_FOLDER = "wms"

    override suspend fun saveWmsMap(context: Context, wmsMapName: String, wmsContent: String) {
        Log.i(TAG, "saveWmsMap: wmsMapName = ${wmsMapName}")
        Log.i(TAG, "saveWmsMap: wmsContent.length = ${wmsContent.length}")
        withContext(Dispatchers.IO) {
            val wmsDirectory = File(context.filesDir, CACHE_FOLDER)
            if (!wmsDirectory.exists()) {
                val mkdirResult = wmsDirectory.mkdirs()
                Log.i(TAG, "saveWmsMap: folder.mkdirs() = ${mkdirResult}")
            }
            val file = File(wmsDirectory, "${wmsMapName}.xml")
            if (file.exists()) {
                val deleteResult = file.delete()
                Log.i(TAG, "saveWmsMap: targetFile.delete() = ${deleteResult}")
            }
            val createResult = file.createNewFile()
            Log.i(TAG, "saveWmsMap: targetFile.createNewFile() = ${createResult}")
            file.writeText(wmsContent)
        }
    }

    override suspend fun loadWmsEndpoint(context: Context, wmsMapName: String): WMSEndpoint? {
        return withContext(Dispatchers.IO) {
            readWmsEndpoint(context, wmsMapName)
        }
    }


    override suspend fun renameWms(context: Context, newName: String, oldName: String) {
        // An empty new or old name returns before any file work, so no folder is created.
        if (TextUtils.isEmpty(newName) || TextUtils.isEmpty(oldName)) return
        withContext(Dispatchers.IO) {
            var fileDirectory = File(context.filesDir, CACHE_FOLDER)
            if (!fileDirectory.exists()) {
                fileDirectory.mkdirs()
            }
            val newFile = File(fileDirectory, "${newName}.xml")
            val oldFile = File(fileDirectory, "${oldName}.xml")
            if (oldFile.exists()) {
                oldFile.renameTo(newFile)
            }
        }
    }


    override fun readWmsEndpoint(context: Context, wmsMapName: String): WMSEndpoint? {
        val wmsDirectory = File(context.filesDir, CACHE_FOLDER)
        if (!wmsDirectory.exists()) return null
        val file = File(wmsDirectory, "${wmsMapName}.xml")
        // A zero-length file counts as absent, so saving an empty string reads back as null
        // without parsing.
        return if (!file.exists() || !file.isFile || file.length() == 0L) {
            null
        } else {
            val wmsContent = file.readText()
            // Any parse exception is swallowed, so callers cannot tell corrupt content from a
            // missing file.
            try {
                WMSParser.parse(wmsContent.byteInputStream(Charsets.UTF_8))
            } catch (e: Exception) {
                null
            }
        }
    }


}

/*
 * Exports node models to a file whose format follows its extension: create picks a subclass, and
 * export recreates the file and appends formatted text. Subclasses supply each node's text through
 * formatModel and an optional trailer through getTrailer. export sets api before writeNodesTo
 * reads it, and any failed write deletes the partial file.
 */
package com.renvalor.daldelin_general.tools.earthwork.export

import androidx.annotation.WorkerThread
import com.garnovex.library.util.FileIOUtils
import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel
import java.io.File

abstract class EarthWorkExporter(protected val filePath: String) {

    /**
     * Set only by export; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var api: NodeProvider

    @WorkerThread
    fun export(api: NodeProvider): Boolean {
        this.api = api
        val f = File(filePath)
        // The old file is removed first because every write below appends.
        if (f.exists()) {
            if (!f.delete()) return false
        }
        if (!f.exists()) {
            if (!f.createNewFile()) return false
        }
        var result = false
        try {
            result = writeNodesTo(f)
        } catch (_: Exception) {}
        try {
            // Removes a partial or empty file; for example, an empty node list leaves written
            // false, so the file is deleted.
            if (!result && f.exists()) f.delete()
        } catch (_: Exception) {}
        return result
    }

    // Writes the nodes in chunks of 500; the outcome follows the last chunk written,
    // and a model that cannot be formatted aborts the whole export.
    @WorkerThread
    private fun writeNodesTo(file: File): Boolean {
        var written = false
        api.nodes
            .chunked(500)
            .forEach { nodeModels ->
                val builder = StringBuilder()
                if (nodeModels.isEmpty()) return@forEach
                nodeModels.forEach {
                    val s = formatModel(it) ?: return false
                    builder.append(s)
                }
                written = FileIOUtils.writeFileFromString(file, builder.toString(), true)
            }
        // The trailer is appended only after node writing succeeded, because && short-circuits.
        getTrailer()?.let { result ->
            return written && FileIOUtils.writeFileFromString(file, result, true)
        }
        return written
    }

    protected open fun getTrailer(): String? = null

    open fun formatModel(model: NetworkNodeModel): String? {
        return ""
    }

    companion object {
        const val TAG = "EarthWorkExporter"

        @JvmStatic
        fun create(filePath: String): EarthWorkExporter {
            // The extension is compared case-insensitively, so "A.SJW" gets SjwFormatExporter;
            // anything else gets NullFormatExporter.
            return when(File(filePath).extension.lowercase()) {
                "sjw" -> SjwFormatExporter(filePath)
                "dat" -> DatFormatExporter(filePath)
                "es" -> EsFormatExporter(filePath)
                else -> NullFormatExporter(filePath)
            }
        }
    }
}

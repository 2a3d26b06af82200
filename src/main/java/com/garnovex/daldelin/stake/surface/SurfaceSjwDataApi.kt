/*
 * Manages a LiteOrm database file named after an item, kept in the surfaceStake folder of the
 * current project, holding triangle geometries, network nodes and key nodes. getOrCreate keeps one
 * shared instance and replaces it, closing the old one, when the item name or the project folder
 * changes. Callers must call open() before any data method, because every query goes through
 * liteOrm, which fails until a database is open and again after close(). Bulk inserts are split
 * into batches of 500 rows.
 */
package com.garnovex.daldelin.stake.surface

import android.app.Application
import com.litesuits.orm.LiteOrm
import com.litesuits.orm.db.assit.QueryBuilder
import com.garnovex.library.common.AppContextHelper
import com.garnovex.daldelin.stake.surface.sjw.NetworkKeyNodeModel
import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel
import com.garnovex.daldelin.stake.surface.sjw.TriangleGeometryModel
import app.project.ProjectManager
import java.io.File

class SurfaceSjwDataApi private constructor(private val itemName: String) {
    private var dbInstance: LiteOrm? = null
    /**
     * Resolved on first access and then fixed, so an instance keeps the folder of the project that
     * was current at that moment; getOrCreate compares it with a fresh getFolder() to detect a
     * project switch.
     */
    private val projectFolder: File by lazy { getFolder() }
    /**
     * Throws NullPointerException when open() has not been called or close() has run.
     */
    private val liteOrm: LiteOrm
        get() = dbInstance!!

    companion object {
        const val TAG = "SurfaceSjwDataApi"
        private const val surfaceStakeFolder = "surfaceStake"

        private lateinit var sjwDataApi: SurfaceSjwDataApi

        /**
         * Creating the directory is a side effect of every call, including the comparison in
         * getOrCreate.
         */
        fun getFolder(): File {
            val f = File(ProjectManager.getInstance().currentProjectDir, surfaceStakeFolder)
            if (!f.exists()) f.mkdirs()
            return f
        }

        // Reuses the current instance unless the item or the project folder has changed
        @JvmStatic
        fun getOrCreate(itemName: String): SurfaceSjwDataApi {
            if (!::sjwDataApi.isInitialized) {
                sjwDataApi = SurfaceSjwDataApi(itemName)
            } else {
                val current = sjwDataApi
                if (itemName != current.itemName ||
                    getFolder().absolutePath != current.projectFolder.absolutePath
                ) {
                    // The old database is closed before the new instance replaces it, so its file
                    // handle is released.
                    current.close()
                    sjwDataApi = SurfaceSjwDataApi(itemName)
                }
            }
            return sjwDataApi
        }

        /**
         * Closes the database but keeps the instance, so a later getOrCreate with the same item
         * and project returns it closed, and open() is needed again.
         */
        @JvmStatic fun reset() {
            if (::sjwDataApi.isInitialized) {
                sjwDataApi.close()
            }
        }
    }

    private fun getDataBaseFile(): File {
        return File(projectFolder, itemName + ".surface")
    }

    private fun getApplication(): Application {
        return AppContextHelper.application
    }

    fun open() {
        // Calling open() twice does nothing the second time; the path is fixed by itemName and
        // projectFolder.
        if (dbInstance == null) {
            dbInstance = LiteOrm.newSingleInstance(getApplication(), getDataBaseFile().absolutePath)
        }
    }

    fun close() {
        dbInstance?.close()
        dbInstance = null
    }

    /**
     * Clears geometries and nodes but leaves key nodes; deleteAllModels clears all three tables.
     */
    fun deleteGeometryAndNodes() {
        liteOrm.deleteAll(TriangleGeometryModel::class.java)
        liteOrm.deleteAll(NetworkNodeModel::class.java)
    }

    fun delete2(obj: Any?) {
        // Null is ignored, and any exception thrown by the delete is caught and dropped, so the
        // caller gets no result either way.
        if (obj == null) return
        try { liteOrm.delete(obj) } catch (e: Exception) {}
    }

    fun saveKeyNodes(keyNodeDataInfos: List<NetworkKeyNodeModel>) {
        // For example, 1200 key nodes become inserts of 500, 500 and 200 rows.
        keyNodeDataInfos.chunked(500).forEach { liteOrm.insert(it) }
    }

    fun saveNodes(nodeModels: List<NetworkNodeModel>) {
        nodeModels.chunked(500).forEach { liteOrm.insert(it) }
    }

    fun saveGeometry(model: TriangleGeometryModel) {
        liteOrm.save(model)
    }

    fun saveGeometries(geometryModels: List<TriangleGeometryModel>) {
        geometryModels.chunked(500).forEach { liteOrm.insert(it) }
    }

    fun getGeometries(): List<TriangleGeometryModel> {
        return liteOrm.query(QueryBuilder(TriangleGeometryModel::class.java))
    }

    fun getNodes(): List<NetworkNodeModel> {
        return liteOrm.query(QueryBuilder(NetworkNodeModel::class.java))
    }

    fun getKeyNodes(): List<NetworkKeyNodeModel> {
        return liteOrm.query(QueryBuilder(NetworkKeyNodeModel::class.java))
    }

    fun getNodeById(id: Long): NetworkNodeModel? {
        return liteOrm.queryById(id, NetworkNodeModel::class.java)
    }

    fun getGeometryById(id: Long): TriangleGeometryModel? {
        return liteOrm.queryById(id, TriangleGeometryModel::class.java)
    }

    fun countKeyNodes(): Long {
        return liteOrm.queryCount(NetworkKeyNodeModel::class.java)
    }

    fun deleteAllModels() {
        liteOrm.deleteAll(TriangleGeometryModel::class.java)
        liteOrm.deleteAll(NetworkNodeModel::class.java)
        liteOrm.deleteAll(NetworkKeyNodeModel::class.java)
    }
}

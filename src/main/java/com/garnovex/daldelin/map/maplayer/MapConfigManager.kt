/*
 * Loads, caches and saves the map configuration stored as JSON in the project's software config
 * directory. getMapConfig returns the cached copy if there is one, otherwise it parses the file,
 * and if that fails it writes and caches a default. Every loaded or default config gets its map
 * file list rebuilt. isEnableMap reads the state through this cache.
 */
package com.garnovex.daldelin.map.maplayer

import androidx.annotation.WorkerThread
import app.project.ProjectManager
import com.google.gson.Gson
import com.garnovex.library.util.FileUtil
import com.garnovex.library.util.save
import java.io.File

object MapConfigManager {

    private const val TAG = "MapConfigManager"
    private const val MAP_CONFIG_FILE_NAME = "mapConfig.json"

    /**
     * Resolved once on first use, and creates the config directory so that later writes have a
     * parent folder.
     */
    private val mapConfigFileLazy = lazy {
        val mConfigPath = ProjectManager.getInstance().softwareConfigDir
        val mConfigFilePath = File(mConfigPath)
        if (!mConfigFilePath.exists()) {
            mConfigFilePath.mkdirs()
        }
        File(mConfigFilePath, MAP_CONFIG_FILE_NAME)
    }

    private val mapConfigFile: File
        get() = mapConfigFileLazy.value

    /**
     * Shared by all methods; it is null until the first load or save and is never cleared here.
     */
    private var cachedConfig: MapConfigBean? = null

    /**
     * Returns false only for an online map with no online map type selected.
     */
    private fun isMapConfigUsable(config: MapConfigBean): Boolean {
        return config.mapType != MapType.OnlineMap || config.onlineMapType != OnlineMapType.OnlineMapEmpty
    }

    /**
     * Scans the map directory for supported map files and refills [bean]'s file list.
     */
    private fun refreshMapFileList(bean: MapConfigBean) {
        bean.mapFileList.clear()
        val mapFilePath = ProjectManager.getInstance().mapDir
        // Matches for each extension are appended in this order, so every .zip file comes before
        // any .sqlite file.
        for (ext in listOf(".zip", ".sqlite", ".mbtiles",".gemf", ".map")) {
            bean.mapFileList.addAll(FileUtil.getChildFilesFromFolder(mapFilePath, ext))
        }
    }

    /**
     * Returns whether a map is configured to be shown, loading the config first if needed.
     */
    fun isEnableMap(): Boolean {
        cachedConfig?.let { return isMapConfigUsable(it) }
        // Cache miss: fall back to getMapConfig which populates the cache
        getMapConfig()
        // getMapConfig sets cachedConfig on each path that returns, so the non-null assertion
        // holds.
        return isMapConfigUsable(cachedConfig!!)
    }

    @WorkerThread
    fun getMapConfig(): MapConfigBean {
        cachedConfig?.let { return it }

        if(mapConfigFile.exists() && mapConfigFile.length() > 0){
            try {
                var mBean: MapConfigBean? = null
                val file = mapConfigFile
                if (file.exists() && file.length() > 0) {
                    try {
                        mBean = Gson().fromJson(file.readText(), MapConfigBean::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A null bean, from a parse error or a JSON null, falls through to the default
                // path.
                if (mBean != null) {
                    refreshMapFileList(mBean)
                    cachedConfig = mBean
                    return mBean
                }
            } catch (e: Exception) {
            }
        }

        // The default overwrites an unreadable file, so a corrupt config is replaced rather than
        // read again.
        val config = MapConfigBean()
        refreshMapFileList(config)
        mapConfigFile.save(config)
        cachedConfig = config
        return config
    }

    @WorkerThread
    fun saveMapConfig(bean: MapConfigBean): Boolean {
        try {
            mapConfigFile.save(bean)
            // The cache changes only after the write succeeds, so a failed save keeps the previous
            // config in memory.
            cachedConfig = bean
        }catch (e: Exception){
            return false
        }
        return true
    }
}

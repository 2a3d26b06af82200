/*
 * Keeps an in-memory list of shapefile layer configs for the current project's config directory.
 * The list is loaded from a JSON file whenever that directory changes. Saving writes the list to a
 * backup file and then renames the backup over the main config file. updateProject controls when a
 * reload happens, getShapeFileLayerConfig looks up or appends entries, and saveConfig writes the
 * whole list. All three work on the same list object, which is changed in place.
 */
package com.garnovex.daldelin.map.backgroundlayer.shp

import android.text.TextUtils
import app.project.ProjectManager
import com.google.gson.Gson
import com.garnovex.library.util.save
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShpLayerTools {

    const val TAG: String = "ShpLayerTools"

    private const val CONFIG_FILE_NAME = "shpBgLayer.config"
    private const val CONFIG_FILE_NAME_BACKUP = "shpBgLayer.config_backup"

    /**
     * Config directory the list was last loaded for; updateProject compares it with the project's
     * current directory to skip repeat reloads.
     */
    private var currentFolder: String = ""

    /**
     * Same instance for the object's lifetime, so a list returned by loadShapeFileLayerConfigList
     * sees later reloads and additions.
     */
    private var configList: ShapeFileLayerConfigList = ShapeFileLayerConfigList()

    /**
     * Creates the directory and an empty file when missing; a failed creation is swallowed, so the
     * returned File may not exist.
     */
    private fun getConfigBackupFile(): File {
        val dirPath = getFolderName()
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, CONFIG_FILE_NAME_BACKUP)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: Exception) {
            }
        }

        return file
    }

    private fun getConfigFile(): File {
        val dirPath = getFolderName()
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, CONFIG_FILE_NAME)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: Exception) {
            }
        }
        return file
    }


    private fun getFolderName(): String {
        return ProjectManager.getInstance().configDir
    }

    /**
     * Falls back to an empty list when the file is missing, empty or fails to parse, so callers
     * never receive null.
     */
    private suspend fun reloadData(): ShapeFileLayerConfigList {
        return withContext(Dispatchers.Default) {
            var configList: ShapeFileLayerConfigList? = null
            val configFile = getConfigFile()
            if (configFile.exists() && configFile.isFile && configFile.length() > 0) {
                try {
                    configList = if (configFile.exists() && configFile.length() > 0L) {
                        try {
                            Gson().fromJson(configFile.readText(), ShapeFileLayerConfigList::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                } catch (e: Exception) {
                }
            }
            configList ?: ShapeFileLayerConfigList()
        }
    }

    /**
     * Returns the first entry whose path and layer name both equal the arguments exactly; the same
     * file under a different path string gets its own entry.
     */
    suspend fun getShapeFileLayerConfig(shpFilePath: String, layerName: String): ShapeFileLayerConfig2 {

        return withContext(Dispatchers.IO) {
            loadShapeFileLayerConfigList()
            val filterList = arrayListOf<ShapeFileLayerConfig2>()
            for (config in configList) {
                if (shpFilePath == config.shpFilePath && layerName == config.layerName) {
                    filterList.add(config)
                }
            }
            if (filterList.isNotEmpty()) {
                filterList[0]
            } else {
                // An unmatched pair gets a new entry (with its path and layer name) in the in-memory list only; it reaches disk
                // when saveConfig runs.
                val newConfig = ShapeFileLayerConfig2()
                newConfig.shpFilePath = shpFilePath
                newConfig.fileName = File(shpFilePath).name
                newConfig.layerName = layerName
                configList.add(newConfig)
                newConfig
            }
        }

    }


    suspend fun loadShapeFileLayerConfigList(): ShapeFileLayerConfigList {
        updateProject()
        return configList
    }

    /**
     * The returned flag reports only whether the backup write succeeded, not whether the rename
     * did.
     */
    suspend fun saveConfig(): Boolean{
        return withContext(Dispatchers.Default) {
            var saved = false
            try {
                getConfigBackupFile().save(configList)
                saved = true
            } catch (e: Exception) {
            }

            // Write to the backup file first, then move it over the config file
            if (saved) {
                val backupFile = getConfigBackupFile()
                val formalFile = getConfigFile()
                backupFile.renameTo(formalFile)
            }
            saved
        }

    }

    /**
     * Only a directory change triggers a reload, which also clears ShapeOverLayerManager data
     * first.
     */
    suspend fun updateProject() {
        withContext(Dispatchers.IO) {
            if (TextUtils.equals(currentFolder, getFolderName())) {
                return@withContext
            }
            ShapeOverLayerManager.clearData()
            currentFolder = getFolderName()

            val tempList = reloadData()
            // Clearing and refilling, rather than reassigning, keeps the shared list instance.
            configList.clear()
            configList.addAll(tempList)
        }
    }

}

/*
 * Loads a coordinate configuration file through loadSpCoordinateConfig and makes the system it
 * holds the active transform, posting true once that is done.
 */
package com.renvalor.daldelin_general.project.coordinatesystem

import androidx.lifecycle.MutableLiveData
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.coordinatesystem.CoordinateSystemManager
import com.garnovex.library.coordinatesystem.loadSpCoordinateConfig
import java.io.File

suspend fun importSpFile(filePath: String, res: MutableLiveData<Boolean>) {
    if (filePath.isNullOrEmpty()) {
        res.postValue(false)
        return
    }

    val dcFile = File(filePath)
    if (!dcFile.exists() || dcFile.isDirectory) {
        res.postValue(false)
        return
    }

    // Only the first component of this result is used below, and it is handed to the transform
    // manager.
    val result = dcFile.loadSpCoordinateConfig()

    result?.apply {
        val manager = CoordTransformManager.getInstance()

        manager.loadCoordSys(first)

        val coordinateManager = CoordinateSystemManager.getInstance()
        coordinateManager.saveConfig()

        res.postValue(true)
    }
}

/*
 * Reads a Trimble DC coordinate system file, makes it the active transform and saves it, then
 * reports success through the LiveData. Empty paths, missing files and directories post false
 * before any parsing is attempted.
 */
package com.renvalor.daldelin_general.project.coordinatesystem

import androidx.lifecycle.MutableLiveData
import com.garnovex.core.transform.CoordinateReferenceSystem
import com.garnovex.core.transform.CrsHelper
import com.garnovex.core.transform.crsfileconvert.CRSFileType
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.coordinatesystem.CoordinateSystemManager
import java.io.File

suspend fun importDcFile(filePath: String, res: MutableLiveData<Boolean>) {
    if (filePath.isNullOrEmpty()) {
        res.postValue(false)
        return
    }

    val dcFile = File(filePath)
    if (!dcFile.exists() || dcFile.isDirectory) {
        res.postValue(false)
        return
    }

    val ref = CrsHelper.readCrsFile<CoordinateReferenceSystem>(CRSFileType.CRS_FILE_TRIMBLE_DC, filePath)

    ref?.apply {
        val manager = CoordTransformManager.getInstance()
        manager.loadCoordSys(this)

        val coordinateManager = CoordinateSystemManager.getInstance()
        // The order is load into the transform manager, assign config, save, then post true, so
        // observers hear of success only after the save has run.
        coordinateManager.config = this
        coordinateManager.saveConfig()

        res.postValue(true)
    }
}

/*
 * Parses a Trimble DC file into a coordinate reference system and hands it to the caller inside an
 * ImportResult, without activating or saving it. The result starts as a failure and is replaced
 * only when parsing yields a non-null system.
 */
package com.renvalor.daldelin_general.project.coordinatesystem

import androidx.lifecycle.MutableLiveData
import com.garnovex.core.transform.CoordinateReferenceSystem
import com.garnovex.core.transform.CrsHelper
import com.garnovex.core.transform.crsfileconvert.CRSFileType
import java.io.File

/**
 * Description: 从Trimble DC文件中创建坐标系统
 */
suspend fun importDcFile2CommonSys(filePath: String, res: MutableLiveData<CoordinateSystemViewModel.ImportResult>) {
    var importResult = CoordinateSystemViewModel.ImportResult(false, null)
    try {
        if (filePath.isNullOrEmpty()) {
            res.postValue(importResult)
            return
        }

        val dcFile = File(filePath)
        if (!dcFile.exists() || dcFile.isDirectory) {
            res.postValue(importResult)
            return
        }

        val ref = CrsHelper.readCrsFile<CoordinateReferenceSystem>(CRSFileType.CRS_FILE_TRIMBLE_DC, filePath)

        ref?.apply {
            importResult = CoordinateSystemViewModel.ImportResult(true, this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // Runs on every exit, including the early returns and a caught exception, so observers
        // always receive a result: (false, null) unless parsing succeeded.
        res.postValue(importResult)
    }
}

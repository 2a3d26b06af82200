/*
 * Loads a coordinate reference system from an XML file with CrsHelper.loadCompatibleCrs and
 * reports it in an ImportResult, without activating it.
 */
package com.renvalor.daldelin_general.project.coordinatesystem

import androidx.lifecycle.MutableLiveData
import com.garnovex.core.transform.CrsHelper
import java.io.File

suspend fun importXmlFile2CommonSys(path: String, importResultLiveData: MutableLiveData<CoordinateSystemViewModel.ImportResult>) {
    var importResult = CoordinateSystemViewModel.ImportResult(false, null)
    try {
        if (path.isNullOrEmpty()) {
            importResultLiveData.postValue(importResult)
            return
        }
        val xmlFile = File(path)
        if (!xmlFile.exists() || xmlFile.isDirectory) {
            // Returning here still runs the finally block, so a missing file or a directory posts
            // the failure result.
            return
        }
        // The absolute path resolves a relative path against the process working directory first.
        val loadCompatibleCrs = CrsHelper.loadCompatibleCrs(xmlFile.absolutePath)
        importResult = CoordinateSystemViewModel.ImportResult(true, loadCompatibleCrs)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        importResultLiveData.postValue(importResult)
    }
}

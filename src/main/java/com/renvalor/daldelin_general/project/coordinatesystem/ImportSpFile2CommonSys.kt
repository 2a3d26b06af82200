/*
 * Reads the same kind of file as importSpFile, but only returns the parsed system in an
 * ImportResult, without loading or saving it.
 */
package com.renvalor.daldelin_general.project.coordinatesystem

import androidx.lifecycle.MutableLiveData
import com.garnovex.library.coordinatesystem.loadSpCoordinateConfig
import java.io.File

suspend fun importSpFile2CommonSys(filePath: String, res: MutableLiveData<CoordinateSystemViewModel.ImportResult>) {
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

        val result = dcFile.loadSpCoordinateConfig()

        result?.apply {
            importResult = CoordinateSystemViewModel.ImportResult(true, first)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // Posts (true, first) on success, and (false, null) for bad paths, null load results or
        // exceptions, which are printed and not rethrown.
        res.postValue(importResult)
    }
}

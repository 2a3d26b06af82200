package com.renvalor.daldelin_general.project.coordinatesystem

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.project.ProjectManager
import com.garnovex.core.transform.CoordinateReferenceSystem
import com.garnovex.daldelin.filesearch.FileSuffix
import com.garnovex.daldelin.filesearch.SearchFileActivity
import com.garnovex.daldelin.filesearch.SearchFileParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Imports a coordinate system file picked by the user, by its type: the app's own XML, a Trimble
 * DC file or an SP (XML) file; into the project's configuration, or as a system for the common
 * list (ImportResult carries it).
 */
class CoordinateSystemViewModel : ViewModel() {

    data class ImportResult(val success: Boolean, val crs: CoordinateReferenceSystem?)

    /** Opens the file search for the importable types; the path comes back under "filePath". */
    fun selectImportFile(activity: Activity, requestCode: Int) {
        val param = SearchFileParam(SUFFIXES.map { FileSuffix(it) }, ProjectManager.getInstance().coordSysDir)
        activity.startActivityForResult(SearchFileActivity.createIntent(activity, param), requestCode)
    }

    /** fileType: the index in SUFFIXES; the file's own suffix decides when it names one. */
    fun importCoordSys(filePath: String?, fileType: Int): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val path = filePath ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            when (typeOf(path, fileType)) {
                1 -> importDcFile(path, result)
                2 -> importSpFile(path, result)
                else -> importXmlFile(path, result)
            }
        }
        return result
    }

    /** Reads a file as a system for the common list, without touching the project's. */
    fun importCommonSys(filePath: String, fileType: Int): LiveData<ImportResult> {
        val result = MutableLiveData<ImportResult>()
        viewModelScope.launch(Dispatchers.IO) {
            when (typeOf(filePath, fileType)) {
                1 -> importDcFile2CommonSys(filePath, result)
                2 -> importSpFile2CommonSys(filePath, result)
                else -> importXmlFile2CommonSys(filePath, result)
            }
        }
        return result
    }

    private fun typeOf(path: String, fileType: Int): Int {
        val index = SUFFIXES.indexOfFirst { path.endsWith(it, true) }
        return if (index >= 0) index else fileType
    }

    companion object {
        val SUFFIXES = listOf(".xml", ".dc", ".SP")
    }
}

/*
 * Runs a shapefile import and a database import off the main thread and returns a new LiveData for
 * each call, which receives one result. importGis checks the sidecar files and runs GisImporter on
 * the Default dispatcher. importToDB hands the path to the GISContextGPKGManager singleton on the
 * IO dispatcher. Both jobs live in viewModelScope, so they end when the ViewModel is cleared.
 */
package com.garnovex.gissurvey.importer

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnovex.gissurvey.GISContextGPKGManager
import com.garnovex.daldelin.map.backgroundlayer.shp.replaceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class GisImportViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "GisImport"
    }

    // Returns 0 on success, 1 for a missing/empty .prj, 2 for a missing .dbf, 3 if the import failed
    private suspend fun importGisImpl(shpFilePath : String) : Int {
        val shpFile = File(shpFilePath)
        val prjFile = shpFile.replaceExtension("prj")
        val dbfFile = shpFile.replaceExtension("dbf")
        // The .prj is checked first, so when both sidecars are missing the result is 1, not 2.
        if (!prjFile.exists() || (prjFile.length() == 0L) || prjFile.isDirectory) {
            return 1
        } else if(!dbfFile.exists()){
            return 2
        }
        val importer = GisImporter(shpFilePath)
        return if (importer.importGis()) 0 else 3
    }

    fun importGis(shpFilePath: String): LiveData<Int> {
        val liveData = MutableLiveData<Int>()
        // The coroutine resumes on Main, so setting liveData.value happens on the main thread, as
        // setValue requires.
        viewModelScope.launch(Dispatchers.Main) {
            val ret = withContext(Dispatchers.Default) {
                importGisImpl(shpFilePath)
            }
            liveData.value = ret
        }
        return liveData
    }

    fun importToDB(context: Context, path: String?): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        // A null or empty path sets false at once, before any observer attaches.
        if (path == null || path.isEmpty()) {
            liveData.value = false
            return liveData
        }
        viewModelScope.launch(Dispatchers.Main) {
            val ret = withContext(Dispatchers.IO) {
                // Any exception from the manager becomes false, so observers see failure instead
                // of a crash.
                try {
                    val manager = GISContextGPKGManager.getInstance()
                    manager.importToDB(context, path)
                } catch (e: Exception) {
                    false
                }
            }
            liveData.value = ret
        }
        return liveData
    }
}

/*
 * Gives the earth work screen its surface file operations and passes each one to an EarthWorkApi,
 * typed as SurfaceFileManager. Each suspending operation switches to Dispatchers.IO before it
 * calls the API. Every operation resolves files against saveFolder, which is built lazily from the
 * project manager's earth work directory the first time it is used. Listing and name checks pass
 * fileExtensionName to the API as the set of allowed extensions.
 */
package com.renvalor.daldelin_general.tools.earthwork

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.project.ProjectManager
import com.renvalor.daldelin_general.tools.earthwork.surfacefilelist.SurfaceFileItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EarthWorkViewModel(application: Application) : AndroidViewModel(
    application
) {

    companion object {
        /**
         * Listing and hasSurfaceFile share this list, and each entry keeps its leading dot.
         */
        val fileExtensionName: List<String> = listOf(".es", ".sjw", ".dat", ".xml")
    }

    /**
     * create earth surface file
     */
    suspend fun createEarthSurfaceFile(fileName: String): SurfaceFileItem? {
        return withContext(Dispatchers.IO) {
            // An item is built only when the API reports success, from the name and path of the
            // File made of saveFolder and fileName; otherwise the result is null.
            if (iEarthWorkApi.createEarthFile(saveFolder.absoluteFile, fileName)) {
                File(saveFolder.absoluteFile,fileName).run {
                    SurfaceFileItem(
                        surfaceFileName = this.name,
                        filePath = this.path
                    )
                }
            } else {
                null
            }
        }
    }

    /**
     * delete given surface file
     */
    suspend fun delete(item: SurfaceFileItem): Boolean {
        return withContext(Dispatchers.IO) {
            iEarthWorkApi.deleteSurfaceFile(item)
        }
    }

    /**
     * delete surfaces
     */
    suspend fun delete(list: List<SurfaceFileItem>): Boolean {
        return withContext(Dispatchers.IO) {
            iEarthWorkApi.deleteSurfaceFiles(list)
        }
    }

    /**
     * load earth work file list
     */
    suspend fun loadEarthWorkFileList(): List<SurfaceFileItem> {
        return withContext(Dispatchers.IO) {
            iEarthWorkApi.listEarthFiles(saveFolder.absolutePath, fileExtensionName)
        }
    }

    /**
     * import earth work file
     */
    suspend fun importEarthFile(filePath: String): Boolean {
        return withContext(Dispatchers.IO) {
            iEarthWorkApi.importEarthFile(saveFolder, filePath)
        }
    }

    /**
     * This check does not suspend, so it runs on the caller's thread, which may also be where
     * saveFolder is first created.
     */
    fun hasSurfaceFile(surfaceName: String): Boolean {
        return iEarthWorkApi.hasFile(
            saveFolder.absoluteFile,
            surfaceName,
            fileExtensionName
        )
    }

    private val iEarthWorkApi: SurfaceFileManager = EarthWorkApi()

    val saveFolder by lazy {
        File(ProjectManager.getInstance().getEarthWorkDir()).also {
            // The directory is created only if it is missing, and only once for each ViewModel.
            if (!it.exists()) {
                it.mkdirs()
            }
        }
    }
}

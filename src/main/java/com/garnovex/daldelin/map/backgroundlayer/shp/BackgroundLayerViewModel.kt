/*
 * Validates, copies and records background map layers for the current project. A caller first
 * passes a picked path through preProcessFile, which turns a kmz into a cached kml. Next,
 * checkImportFileLegality rejects duplicate layer names, unsupported extensions and missing
 * sidecar files. Then importLayerFile copies the file and its sidecars into the project's layer
 * data directory. Layer rows live in a GreenDao table written through addLayerItem, saveLayerItem
 * and deleteLayerItem and read back through loadLayerList, while each import step reports its
 * outcome as a Pair of a success flag and a user-facing message taken from string resources.
 */
package com.garnovex.daldelin.map.backgroundlayer.shp

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import androidx.core.util.Pair
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.LayerItemData
import com.garnovex.library.database.greendao.LayerItemDataDao
import com.garnovex.library.util.withIOContext
import com.garnovex.daldelin.R
import com.garnovex.daldelin.map.backgroundlayer.GeoImageOverlayLoader
import app.project.ProjectManager
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.nocrala.tools.gis.data.esri.shapefile.ShapeFileReader

class BackgroundLayerViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "BackgroundLayer"
    }

    /**
     * Reads strings through the application, the only context the view model holds, so no activity
     * reference is kept.
     */
    @Suppress("SameParameterValue")
    private fun getString(@StringRes stringRes: Int): String {
        return getApplication<Application>().getString(stringRes)
    }

    /**
     * Fills the import_fail_miss_file format with the missing extension, such as "shx" or "jgw";
     * prj and dbf failures use their own fixed strings instead.
     */
    private fun buildMissingFileMessage(extension: String): String {
        return getApplication<Application>().getString(R.string.import_fail_miss_file, extension)
    }

    // 读取文件头并最多读取11个图形，能正常解析则认为合法
    private suspend fun checkShpFileLegal(shpFile: File): Boolean {
        // Any exception from opening or parsing yields false, while a readable header with zero
        // shapes still yields true, because next() returning null simply ends the loop.
        return try {
            FileInputStream(shpFile).use { inputStream ->
                val reader = ShapeFileReader(inputStream)
                val header = reader.header
                val shapeType = header.shapeType
                StringBuilder()
                    .append("checkShpFileLegal: shapeType = ")
                    .append(shapeType)

                var count = 0
                while (reader.next() != null) {
                    // count is raised before the test, so the loop breaks when the 11th shape is
                    // read: 10 reads pass and the 11th stops it.
                    if (++count > 10) break
                }
            }

            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Copies prj, dbf, shx and then the shp itself into layerDataDir under their own names. It
     * stops at the first copy that fails and returns that file's message; files copied before the
     * failure stay in the directory.
     */
    private suspend fun copyShpSidecarFiles(fileName: String): Pair<Boolean, String> {
        val inputFile = File(fileName)
        val savePath = ProjectManager.getInstance().layerDataDir
        val prjFileInput = inputFile.replaceExtension("prj")
        val dbfFileInput = inputFile.replaceExtension("dbf")
        val shxFileInput = inputFile.replaceExtension("shx")
 
        if (!FileUtils.copy(prjFileInput, File(savePath, prjFileInput.name))) {
            return Pair(false, getString(R.string.import_fail_prj))
        }
        if (!FileUtils.copy(dbfFileInput, File(savePath, dbfFileInput.name))) {
            return Pair(false, getString(R.string.import_fail_dbf))
        }
        if (!FileUtils.copy(shxFileInput, File(savePath, shxFileInput.name))) {
            return Pair(false, buildMissingFileMessage("shx"))
        }
        if (!FileUtils.copy(inputFile, File(savePath, inputFile.name))) {
            return Pair(false, buildMissingFileMessage("shp"))
        }
        return Pair(true, getString(R.string.import_success))
    }

    /**
     * Reads every layer row, with no filter or ordering, on the IO context; only loadLayerList
     * calls it.
     */
    private suspend fun suspendLoadLayerList(): List<LayerItemData> {
        return withIOContext {
            GreenDaoManager.getInstance().layerItemDataDao.queryBuilder()
                .list()
        }
    }

    /**
     * Returns (true, "") when the file may be imported, otherwise (false, message) for the first
     * failed check, run in order: duplicate name, extension, then per-type files.
     */
    suspend fun checkImportFileLegality(fileName: String): Pair<Boolean, String> {
        return withIOContext {
            val inputFile = File(fileName)

            // 查询LayerName是否有重复
            val dataWithSameNameList = GreenDaoManager.getInstance().layerItemDataDao.queryBuilder().where(
                LayerItemDataDao.Properties.LayerName.eq(inputFile.name)
            ).list()
            // The match is on the full name with extension, so a.shp and a.kml can coexist but a
            // second a.shp is refused.
            if (dataWithSameNameList.isNotEmpty()) {
                return@withIOContext Pair(false,
                    getString(R.string.import_failed_for_duplicate_file_name))
            }

            // 判断文件后缀名是否为shp、tif、jpg、kml，不是则返回false
            val fileExtension = inputFile.extension.lowercase()
            if (!listOf("shp", "tif", "jpg", "kml").contains(fileExtension)) {
                return@withIOContext Pair(false,
                    getString(R.string.backgroud_layer_limit))
            }

            // Each branch tests the same sidecars that importLayerFile later copies for that type,
            // so a passed check means those copies have source files.
            when (fileExtension) {
                "shp" -> {
                    val prjFile = inputFile.replaceExtension("prj")
                    val dbfFile = inputFile.replaceExtension("dbf")
                    val shxFile = inputFile.replaceExtension("shx")
                    if (inputFile.isMissingOrEmpty()) {
                        return@withIOContext Pair(false, buildMissingFileMessage("shp"))
                    }
                    if (prjFile.isMissingOrEmpty()) {
                        return@withIOContext Pair(false, getString(R.string.import_fail_prj))
                    }
                    if (dbfFile.isMissingOrEmpty()) {
                        return@withIOContext Pair(false, getString(R.string.import_fail_dbf))
                    }
                    if (shxFile.isMissingOrEmpty()) {
                        return@withIOContext Pair(false, buildMissingFileMessage("shx"))
                    }
                }

                "jpg" -> {
                    val jgwFile = inputFile.replaceExtension("jgw")
                    val prjFile = inputFile.replaceExtension("prj")
                    if (jgwFile.isMissingOrEmpty()) {
                        return@withIOContext Pair(false, buildMissingFileMessage("jgw"))
                    }
                    if (prjFile.isMissingOrEmpty()) {
                        return@withIOContext Pair(false, getString(R.string.import_fail_prj))
                    }
                }

                "kml", "tif" -> {
                    if (inputFile.isMissingOrEmpty()) {
                        return@withIOContext Pair(false, buildMissingFileMessage(fileExtension))
                    }
                }
            }

            return@withIOContext Pair(true, "")
        }
    }

    /**
     * Returns the path to hand to the later steps: the extracted kml for a kmz, compared
     * lowercased so ".KMZ" is unpacked too, and fileName unchanged for anything else.
     */
    suspend fun preProcessFile(context: Context, fileName: String): String {
        val inputFile = File(fileName)
        val fileExtension = inputFile.extension.lowercase()

        if (fileExtension == "kmz") {
            // 解压并重命名kmz文件
            return withIOContext {
                convertKmzFile(context, inputFile, fileName)
            }
        }
        return fileName
    }

    /**
     * Unpacks the first .kml inside a kmz into the cache as "<kmz name>.kml" and returns its path,
     * so the layer keeps the kmz's name; a kmz without a kml (or unreadable) returns fileName.
     */
    private fun convertKmzFile(context: Context, inputFile: File, fileName: String): String {
        return try {
            // Only the first entry whose name ends in .kml, in any case, is used; returning
            // fileName from inside use still closes the zip.
            java.util.zip.ZipFile(inputFile).use { zip ->
                val entry = zip.entries().asSequence()
                    .firstOrNull { it.name.lowercase().endsWith(".kml") } ?: return fileName
                // Example: roads.kmz becomes <cacheDir>/kmz/roads.kml, so the duplicate-name check
                // later sees roads.kml, and another roads.kmz overwrites this same cache file.
                val outFile = File(File(context.cacheDir, "kmz"), inputFile.nameWithoutExtension + ".kml")
                outFile.parentFile?.mkdirs()
                zip.getInputStream(entry).use { input ->
                    outFile.outputStream().use { output -> input.copyTo(output) }
                }
                outFile.absolutePath
            }
        } catch (e: Exception) {
            fileName
        }
    }

    /**
     * Copies the file and its sidecars into the project's layerDataDir and returns (success,
     * message). It expects checkImportFileLegality to have passed: an extension outside shp, tif,
     * jpg and kml matches no branch, copies nothing and reaches the success result.
     */
    suspend fun importLayerFile(fileName: String): Pair<Boolean, String> {
        return withIOContext {
            val inputFile = File(fileName)
            val fileExtension = inputFile.extension.lowercase()
            val savePath = ProjectManager.getInstance().layerDataDir

            when(fileExtension) {
                "shp" -> {
                    return@withIOContext copyShpSidecarFiles(fileName)
                }
                "tif" -> {
                    val savedTifFile = File(savePath, inputFile.name)
                    if (!FileUtils.copy(inputFile, savedTifFile)) {
                        return@withIOContext Pair(false, buildMissingFileMessage("tif"))
                    }
                    // The tif is copied before its corners are computed, so computeTiffCorners
                    // reads the project copy; a null result returns an empty message and leaves
                    // that copy in place.
                    val cornersWgs84 = GeoImageOverlayLoader.getInstance().computeTiffCorners(savedTifFile.absolutePath)
                    if (cornersWgs84 == null) {
                        return@withIOContext Pair(false, "")
                    }
                }

                "jpg" -> {
                    val prjFileInput = inputFile.replaceExtension("prj")
                    val jgwFileInput = inputFile.replaceExtension("jgw")

                    // Sidecars are copied first and the image last, so a failed sidecar copy
                    // returns before the image reaches the layer directory.
                    if (!FileUtils.copy(prjFileInput, File(savePath, prjFileInput.name))) {
                        return@withIOContext Pair(false, getString(R.string.import_fail_prj))
                    }
                    if (!FileUtils.copy(jgwFileInput, File(savePath, jgwFileInput.name))) {
                        return@withIOContext Pair(false, buildMissingFileMessage(jgwFileInput.extension))
                    }
                    if (!FileUtils.copy(inputFile, File(savePath, inputFile.name))) {
                        return@withIOContext Pair(false, buildMissingFileMessage(inputFile.extension))
                    }
                }

                "kml" -> {
                    if (!FileUtils.copy(inputFile, File(savePath, inputFile.name))) {
                        return@withIOContext Pair(false, buildMissingFileMessage("kml"))
                    }
                }
            }

            return@withIOContext Pair(true, getString(R.string.import_success))
        }
    }

    /**
     * insertOrReplace overwrites any row with the same key, and the Tx variant writes all given
     * rows in one transaction; saveLayerItem makes the identical call.
     */
    suspend fun addLayerItem(vararg data: LayerItemData) {
        withIOContext {
            GreenDaoManager.getInstance().layerItemDataDao.insertOrReplaceInTx(*data)
        }
    }

    /**
     * Removes only the table rows in one transaction; the layer files in layerDataDir are not
     * touched here.
     */
    suspend fun deleteLayerItem(vararg data: LayerItemData) {
        withIOContext {
            GreenDaoManager.getInstance().layerItemDataDao.deleteInTx(*data)
        }
    }

    suspend fun saveLayerItem(vararg data: LayerItemData) {
        withIOContext {
            GreenDaoManager.getInstance().layerItemDataDao.insertOrReplaceInTx(*data)
        }
    }

    /**
     * Each call returns a new LiveData that stays empty until the query finishes on the IO
     * context. The value is then set on the main thread, and the job is cancelled if the view
     * model is cleared first.
     */
    fun loadLayerList(): LiveData<List<LayerItemData>> {
        val liveData = MutableLiveData<List<LayerItemData>>()
        viewModelScope.launch(context = Dispatchers.Main) {
            liveData.value = suspendLoadLayerList()
        }
        return liveData
    }
}

/*
 * Exports filtered coordinates as a Google Earth KMZ archive. It builds a scratch folder under the
 * project temp directory, then streams one KML placemark per coordinate into doc.kml and writes
 * any stored point image as a PNG under images. It then zips the folder's contents into
 * "<exportPath>.kmz" and deletes the folder. Images are looked up in batches keyed by
 * surveyBaseId, so that each placemark can reference its own PNG by a relative path.
 */
package app.export.driver

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.project.ProjectManager
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.ImageItem
import com.garnovex.library.database.greendao.ImageItemDao
import com.garnovex.library.util.FileUtil
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.KmlWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Google Earth KMZ 导出实现。
 *
 * KmlWriter 的写入方式：
 *   1. open(path, extension, replaceIfExists) — 打开临时 KML
 *   2. writeFeature(KmlFeature) 流式写入
 *   3. close() — 关闭并写完结构
 *
 * 点位图片重新编码为 PNG，以 `<点名>_<surveyBaseId>.png` 存进 KMZ 的 images 目录，
 * 并作为该点的 icon href。
 *
 * 每 20 个点为一批，从 ImageItemDao 取图片按 surveyBaseId 建索引表。
 */
class GoogleKmzExportDriver : FileExporter() {

    companion object {
        private const val TAG = "GoogleKmzExportDriver"
    }

    override fun exportFile(fn: String?, param: ExportContext?): Boolean {
        val ctx = param ?: return false
        return exportKmz(ctx.filter, ctx.basePath)
    }

    /**
     * 添加文件到zip的工具方法
     */
    private fun addFilesToZip(zos: ZipOutputStream, file: File, relativePath: String) {
        if (file.isDirectory) {
            file.listFiles()?.forEach { child ->
                // 递归调用，保持相对路径结构
                addFilesToZip(zos, child, "$relativePath${file.name}/")
            }
        } else {
            FileInputStream(file).use { fis ->
                val entryName = "$relativePath${file.name}"
                zos.putNextEntry(ZipEntry(entryName))
                val buffer = ByteArray(1024)
                var length: Int
                // read returns -1 at end of stream, which ends the copy loop.
                while (fis.read(buffer).also { length = it } >= 0) {
                    zos.write(buffer, 0, length)
                }
                zos.closeEntry()
            }
        }
    }

    private fun exportKmz(exportPath: String, dbPath: String): Boolean {
        val kmzFile = File("$exportPath.kmz")
        // An existing KMZ at the target path is never overwritten; the export fails instead.
        if (kmzFile.isFile) return false

        val tempDir = File(ProjectManager.getInstance().tempDir, kmzFile.nameWithoutExtension)
        // Clears a leftover folder with the same name so that stale images cannot end up in the
        // archive.
        if (tempDir.exists()) FileUtil.deleteFileOrFolder(tempDir.absolutePath)
        if (!tempDir.mkdirs()) return false

        val imagesDir = File(tempDir, "images").apply { mkdirs() }
        val kmlFile = File(tempDir, "doc.kml")

        // 1) 打开临时 KML 写入器
        val writer = KmlWriter()
        // This opens tempDir/doc with the extension "kml", which is the doc.kml that the zip step
        // later picks up.
        if (!writer.open(File(tempDir, kmlFile.nameWithoutExtension).absolutePath, kmlFile.extension, true)) {
            return false
        }

        val coords = GreenDaoManager.getInstance().getCoordinateByFilter(dbPath)
        val batchSize = 20
        // Each batch makes one image query, so 45 coordinates give batches of 20, 20 and 5, which
        // means three queries.
        coords.chunked(batchSize).forEach { batch ->
            val byId = queryImagesBySurveyIds(batch.map { it.surveyBaseId })
            batch.forEach { coord ->
                val img = byId[coord.surveyBaseId]
                // A point named P1 with surveyBaseId 42 gives "P1_42.png"; a null name gives
                // "_42.png".
                val imageName = "${coord.pointName.orEmpty()}_${coord.surveyBaseId}.png"
                val imageFile = File(imagesDir, imageName)
                // This is true only when image bytes exist and compress reports success. A decode
                // or write exception, or a missing image, yields false and the placemark gets no
                // icon.
                val imageOk = img?.img?.let { data ->
                    try {
                        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                        FileOutputStream(imageFile).use { fos ->
                            try {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                            } catch (e: Exception) {
                                false
                            }
                        }
                    } catch (e: Exception) {
                        false
                    }
                } ?: false

                // Every coordinate gets a placemark, whether or not its image was written.
                writer.writeFeature(
                    KmlWriter.KmlFeature().apply {
                        name = coord.pointName
                        coord.code?.let { description = it }
                        type = 0
                        color = 80
                        points = ArrayList<KmlWriter.KmlCoordinate>().apply {
                            add(KmlWriter.KmlCoordinate().apply {
                                latitude = coord.latitude
                                longitude = coord.longitude
                                altitude = coord.altitude
                            })
                        }
                        // images 目录与 kml 同级，这里写相对路径
                        if (imageOk) {
                            // Gives "images/P1_42.png", which resolves inside the KMZ because
                            // doc.kml and the images folder sit at the same level.
                            iconUrl = "${imagesDir.name}/${imageFile.name}"
                        }
                    }
                )
            }
        }

        // The KML must be closed and complete before zipping, or the archive would hold a
        // truncated document.
        if (!writer.close()) return false

        val success = zipDirectory(tempDir, kmzFile)
        // On a zip failure the partial KMZ is removed; the temp folder is deleted in both cases.
        if (!success) kmzFile.delete()
        FileUtil.deleteFileOrFolder(tempDir.absolutePath)
        return success
    }

    /**
     * associateBy keeps the last image listed for a surveyBaseId, so duplicate rows collapse to
     * one.
     */
    private fun queryImagesBySurveyIds(ids: List<Long>): Map<Long, ImageItem> {
        return GreenDaoManager.getInstance().imageItemDao.queryBuilder()
            .where(ImageItemDao.Properties.SurveyBaseId.`in`(ids))
            .list()
            .associateBy { it.surveyBaseId }
    }

    /**
     * Entry names are relative to srcFolder, so its children land at the archive root. Only
     * IOException is turned into false.
     */
    private fun zipDirectory(srcFolder: File, targetKmz: File): Boolean {
        return try {
            // 使用use自动关闭所有流资源
            FileOutputStream(targetKmz).use { fos ->
                ZipOutputStream(fos).use { zos ->
                    if (srcFolder.isFile) {
                        addFilesToZip(zos, srcFolder, "")
                    } else {
                        srcFolder.listFiles()?.forEach { file ->
                            addFilesToZip(zos, file, "")
                        }
                    }
                }
            }
            true
        } catch (e: IOException) {
            false
        }
    }
}

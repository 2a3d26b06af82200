/*
 * Manages earthwork surface files on disk. It creates empty files, checks whether a name is
 * already taken, lists files newest first, deletes files, copies an outside file into a folder,
 * and writes node models out as text. Most suspend methods switch to Dispatchers.IO and report
 * their outcome as a Boolean. The export step relies on createIfNotExists to start from an empty
 * file. Each deletion goes through deleteSurfaceFileItem, which passes the file to the shared
 * EarthWorkManager instance before removing it.
 */
package com.renvalor.daldelin_general.tools.earthwork

import com.garnovex.library.util.FileIOUtils
import com.garnovex.library.util.FileUtil
import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel
import com.renvalor.daldelin_general.tools.earthwork.surfacefilelist.SurfaceFileItem
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EarthWorkApi : SurfaceFileManager {
    override suspend fun createEarthFile(
        folder: File,
        fileName: String
    ): Boolean = withContext(Dispatchers.IO) {
        // If the folder is missing and mkdirs fails, false is returned before any file is
        // attempted.
        if (!folder.exists()) {
            if (!folder.mkdirs()) {
                // File directory can not create.
                return@withContext false
            }
        }

        val surfaceFile = File(folder, fileName)
        // createNewFile returns false when a file of that name already exists, so an existing file
        // is reported as a failure rather than reused.
        val result = surfaceFile.createNewFile()
        return@withContext result
    }

    override fun hasFile(
        folder: File,
        fileName: String,
        fileExtList: List<String>
    ): Boolean {
        // The ".work" name is checked whatever the list holds. List entries are appended directly,
        // so they need their leading dot: "site" with ".dat" checks "site.dat".
        if (File(folder, "$fileName.work").exists()) {
            return true
        }

        for (extension in fileExtList) {
            if (File(folder, "$fileName$extension").exists()) {
                return true
            }
        }

        return false
    }

    override suspend fun listEarthFiles(
        fileDirectory: String,
        fileExtList: List<String>
    ): List<SurfaceFileItem> {
        // A null result from getChildFiles becomes an empty list.
        val childFiles = FileUtil.getChildFiles(fileDirectory, fileExtList) ?: return ArrayList()
        return childFiles
            .apply {
                // Newest files first
                sortWith { file1, file2 ->
                    val comparison = file2.lastModified() - file1.lastModified()
                    when {
                        comparison > 0 -> 1
                        comparison == 0L -> 0
                        else -> -1
                    }
                }
            }
            .map { it.run { SurfaceFileItem(it.name, it.path) } }
    }

    /**
     * Any existing file is deleted first, so a true result means an empty file now exists at the
     * path. Any exception yields false.
     */
    override suspend fun createIfNotExists(file: File): Boolean = withContext(Dispatchers.IO) {
        try {
            if (file.exists()) {
                val result = file.delete()
                // If file already exists but cannot be deleted.
                if (!result) {
                    return@withContext false
                }
            }

            // After a successful delete, exists is false, so this branch always runs.
            if (!file.exists()) {
                val result = file.createNewFile()
                // File not exists and cannot be created.
                if (!result) {
                    return@withContext false
                }
            }
            return@withContext true
        } catch (e: Exception) {
            return@withContext false
        }
    }

    override suspend fun deleteSurfaceFiles(list: List<SurfaceFileItem>): Boolean =
        withContext(Dispatchers.IO) {
            // This stops at the first failure. Items already deleted stay deleted, and later items
            // are left untouched.
            for (item in list) {
                val result = deleteSurfaceFileItem(item)
                if (!result) return@withContext false
            }
            return@withContext true
        }

    override suspend fun deleteSurfaceFile(item: SurfaceFileItem): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext deleteSurfaceFileItem(item)
        }

    override suspend fun exportFile4EarthWork(
        filePath: String,
        models: List<NetworkNodeModel>
    ): Boolean = withContext(Dispatchers.IO) {
        // The extension is the text after the last dot. Trailing empty parts are dropped, so
        // "a.sjw." still yields "sjw". A path with no dot uses the whole path as the extension and
        // fails the check below.
        val parts = filePath.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val extension = parts[parts.size - 1]
        val isSjwFile = extension.equals("sjw", ignoreCase = true)
        val isDatFile = extension.equals("dat", ignoreCase = true)
        val isEsExtension = extension.equals("es", ignoreCase = true)
        if (!isSjwFile && !isDatFile && !isEsExtension) {
            return@withContext false
        }
        val file = File(filePath)
        val result = createIfNotExists(file)
        if (!result) return@withContext false

        // Locale.ENGLISH keeps a dot as the decimal separator on any device, so 12.3456 prints as
        // "12.346".
        val format = when {
            isSjwFile -> "%1.3f\r\n%1.3f\r\n%1.3f\r\n"
            isDatFile -> "%s,%1.3f,%1.3f,%1.3f\r\n"
            else -> "%s,%.3f,%.3f,%.3f\r\n"
        }
        val charSet = FileIOUtils.getChartSet()
        val text = models.joinToString("") {
            // The dat layout writes name, y, x, z. The other layouts pass name, x, y, z.
            val contentValues = if (isDatFile) {
                arrayOf<Any>(
                    it.name,
                    it.y,
                    it.x,
                    it.z
                )
            } else {
                arrayOf<Any>(
                    it.name,
                    it.x,
                    it.y,
                    it.z
                )
            }
            String.format(Locale.ENGLISH, format, *contentValues)
        }.toByteArray(charSet)

        BufferedOutputStream(file.outputStream()).use {
            it.write(text, 0, text.size)
            if (isSjwFile) {
                // After all models are written, sjw output ends with a "nil" line.
                val lastTextByte = "nil\r\n".toByteArray(charSet)
                it.write(lastTextByte, 0, lastTextByte.size)
            }
        }
        return@withContext true
    }

    override suspend fun importEarthFile(folder: File, originFilePath: String): Boolean =
        withContext(Dispatchers.IO) {
            val sourceFile = File(originFilePath)
            // The copy keeps the source file's name inside the target folder.
            val targetFile = File(folder, sourceFile.name)
            return@withContext copyFile(sourceFile, targetFile)
        }

    private fun copyFile(srcFile: File, newFile: File): Boolean {
        // Source file not exists
        if (!srcFile.exists() || !srcFile.isFile) {
            return false
        }
        // Target file exists
        if (newFile.exists()) {
            return false
        }

        val bufferSize = 4096
        val buffer = ByteArray(bufferSize)
        try {
            FileInputStream(srcFile).use { inputStream ->
                FileOutputStream(newFile).use { outputStream ->
                    while (true) {
                        // The copy moves 4096-byte chunks until read returns -1. Any exception
                        // during the copy gives false.
                        val bytesRead = inputStream.read(buffer)
                        if (bytesRead == -1) {
                            break
                        }
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.flush()
                }
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    private fun deleteSurfaceFileItem(item: SurfaceFileItem): Boolean {
        val targetFile = File(item.filePath)
        // If EarthFile exists
        if (targetFile.exists()) {
            // The file is passed to the shared EarthWorkManager via loadDataFile before it is
            // deleted.
            val mSurfaceManager = EarthWorkManager.getInstance()
            mSurfaceManager.loadDataFile(File(item.filePath))
            val result = targetFile.delete()
            // failed to delete
            if (!result) {
                return false
            }
        }
        // A file that no longer exists counts as successfully deleted.
        return true
    }

}

/*
 * Seeds the PNAttrDownload folder on external storage with archive files bundled in the app's
 * assets. copyAssets delegates to copyAssetDirectory with the emptiness check turned on. That
 * method lists the asset folder and keeps only .zip, .rar and .7z names. It then passes each pair
 * of asset-relative and storage-relative paths to copyAssetFile, which streams the bytes and
 * resolves the target against the external storage root. The two path helpers at the end resolve
 * the same relative paths against that root for lookups.
 */
package com.garnovex.pnsurvey.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object AssetCopyUtils {

    private const val TAG = "FileCopyUtils"

    /**
     * The asset folder and the target folder share one name, so each archive keeps the same
     * relative path. The target is joined to the external storage root, not to the app's private
     * storage.
     */
    private const val ASSETS_DIRECTORY = "PNAttrDownload"
    private const val TARGET_DIRECTORY = "PNAttrDownload"

    /**
     * 将assets中的PNAttrDownload文件夹中的所有.zip、.rar、.7z文件复制到SD卡的PNAttrDownload目录下
     * 只有当SD卡中的目标目录为空时才进行复制
     *
     * @param context 上下文，用于访问assets
     * @return true表示复制成功，false表示失败
     */
    fun copyAssets(context: Context): Boolean {
        // Passing true means a target folder that already holds any entry counts as seeded, and
        // nothing is copied.
        return copyAssetDirectory(context, true)
    }

    /**
     * 将assets文件夹复制到SD卡指定目录
     *
     * @param context 上下文
     * @param checkDirectoryEmpty 是否检查目录为空
     * @return true表示复制成功，false表示失败
     */
    fun copyAssetDirectory(context: Context, checkDirectoryEmpty: Boolean): Boolean {
        try {
            // 获取SD卡目标目录路径
            val targetDir = File(Environment.getExternalStorageDirectory(), TARGET_DIRECTORY)

            // 如果目标目录不存在，则创建
            if (!targetDir.exists()) {
                targetDir.mkdirs()
            } else if (checkDirectoryEmpty) {
                // 检查目标目录是否为空
                val files = targetDir.listFiles()
                // A null listing, as for a path that is not a readable directory, falls through,
                // and the copy runs.
                if (files != null && files.isNotEmpty()) {
                    // Success is reported here without copying anything.
                    return true
                }
            }

            // 获取assets中PNAttrDownload文件夹的文件列表
            val assetFiles = context.assets.list(ASSETS_DIRECTORY)
            if (assetFiles == null || assetFiles.isEmpty()) {
                // An empty or missing asset folder counts as success, not failure.
                return true
            }

            // 遍历assets中的文件，只复制.zip、.rar、.7z文件
            val copiedFiles = assetFiles.filter { filename ->
                filename.endsWith(".zip") || filename.endsWith(".rar") || filename.endsWith(".7z")
            }

            // Only names ending in .zip, .rar or .7z were kept above. The match is case-sensitive,
            // so a name ending in .ZIP is skipped.
            var successCount = 0

            for (filename in copiedFiles) {
                // 构建assets中的文件路径
                val assetFilePath = "$ASSETS_DIRECTORY${File.separator}$filename"
                // 构建SD卡目标路径
                val targetFilePath = "$TARGET_DIRECTORY${File.separator}$filename"

                // 复制文件
                if (copyAssetFile(context, assetFilePath, targetFilePath)) {
                    successCount++
                }
            }

            // True if at least one file was copied. With three archives of which one fails, it
            // returns true. Assets holding only non-archive names return false, because no copy is
            // attempted.
            return successCount > 0
        } catch (e: Exception) {
            // Any exception, such as denied storage access, is reported as false, and files
            // already copied stay in place.
            return false
        }
    }

    /**
     * 复制单个文件从assets到SD卡
     *
     * @param context 上下文
     * @param assetFilePath assets中的文件路径
     * @param sdCardFilePath SD卡中的目标文件路径（相对于外部存储根目录）
     * @return true表示复制成功，false表示失败
     */
    fun copyAssetFile(context: Context, assetFilePath: String, sdCardFilePath: String): Boolean {
        // This is set only once the output stream is open. A failure opening the asset or creating
        // the target deletes nothing, while a failure mid-copy removes the truncated file.
        var partialFile: File? = null
        try {
            // 获取assets文件输入流
            val inputStream: InputStream = context.assets.open(assetFilePath)

            // use closes the asset stream on both normal exit and exception.
            inputStream.use {
                // 创建目标文件
                val targetFile = File(Environment.getExternalStorageDirectory(), sdCardFilePath)

                // 确保父目录存在
                targetFile.parentFile?.let { parent ->
                    if (!parent.exists()) {
                        parent.mkdirs()
                    }
                }

                // 创建输出流
                FileOutputStream(targetFile).use { outputStream ->
                    partialFile = targetFile

                    // 复制数据
                    val buffer = ByteArray(1024)
                    var length: Int
                    // read returns -1 at the end of the stream, and the loop also stops on 0. Each
                    // pass writes only the bytes actually read, so the last partial buffer is not
                    // padded.
                    while (inputStream.read(buffer).also { length = it } > 0) {
                        outputStream.write(buffer, 0, length)
                    }
                }
            }

            return true
        } catch (e: IOException) {
            // Only IOException is handled here. Other exceptions propagate, and copyAssetDirectory
            // turns them into false.
            partialFile?.delete()
            return false
        }
    }

    /**
     * 获取SD卡文件路径
     *
     * @param sdCardFilePath SD卡中的相对文件路径
     * @return 完整的SD卡文件路径
     */
    fun getSdCardFilePath(sdCardFilePath: String): String {
        // Builds the same absolute path that copyAssetFile writes to for a given relative path.
        return "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}$sdCardFilePath"
    }

    /**
     * 检查SD卡文件是否存在
     *
     * @param sdCardFilePath SD卡中的相对文件路径
     * @return true表示文件存在，false表示不存在
     */
    fun sdCardFileExists(sdCardFilePath: String): Boolean {
        val file = File(Environment.getExternalStorageDirectory(), sdCardFilePath)
        return file.exists()
    }
}

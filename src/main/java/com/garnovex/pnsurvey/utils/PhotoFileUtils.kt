/*
 * Builds, splits and joins file paths for survey photos and videos kept under the current
 * project's PNStar/image folder, and launches the camera to capture a photo. Every path builder
 * reads pnImagePath, which asks ProjectManager for the current project directory on each access,
 * so paths follow whichever project is open at call time. Path lists are stored as
 * semicolon-joined strings: joinPaths and joinFileNames produce them, and splitPaths reads them
 * back. takePhoto gets its target file from buildNamedMediaPath and starts the capture activity
 * with PHOTOREQUESTCODE, so the caller must match that code when handling the activity result.
 */
package com.garnovex.pnsurvey.utils

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import app.project.ProjectManager
import app.util.DataUtils
import com.garnovex.library.util.FileUtil
import java.io.File
import java.util.Locale

object PhotoFileUtils {

    /**
     * Media type codes returned by getMediaType and accepted by buildMediaPath and
     * buildNamedMediaPath. Any other value makes those builders return null.
     */
    const val PHOTO_FORMAT = 1
    const val VIDEO_FORMAT = 2

    /**
     * Request code that takePhoto passes to startActivityForResult.
     */
    const val PHOTOREQUESTCODE = 0x52

    fun deleteFiles(deletePicList: ArrayList<File>) {
        if (deletePicList.size > 0) {
            deletePicList.forEach { file ->
                FileUtil.deleteFile(file)
            }
        }
    }

    /**
     * Every value in the map is treated as a list of path strings, and keys are ignored.
     */
    fun deleteFilesInMap(params: HashMap<String, Any>) {
        for ((key, value) in params) {
            val deletePicList = value as ArrayList<String>
            if (deletePicList.size > 0) {
                deletePicList.forEach { filePath ->
                    FileUtil.deleteFileOrFolder(filePath)
                }
            }
        }
    }

    fun deleteFilePaths(deletePicList: ArrayList<String>) {
        if (deletePicList.size > 0) {
            deletePicList.forEach { filePath ->
                FileUtil.deleteFileOrFolder(filePath)
            }
        }
    }

    fun buildPhotoPath(pointName: String): String {
        // The timestamp has one-second resolution, so two photos of the same point within one
        // second get the same name. Point P1 yields a name of the form P1_yyMMddHHmmss.jpg.
        val timeString: String = DataUtils.currentTimestamp("yyMMddHHmmss")

        val nPhotoName = pointName + "_" + timeString

        // mkdir creates only the final image folder, so its parent must already exist for this to
        // succeed.
        val path = pnImagePath
        val file = File(path)
        if (!file.exists()) {
            file.mkdir()
        }

        return "$path/$nPhotoName.jpg"
    }

    /**
     * Decides by extension only. 'clip.MOV' is lowercased to 'mov' and gives VIDEO_FORMAT. A path
     * with no dot, or with any unlisted extension, gives PHOTO_FORMAT.
     */
    fun getMediaType(filePath: String): Int {
        val doIndex = filePath.lastIndexOf('.')
        if (doIndex == -1) {
            return PHOTO_FORMAT
        } else {
            val type = filePath.substring(doIndex + 1).lowercase(Locale.getDefault())
            when (type) {
                "mp4", "mov", "avi", "wmv", "flv", "mkv" -> return VIDEO_FORMAT
            }
        }

        return PHOTO_FORMAT
    }

    /**
     * Keeps only the name after the last slash of each path and joins the names with ';' without a
     * trailing separator. For example, ['/a/b/x.jpg', 'y.jpg'] gives 'x.jpg;y.jpg'.
     */
    fun joinFileNames(mFileNamePathArrayList: ArrayList<String>): String {
        val ret = StringBuilder()
        if (!mFileNamePathArrayList.isEmpty()) {
            var i = 0
            val size = mFileNamePathArrayList.size
            while (i < size) {
                // Trailing empty pieces are dropped, so a path ending in '/' yields its last
                // folder name.
                val path = mFileNamePathArrayList[i].split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val fileName = path[path.size - 1]
                if (i == mFileNamePathArrayList.size - 1) {
                    ret.append(fileName)
                } else {
                    ret.append("$fileName;")
                }
                i++
            }
        }

        return ret.toString()
    }

    /**
     * Full-path counterpart of joinFileNames; splitPaths reverses it.
     */
    fun joinPaths(mFileNamePathArrayList: ArrayList<String>): String {
        return mFileNamePathArrayList.joinToString(";")
    }

    /**
     * Uses the given name as is, with no timestamp, so the same name and type always map to the
     * same file.
     */
    fun buildMediaPath(id: Int, s: String): String? {
        val path = pnImagePath
        val file = File(path)
        if (!file.exists()) {
            file.mkdir()
        }

        return when (id) {
            PHOTO_FORMAT -> "$path/$s.jpg"
            VIDEO_FORMAT -> "$path/$s.mp4"
            else -> null
        }
    }

    fun buildNamedMediaPath(id: Int, s: String): String? {
        val timeString: String = DataUtils.currentTimestamp("yyMMddHHmmss")
        val baseFileName = "${s}_${timeString}"

        // Each name gets its own subfolder, so P1 gives .../PNStar/image/P1/P1_<timestamp>.jpg.
        // mkdirs creates any missing parents.
        val path = pnImagePath + File.separator + s
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }

        return when (id) {
            PHOTO_FORMAT -> "$path/$baseFileName.jpg"
            VIDEO_FORMAT -> "$path/$baseFileName.mp4"
            else -> null
        }
    }

    fun getPhotoPath(photoName: String): String {
        return "${pnImagePath}/${photoName}"
    }

    /**
     * Resolves relative names against imagePath. If either input is empty, the result is an empty
     * list, and empty names are dropped. A separator is added only when imagePath lacks one, so
     * 'img' and 'img/' both turn 'a.jpg' into 'img/a.jpg'.
     */
    fun prefixImagePaths(mFileNameArrayList: ArrayList<String>, imagePath: String): ArrayList<String> {
        val normalizedPaths = ArrayList<String>()
        if (mFileNameArrayList.isNotEmpty() && imagePath.isNotEmpty()) {
            for (fileNamePath in mFileNameArrayList) {
                if (fileNamePath.isEmpty()) {
                    continue
                }

                // Absolute paths are kept as they are
                if (fileNamePath.startsWith("/")) {
                    normalizedPaths.add(fileNamePath)
                    continue
                }

                val normalizedImagePath = if (imagePath.endsWith("/")) imagePath else "$imagePath/"
                normalizedPaths.add("$normalizedImagePath$fileNamePath")
            }
        }
        return normalizedPaths
    }

    /**
     * Computed on every read rather than cached, so it follows the current project.
     */
    val pnImagePath: String
        get() {
            val projectFilePath = ProjectManager.getInstance().getCurrentProjectDir()
            return "$projectFilePath${File.separator}PNStar${File.separator}image"
        }

    fun splitPaths(value: String?): ArrayList<String> {
        val path = value ?: return arrayListOf()
        if (path.isEmpty()) {
            return arrayListOf()
        }

        return try {
            // Blank pieces are dropped, but kept pieces are not trimmed. So 'a.jpg; ;b.jpg' gives
            // ['a.jpg', 'b.jpg'], while 'a.jpg; b.jpg' keeps the leading space in ' b.jpg'.
            path.split(";")
                .filter { it.trim().isNotEmpty() }
                .let { ArrayList(it) }
        } catch (_: Exception) {
            arrayListOf()
        }
    }

    /**
     * Returns only the file name, not the full path, or an empty string when no path could be
     * built. The camera writes the image to that file after this method returns.
     */
    fun takePhoto(activity: Activity, pointName: String): String {
        var fileName = ""

        val i = Intent()
        i.action = "android.media.action.IMAGE_CAPTURE"
        i.addCategory("android.intent.category.DEFAULT")

        val fileNamePath = buildNamedMediaPath(PHOTO_FORMAT, pointName)
        if (TextUtils.isEmpty(fileNamePath)) return fileName

        val picFile = File(fileNamePath!!)
        // Any earlier file at the path is removed before the camera is given the path as its
        // output.
        if (picFile.exists()) {
            picFile.delete()
        }

        // With EXTRA_OUTPUT set, the camera app writes the full image to this URI instead of
        // returning image data in the result.
        val uri = FileUtil.getFileUri(activity, picFile)
        i.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        activity.startActivityForResult(i, PHOTOREQUESTCODE)

        fileName = picFile.name
        return fileName
    }
}

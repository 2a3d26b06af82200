package com.garnovex.daldelin_slam.wq.bean

import app.project.ProjectManager
import com.garnovex.daldelin_slam.wq.config.WqProjectConfig
import java.io.File
import java.io.Serializable

/**
 * A WQ SLAM photo project: a folder of the scanner's photos with its config.xml
 * ([WqProjectConfig]), as the project album lists it (absent from the first commit; written from
 * ProjectAlbumAdapter, beside ZtSlamProject). The scanner's depth maps and their poses, downloaded for
 * the photo measurement, lie in [getDepthDirPath] and [getPoseJsonPath] (the names WqSlamMeasureUtil reads).
 */
class WqSlamProject(val projectDir: String) : Serializable {
    var projectName: String = ""
    var photoSize = 0
    val photoPathList = mutableListOf<String>()

    fun getConfigPath(): String = "$projectDir/${WqProjectConfig.CONFIG_FILE_NAME}"

    /** The depth maps, one `<id>.png` each. */
    fun getDepthDirPath(): String = "$projectDir/Depth"

    /** The depth maps' poses as the scanner gives them. */
    fun getPoseJsonPath(): String = "$projectDir/DepthPose.json"

    /** The scanner's camera calibration (its `cameras`, each with a name and an `intrinsic`). */
    fun getCalibrationPath(): String = "$projectDir/Calibration.json"

    companion object {
        private val PHOTO_SUFFIXES = listOf("jpg", "jpeg", "png")

        /** The folder of the current project that holds the photo projects, one per scanner project. */
        @JvmStatic
        fun getAlbumDirPath(): String = "${ProjectManager.getInstance().getCurrentProjectDir()}/WqSlamPhoto"

        /** The project in [path]: its name is the folder's, its photos the image files directly in it, sorted. */
        @JvmStatic
        fun getProjectByPath(path: String): WqSlamProject {
            val result = WqSlamProject(path)
            val projectDir = File(path)
            if (projectDir.isDirectory) {
                projectDir.listFiles()?.filter { it.isFile && it.extension.lowercase() in PHOTO_SUFFIXES }
                    ?.forEach { result.photoPathList.add(it.path) }
                result.photoPathList.sort()
                result.photoSize = result.photoPathList.size
                result.projectName = projectDir.name
            }
            return result
        }
    }
}

/*
 * Models a capture project stored as a directory. createNewProject makes a timestamped folder with
 * a Camera subfolder under the current project's ZtSlamPhoto directory. getProjectByPath rebuilds
 * a project from an existing folder by collecting its photo files. The path getters build
 * calibration, pose and camera paths from projectDir. projectName is only filled in by
 * getProjectByPath, so an instance from createNewProject reports itself empty until it is reloaded
 * by path.
 */
package com.garnovex.daldelin_slam.zt.bean

import app.project.ProjectManager
import com.garnovex.library.util.StringUtil
import java.io.File
import java.io.Serializable
import kotlin.jvm.JvmStatic

class ZtSlamProject(val projectDir:String) : Serializable{

        /**
         * 项目名称
         */
        var projectName:String = ""
        /**
         * 照片数量
         */
        var photoSize = 0
        /**
         * 照片路径
         */
        val photoPathList = mutableListOf<String>()

        /**
         * Returns the project root, not the Camera subfolder; getProjectByPath also counts photos
         * directly in this root.
         */
        fun getCameraPhotoDirPath(): String {
            return projectDir
        }

        /**
         * 标定信息路径
         */
        fun getCalibrationPath(): String {
            return "$projectDir/$SMB_FILE_CAMERA_PARAM"
        }

        /**
         * 位姿路径
         */
        fun getPoseJsonPath(): String {
            return "$projectDir/$SMB_FILE_SLAM_RTK"
        }

        fun getRTKCameraPhotoDirPath(): String {
            return "$projectDir/$CAMERA_DIR_NAME"
        }


        /**
         * 是否空项目
         */
        fun isEmptyProject(): Boolean {
            // A missing name marks the project empty even when its folder holds files.
            if (projectName.isEmpty()) {
                return true
            }
            val photoDir = File(getCameraPhotoDirPath())
            if (!photoDir.exists()) {
                return true
            }
            // listFiles gives null for a non-directory or an I/O error; any entry, including the
            // Camera subfolder, makes the project non-empty.
            val files = photoDir.listFiles()
            if (files == null || files.isEmpty()) {
                return true
            }
            return false
        }

        companion object {
            private const val TAG = "ZtSlamProject"

            private const val CAMERA_DIR_NAME = "Camera"

            /**
             * 深度图像
             */
            private const val SMB_FILE_DEPTH_BIN = "DepthImage.png"

            /**
             * 点云贴图图像
             */
            private const val SMB_FILE_POINT_CLOUD_IMAGE = "ProjectedImage.jpg"

            /**
             * 位姿信息
             */
            private const val SMB_FILE_SLAM_RTK = "SlamRTK.json"

            /**
             * 相机内外方参数
             */
            private const val SMB_FILE_CAMERA_PARAM = "CameraParameters.json"


            @JvmStatic
            fun createNewProject(): ZtSlamProject {
                val path =
                    ProjectManager.getInstance().getCurrentProjectDir() + "/ZtSlamPhoto"
                val projectDir = File(path)
                if (!projectDir.exists()) {
                    projectDir.mkdirs()
                }
                // The folder is named by the current date-time string, so two calls that get the
                // same string share one folder because mkdirs is skipped.
                val newDir =
                    path + "/" + StringUtil.getCurrentDataTime("")
                val newProjectDir = File(newDir)
                if (!newProjectDir.exists()) {
                    newProjectDir.mkdirs()
                }
                val photoDir = File("$newDir/$CAMERA_DIR_NAME")
                if (!photoDir.exists()) {
                    photoDir.mkdirs()
                }
                return ZtSlamProject(newDir)
            }


            @JvmStatic
            fun getProjectByPath(path: String): ZtSlamProject {
                val result = ZtSlamProject(path)
                val projectDir = File(path)
                // A missing path or a plain file yields a project with an empty name and zero
                // photos, which isEmptyProject treats as empty.
                if (projectDir.exists() && projectDir.isDirectory) {
                    var num = 0
                    val files = projectDir.listFiles()
                    files?.forEach {
                        if (isPhotoFile(it)) {
                            num++
                            result.photoPathList.add(it.path)
                        }
                    }
                    // Sorts by the full path string, lexically, so "IMG_10.jpg" comes before
                    // "IMG_2.jpg".
                    result.photoPathList.sort()
                    result.photoSize = num
                    result.projectName = projectDir.name
                }
                return result
            }

            fun isPhotoFile(file: File): Boolean {
                // Accepts names ending in jpg, jpeg or png, all lower or all upper case, so
                // "a.Jpg" is rejected. It then drops names starting with "Depth-" or containing
                // "Camera". For example, "IMG_1.JPG" passes and "Depth-1.png" fails.
                return !(!file.name.endsWith("jpg") && !file.name.endsWith("JPG")
                        && !file.name.endsWith("jpeg") && !file.name.endsWith("JPEG")
                        && !file.name.endsWith("png") && !file.name.endsWith("PNG"))
                        && !file.name.startsWith("Depth-")
                        && !file.name.contains(CAMERA_DIR_NAME)
            }

        }
    }

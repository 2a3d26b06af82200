/*
 * Turns a point picked on a SLAM camera image into a 3D coordinate and saves measured points to
 * the database. calculatePoint finds the depth image through findDepthImageFile and picks the
 * matching pose from the pose JSON. It takes intrinsics from the JSONObject that
 * loadCameraParamJson returns and passes everything to WqPointCalculator through
 * calculatePointByDepthAndPose; any step that fails shows a toast and returns null. The save
 * dialogs set fixed mode and type values on the coordinate and insert it through GreenDaoManager.
 * When repeated names are not allowed and the name is taken, showPointNameRepeatDialog does the
 * insert after the user confirms a new name.
 */
package com.garnovex.daldelin_slam.wq.utils

import android.view.View
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.data.Coordinate
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.dialog.PointNameRepeatDialog
import com.garnovex.daldelin.dialog.SaveCoordinateDialog
import com.garnovex.daldelin_slam.wq.bean.CalculatePointResult
import com.garnovex.daldelin_slam.wq.bean.DepthPose
import com.garnovex.daldelin_slam.wq.bean.MeasurePointItem
import com.garnovex.daldelin_slam.wq.bean.WqSlamProject
import com.garnovex.daldelin_slam.wq.measure.WqPointCalculator
import com.garnovex.ui.dialog.CommonTipsDialog
import org.json.JSONObject
import java.io.File

class WqSlamMeasureUtil {

    /**
     * The file lookups use this to read the project config, and the save paths use it to persist
     * MeasurePointItem records.
     */
    private val slamUtil = WqSlamUtil()

    companion object {
        private const val TAG = "WqSlamMeasureUtil"
    }

    /**
     * 计算图片指定点的坐标
     * @param cameraImageName 图片名称
     * @param x 图片上的点X坐标
     * @param y 图片上的点Y坐标
     * @return 计算结果
     */
    fun calculatePoint(
        slamProject: WqSlamProject,
        cameraParamJson: JSONObject?,
        cameraImageName: String,
        x: Float,
        y: Float
    ): CalculatePointResult? {
        // The depth file's base name is later matched against pose timestamps, so the file must be
        // resolved before the pose can be chosen.
        val depthImageFile = findDepthImageFile(slamProject, cameraImageName)
        if (depthImageFile == null || !depthImageFile.exists()) {
            Toaster.show(R.string.slam_wq_lack_depth_image)
            return null
        }

        val poseJsonFile = File(slamProject.getPoseJsonPath())
        if (!poseJsonFile.exists()) {
            Toaster.show(R.string.slam_wq_lack_pose_tip1)
            return null
        }

        val poseJsonStr = poseJsonFile.readText()
        val depthPose = Gson().fromJson(poseJsonStr, DepthPose::class.java)
        // A pose is kept only if its timestamp's string form equals the depth file name without
        // its extension (for example 123 against 123.png), its solution_type is not "NO_FIX", and
        // its pose array is non-empty. If several match, the first one is used.
        val depthPoses = depthPose.poses?.filter {
            it.timestamp.toString() == depthImageFile.nameWithoutExtension
                    && it.solution_type != "NO_FIX" && it.pose?.isNotEmpty() == true
        }
        // 获取图片的位姿
        val pose = depthPoses?.firstOrNull()
        if (pose == null) {
            Toaster.show(R.string.slam_wq_lack_pose_tip2)
            return null
        }

        val cameraParam = cameraParamJson
        if (cameraParam == null) {
            Toaster.show(R.string.slam_wq_lack_camera_param)
            return null
        }

        // getJSONObject throws if "intrinsic" is absent, whereas missing focal or centre keys fall
        // back to 0.0. loadCameraParamJson only returns objects that contain "intrinsic".
        val intrinsic = cameraParam.getJSONObject("intrinsic")
        // Order is fl_x, fl_y, cx, cy, which is the index order calculatePointByDepthAndPose reads
        // back as fx, fy, cx, cy.
        val cameraInnerParam = doubleArrayOf(
            intrinsic.optDouble("fl_x", 0.0),
            intrinsic.optDouble("fl_y", 0.0),
            intrinsic.optDouble("cx", 0.0),
            intrinsic.optDouble("cy", 0.0)
        )

        // The non-null assertion holds because the filter above kept only poses whose pose array
        // is non-empty.
        val cameraPoseParam = pose.pose!!
        val calculateResult =  calculatePointByDepthAndPose(depthImageFile,cameraInnerParam,cameraPoseParam,x,y)
        val point = calculateResult?.first
        // Both a null pair and a pair whose coordinate is null count as no usable depth at that
        // pixel.
        if (calculateResult == null || point == null) {
            Toaster.show(R.string.slam_wq_depth_point_empty)
            return null
        }
        val depthValue = calculateResult.second
        return CalculatePointResult(
            cameraImageName,
            x,
            y,
            depthValue,
            point
        )
    }

    /**
     * 根据点在图片上的位置，计算当前点的深度值
     * @param depthImgFile 深度图文件
     * @param cameraInnerParamArray 相机内参数
     * @param cameraPoseParamArray 位姿数据
     * @param pointX 点所在的图片X坐标
     * @param pointY 点所在的图片Y坐标
     */
    private fun calculatePointByDepthAndPose(
        depthImgFile: File,
        cameraInnerParamArray: DoubleArray,
        cameraPoseParamArray: DoubleArray,
        pointX: Float,
        pointY: Float
    ): Pair<org.locationtech.jts.geom.Coordinate?, Double>? {
        //将位姿数据转化为指定顺时和类型数据
        val pose0 = cameraPoseParamArray[0]
        // Reads the first seven pose values by index, so the array needs at least seven elements.
        val pose1 = cameraPoseParamArray[1]
        val pose2 = cameraPoseParamArray[2]
        val pose3 = cameraPoseParamArray[3]
        val pose4 = cameraPoseParamArray[4]
        val pose5 = cameraPoseParamArray[5]
        val pose6 = cameraPoseParamArray[6]
        // fx
        val fx = cameraInnerParamArray[0]
        // fy
        val fy = cameraInnerParamArray[1]
        // cx
        val cx = cameraInnerParamArray[2]
        // cy
        val cy = cameraInnerParamArray[3]
        // 位姿的第4个值放到最后传入
        val calculate = WqPointCalculator().calculatePoint(pointX.toInt(),
            pointY.toInt(),
            depthImgFile.path,
            WqPointCalculator.IntrinsicParams(fx, fy, cx, cy),
            WqPointCalculator.PoseParams(pose0, pose1, pose2, pose4, pose5, pose6, pose3))
        // The pixel position is truncated with toInt, so 12.9 becomes pixel 12. Values 0, 1, 2, 4,
        // 5 and 6 are passed in order, and index 3 is moved to the last PoseParams argument.
        return calculate
    }

    /**
     * 查找深度图文件
     */
    fun findDepthImageFile(slamProject: WqSlamProject, cameraImageName: String): File? {
        // The photo-to-depth mapping is read from the project config on every call. There is no
        // caching here.
        val projectConfig = slamUtil.getProjectConfig(slamProject)
        val gson = Gson()
        val configPhotoAndDepth = projectConfig.getPhotoAndDepth()
        // The config string is parsed into an untyped HashMap. A null result skips the mapped
        // lookup and goes straight to the fallback.
        val photoAndDepth = gson.fromJson(configPhotoAndDepth, HashMap::class.java)
        if (photoAndDepth != null && photoAndDepth.containsKey(cameraImageName)) {
            val depthImageName = photoAndDepth[cameraImageName] as String?
            if (!cameraImageName.isEmpty()) {
                // With a mapping such as IMG_1 → 123, the path resolves to <depthDir>/123.png.
                val file = File("${slamProject.getDepthDirPath()}/${depthImageName}.png")
                if (file.exists()) {
                    return file
                }
            }
        }
        // Fallback when there is no mapping or the mapped file is missing: a depth file named
        // exactly after the camera image, for example <depthDir>/IMG_1.png.
        val file = File("${slamProject.getDepthDirPath()}/${cameraImageName}.png")
        if (file.exists()) {
            return file
        }
        return null
    }

    /**
     * 查找彩色图文件
     */
    fun findColormapFile(slamProject: WqSlamProject, cameraImageName: String): File? {
        // Uses the same two-step lookup as findDepthImageFile, but with the ".colormap.png" suffix
        // in the depth directory.
        val projectConfig = slamUtil.getProjectConfig(slamProject)
        val gson = Gson()
        val configPhotoAndDepth = projectConfig.getPhotoAndDepth()
        val photoAndDepth = gson.fromJson(configPhotoAndDepth, HashMap::class.java)
        if (photoAndDepth != null && photoAndDepth.containsKey(cameraImageName)) {
            val depthImageName = photoAndDepth[cameraImageName] as String?
            if (!cameraImageName.isEmpty()) {
                val file = File("${slamProject.getDepthDirPath()}/${depthImageName}.colormap.png")
                if (file.exists()) {
                    return file
                }
            }
        }
        // Fallback path, for example <depthDir>/IMG_1.colormap.png.
        val file = File("${slamProject.getDepthDirPath()}/${cameraImageName}.colormap.png")
        if (file.exists()) {
            return file
        }
        return null
    }

    /**
     * 获取相机内参数
     */
    fun loadCameraParamJson(activity: BaseActivity, slamProject: WqSlamProject): JSONObject? {
        // A missing pose file only shows a dialog. Execution continues, and the method can still
        // return the camera parameters.
        val poseJsonFile = File(slamProject.getPoseJsonPath())
        if (!poseJsonFile.exists()) {
            CommonTipsDialog(
                "",
                activity.getString(R.string.slam_wq_lack_pose_tip1),
                activity.getString(R.string.confirm),
                activity.getColor(R.color.sthlib_ui_text_main_orange)
            ).show(activity.supportFragmentManager, "CommonTipsDialog")
        }

        val calibrationFile = File(slamProject.getCalibrationPath())
        // An absent or empty calibration file is reported with the same toast as a missing camera
        // entry.
        if (!calibrationFile.exists() || calibrationFile.readText().length == 0) {
            Toaster.show(R.string.slam_wq_lack_camera_param)
            return null
        }

        var foundImageMeasure: JSONObject? = null
        try {
            val jsonStr = calibrationFile.readText()
            val calibrationJson = JSONObject(jsonStr)
            // optJSONArray returns null when "cameras" is missing, which gives a length of 0 and
            // skips the loop.
            val cameras = calibrationJson.optJSONArray("cameras")
            val camerasLen = cameras?.length() ?: 0
            // 遍历cameras数组，查找name为image-measure的相机信息
            for (i in 0 until camerasLen) {
                val camera = cameras?.getJSONObject(i)
                // The loop does not stop at the first match, so if several cameras are named
                // "image-measure", the last one wins.
                if (camera?.optString("name") == "image-measure") {
                    foundImageMeasure = camera
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse error is treated as having no camera, which leads to the toast below.
            foundImageMeasure = null
        }

        // The "intrinsic" check guarantees that calculatePoint's getJSONObject("intrinsic") will
        // not throw on this object.
        if (foundImageMeasure == null || !foundImageMeasure.has("intrinsic")) {
            Toaster.show(R.string.slam_wq_lack_camera_param)
            return null
        }

        return foundImageMeasure
    }

    /**
     * 辅助方法：计算准星在屏幕上的绝对位置
     */
    fun getCollimationScreenPosition(
        activity: BaseActivity,
        titleHeight: Int,
        collimationView: View,
        extraHeight: Int
    ): FloatArray {
        // 获取状态栏高度
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // When the status bar dimension is not found, -1 is used, so the subtraction below adds
        // one pixel instead of removing a bar height.
        val statusBarHeight = if (resourceId > 0) {
            activity.resources.getDimensionPixelSize(resourceId)
        } else {
            -1
        }

        // 获取准星在屏幕上的绝对位置
        val collimationLocation = IntArray(2)
        collimationView.getLocationOnScreen(collimationLocation)

        // 计算准星中心点坐标（X保持不变，Y減去固定偏移）
        val collimationX = collimationLocation[0] + collimationView.width / 2
        // Example: view at screen (100, 500) sized 40×40, title 120, status bar 60, extra 0 gives
        // X = 100 + 20 = 120 and Y = 500 + 20 − 120 − 60 − 0 = 340. The halving uses integer
        // division.
        val collimationY =
            collimationLocation[1] + collimationView.height / 2 - titleHeight - statusBarHeight - extraHeight

        return floatArrayOf(collimationX.toFloat(), collimationY.toFloat())
    }

    /**
     * Saves a standalone coordinate without linking it to a SLAM project. The repeat dialog gets
     * null project and item, so no MeasurePointItem is written.
     */
    fun showSaveCoordinateDialog(activity: BaseActivity, coordinate: Coordinate?, afterSave: () -> Unit) {

        // A null coordinate returns silently, without showing a dialog or calling afterSave.
        if (coordinate == null) {
            return
        }
        val saveDialog = SaveCoordinateDialog.newInstance(coordinate, true)
        saveDialog.setListener(object : SaveCoordinateDialog.SaveListener {
            override fun onSave(coordinate: Coordinate) {
                // These fixed values are applied before the duplicate-name check, so both the
                // direct insert and the repeat-dialog insert store them.
                coordinate.modeOfCoor = 14
                coordinate.typeOfCoor = 0
                coordinate.typeOfAntenna =
                    SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().antennaType
                if (!SoftwareConfigManager.getInstance().getConfig()
                        .getConventionConfig().isAllowNameRepeat
                ) {
                    // The duplicate-name check runs only when the software configuration disallows
                    // repeated names.
                    val ret = GreenDaoManager.getInstance().checkPhotoPointNameRepeated(coordinate.pointName)
                    if (ret) {
                        showPointNameRepeatDialog(activity, null, coordinate, null) {
                            afterSave.invoke()
                        }
                        // The return leaves the save to the repeat dialog. Without it, the point
                        // would be inserted twice.
                        return
                    }
                }
                GreenDaoManager.getInstance().insertPointData(coordinate)
                activity.showTipsInfo(R.string.global_save_success)
                afterSave.invoke()
            }

            override fun onCancel() {
            }

        })
        saveDialog.show(activity.supportFragmentManager, "saveDialog")
    }

    /**
     * Same flow as showSaveCoordinateDialog, but after inserting the point it also links the
     * point's name and database id into the MeasurePointItem and saves the item.
     */
    fun showSavePointDialog(activity: BaseActivity, slamProject: WqSlamProject, coordinate: Coordinate?, item: MeasurePointItem, afterSave: () -> Unit) {

        if (coordinate == null) {
            return
        }
        val saveDialog = SaveCoordinateDialog.newInstance(coordinate, true)
        saveDialog.setListener(object : SaveCoordinateDialog.SaveListener {
            override fun onSave(coordinate: Coordinate) {
                coordinate.modeOfCoor = 14
                coordinate.typeOfCoor = 0
                coordinate.typeOfAntenna =
                    SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().antennaType
                if (!SoftwareConfigManager.getInstance().getConfig()
                        .getConventionConfig().isAllowNameRepeat
                ) {
                    val ret = GreenDaoManager.getInstance().checkPhotoPointNameRepeated(coordinate.pointName)
                    if (ret) {
                        showPointNameRepeatDialog(activity, slamProject, coordinate, item) {
                            afterSave.invoke()
                        }
                        return
                    }
                }
                // The id returned by insertPointData is stored on the item, tying the project
                // record to the database row.
                val pointId = GreenDaoManager.getInstance().insertPointData(coordinate)
                activity.showTipsInfo(R.string.global_save_success)
                item.pointName = coordinate.pointName
                item.pointId = pointId
                // The item is persisted only after the database insert has given it a pointId.
                slamUtil.saveMeasurePoint(slamProject, item)
                afterSave.invoke()
            }

            override fun onCancel() {
            }

        })
        saveDialog.show(activity.supportFragmentManager, "saveDialog")
    }

    /**
     * Nullable project and item let both save paths share this dialog. The measurement record is
     * updated only when both are supplied.
     */
    private fun showPointNameRepeatDialog(
        activity: BaseActivity,
        slamProject: WqSlamProject?,
        coordinate: Coordinate?,
        item: MeasurePointItem?,
        afterSave: () -> Unit) {
        // 重名提示框
        val nameRepeatDialog = PointNameRepeatDialog.newInstance(coordinate?.pointName ?: "")
        nameRepeatDialog.setOnConfirmListener(object : PointNameRepeatDialog.OnConfirmListener {
            override fun onConfirm(pointName: String, repeat: Boolean) {
                // The user's chosen name replaces the original before the insert. The repeat flag
                // from the dialog is not read here.
                coordinate?.pointName = pointName
                // 保存到数据库
                val pointId = GreenDaoManager.getInstance().insertPointData(coordinate)
                activity.showTipsInfo(R.string.global_save_success)
                if (slamProject != null && item != null) {
                    item.pointName = pointName
                    item.pointId = pointId
                    slamUtil.saveMeasurePoint(slamProject, item)
                }
                // The dialog is dismissed before afterSave, so the caller's follow-up runs after
                // the dialog has closed.
                nameRepeatDialog.dismiss()
                afterSave.invoke()
            }
        })
        nameRepeatDialog.show(activity)
    }
}

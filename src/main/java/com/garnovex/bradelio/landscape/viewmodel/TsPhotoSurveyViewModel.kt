/*
 * Drives a photo-survey screen that puts a USB camera preview over the map and is controlled from
 * the map cover's right-hand toolbar. Toolbar buttons reach handleButtonClick; the first
 * switch-to-photo click calls initCamera, which builds the camera helper, registers for point
 * inserts and observes auto-focus results. When the camera reports a connection, onStateChanged
 * runs the one-time setup: it draws the current station's points, sets the global
 * AppConfig.stakeType to photo survey and registers the exposure and focal button managers. Later
 * clicks change zoom, exposure and focus, switch cameras, take photos or restore the earlier stake
 * type.
 */
package com.garnovex.bradelio.landscape.viewmodel

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.peldeno.usbcamera.CameraOverlay
import com.peldeno.usbcamera.USBCameraHelper
import com.garnovex.device.bradelio.bean.BradeLioEnum
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.survey.cover.MapCoverFactory
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.R
import com.garnovex.bradelio.cover.CameraBtnType
import com.garnovex.bradelio.manager.PhotoSurveyExposeBtnManager
import com.garnovex.bradelio.manager.PhotoSurveyFocalBtnManager
import com.garnovex.bradelio.manager.TSUVCCameraHelper
import com.garnovex.bradelio.view.ExposeButtonPopup
import config.AppConfig
import app.device2.DeviceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.garnovex.device.bradelio.data.MeasurementHolder
import app.survey.callback.PhotoSurveyListener
import app.project.ProjectManager
import app.device.session.BradeLioDevice3
import java.text.SimpleDateFormat
import java.util.Locale

class TsPhotoSurveyViewModel :
    ViewModel(),
    PhotoSurveyListener,
    GreenDaoManager.OnInsertPointDataListener,
    USBCameraHelper.StateListener {

    private val TAG = "TsPhotoSurveyViewModel"
    private var tsuvcCameraHelper: TSUVCCameraHelper? = null
    private var photoSurveyView: View? = null
    private var coverManager: MapCoverFactory? = null
    /**
     * Assigned only in initCamera, as is focalBtnManager; switchStake reads both, so calling it
     * before initCamera throws UninitializedPropertyAccessException.
     */
    private lateinit var photoSurveyExposeBtnManager: PhotoSurveyExposeBtnManager
    private lateinit var focalBtnManager: PhotoSurveyFocalBtnManager
    /**
     * Set once on the first connected callback and never cleared, so the setup in initCameraOnce
     * runs at most once per ViewModel.
     */
    private var cameraReady = false
    /**
     * Holds the stake type that was active before photo survey was entered, so that
     * switchStake(false) can put it back.
     */
    private var lastSurveyStakeEnum = TsSurveyStakeEnum.NONE
    private var ntsDevice: BradeLioDevice3? = null
    /**
     * Blocks repeated focus requests until the observer reports success or failure.
     */
    private var isAutoFocusing = false

    // Whether the wide-angle camera is selected
    private var useWide = true

    companion object {
        const val TAG = "TsPhotoSurveyViewModel"

        /**
         * Read once, when the companion object is first initialized, so it keeps the image
         * directory of the project open at that moment.
         */
        val PHOTO_SAVE_DIR: String =
            ProjectManager.getInstance().imageDir + "/PhotoSurvey"

        /**
         * Maps a stored survey item to an overlay target built from its point name, horizontal
         * angle, vertical angle and slope distance.
         */
        fun toCameraPoint2(baseItem: SurveyBaseItem): CameraOverlay.Target2 = CameraOverlay.Target2(
            baseItem.pointName,
            baseItem.getHA(),
            baseItem.getVA(),
            baseItem.getSD()
        )
    }

    /**
     * Camera view visibility toggle
     */
    fun setViewVisible(show: Boolean) {
        // GONE removes the preview from layout rather than just hiding it.
        photoSurveyView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Refresh the camera display
     */
    override fun dismiss() {
        // On this listener callback the camera preview is only refreshed; no state changes.
        refreshTextureView()
    }

    // region -------------------- Utility methods --------------------

    private fun switchStake(toPhotoSurvey: Boolean) {
        // Entering photo survey saves the current type before overwriting it. Leaving puts the
        // saved type back, so a switch from type A into photo survey and out again ends on A.
        if (toPhotoSurvey) {
            lastSurveyStakeEnum = AppConfig.stakeType
            AppConfig.stakeType = TsSurveyStakeEnum.PHOTO_SURVEY
        } else {
            AppConfig.stakeType = lastSurveyStakeEnum
        }
        // The cover is looked up by the type just set, so on leaving it is the restored type's
        // cover that gets the managers unregistered from its PHOTO_SURVEY toolbar.
        val cover = coverManager?.findCover(AppConfig.stakeType.name)
        cover?.coverOwner
            ?.getToolBarView(
                TsSurveyStakeEnum.PHOTO_SURVEY.name,
                ToolBarLocation.RIGHT
            )
            ?.let { toolBar ->
                if (toPhotoSurvey) {
                    toolBar.registerManager(photoSurveyExposeBtnManager)
                    toolBar.registerManager(focalBtnManager)
                } else {
                    toolBar.unregisterManager(photoSurveyExposeBtnManager)
                    toolBar.unregisterManager(focalBtnManager)
                }
            }
        // Passing true forces the right toolbar to redraw with the changed managers.
        cover?.refreshToolBar(ToolBarLocation.RIGHT, true)
    }

    /** Take photo and save it to the photo survey directory */
    private fun takePhoto(onComplete: () -> Unit) {
        val absolutePath = PHOTO_SAVE_DIR
        // The name has one-second resolution, so two photos taken within the same second get the
        // same base name.
        val fileNameWithoutExt = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(System.currentTimeMillis())
        tsuvcCameraHelper?.takePhoto(absolutePath, fileNameWithoutExt, onComplete)
    }

    /** Update overlay visibility state based on unit config */
    private fun refreshOverlayVisibility() {
        // The unit config is read again on each call, so settings changed elsewhere take effect on
        // resume.
        tsuvcCameraHelper?.updateFocusDrawableVisibility(StationSettings.unitConfig.focusDrawableVisible)
        tsuvcCameraHelper?.updatePointVisibility(StationSettings.unitConfig.pointVisible)
    }

    /** Update zoom display text after a short delay */
    private fun scheduleZoomTextUpdate() {
        // Waits 100 ms before reading the zoom back from the helper. If no helper exists, the
        // label shows "1X".
        photoSurveyView?.postDelayed({
            val tvPhotoSurveyFocalTimes = photoSurveyView?.findViewById<TextView>(
                R.id.tvPhotoSurveyFocalTimes
            )
            tvPhotoSurveyFocalTimes?.text = "${tsuvcCameraHelper?.getZoom() ?: 1}X"
        }, 100)
    }

    // endregion

    // region -------------------- Camera zoom/focus --------------------

    private fun zoomIn() {
        tsuvcCameraHelper?.zoomIn()
        scheduleZoomTextUpdate()
    }

    private fun zoomOut() {
        tsuvcCameraHelper?.zoomOut()
        scheduleZoomTextUpdate()
    }

    // endregion

    // region -------------------- Camera lifecycle --------------------

    /** Camera connection state changed */
    override fun onStateChanged(isDeviceConnected: Boolean) {
        // A disconnect is ignored; the overlay and stake state stay as they are.
        if (isDeviceConnected) {
            initCameraOnce()
            if (AppConfig.hasPhotoSurvey()) {
                // The helper's report of the active camera overrides the useWide value that
                // initCameraOnce has just set.
                if (tsuvcCameraHelper?.isWideCamera() == true) {
                    useWide = true
                    ToastUtils.showShort(Utils.getApp().getString(R.string.wide_angle_camera_activation))
                } else {
                    useWide = false
                    ToastUtils.showShort(Utils.getApp().getString(R.string.coaxial_camera_activation))
                }
                tsuvcCameraHelper?.updateFocusDrawableVisibility(StationSettings.unitConfig.focusDrawableVisible)
                refreshCameraButtonIcons()
            }
        }
    }

    /**
     * Runs only on the first connection: it updates the zoom label, starts the point load and
     * enters photo survey.
     */
    private fun initCameraOnce() {
        if (!cameraReady) {
            cameraReady = true
            scheduleZoomTextUpdate()
            loadPoints()
            switchStake(true)
            useWide = true
        }
    }

    /** Adjust button icons by wide-angle/coaxial camera */
    private fun refreshCameraButtonIcons() {
        val cover = coverManager?.findCover(TsSurveyStakeEnum.PHOTO_SURVEY.name)
        // If there is no photo-survey cover, or no right toolbar is showing, nothing is changed.
        val buttons = cover?.getShowingToolBarBtnList(ToolBarLocation.RIGHT) ?: return
        buttons.forEach { value ->
            if (value.name == CameraBtnType.wideAngleType) {
                if (useWide) {
                    value.limit = R.drawable.icon_toolbar_coaxial_camera
                    value.count = R.string.coaxial_camera
                } else {
                    value.limit = R.drawable.icon_toolbar_wideangle_camera
                    value.count = R.string.wide_angle_camera
                }
            }
        }
        cover.refreshToolBar(ToolBarLocation.RIGHT, true)
    }

    // endregion

    // region -------------------- Exposure/auto-focus --------------------

    private fun decreaseExposure() {
        tsuvcCameraHelper?.decreaseExpose()
    }

    private fun increaseExposure() {
        tsuvcCameraHelper?.increaseExpose()
    }

    /**
     * The observer is bound to the activity's lifecycle. Devices other than BradeLioDevice3 leave
     * ntsDevice null, so auto-focus clicks then do nothing.
     */
    private fun observeAutoFocusStatus(activity: FragmentActivity) {
        val device = DeviceManager.device ?: return
        // Only BradeLioDevice3 is supported. ntsDevice is kept even if its data is not a
        // MeasurementHolder, so focus requests still go out without an observer.
        if (device !is BradeLioDevice3) return
        ntsDevice = device
        // The type check comes before the cast, so the cast cannot fail.
        if (device.getSurveyDevice().getData() !is MeasurementHolder) return
        val data = device.getSurveyDevice().getData() as MeasurementHolder
        data.autoFocusState.observe(activity) { autoFocusState ->
            Log.d(TAG, "autoFocusStatue: ${autoFocusState.focusStatue.name}")
            Log.d(TAG, "autoFocusStatue errorCode: ${autoFocusState.errorCode.name}")
            // Any other status is only logged and leaves isAutoFocusing set.
            when (autoFocusState.focusStatue) {
                BradeLioEnum.CameraAutoFocusStatue.auto_focus_success -> {
                    ToastUtils.showShort(
                        Utils.getApp().getString(
                            R.string.auto_focus_successful
                        )
                    )
                    isAutoFocusing = false
                }

                BradeLioEnum.CameraAutoFocusStatue.auto_focus_fail -> {
                    ToastUtils.showShort(
                        Utils.getApp().getString(R.string.auto_focus_failure)
                    )
                    isAutoFocusing = false
                }

                else -> {}
            }
        }
    }

    // endregion

    // region -------------------- Points --------------------

    private fun loadPoints() {
        // Queries run on IO. The drawing after withContext runs back on the viewModelScope
        // dispatcher, the main thread.
        viewModelScope.launch {
            var currentStation: Long? = null
            var drawPoints: List<CameraOverlay.Target2>? = null
            withContext(Dispatchers.IO) {
                // With no station saved, both variables stay null and nothing is drawn.
                GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem()?.id?.let {
                    currentStation = it
                    // Query station association
                    val stationExitsItems =
                        GreenDaoManager.getInstance().bradeLioSurveyExitItemDao
                            .queryBuilder().list().filter {
                                it.stationId == currentStation
                            }
                    // The set holds the survey-base ids linked to the station, so that all survey
                    // items can be filtered against it.
                    val stationExitsSBID = mutableSetOf<Long>()
                    stationExitsItems.forEach { item ->
                        stationExitsSBID.add(item.surveyBaseId)
                    }
                    drawPoints = GreenDaoManager.getInstance().allSurveyBaseItem
                        .filter { stationExitsSBID.contains(it.surveyBaseId) }
                        .map { toCameraPoint2(it) }
                }
            }
            Log.d(TAG, "initPoint, currentStation: $currentStation, points: ${drawPoints?.size}")
            drawPoints?.let {
                // An empty result leaves the overlay as it is instead of drawing an empty list.
                if (it.isNotEmpty()) {
                    tsuvcCameraHelper?.drawPoint(it)
                }
            }
        }
    }

    /** After a point is stored, add it to the overlay */
    override fun afterInsertPointDataToDB(surveyBaseItem: SurveyBaseItem?) {
        // A newly stored point is added to the points already drawn; a null item is ignored.
        surveyBaseItem?.let {
            tsuvcCameraHelper?.appendDrawPoint(toCameraPoint2(it))
        }
    }

    override fun beforeInsertPointDataToDB(surveyBaseItem: SurveyBaseItem?) {
        // ignore
    }

    // endregion

    // region -------------------- Button click events --------------------

    /**
     * @return Boolean whether the click event was consumed
     */
    override fun handleButtonClick(
        activity: FragmentActivity,
        photoSurveyView: View,
        btnType: String,
        coverManager: MapCoverFactory
    ): Boolean {
        // Replaced on every click, so switchStake and refreshCameraButtonIcons use the factory
        // from the latest click.
        this.coverManager = coverManager
        when (btnType) {
            CameraBtnType.switchToPhotoType -> {
                // Only the first click builds the camera. Later clicks reuse the helper and just
                // show the view.
                if (null == tsuvcCameraHelper) {
                    initCamera(activity, photoSurveyView)
                }
                setViewVisible(true)
                // Before the camera has connected, the stake switch is skipped here and is done by
                // initCameraOnce when it connects.
                if (cameraReady) {
                    switchStake(true)
                }
                return true
            }

            CameraBtnType.autoFocusType -> {
                startAutoFocus()
                return true
            }

            CameraBtnType.exposeAutoType -> {
                applyAutoExposure()
                return true
            }

            CameraBtnType.exposeReduceType -> {
                decreaseExposure()
                return true
            }

            CameraBtnType.exposeIncreaseType -> {
                increaseExposure()
                return true
            }

            CameraBtnType.wideAngleType -> {
                // The flag flips before the helper switches cameras. The button icons are
                // refreshed only when onStateChanged reports the new camera.
                useWide = !useWide
                tsuvcCameraHelper?.switchCamera(useWide)
                return true
            }

            CameraBtnType.takePhotoType -> {
                // If the top activity is not a BaseActivity, no loading dialog is shown, but the
                // photo is still taken.
                val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                val baseAct = activity as? BaseActivity
                baseAct?.showLoadingDialog(R.string.photo_survey_capturing)
                takePhoto {
                    ToastUtils.showShort(R.string.photo_survey_capture_succ)
                    baseAct?.hideLoadingDialog()
                }
                return true
            }

            CameraBtnType.switchToMapType -> {
                switchStake(false)
                setViewVisible(false)
                return true
            }

            // Zoom
            MapCoverItemManager.BtnType.MapEnlarge.name -> {
                zoomIn()
                return true
            }

            MapCoverItemManager.BtnType.MapReduce.name -> {
                zoomOut()
                return true
            }

            else -> {
                // Returning false leaves the click to the caller's own handling.
                return false
            }
        }
    }

    private fun startAutoFocus() {
        if (!isAutoFocusing) {
            // The flag is set only when an auto-focus observer can exist. Otherwise no result
            // would ever clear it and auto-focus would stay blocked.
            isAutoFocusing = ntsDevice?.getSurveyDevice()?.getData() is MeasurementHolder
            ntsDevice?.getSurveyDevice()?.getSurveyResult()
        }
    }

    private fun applyAutoExposure() {
        // Applies the auto-exposure choice held in the static flag on ExposeButtonPopup.
        tsuvcCameraHelper?.setAutoExpose(ExposeButtonPopup.isAutoExpose)
    }

    // endregion

    // region -------------------- Init / Lifecycle --------------------

    fun initCamera(activity: FragmentActivity, photoSurveyView: View) {
        this.photoSurveyView = photoSurveyView
        photoSurveyExposeBtnManager = PhotoSurveyExposeBtnManager(activity)
        focalBtnManager = PhotoSurveyFocalBtnManager(activity)
        // The listener is attached before init, so connection callbacks from init reach
        // onStateChanged.
        tsuvcCameraHelper = TSUVCCameraHelper().apply { setCameraStatusListener(this@TsPhotoSurveyViewModel) }
        tsuvcCameraHelper?.init(
            activity,
            photoSurveyView.findViewById<FrameLayout>(R.id.camera_container)
        )
        // Registered here and removed in onDestroy. Each stored point then reaches
        // afterInsertPointDataToDB.
        GreenDaoManager.getInstance().setOnInsertPointDataListener(this)
        // Observation is launched on the main dispatcher.
        viewModelScope.launch(Dispatchers.Main) {
            observeAutoFocusStatus(activity)
        }
    }

    /** Whether the camera is ready */
    fun isCameraReady(): Boolean = cameraReady

    /** Refresh camera TextureView */
    fun refreshTextureView() {
        tsuvcCameraHelper?.refreshTextureView()
    }

    override fun onDestroy() {
        // Releases the insert listener and the camera. AppConfig.stakeType is not restored here.
        GreenDaoManager.getInstance().removeOnInsertPointDataListener(this)
        tsuvcCameraHelper?.onDestroy()
    }

    override fun onResume() {
        // Overlay settings are reapplied only while photo survey is the active stake type.
        if (AppConfig.stakeType == TsSurveyStakeEnum.PHOTO_SURVEY) {
            refreshOverlayVisibility()
        }
    }

    // endregion

    fun getPhotoSurveyView() = photoSurveyView
}

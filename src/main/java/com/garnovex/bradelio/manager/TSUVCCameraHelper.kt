/*
 * Wraps a USB camera preview for survey work and keeps overlay markers and the aiming offset in
 * step with the instrument's angle readings. After init, a state listener marks the camera as
 * prepared and replays any queued marker redraw. Angle events arriving on the main thread through
 * EventBus redraw the markers and switch preview scaling when the face changes. A tap on the
 * preview is turned into view angles and sent to the survey device as a coordinate offset. Zoom
 * and exposure steps read the current value and its range from the camera, clamp the new value and
 * write it back.
 */
package com.garnovex.bradelio.manager

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.peldeno.usbcamera.CameraOverlay
import com.peldeno.usbcamera.USBCameraHelper
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.bradelio.R
import app.device.session.BradeLioDevice3
import app.device2.DeviceManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.garnovex.device.bradelio.data.AngleResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * init must run before any other member, because the camera helper and activity are lateinit and
 * are set only there.
 */
class TSUVCCameraHelper {
    private val tag = "TSUVCCameraHelper"

    private lateinit var usbCameraHelper: USBCameraHelper
    private lateinit var activity: FragmentActivity

    /**
     * Null until the first manual exposure step, then fixed for the life of this helper.
     */
    private var exposeStep: Int? = null

    /**
     * Position of the last ACTION_DOWN; the release reuses it rather than the release position.
     */
    private var lastX: Float = 0.0f
    private var lastY: Float = 0.0f

    /**
     * Face the preview scaling was last applied for; 0 means none yet, so the next angle event
     * applies scaling.
     */
    private var lastFace: Int = 0
    private var showPoint: Boolean = true
    /**
     * Written only by the camera state listener; marker redraws and angle events are deferred or
     * dropped while it is false.
     */
    var cameraPrepared: Boolean = false
        private set

    private val currentPoints: MutableList<CameraOverlay.Target2> = arrayListOf()
    /**
     * Jobs queued while the camera is not prepared; they run once when the camera becomes
     * prepared and are then removed.
     */
    private val pendingJob: MutableList<() -> Unit> = ArrayList(1)

    private var cameraStatusListener: USBCameraHelper.StateListener? = null

    fun init(activity: FragmentActivity, cameraViewContainer: FrameLayout) {
        this.activity = activity
        EventBus.getDefault().register(this)
        usbCameraHelper = USBCameraHelper(cameraViewContainer, activity)
        usbCameraHelper.startPreview()

        // Pending jobs run before the external listener is told, so markers are drawn by the time
        // it reacts.
        usbCameraHelper.setStateListener {
            Log.d(tag, "CameraStatusChange: $it, pendingJob: ${pendingJob.size}")
            cameraPrepared = it
            if (it) {
                for (job in pendingJob) {
                    job.invoke()
                }
                pendingJob.clear()
            }
            // Resetting to 0 forces the next angle event to reapply preview scaling after the
            // camera comes back.
            if (it) {
                lastFace = 0
            }
            cameraStatusListener?.onStateChanged(it)
        }

        // On release, the view angles of the touched spot are added to the device's current
        // angles; for example 30 horizontal plus an aim of 2 gives 32.
        usbCameraHelper.setTouchListener { motionEvent ->
            Log.d(tag, "${motionEvent.action}")
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                lastX = motionEvent.x
                lastY = motionEvent.y
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                // Requires the device to be a BradeLioDevice3 and an angle reading to exist;
                // the cast or value!! throws otherwise.
                val device = DeviceManager.device as BradeLioDevice3
                val surveyDevice = device.getSurveyDevice()
                val hFromDevice = surveyDevice.data.angle.value!!.horizontalAngle
                val vFromDevice = surveyDevice.data.angle.value!!.verticalAngle
                val cameraOverlay: CameraOverlay = CameraOverlay
                    .getInstance(activity)
                // The flag passed is true only when the current reading's face equals 1.
                val aim = cameraOverlay
                    .computeViewAngles(lastX, lastY, surveyDevice.data.angle.value?.face == 1)
                Log.d(tag, "ha:" + aim[0] + ':' + vFromDevice + ':' + aim[1])
                surveyDevice.setCoordinateOffset(
                    hFromDevice + aim[0],
                    vFromDevice + aim[1]
                );
            }
        }
        usbCameraHelper.setIconDrawable(activity.resources.getDrawable(R.drawable.icon_photography_aim))
        initPointStyle()
    }

    /**
     * Marker style uses the survey point drawable, a stroke width of 14 and style 0, and is
     * applied once during init.
     */
    private fun initPointStyle() {
        var pointStyle = USBCameraHelper.MarkerStyle()
        pointStyle.drawable = activity.resources.getDrawable(R.drawable.icon_photo_survey_point)
        pointStyle.color = 0xFF0000FF.toInt()
        pointStyle.strokeWidth = 14
        pointStyle.style = 0
        usbCameraHelper.setMarkerStyle(pointStyle)
    }

    /**
     * Must pair with init, since it undoes the EventBus registration made there.
     */
    fun onDestroy() {
        EventBus.getDefault().unregister(this);
        usbCameraHelper.release2()
    }

    fun refreshTextureView() {
        usbCameraHelper.centerPreview()
    }

    /**
     * Capture runs on the IO dispatcher; onFinish runs after it back in the activity's lifecycle
     * scope and is skipped if that scope is cancelled first.
     */
    fun takePhoto(dir: String, fileNameWithoutSuffix: String, onFinish: (() -> Unit)?) {
        activity.lifecycleScope.launch {
            val start = System.currentTimeMillis()
            withContext(Dispatchers.IO) {
                usbCameraHelper.captureToFile("$dir/${fileNameWithoutSuffix}.jpg")
            }
            val cost = System.currentTimeMillis() - start;
            Log.d(tag, "takePhoto, dir: $dir, name: $fileNameWithoutSuffix, cost: $cost");
            onFinish?.invoke()
        }
    }

    fun setCameraStatusListener(lis: USBCameraHelper.StateListener) {
        this.cameraStatusListener = lis
    }

    fun switchCamera(useWide: Boolean) {
        usbCameraHelper.switchDevice(useWide)
    }

    /**
     * Range width is used as the minimum zoom and height as the maximum; with a range of 1 to 5, a
     * zoom of 3 becomes 4, and 5 shows the max toast.
     */
    fun zoomIn() {
        val range = usbCameraHelper.createDefaultRange()
        val curr = usbCameraHelper.scaleFactor
        Log.d(tag, "zoomIn, curr: $curr, range: ${range.width}-${range.height}")

        if (curr >= range.height) {
            ToastUtils.showShort(R.string.photo_survey_reach_max)
            return
        }
        val newValue = Math.min(range.height, curr + 1)
        Log.d(tag, "zoomIn, newValue: $newValue")
        usbCameraHelper.scaleFactor = newValue
    }

    /**
     * Mirror of zoomIn: with a range of 1 to 5, 3 becomes 2, and 1 shows the min toast.
     */
    fun zoomOut() {
        val range = usbCameraHelper.createDefaultRange()
        val curr = usbCameraHelper.scaleFactor
        Log.d(tag, "zoomOut, curr: $curr, range: ${range.width}-${range.height}")

        if (curr <= range.width) {
            ToastUtils.showShort(R.string.photo_survey_reach_min)
            return
        }
        val newValue = Math.max(range.width, curr - 1)
        Log.d(tag, "zoomOut, newValue: $newValue")
        usbCameraHelper.setScaleFactor(newValue)
    }

    fun getZoom(): Int {
        return usbCameraHelper.scaleFactor
    }

    /**
     * Picks the aim drawable when isWideCamera is true, otherwise the coaxial one; hiding clears
     * both the icon and the overlay image.
     */
    fun updateFocusDrawableVisibility(show: Boolean) {
        if (show) {
            var aimDrawable: Drawable = if (isWideCamera()) {
                activity.resources.getDrawable(R.drawable.icon_photography_aim)
            } else {
                activity.resources.getDrawable(R.drawable.icon_photography_aim_coaxial)
            }
            usbCameraHelper.setIconDrawable(aimDrawable)
            usbCameraHelper.showOverlayImage(aimDrawable)
        } else {
            usbCameraHelper.setIconDrawable(null)
            usbCameraHelper.showOverlayImage(null)
        }
    }

    fun isWideCamera(): Boolean {
        return usbCameraHelper.isRightDevice
    }

    /**
     * When auto is false the value is reset to DEFAULT_EXPOSE (166) through setPowerLineFrequency.
     */
    fun setAutoExpose(auto: Boolean) {
        usbCameraHelper.isMirrored(auto)
        if (!auto) {
            usbCameraHelper.setPowerLineFrequency(DEFAULT_EXPOSE)
        }
    }

    private fun checkExposeStep() {
        if (exposeStep != null) {
            return
        }

        val range = usbCameraHelper.exposureRange
        // Tenth of the span, truncated; a range of 0 to 1000 gives a step of 100.
        exposeStep = ((range.height - range.width) / 10.0).toInt()
        Log.d(tag, "initExposeStep: $exposeStep")
    }

    /**
     * Calls isMirrored(false) first, then steps up by exposeStep, clamped to the range height.
     */
    fun increaseExpose() {
        usbCameraHelper.isMirrored(false)
        val range = usbCameraHelper.exposureRange
        // With no current value, half the span is used; a range of 0 to 1000 starts at 500.
        val curr = usbCameraHelper.powerLineFrequency ?: ((range.height - range.width) / 2)
        Log.d(tag, "increaseExpose, curr: $curr, range: ${range.width}-${range.height}")

        if (curr >= range.height) {
            ToastUtils.showShort(R.string.photo_survey_reach_max)
            return
        }
        checkExposeStep()
        val newValue = Math.min(range.height, curr + exposeStep!!)
        Log.d(tag, "increaseExpose, newValue: $newValue")
        usbCameraHelper.setPowerLineFrequency(newValue)
    }

    /**
     * Same as increaseExpose but stepping down, clamped to the range width.
     */
    fun decreaseExpose() {
        usbCameraHelper.isMirrored(false)
        val range = usbCameraHelper.exposureRange
        val curr: Int =
            usbCameraHelper.powerLineFrequency ?: ((range.height - range.width) / 2)
        Log.d(tag, "decreaseExpose, curr: $curr, range: ${range.width}-${range.height}")

        if (curr <= range.width) {
            ToastUtils.showShort(R.string.photo_survey_reach_min)
            return
        }
        checkExposeStep()
        val newValue = Math.max(range.width, curr - exposeStep!!)
        Log.d(tag, "decreaseExpose, newValue: $newValue")
        usbCameraHelper.setPowerLineFrequency(newValue)
    }

    /**
     * Events before the camera is prepared are ignored entirely, with no queued redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNTSAngleDataEvent(angle: AngleResult) {
        if (!cameraPrepared) {
            return
        }
        refreshPoint()
        // lastFace changes only when setPreviewScaled reports success, so a failed switch is
        // retried on the next event.
        if (angle.face != lastFace) {
            val result = usbCameraHelper.setPreviewScaled(angle.face == 2)
            if (result) {
                lastFace = angle.face
            }
        }
    }

    fun updatePointVisibility(show: Boolean) {
        showPoint = show
        refreshPoint()
    }

    fun refreshPoint() {
        // The lambda reads showPoint, currentPoints and the latest angles when it runs, not when
        // it is built, so a deferred job draws the current state.
        val addPointJob = {
            CameraOverlay.getInstance(activity)
                .showMarkers(
                    if (showPoint) currentPoints else emptyList(),
                    TSDataObserveHelper.getInstance().angleResult.horizontalAngle,
                    TSDataObserveHelper.getInstance().angleResult.verticalAngle
                )
        }
        if (cameraPrepared) {
            addPointJob()
        } else {
            // Clearing first keeps at most one queued redraw; only the latest matters.
            pendingJob.clear()
            pendingJob.add(addPointJob)
        }
    }

    /**
     * Replaces all markers; null leaves the list empty and the redraw clears the overlay.
     */
    fun drawPoint(points: List<CameraOverlay.Target2>?) {
        currentPoints.clear()
        if (points != null) {
            currentPoints.addAll(points)
            for (p in points) {
                Log.d(
                    tag,
                    "drawPoint points: ${p.name}, h: ${p.longitude}, v: ${p.latitude}, sd: ${p.heading}"
                )
            }
        }
        refreshPoint()
    }

    fun appendDrawPoint(point: CameraOverlay.Target2?) {
        if (point == null) {
            return
        }
        appendDrawPoint(listOf<CameraOverlay.Target2>(point))
    }

    /**
     * Adds to the existing markers; null or empty input returns without redrawing.
     */
    fun appendDrawPoint(points: List<CameraOverlay.Target2>?) {
        if (points.isNullOrEmpty()) {
            return
        }
        for (p in points) {
            Log.d(
                tag,
                "appendDrawPoint points: ${p.name}, h: ${p.longitude}, v: ${p.latitude}, sd: ${p.heading}"
            )
        }
        currentPoints.addAll(points)
        refreshPoint()
    }

    companion object {
        private val TAG = "TSUVCCameraHelper"

        private const val DEFAULT_EXPOSE = 166
    }
}

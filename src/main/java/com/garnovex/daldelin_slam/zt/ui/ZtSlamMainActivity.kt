/*
 * Drives the ZT scanner's photo workflow: the record switch, photo capture, camera toggle and
 * control-point insertion. Each sends its request on a ThreadPoolManager thread and reports back
 * on the UI thread. The activity holds state that the callback and listener classes read through
 * the companion accessors: the photo project id, the trigger time, the camera and one pending
 * countdown action. The project id is set when a recording starts here, or on the first photo if
 * it is still empty. The SDK state listener is set in onCreate and cleared in onDestroy.
 */
package com.garnovex.daldelin_slam.zt.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.slam.databinding.DialogZtSlamControlPointBinding
import app.slam.databinding.SlamMainBinding2
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin_slam.zt.ZtProjectConfigManager
import com.garnovex.daldelin_slam.zt.bean.ZtSlamProject
import com.garnovex.device.slam.zt.CAMERA_TYPE
import com.garnovex.device.slam.zt.RespondResult
import com.garnovex.device.slam.zt.SlamSDK4ZT
import com.garnovex.device.slam.zt.socket.http.ZTHttpHelper
import com.garnovex.library.util.StringUtil
import com.garnovex.utils.ThreadPoolManager
import java.io.File

/**
 * The ZT scanner's main (photo) screen (absent from the first commit; written from its pieces in
 * this package and its binding): shows the scanner's record state and project; Record starts the
 * recording after a countdown ([StartRecordAction], [MainCountDownListener]) into a new photo project
 * `ZtSlamPhoto/<time>` of the current project, or stops it; Take photo has the recording scanner save
 * a photo of the chosen camera, and its answer ([PhotoCaptureCallback]) keeps the trigger time and
 * camera in the photo project's config; the menu inserts a control point with its countdown
 * ([ControlPointCountDownListener]); the project list opens the album ([OpenAlbumAction]).
 * Nothing in the first commit opens it.
 */
class ZtSlamMainActivity : BaseActivity() {
    lateinit var binding: SlamMainBinding2
    private val projectManager = ZtProjectConfigManager()
    /**
     * Stays the same for every later photo until startRecording replaces it.
     */
    private var projectId = ""
    /**
     * The time is stamped before each request, so PhotoCaptureCallback reads the same value that
     * was sent to the scanner.
     */
    private var photoTriggerTime = ""
    private var cameraType = CAMERA_TYPE.CAMERA_1
    /**
     * Holds at most one action; a second call before the countdown ends replaces the first.
     */
    private var delayedAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SlamMainBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layProjectList.setOnClickListener { OpenAlbumAction(this)() }
        binding.layRecordSwitch.setOnClickListener {
            // The scanner's state at click time decides: stopping is direct, while starting goes
            // through StartRecordAction's countdown.
            if (SlamSDK4ZT.isRecording()) stopRecording() else StartRecordAction(this)()
        }
        binding.layTakePhoto.setOnClickListener { takePhoto() }
        binding.layChangeCamera.setOnClickListener {
            // The label shows the enum name, which is the same name that saveImagePoint sends.
            cameraType = if (cameraType == CAMERA_TYPE.CAMERA_1) CAMERA_TYPE.CAMERA_2 else CAMERA_TYPE.CAMERA_1
            binding.txtChangeCamera.text = cameraType.name
        }
        binding.imgMenu.setOnClickListener { showControlPointDialog() }
        SlamSDK4ZT.stateListener = { runOnUiThread(::updateViewState) }
        SlamSDK4ZT.connect()
        updateViewState()
    }

    private fun updateViewState() {
        val record = SlamSDK4ZT.systemInfo?.operation?.record
        binding.txtRecordState.text = record?.status?.name ?: ""
        binding.txtRecordProject.text = record?.project_name ?: ""
    }

    /** Runs [action] once the countdown dialog finishes ([MainCountDownListener]). */
    fun delayExecuteWithDialog(action: () -> Unit) {
        delayedAction = action
        // This calls BaseActivity's listener overload, not this one-argument method.
        delayExecuteWithDialog(MainCountDownListener(this))
    }

    private fun takePhoto() {
        if (!SlamSDK4ZT.isRecording()) {
            showTipsInfo(R.string.slam_wq_open_slam_tip)
            return
        }
        // If the scanner was already recording when this screen opened, no project exists yet, so
        // one is created for the photos.
        if (projectId.isEmpty()) projectId = File(ZtSlamProject.createNewProject().projectDir).name
        photoTriggerTime = StringUtil.getCurrentDataTime("")
        showLoadingDialog(R.string.slam_wq_measure_point_execute)
        val callback = PhotoCaptureCallback(this)
        ThreadPoolManager.getInstance().execute {
            try {
                val response = ZTHttpHelper.saveImagePoint(cameraType.name, photoTriggerTime).execute()
                // the scanner answers the saved photo's path, or ERROR
                val body = response.body()?.trim() ?: ""
                // Success needs HTTP success and a non-empty body other than ERROR. For example, a
                // body of "error" goes to FAILED with "error", and an empty body goes to FAILED
                // with the HTTP message.
                if (response.isSuccessful && body.isNotEmpty() && !body.equals("ERROR", ignoreCase = true)) callback.onResult(RespondResult.SUCCESS, "", body)
                else callback.onResult(RespondResult.FAILED, body.ifEmpty { response.message() })
            } catch (t: Throwable) {
                // Any throwable, such as a network failure, still reaches the callback, from this
                // background thread.
                callback.onResult(RespondResult.FAILED, t.message ?: "")
            }
        }
    }

    private fun showControlPointDialog() {
        val dialogBinding = DialogZtSlamControlPointBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.cancelText.setOnClickListener { dialog.dismiss() }
        dialogBinding.enterText.setOnClickListener {
            val id = dialogBinding.controlIdEdit.text.toString().trim()
            val time = dialogBinding.controlTimeEdit.text.toString().toIntOrNull() ?: 0
            dialog.dismiss()
            ThreadPoolManager.getInstance().execute {
                // The answer is null when the request throws; a null answer fails the OK check
                // below.
                val answer = runCatching { SlamSDK4ZT.insertControlPoint(id).execute().body()?.trim() }.getOrNull()
                runOnUiThread {
                    // The stay time comes from the dialog's field and is 0 when that field is not
                    // a number.
                    if (answer.equals("OK", ignoreCase = true)) delayExecuteWithDialog(ControlPointCountDownListener(this), time)
                    else showTipsInfo(getString(R.string.slam_wq_control_point_insert_failed) + answer)
                }
            }
        }
        dialog.show()
    }

    private fun stopRecording() {
        ThreadPoolManager.getInstance().execute {
            val result = runCatching { SlamSDK4ZT.stopRecord().execute() }
            val response = result.getOrNull()
            val answer = response?.body()?.trim() ?: ""
            // Only a confirmed stop stays silent. The reason falls back from the body to the
            // exception message, then to the HTTP message.
            if (response?.isSuccessful == true && answer.equals("OK", ignoreCase = true)) return@execute
            val reason = answer.ifEmpty { result.exceptionOrNull()?.message ?: response?.message() ?: "" }
            runOnUiThread { showTipsInfo(reason) }
        }
    }

    override fun onDestroy() {
        SlamSDK4ZT.stateListener = null
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun getProjectManager(activity: ZtSlamMainActivity) = activity.projectManager

        @JvmStatic
        fun getProjectId(activity: ZtSlamMainActivity) = activity.projectId

        @JvmStatic
        fun getPhotoTriggerTime(activity: ZtSlamMainActivity) = activity.photoTriggerTime

        @JvmStatic
        fun getCameraType(activity: ZtSlamMainActivity) = activity.cameraType

        @JvmStatic
        fun onMainCountDownFinish(activity: ZtSlamMainActivity) {
            // The action is cleared before it is invoked, so a repeated finish cannot run it
            // twice.
            val action = activity.delayedAction
            activity.delayedAction = null
            action?.invoke()
        }

        @JvmStatic
        fun onControlPointCountDownFinish(activity: ZtSlamMainActivity) {
            activity.showTipsInfo(R.string.slam_wq_control_point_insert_success)
        }

        /** Starts the recording into a new photo project, whose config names the scanner's project. */
        @JvmStatic
        fun startRecording(activity: ZtSlamMainActivity) {
            ThreadPoolManager.getInstance().execute {
                val answer = runCatching { SlamSDK4ZT.startRecord().execute().body()?.trim() }.getOrNull()
                activity.runOnUiThread {
                    // A null answer (exception or empty body) also fails here, and projectId stays
                    // unchanged.
                    if (!answer.equals("OK", ignoreCase = true)) {
                        activity.showTipsInfo(R.string.slam_record_start_failed)
                        return@runOnUiThread
                    }
                    // The project is created only after the scanner confirms, so a failed start
                    // leaves no empty folder behind.
                    activity.projectId = File(ZtSlamProject.createNewProject().projectDir).name
                    val config = activity.projectManager.getProjectConfig(activity.projectId)
                    // The name comes from systemInfo at this moment and is empty when the SDK has
                    // no record info yet.
                    config.deviceProjectName = SlamSDK4ZT.systemInfo?.operation?.record?.project_name ?: ""
                    activity.projectManager.saveProjectConfig(activity.projectId, config)
                    activity.showTipsInfo(R.string.slam_record_started)
                }
            }
        }
    }
}

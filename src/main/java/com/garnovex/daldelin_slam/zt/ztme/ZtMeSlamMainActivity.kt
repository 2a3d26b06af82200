package com.garnovex.daldelin_slam.zt.ztme

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.slam.databinding.SlamMainBinding3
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
 * The ZT ME scanner's main (photo) screen (absent from the first commit; written from its pieces in
 * this package and its binding): shows the scanner's record state and project; Record starts the
 * recording into a new photo project `ZtSlamPhoto/<time>` of the current project, or, asked first,
 * stops it ([showStopRecordDialog]); Take photo, once the scanner records
 * ([measureConditionCheckedAction]), has it save a photo, and its answer ([photoDownloadCallback],
 * [captureFailureAction]) keeps the trigger time in the photo project's config; the project list opens
 * the album ([initListenerAction]). Nothing in the first commit opens it.
 */
class ZtMeSlamMainActivity : BaseActivity() {
    lateinit var binding: SlamMainBinding3
    val projectConfigManager = ZtProjectConfigManager()

    /** The photo project (folder name in `ZtSlamPhoto`) the photos go to. */
    var currentProjectName = ""
    var lastPhotoTriggerTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SlamMainBinding3.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layProjectList.setOnClickListener { initListenerAction() }
        binding.layRecordSwitch.setOnClickListener { if (SlamSDK4ZT.isRecording()) askStopRecording() else startRecording() }
        binding.layTakePhoto.setOnClickListener {
            if (SlamSDK4ZT.isRecording()) measureConditionCheckedAction() else showTipsInfo(R.string.slam_wq_open_slam_tip)
        }
        SlamSDK4ZT.stateListener = { runOnUiThread(::updateViewState) }
        SlamSDK4ZT.connect()
        updateViewState()
    }

    private fun updateViewState() {
        val record = SlamSDK4ZT.systemInfo?.operation?.record
        binding.txtRecordState.text = record?.status?.name ?: ""
        binding.txtRecordProject.text = record?.project_name ?: ""
    }

    /** Takes the photo: the scanner answers the saved photo's path, or ERROR. */
    fun onMeasureConditionPassed() {
        if (currentProjectName.isEmpty()) currentProjectName = File(ZtSlamProject.createNewProject().projectDir).name
        lastPhotoTriggerTime = StringUtil.getCurrentDataTime("")
        showLoadingDialog(R.string.slam_wq_measure_point_execute)
        val callback = photoDownloadCallback
        val failure = captureFailureAction
        ThreadPoolManager.getInstance().execute {
            try {
                val response = ZTHttpHelper.saveImagePoint(CAMERA_TYPE.CAMERA_1.name, lastPhotoTriggerTime).execute()
                val body = response.body()?.trim() ?: ""
                if (response.isSuccessful && body.isNotEmpty() && !body.equals("ERROR", ignoreCase = true)) callback.onResult(RespondResult.SUCCESS, "", body)
                else callback.onResult(RespondResult.FAILED, body.ifEmpty { response.message() })
            } catch (t: Throwable) {
                failure(t.message ?: "")
            }
        }
    }

    private fun startRecording() {
        ThreadPoolManager.getInstance().execute {
            val answer = runCatching { SlamSDK4ZT.startRecord().execute().body()?.trim() }.getOrNull()
            runOnUiThread {
                if (!answer.equals("OK", ignoreCase = true)) {
                    showTipsInfo(R.string.slam_record_start_failed)
                    return@runOnUiThread
                }
                currentProjectName = File(ZtSlamProject.createNewProject().projectDir).name
                val config = projectConfigManager.getProjectConfig(currentProjectName)
                config.deviceProjectName = SlamSDK4ZT.systemInfo?.operation?.record?.project_name ?: ""
                projectConfigManager.saveProjectConfig(currentProjectName, config)
                showTipsInfo(R.string.slam_record_started)
            }
        }
    }

    private fun askStopRecording() {
        val stop = showStopRecordDialog {
            ThreadPoolManager.getInstance().execute {
                val result = runCatching { SlamSDK4ZT.stopRecord().execute() }
                val answer = result.getOrNull()?.body()?.trim()
                runOnUiThread {
                    updateViewState()
                    if (!answer.equals("OK", ignoreCase = true)) {
                        val message = answer?.ifEmpty { null } ?: result.exceptionOrNull()?.message
                            ?: result.getOrNull()?.message() ?: ""
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
        AlertDialog.Builder(this).setMessage(R.string.slam_stop_record_tip)
            .setPositiveButton(R.string.slam_stop_record) { _, _ -> stop() }
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    override fun onDestroy() {
        SlamSDK4ZT.stateListener = null
        super.onDestroy()
    }
}

package com.garnovex.daldelin_slam.wq.measure

import android.os.Bundle
import android.widget.Toast
import com.garnovex.daldelin_slam.wq.bean.WqSlamProject
import com.garnovex.device.slam.wq.SlamSDK4WQ
import com.garnovex.device.slam.wq.http.WQHttpHelper
import com.garnovex.utils.ThreadPoolManager
import java.io.File

/**
 * The WQ main screen for the scanner's older firmware (absent from the first commit; written from its
 * pieces [OpenAlbumAction], [StopRecordAction] and [CaptureResultCallback]): the main screen, whose
 * successful capture answer has [robotManager] download the recording's depth maps; the
 * record switch stops the recording. Nothing in the first commit opens it.
 */
class WqSlamMainActivityOldFirmware : WqSlamMainActivity() {
    val robotManager by lazy { WqRobotManager(viewModel) }

    /** The depth map of the last capture, set once its download is saved. */
    var depthId = ""
        set(value) {
            field = value
            onDepthDownloaded(value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layProjectList.setOnClickListener { OpenAlbumAction(this)() }
        binding.layRecordSwitch.setOnClickListener { if (SlamSDK4WQ.isRecording()) StopRecordAction(this)() }
    }

    /** The scanner's project of the capture. */
    fun projectId() = captureSource

    /** The photo project (album folder) its depth maps go to. */
    fun stationId(): String = File(captureDestination.projectDir).name

    override fun startCapture(depthId: String) {
        captureSource = SlamSDK4WQ.recordingProject()
        captureDestination = WqSlamProject("${WqSlamProject.getAlbumDirPath()}/$captureSource")
        WQHttpHelper.startCapturePhoto(depthId, 640, 480, 0.5).enqueue(CaptureResultCallback(this, depthId))
    }

    fun stopRecording() {
        ThreadPoolManager.getInstance().execute {
            runCatching { SlamSDK4WQ.stopRecord().execute() }.onFailure {
                runOnUiThread { Toast.makeText(this@WqSlamMainActivityOldFirmware, "Could not stop recording", Toast.LENGTH_SHORT).show() }
            }
        }
    }
}

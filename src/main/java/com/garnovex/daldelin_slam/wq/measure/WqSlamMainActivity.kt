package com.garnovex.daldelin_slam.wq.measure

import android.os.Bundle
import androidx.activity.viewModels
import app.slam.databinding.SlamMainBinding
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin_slam.wq.bean.WqSlamProject
import com.garnovex.device.slam.wq.SlamSDK4WQ
import com.garnovex.device.slam.wq.http.WQHttpHelper

/**
 * The WQ scanner's main (photo measurement) screen (absent from the first commit; written from its
 * pieces in this package and its binding): shows the scanner's record state and project; Take photo
 * ([InitListener2Action]) has the recording scanner capture a depth map, and once it answers
 * ([WqSlamMainActivityStartCaptureSuccessCallback]) the recording's depth maps and poses are downloaded
 * into the photo project `WqSlamPhoto/<scanner project>` of the current project; the project list opens
 * the album of those projects ([InitListener1Action]). Nothing in the first commit opens it.
 */
open class WqSlamMainActivity : BaseActivity() {
    lateinit var binding: SlamMainBinding
    val viewModel: WqSlamMainViewModel by viewModels()

    /** The scanner's project of the last capture. */
    var captureSource = ""

    /** The photo project its measure data goes to. */
    lateinit var captureDestination: WqSlamProject
    private var capturing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SlamMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layProjectList.setOnClickListener { InitListener1Action(this)() }
        binding.layTakePhoto.setOnClickListener { if (!capturing) InitListener2Action(this)() }
        // each event is handled once: a screen rebuilt after a rotation neither captures nor tells again
        viewModel.captureId.observe(this) { id ->
            if (id == null) return@observe
            viewModel.captureId.value = null
            startCapture(id)
        }
        viewModel.failure.observe(this) { message ->
            if (message == null) return@observe
            viewModel.failure.value = null
            setCapturing(false)
            hideLoadingDialog()
            showTipsInfo(if (message.isEmpty()) getString(R.string.slam_wq_open_slam_tip)
                else getString(R.string.slam_wq_capture_failed_tip) + ":" + message)
        }
        SlamSDK4WQ.stateListener = { runOnUiThread(::updateViewState) }
        SlamSDK4WQ.connect()
        updateViewState()
    }

    private fun updateViewState() {
        binding.txtRecordState.text = SlamSDK4WQ.systemInfo?.operation?.record?.status?.name ?: ""
        binding.txtRecordProject.text = SlamSDK4WQ.recordingProject()
    }

    fun setCapturing(value: Boolean) {
        capturing = value
    }

    /** The older firmware's screen captures through its own callback ([WqSlamMainActivityOldFirmware]). */
    protected open fun startCapture(depthId: String) {
        captureSource = SlamSDK4WQ.recordingProject()
        captureDestination = WqSlamProject("${WqSlamProject.getAlbumDirPath()}/$captureSource")
        setCapturing(true)
        // the capture size and density scale of WQHttpHelper.startCapturePhoto's example body
        WQHttpHelper.startCapturePhoto(depthId, 640, 480, 0.5)
            .enqueue(WqSlamMainActivityStartCaptureSuccessCallback(this, depthId))
    }

    fun onDepthDownloaded(depthId: String) {
        hideLoadingDialog()
        showTipsInfo(getString(R.string.success_tip))
    }

    override fun onDestroy() {
        SlamSDK4WQ.stateListener = null
        super.onDestroy()
    }
}

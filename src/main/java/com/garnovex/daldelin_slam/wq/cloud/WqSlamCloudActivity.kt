package com.garnovex.daldelin_slam.wq.cloud

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.slam.databinding.DialogSlamControlPointBinding
import app.slam.databinding.SlamCloudWqBinding
import com.garnovex.customwidget.widget.CounterDownView
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.dialog.CounterDownDialog
import com.garnovex.daldelin_slam.wq.measure.ClickRecordButtonAction
import com.garnovex.device.slam.wq.SlamSDK4WQ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The WQ scanner's point-cloud screen (absent from the first commit; written from its pieces in this
 * package and its binding): shows the scanner's record state and project, inserts a control point
 * (id and stay time; a countdown runs while the scanner stays on the point) and stops the recording.
 * On a rotation the layout is rebuilt and the cloud kept through a snapshot ([saveSnapshotAndRestore]).
 * Nothing in the first commit opens it.
 */
class WqSlamCloudActivity : BaseActivity() {
    lateinit var binding: SlamCloudWqBinding
    /** The countdown BaseActivity.delayExecuteWithDialog shows. */
    val counterDownDialog: CounterDownDialog?
        get() = supportFragmentManager.findFragmentByTag("Counter") as? CounterDownDialog
    val projectNameStore = ProjectNameStore()
    var isConfigChanging = false
    var isRestoringPointCloud = false

    /** The project the scanner records, as last shown. */
    class ProjectNameStore {
        var projectName = ""
            private set

        fun update(name: String) {
            projectName = name
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SlamCloudWqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initListeners()
        SlamSDK4WQ.stateListener = { runOnUiThread(::updateViewState) }
        SlamSDK4WQ.connect()
    }

    fun initViews() {
        updateViewState()
    }

    fun initListeners() {
        binding.layControlPoint.setOnClickListener { showControlPointDialog() }
        // the scanner's recording stops here; it starts from the combined collection
        binding.layRecordSwitch.setOnClickListener { if (SlamSDK4WQ.isRecording()) ClickRecordButtonAction.instance() }
    }

    fun updateViewState() {
        binding.txtRecordState.text = SlamSDK4WQ.systemInfo?.operation?.record?.status?.name ?: ""
        val project = SlamSDK4WQ.recordingProject()
        if (project != projectNameStore.projectName || binding.txtRecordProject.text.isEmpty()) {
            lifecycleScope.launch { applyProjectName(project) }
        }
    }

    fun showCounterDownDialog(time: Int, listener: CounterDownView.ProgressListener) = delayExecuteWithDialog(listener, time)

    private fun showControlPointDialog() {
        val dialogBinding = DialogSlamControlPointBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.cancelText.setOnClickListener { dialog.dismiss() }
        dialogBinding.confirmText.setOnClickListener {
            val id = dialogBinding.controlIdEdit.text.toString().trim()
            val time = dialogBinding.controlTimeEdit.text.toString().toIntOrNull() ?: 0
            dialog.dismiss()
            lifecycleScope.launch(Dispatchers.IO) { insertControlPoint(id, time) }
        }
        dialog.show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isConfigChanging) return
        isConfigChanging = true
        isRestoringPointCloud = true
        showLoadingDialog(R.string.plz_hold_on)
        val oldView = binding.viewPoint
        binding = SlamCloudWqBinding.inflate(layoutInflater)
        lifecycleScope.launch(Dispatchers.Default) { saveSnapshotAndRestore(oldView) }
    }

    override fun onDestroy() {
        SlamSDK4WQ.stateListener = null
        super.onDestroy()
    }
}

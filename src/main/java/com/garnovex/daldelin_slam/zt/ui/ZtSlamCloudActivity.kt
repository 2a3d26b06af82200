package com.garnovex.daldelin_slam.zt.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.slam.databinding.DialogZtSlamControlPointBinding
import app.slam.databinding.SlamCloudZtBinding
import com.garnovex.customwidget.widget.CounterDownView
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.dialog.CounterDownDialog
import com.garnovex.device.slam.zt.SlamSDK4ZT
import com.garnovex.utils.ThreadPoolManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The ZT scanner's point-cloud screen (absent from the first commit; written from its pieces
 * [insertControlPoint] and [refreshDeviceProjectName] and its binding): shows the scanner's record
 * state and project, inserts a control point (id and stay time; a countdown runs while the scanner
 * stays on the point) and switches the recording. Nothing in the first commit opens it.
 */
open class ZtSlamCloudActivity : BaseViewBindingActivity<SlamCloudZtBinding>() {
    /** The countdown BaseActivity.delayExecuteWithDialog shows. */
    val counterDownDialog: CounterDownDialog?
        get() = supportFragmentManager.findFragmentByTag("Counter") as? CounterDownDialog

    /** The scanner's project name as the state bar shows it. */
    val projectNameView = ProjectNameView()

    inner class ProjectNameView {
        fun update(projectName: String) {
            runOnUiThread { binding.txtRecordProject.text = projectName }
        }
    }

    override fun initViewBinding(): SlamCloudZtBinding = SlamCloudZtBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layControlPoint.setOnClickListener { showControlPointDialog() }
        binding.layRecordSwitch.setOnClickListener { switchRecord() }
        SlamSDK4ZT.stateListener = { runOnUiThread(::updateViewState) }
        SlamSDK4ZT.connect()
        updateViewState()
    }

    private fun updateViewState() {
        val info = SlamSDK4ZT.systemInfo
        binding.txtRecordState.text = info?.operation?.record?.status?.name ?: ""
        lifecycleScope.launch { showProjectName(info?.operation?.record?.project_name ?: "") }
    }

    fun showCounterDownDialog(time: Int, listener: CounterDownView.ProgressListener) = delayExecuteWithDialog(listener, time)

    private fun showControlPointDialog() {
        val dialogBinding = DialogZtSlamControlPointBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.cancelText.setOnClickListener { dialog.dismiss() }
        dialogBinding.enterText.setOnClickListener {
            val id = dialogBinding.controlIdEdit.text.toString().trim()
            val time = dialogBinding.controlTimeEdit.text.toString().toIntOrNull() ?: 0
            dialog.dismiss()
            lifecycleScope.launch(Dispatchers.IO) { insertPoint(id, time) }
        }
        dialog.show()
    }

    /** The ZT ME cloud screen shows the project and inserts the point through its own pieces. */
    protected open suspend fun showProjectName(projectName: String) = refreshDeviceProjectName(projectName)

    protected open suspend fun insertPoint(id: String, time: Int) = insertControlPoint(id, time)

    private fun switchRecord() {
        val recording = SlamSDK4ZT.isRecording()
        ThreadPoolManager.getInstance().execute {
            val result = runCatching { (if (recording) SlamSDK4ZT.stopRecord() else SlamSDK4ZT.startRecord()).execute() }
            val response = result.getOrNull()
            val answer = response?.body()?.trim() ?: ""
            if (!recording || response?.isSuccessful == true && answer.equals("OK", ignoreCase = true)) return@execute
            val reason = answer.ifEmpty { result.exceptionOrNull()?.message ?: response?.message() ?: "" }
            runOnUiThread { showTipsInfo(reason) }
        }
    }

    override fun onDestroy() {
        SlamSDK4ZT.stateListener = null
        super.onDestroy()
    }
}

package com.garnovex.daldelin_slam.wq.combine

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.project.ProjectManager
import app.slam.databinding.SlamCombineDialogBinding
import com.blankj.utilcode.util.AppUtils
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin_slam.wq.dialog.CountdownDialog
import com.garnovex.daldelin_slam.wq.dialog.DeviceIntDialog
import com.garnovex.daldelin_slam.wq.dialog.StepExitDialog
import com.garnovex.device.slam.wq.SlamSDK4WQ
import com.garnovex.utils.ThreadPoolManager
import com.hjq.toast.Toaster

/**
 * The WQ scanner's combined GNSS + SLAM collection (route /slam/WqCombineDialogActivity, opened by
 * the survey screens' SLAM combine button; absent from the first commit, written from its callers
 * and the part's dialogs). Over this empty screen one dialog per step: 1 connect to the scanner,
 * 2 wait while it initialises (kept level), 3 wait for its location; then the recording starts and
 * the screen closes. Cancel or Exit closes it at any step.
 */
class WqCombineDialogActivity : BaseViewBindingActivity<SlamCombineDialogBinding>() {
    private var step = 0
    private var stepDialog: DialogFragment? = null
    private var recordRequested = false

    override fun initViewBinding(): SlamCombineDialogBinding = SlamCombineDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SlamSDK4WQ.stateListener = { runOnUiThread(::onStateChanged) }
        SlamSDK4WQ.connect()
        onStateChanged()
    }

    private fun stepText(n: Int) = getString(R.string.slam_combine_step, n, 3)

    private fun onStateChanged() {
        if (isFinishing) return
        val next = when {
            SlamSDK4WQ.isRecording() -> 4
            !SlamSDK4WQ.isConnected() -> 1
            !SlamSDK4WQ.isInitialized() -> 2
            else -> 3
        }
        if (next != step) {
            step = next
            stepDialog?.dismissAllowingStateLoss()
            stepDialog = when (next) {
                1 -> CountdownDialog(30, getString(R.string.slam_connecting), getString(R.string.slam_connect_timeout), stepText(1)) { finish() }
                2 -> DeviceIntDialog(60, getString(R.string.slam_keep_level), getString(R.string.slam_init_timeout), stepText(2)) { finish() }
                3 -> StepExitDialog(stepText(3)) { finish() }
                else -> null
            }
            stepDialog?.show(supportFragmentManager, "slam_step")
            supportFragmentManager.executePendingTransactions()
        }
        if (next == 4) {
            Toaster.show(R.string.slam_record_started)
            finish()
        } else if (next == 3) {
            (stepDialog as? StepExitDialog)?.setLocationStatus(SlamSDK4WQ.isLocated())
            if (SlamSDK4WQ.isLocated() && !recordRequested) startRecord()
        }
    }

    private fun startRecord() {
        recordRequested = true
        val project = ProjectManager.getInstance().projectName2 ?: ""
        ThreadPoolManager.getInstance().execute {
            val ok = runCatching {
                val response = SlamSDK4WQ.startRecord(project, AppUtils.getAppVersionName(), "").execute()
                response.isSuccessful && response.body()?.get("code")?.asInt == 0
            }.getOrDefault(false)
            if (!ok) runOnUiThread {
                Toaster.show(R.string.slam_record_start_failed)
                finish()
            }
        }
    }

    override fun onDestroy() {
        SlamSDK4WQ.stateListener = null
        super.onDestroy()
    }
}

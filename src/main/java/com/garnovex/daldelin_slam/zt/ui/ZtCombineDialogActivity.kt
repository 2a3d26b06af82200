/*
 * Walks the ZT scanner through three steps (connect, initialise, locate), showing one dialog per
 * step, and starts the recording once it is located. The one control path is onStateChanged, which
 * runs once in onCreate and again on the UI thread after every SDK state change. It maps the SDK
 * state to a step and swaps the dialog only when that step changes. At step 3 it requests the
 * recording once, and at step 4 it closes the screen.
 */
package com.garnovex.daldelin_slam.zt.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.slam.databinding.ZtSlamCombineDialogBinding
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin_slam.zt.dialog.CountDownDialog
import com.garnovex.daldelin_slam.zt.dialog.ExitConfirmDialog
import com.garnovex.daldelin_slam.zt.dialog.ZtDeviceIntDialog
import com.garnovex.device.slam.zt.SlamSDK4ZT
import com.garnovex.utils.ThreadPoolManager
import com.hjq.toast.Toaster

/**
 * The ZT scanner's combined GNSS + SLAM collection (route /slam/ZtCombineDialogActivity, opened by
 * the survey screens' SLAM combine button; absent from the first commit, written from its callers
 * and the part's dialogs): the same three steps as the WQ screen (connect, initialise, locate),
 * then the scanner's "storeopen" command starts the recording and the screen closes.
 */
class ZtCombineDialogActivity : BaseViewBindingActivity<ZtSlamCombineDialogBinding>() {
    /**
     * 0 matches no state, so the first onStateChanged always shows a dialog or finishes.
     */
    private var step = 0
    private var stepDialog: DialogFragment? = null
    private var recordRequested = false

    override fun initViewBinding(): ZtSlamCombineDialogBinding = ZtSlamCombineDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SlamSDK4ZT.stateListener = { runOnUiThread(::onStateChanged) }
        SlamSDK4ZT.connect()
        onStateChanged()
    }

    private fun stepText(n: Int) = getString(R.string.slam_combine_step, n, 3)

    private fun onStateChanged() {
        if (isFinishing) return
        // The order of the checks sets priority: a scanner that is already recording gives 4 and
        // the screen closes at once; connected but not initialised gives 2.
        val next = when {
            SlamSDK4ZT.isRecording() -> 4
            !SlamSDK4ZT.isConnected() -> 1
            !SlamSDK4ZT.isInitialized() -> 2
            else -> 3
        }
        if (next != step) {
            step = next
            stepDialog?.dismissAllowingStateLoss()
            stepDialog = when (next) {
                1 -> CountDownDialog(30, getString(R.string.slam_connecting), getString(R.string.slam_connect_timeout), stepText(1)) { finish() }
                2 -> ZtDeviceIntDialog(60, getString(R.string.slam_keep_level), getString(R.string.slam_init_timeout), stepText(2)) { finish() }
                3 -> ExitConfirmDialog(stepText(3)) { finish() }
                else -> null
            }
            stepDialog?.show(supportFragmentManager, "slam_step")
            // The show transaction is run now, so the new dialog is attached before
            // setLocationStatus is called on it in this same pass.
            supportFragmentManager.executePendingTransactions()
        }
        if (next == 4) {
            Toaster.show(R.string.slam_record_started)
            finish()
        } else if (next == 3) {
            (stepDialog as? ExitConfirmDialog)?.setLocationStatus(SlamSDK4ZT.isLocated())
            if (SlamSDK4ZT.isLocated() && !recordRequested) startRecord()
        }
    }

    private fun startRecord() {
        // The flag is set before the background call, so state changes that arrive meanwhile
        // cannot start a second request. It is never reset, so a failure finishes the screen
        // instead of retrying.
        recordRequested = true
        ThreadPoolManager.getInstance().execute {
            val ok = runCatching {
                val response = SlamSDK4ZT.startRecord().execute()
                // The start counts only with HTTP success and a body of OK, ignoring case and
                // surrounding spaces; an exception counts as failure. On success nothing else
                // happens here, because the recording state change leads to step 4.
                response.isSuccessful && response.body()?.trim().equals("OK", ignoreCase = true)
            }.getOrDefault(false)
            if (!ok) runOnUiThread {
                Toaster.show(R.string.slam_record_start_failed)
                finish()
            }
        }
    }

    /**
     * The listener is cleared so the SDK stops calling into this destroyed activity.
     */
    override fun onDestroy() {
        SlamSDK4ZT.stateListener = null
        super.onDestroy()
    }
}

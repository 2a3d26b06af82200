/*
 * Shows a dialog that cannot be cancelled, with a message, an optional step line, a seconds
 * countdown and a device image chosen by the configured equipment model. initView runs from
 * onCreateView after the view exists. It fills the texts, wires the cancel button and starts a
 * coroutine in the fragment's lifecycleScope. The coroutine counts down once per second, updating
 * the label on the main thread. When the count ends, it swaps the message for timeoutMessage.
 */
package com.garnovex.daldelin_slam.zt.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.slam.databinding.SlamDeviceInitDialogBinding
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.customwidget.dialog.HostBaseDialogFragment
import com.garnovex.library.configure.ConnectConfigManager
import com.garnovex.daldelin.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * second is the countdown start. cancelInvoke may be null, in which case cancel only dismisses.
 */
class ZtDeviceIntDialog (
    private val second: Int,
    private val message: String,
    private val timeoutMessage: String,
    private val cancelInvoke: (() -> Unit)? = null
) : HostBaseDialogFragment<SlamDeviceInitDialogBinding>() {
    private var stepString = ""

    constructor(
        second: Int,
        message: String,
        timeoutMessage: String,
        stepMessage: String,
        cancelInvoke: (() -> Unit)? = null,
    ) : this(second, message, timeoutMessage, cancelInvoke) {
        stepString = stepMessage
    }

    private fun initView() {
        setStepText(stepString)
        binding.txtCornerDialogMessage.text = message
        binding.txtCornerDialogCancel.setOnClickListener {
            dismiss()
            cancelInvoke?.invoke()
        }
        binding.txtInitSecond.text = "${second}s"
        // Local counter copied from second and changed only inside the main-thread blocks. Example
        // with second = 3: the label shows 3s, then 2s, 1s and 0s one second apart. The loop
        // breaks at 0 and the timeout message follows.
        var countSec = second
        lifecycleScope.launch(Dispatchers.IO) {
            // With second at zero or below, the loop is skipped and the timeout text is tried
            // straight away.
            if (countSec > 0) {
                delay(1000)
                // Leaving the resumed state ends the count early. The coroutine is also cancelled
                // with lifecycleScope when the fragment is destroyed.
                while (isResumed) {
                    withContext(Dispatchers.Main) {
                        countSec--
                        // 更新UI必须切换到主线程
                        binding.txtInitSecond.text = "${countSec}s"
                    }
                    if (countSec <= 0) break
                    delay(1000)
                }
            }
            withContext(Dispatchers.Main) {
                // The message is replaced only if the fragment is resumed at this moment. A count
                // that stopped because the fragment paused shows the timeout text only if the
                // fragment is resumed again by then.
                if (isResumed) {
                    binding.txtCornerDialogMessage.text = timeoutMessage
                }
            }
        }

        val slamModel = ConnectConfigManager.getInstance().config.deviceTypeConfig.slamEquipmentModel
        // A model value of 2 picks one image; any other value picks the other.
        if (slamModel == 2) {
            binding.ivDevice.setImageResource(R.drawable.img_slam_keep_level)
        } else {
            binding.ivDevice.setImageResource(R.drawable.img_zt_slam_keep_level)
        }
    }

    override fun initViewBinding(container: ViewGroup?, attachToParent: Boolean): SlamDeviceInitDialogBinding {
        return SlamDeviceInitDialogBinding.inflate(LayoutInflater.from(context), container, attachToParent)
    }

    fun setStepText(txt: String) {
        // Empty text hides the step line with GONE; any other text shows it.
        binding.txtStep.visibility = if (txt.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.txtStep.text = txt
    }

    override fun getWindowWidth(): Int {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (ScreenUtils.getScreenWidth() * 0.6).toInt()
        } else {
            (ScreenUtils.getScreenWidth() * 0.9).toInt()
        }
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ret = super.onCreateView(inflater, container, savedInstanceState)
        // Back presses and outside touches cannot close it; only the cancel button dismisses.
        isCancelable = false
        initView()
        return ret
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}

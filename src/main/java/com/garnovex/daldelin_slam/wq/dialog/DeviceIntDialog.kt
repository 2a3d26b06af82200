/*
 * Shows a dialog that cannot be cancelled. It holds a message, an optional step line and a seconds
 * countdown. When the countdown reaches zero, the message is replaced by a timeout text.
 * onCreateView turns off cancelling and calls initView, which fills the texts and starts a
 * countdown coroutine in lifecycleScope. The only way out is the cancel text, which dismisses the
 * dialog and then runs the optional callback.
 */
package com.garnovex.daldelin_slam.wq.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.customwidget.dialog.HostBaseDialogFragment
import app.slam.databinding.DialogSlamDeviceInitBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceIntDialog(
    private val second: Int,
    private val message: String,
    private val timeoutMessage: String,
    private val cancelInvoke: (() -> Unit)? = null
) : HostBaseDialogFragment<DialogSlamDeviceInitBinding>() {

    /**
     * Empty unless the constructor with a step message sets it, and an empty value keeps the step
     * line hidden.
     */
    private var stepString = ""

    constructor(second: Int, message: String, timeoutMessage: String, stepMessage: String, cancelInvoke: (() -> Unit)? = null) : this(second, message, timeoutMessage, cancelInvoke) {
        this.stepString = stepMessage
    }


    private fun initView() {
        showStepText(stepString)
        binding.messageText.text = message
        binding.cancelText.setOnClickListener(::onCancelClicked)
        // Shows the full count before the first tick, so second = 3 first shows "3s".
        binding.initSecondText.text = "${second}s"

        // This is a local copy that is changed only on the main thread inside withContext, so the
        // field second keeps its starting value.
        var countSec = second
        // Count down once per second while the dialog is resumed, then show the timeout message
        lifecycleScope.launch(Dispatchers.Default) {
            // A zero or negative count skips ticking and goes straight to the timeout text. Trace
            // for 3: after one second it shows 2s, then 1s, then 0s, then it breaks and the
            // timeout text replaces the message.
            if (countSec > 0) {
                delay(1_000)
                // Ticking stops as soon as the fragment is no longer resumed, and nothing restarts
                // the count afterwards.
                while (isResumed) {
                    withContext(Dispatchers.Main) {
                        countSec -= 1
                        binding.initSecondText.text = "${countSec}s"
                    }
                    if (countSec <= 0) {
                        break
                    }
                    delay(1_000)
                }
            }
            // Reached after the break or after leaving the loop, and the message is swapped only
            // while the dialog is still resumed.
            withContext(Dispatchers.Main) {
                if (isResumed) {
                    binding.messageText.text = timeoutMessage
                }
            }
        }
    }

    override fun initViewBinding(container: ViewGroup?, attachToParent: Boolean): DialogSlamDeviceInitBinding {
        return DialogSlamDeviceInitBinding.inflate(LayoutInflater.from(context), container, attachToParent)
    }

    /**
     * The width is 60% of ScreenUtils.getScreenWidth() in landscape and 90% in portrait, truncated. For example, 1000
     * gives 600 or 900.
     */
    override fun getWindowWidth(): Int {
        // Only landscape gets the narrower factor, while portrait and any other orientation value
        // get 0.9.
        val width = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ScreenUtils.getScreenWidth() * 0.6
        } else {
            ScreenUtils.getScreenWidth() * 0.9
        }
        return width.toInt()
    }


    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Back presses and outside taps no longer close the dialog, which leaves the cancel text
        // as the only exit.
        this.isCancelable = false
        initView()
        return view
    }

    fun showStepText(txt : String){

        binding.stepText.setVisibility(if (txt.isEmpty()) View.GONE else View.VISIBLE)
        binding.stepText.setText(txt)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Dismisses first and then runs the callback, which may be null.
     */
    private fun onCancelClicked(view: View) {
        this.dismiss()
        cancelInvoke?.invoke()
    }
}

/*
 * Shows a dialog with a message, an optional step line and a countdown of the given number of
 * seconds, and when the countdown ends the message is replaced by the timeout text. The view is
 * set up in onCreateView once the base class returns, and the dialog is made non-cancelable so it
 * closes only through the cancel text or a dismiss call from elsewhere. The cancel text dismisses
 * the dialog first and then runs the optional callback.
 */
package com.garnovex.daldelin_slam.wq.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.customwidget.dialog.HostBaseDialogFragment
import com.garnovex.customwidget.widget.CounterDownView
import app.slam.databinding.DialogSlamDeviceConnectBinding2 as DialogSlamDeviceConnectBinding

/**
 * 限时弹窗
 */
class CountdownDialog(
    private val second:Int,
    private val message: String,
    private val timeoutMessage: String,
    private val cancelInvoke: (() -> Unit)? = null,
) : HostBaseDialogFragment<DialogSlamDeviceConnectBinding>() {

    /**
     * Stays empty when the primary constructor is used, so the step line is hidden.
     */
    private var stepString: String=""

    constructor(
        second: Int,
        message: String,
        timeoutMessage: String,
        stepMessage: String,
        cancelInvoke: (() -> Unit)? = null
    ) : this(second,message,timeoutMessage,cancelInvoke) {
        // Runs after the primary constructor and before onCreateView, so initView already sees
        // this value.
        this.stepString=stepMessage
    }

    override fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogSlamDeviceConnectBinding {
        return DialogSlamDeviceConnectBinding.inflate(
            LayoutInflater.from(context), container, attachToParent
        )
    }

    private fun onCancelClick(view: View) {
        // Dismisses before the callback runs, so the callback sees the dialog already closing.
        dismiss()
        cancelInvoke?.invoke()
    }

    private fun initView() {
        // Reads binding, so it must run after the view is inflated, which is why initView is
        // called after super.onCreateView.
        updateStepText(stepString);
        binding.messageText.text=message
        // Converts seconds to milliseconds, so 30 becomes 30000.
        binding.counterView.run(second*1000L);
        binding.cancelText.setOnClickListener { view: View -> onCancelClick(view) }
        binding.counterView.setProgressListener(object : CounterDownView.ProgressListener{
            override fun onTick(view: CounterDownView?): Boolean {
                return false
            }

            override fun onFinish() {
                // Runs only when the countdown ends without a cancel.
                binding.messageText.text=timeoutMessage
            }

        })
    }

    fun updateStepText(txt: String){
        // An empty string hides the view entirely (GONE) rather than showing a blank line. Callers
        // may use this later to change the step text while the dialog is open.
        binding.stepText.visibility = if (txt.isEmpty()) View.GONE else View.VISIBLE
        binding.stepText.text=txt
    }

    override fun getWindowWidth(): Int {
        // In landscape the width is 60% of the screen width, so a 2000 px wide screen gives 1200;
        // otherwise it is a fixed 291 dp.
        return if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (ScreenUtils.getScreenWidth() * 0.6).toInt()
        } else {
            SizeUtils.dp2px(291f)
        }
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Stops the back key and outside taps from closing the dialog.
        setCancelable(false)
        initView()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}

/*
 * Shows a dialog that cannot be cancelled. It runs a countdown for the given number of seconds
 * under a message, with an optional step line. When the countdown ends, the message changes to the
 * timeout text and the dialog stays open. Only the cancel button closes it, and the optional
 * callback runs after that. The secondary constructor stores the step text before the view is
 * built, so the step line is shown when the dialog is created.
 */
package com.garnovex.daldelin_slam.zt.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.customwidget.dialog.HostBaseDialogFragment
import com.garnovex.customwidget.widget.CounterDownView
import app.slam.databinding.DialogSlamDeviceConnectBinding

class CountDownDialog(
    private val second: Int,
    private val message: String,
    private val timeoutMessage: String,
    private val cancelInvoke: (() -> Unit)? = null
) : HostBaseDialogFragment<DialogSlamDeviceConnectBinding>() {
    /**
     * Step text. The primary constructor leaves it empty, which hides the step line.
     */
    private var stepString = ""

    constructor(
        second: Int,
        message: String,
        timeoutMessage: String,
        stepMessage: String,
        cancelInvoke: (() -> Unit)? = null
    ) : this(second, message, timeoutMessage, cancelInvoke) {
        stepString = stepMessage
    }

    override fun initViewBinding(container: ViewGroup?, attachToParent: Boolean): DialogSlamDeviceConnectBinding {
        return DialogSlamDeviceConnectBinding.inflate(LayoutInflater.from(context), container, attachToParent)
    }

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * In landscape the width is 60% of the screen width, so 2400 px gives 1440 px. In portrait it
     * is a fixed 291 dp converted to pixels.
     */
    override fun getWindowWidth(): Int = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        (ScreenUtils.getScreenWidth() * 0.6).toInt()
    } else {
        SizeUtils.dp2px(291f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // With this set, the back key and outside touches cannot close the dialog, so the cancel
        // button is the only way out here.
        isCancelable = false
        initView()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initView() {
        showStep(stepString)
        binding.txtCornerDialogMessage.text = message
        // Seconds are converted to milliseconds, so 30 becomes 30000.
        binding.counterView.run(second * 1000L)

        binding.txtCornerDialogCancel.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback sees the dialog
            // already closing.
            dismiss()
            cancelInvoke?.invoke()
        }
        binding.counterView.setProgressListener(object : CounterDownView.ProgressListener {
            override fun onFinish() {
                // A timeout only changes the text, and the dialog stays open until cancel is
                // pressed.
                binding.txtCornerDialogMessage.text = timeoutMessage
            }

            override fun onTick(counterDownView: CounterDownView?): Boolean = false
        })
    }

    /**
     * This is public so the step text can be changed while the dialog is shown. An empty string
     * sets the line to GONE, so it takes no space.
     */
    fun showStep(txt: String) {
        binding.txtStep.visibility = if (txt.isEmpty()) View.GONE else View.VISIBLE
        binding.txtStep.text = txt
    }
}

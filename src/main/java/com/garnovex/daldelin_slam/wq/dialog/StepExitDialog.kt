/*
 * Shows a dialog that cannot be cancelled. It holds an optional step line, a location quality line
 * and one exit button, whose label defaults to the exit string resource. Callers use a secondary
 * constructor to pass the step text, an optional label and the exit callback. onCreateView turns
 * off cancelling and calls initView to fill the views. While the dialog is shown,
 * setLocationStatus switches the quality line between two texts and colors, and the button runs
 * the callback and then dismisses.
 */
package com.garnovex.daldelin_slam.wq.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.customwidget.dialog.HostBaseDialogFragment
import com.garnovex.library.common.AppContextHelper
import com.garnovex.daldelin.R
import app.slam.databinding.DialogSlamDeviceAccuracyBinding

class StepExitDialog() : HostBaseDialogFragment<DialogSlamDeviceAccuracyBinding>() {

    private var stepString = ""

    /**
     * Read from the resource when the instance is created, and only the three-argument constructor
     * replaces it.
     */
    private var cancelString = AppContextHelper.getStringById(R.string.exit)
    /**
     * Stays null with the no-argument constructor, so the button then only dismisses the dialog.
     */
    private var exitCallback : (() -> Unit)? = null

    constructor(stepString : String, exitInvoke: () -> Unit) : this() {
        this.stepString = stepString
        this.exitCallback = exitInvoke
    }

    constructor(stepString : String, cancelString: String, exitInvoke: () -> Unit) : this() {
        this.stepString = stepString
        this.cancelString = cancelString
        this.exitCallback = exitInvoke
    }

    private fun initView() {
        showText(stepString)
        binding.cancelText.text = cancelString
        binding.cancelText.setOnClickListener(::onExitClicked)
    }

    override fun initViewBinding(container: ViewGroup?, attachToParent: Boolean): DialogSlamDeviceAccuracyBinding {
        return DialogSlamDeviceAccuracyBinding.inflate(LayoutInflater.from(context), container, attachToParent)
    }

    override fun getWindowWidth(): Int {
        // Only landscape gets the 0.6 factor, so a screen 1000 wide gives 600, while any other
        // orientation gives 900.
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
        // Back presses and outside taps do nothing, so the exit button is the only way to close
        // the dialog.
        this.isCancelable = false
        initView()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Runs the callback before dismissing, and dismissAllowingStateLoss lets the dismissal go
     * through even after the host's state has been saved.
     */
    private fun onExitClicked(view: View) {
        exitCallback?.invoke()
        this.dismissAllowingStateLoss()
    }

    fun setLocationStatus(enable : Boolean) {
        // Calls made before the dialog is added and resumed, or while it is paused, are dropped
        // and not replayed later.
        if (isAdded && isResumed) {
            if (enable)  {
                binding.qualityText.text = getString(R.string.slam_location_enable)
                binding.qualityText.setTextColor(Color.parseColor("#FF1CCC10"))
            } else {
                binding.qualityText.text = getString(R.string.slam_location_unable)
                binding.qualityText.setTextColor(Color.parseColor("#FFE11E1E"))
            }
        }
    }

    fun showText(txt : String){
        // An empty text hides the step line with GONE, so the line takes no space in the layout.
        binding.stepText.setVisibility(if (txt.isEmpty()) View.GONE else View.VISIBLE)
        binding.stepText.setText(txt)
    }
}

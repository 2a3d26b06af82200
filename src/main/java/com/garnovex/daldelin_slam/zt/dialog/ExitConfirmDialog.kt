/*
 * Shows a dialog that cannot be cancelled, with an optional step message, one button and a
 * location-quality line that the host can update. The constructors only store values in fields.
 * onCreateView applies them through initView once super has returned the view. Clicking the button
 * runs the stored callback and then dismisses the dialog with state loss allowed.
 */
package com.garnovex.daldelin_slam.zt.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.slam.databinding.DialogZtSlamDeviceAccuracyBinding
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.customwidget.dialog.HostBaseDialogFragment
import com.garnovex.library.common.AppContextHelper
import com.garnovex.daldelin.R

class ExitConfirmDialog() : HostBaseDialogFragment<DialogZtSlamDeviceAccuracyBinding>() {
    private var stepString = ""
    /**
     * Default button label, read from string resources when the instance is built; only the
     * three-argument constructor replaces it.
     */
    private var cancelString: String = AppContextHelper.getStringById(R.string.exit)
    /**
     * Stays null with the no-argument constructor, and then the button only dismisses.
     */
    private var exitInvoke: (() -> Unit)? = null

    constructor(
        stepMessage: String,
        exitInvoke: () -> Unit
    ) : this() {
        stepString = stepMessage
        this.exitInvoke = exitInvoke
    }

    constructor(
        stepMessage: String,
        cancelString: String,
        exitInvoke: () -> Unit
    ) : this() {
        stepString = stepMessage
        this.cancelString = cancelString
        this.exitInvoke = exitInvoke
    }

    /**
     * Reads binding, so it can run only after the view exists. Values set by the constructors
     * reach the views here, not earlier.
     */
    private fun initView() {
        setStepText(stepString)
        binding.cancelText.text = cancelString
        binding.cancelText.setOnClickListener {
            exitInvoke?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun initViewBinding(container: ViewGroup?, attachToParent: Boolean):DialogZtSlamDeviceAccuracyBinding {
        return DialogZtSlamDeviceAccuracyBinding.inflate(LayoutInflater.from(context), container, attachToParent)
    }

    fun setLocationStatus(available: Boolean) {
        // Calls made before the fragment is added and resumed are dropped, not queued, so the host
        // must call again once the dialog is showing.
        if (this.isAdded && this.isResumed) {
            if (available)  {
                binding.qualityText.text = getString(R.string.slam_location_enable)
                binding.qualityText.setTextColor(Color.parseColor("#FF1CCC10"))
            } else {
                binding.qualityText.text = getString(R.string.slam_location_unable)
                binding.qualityText.setTextColor(Color.parseColor("#FFE11E1E"))
            }
        }
    }

    fun setStepText(txt: String) {
        // An empty string hides the line with GONE so it takes no space; any other text makes it
        // visible.
        binding.stepText.visibility = if (txt.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.stepText.text = txt
    }

    override fun getWindowWidth(): Int {
        // 60% of the ScreenUtils.getScreenWidth() value in landscape, 90% otherwise.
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
        // Back presses and outside touches cannot close it, so the button is the only way to
        // dismiss.
        isCancelable = false
        initView()
        return ret
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}

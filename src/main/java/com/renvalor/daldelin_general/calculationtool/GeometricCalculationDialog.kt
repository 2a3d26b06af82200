/*
 * A dialog that collects two text values and passes them to the caller's onConfirm callback.
 * onViewCreated calls initView, which wires the cancel and confirm labels. onResume puts focus in
 * the first input. Confirm hands over the values and closes the dialog only when both inputs are
 * non-empty. Otherwise it shows a toast and the dialog stays open.
 */
package com.renvalor.daldelin_general.calculationtool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ToastUtils
import com.garnovex.customwidget.dialog.BaseDialogFragment
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.util.getScreenWidthPx
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.DialogSinglePointInputParBinding

//几何计算界面
class GeometricCalculationDialog(private val onConfirm: (value1: String, value2: String) -> Unit) :
    BaseDialogFragment<DialogSinglePointInputParBinding>() {

    private fun onCancelClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClicked(view: View) {
        val firstNumeral = binding.firstNumeralInput.value
        val secondNumeral = binding.secondNumeralInput.value
        // Only emptiness is checked, so a whitespace-only entry counts as filled. For example, "3"
        // with "" shows the tip, but "3" with " " is accepted.
        if (firstNumeral.isNotEmpty() && secondNumeral.isNotEmpty()) {
            // The callback runs before dismissal, so the caller gets the values while the dialog
            // is still showing.
            onConfirm(firstNumeral, secondNumeral)
            dismissAllowingStateLoss()
        } else {
            ToastUtils.showShort(R.string.geometric_calculation_not_complete_tips)
        }
    }

    private fun initView() {
        binding.cancelButtonLabel.setOnClickListener {
            onCancelClicked(it)
        }
        binding.confirmButtonLabel.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    /**
     * Inflates the layout using the fragment's context with the container and attach flag that are
     * passed in.
     */
    override fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogSinglePointInputParBinding {
        return DialogSinglePointInputParBinding.inflate(
            LayoutInflater.from(context),
            container,
            attachToParent
        )
    }

    // The keyboard unit's small screen gets the dialog across its whole width.
    override fun getWindowWidth(): Int = if (DeviceFlags.isAirborne()) getScreenWidthPx() else super.getWindowWidth()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first showing, so returning to the dialog moves
        // focus back to the first input.
        binding.firstNumeralInput.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}

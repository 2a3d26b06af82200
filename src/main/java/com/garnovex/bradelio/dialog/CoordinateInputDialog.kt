/*
 * Collects a named coordinate from three length fields and passes it to a callback set by the
 * caller. The length fields use the current length unit. onCreateView inflates the view through
 * the base class, then initView labels the units and wires the buttons. OK checks the name,
 * converts the three fields with StationSettings.parseLength, sends one Coordinate to the callback
 * and dismisses. Cancel only dismisses.
 */
package com.garnovex.bradelio.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.data.Coordinate
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.DialogAddCoordBinding
import com.garnovex.ui.dialog.BaseBindingDialog

class CoordinateInputDialog : BaseBindingDialog<DialogAddCoordBinding>() {
    /**
     * If this is null when OK is pressed, the entry is dropped but the dialog still closes.
     */
    var callback: CoordinateCallback? = null

    private fun onOkClicked(view: View) {
        // Only the name is required. Code and the three lengths may be left empty, and each length
        // goes through parseLength as it is.
        if (TextUtils.isEmpty(binding.etName.value)) {
            ToastUtils.showShort(getString(R.string.pleaseInputName))
            return
        }
        callback?.onCoordinateReceived(Coordinate(
            binding.etName.value,
            binding.etCode.value,
            StationSettings.parseLength(binding.etNorth.value),
            StationSettings.parseLength(binding.etEarth.value),
            StationSettings.parseLength(binding.etHigh.value)
        ))
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun initView() {
        binding.etNorth.setUnit(StationSettings.getLengthUnitName())
        binding.etEarth.setUnit(StationSettings.getLengthUnitName())
        binding.etHigh.setUnit(StationSettings.getLengthUnitName())
        binding.dialogPositiveButton.setOnClickListener(this::onOkClicked)
        binding.dialogNegativeButton.setOnClickListener(this::onCancelClicked)
    }

    override fun initViewBinding(container: ViewGroup?, attachToParent: Boolean): DialogAddCoordBinding {
        return DialogAddCoordBinding.inflate(LayoutInflater.from(context), container, attachToParent)
    }

    override fun getWindowWidth(): Int {
        return DeviceFlags.getDialogWidth()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // initView reads binding, so it must run after super.onCreateView has returned the view.
        initView()
        return view
    }

    interface CoordinateCallback {
        fun onCoordinateReceived(coord: Coordinate)
    }
}

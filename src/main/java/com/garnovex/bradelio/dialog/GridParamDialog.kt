/*
 * Edits the shared grid staking parameters stored on GridStakeHelper: line spacing, alignment,
 * starting grid point and a direction flag. onViewCreated labels the fields with the current
 * length unit, selects the radio child given by direction, and fills each field from the helper.
 * The direction is written to the helper as soon as a radio button changes. The three lengths are
 * written only when OK is pressed. Cancel leaves the lengths alone but keeps any direction change
 * already made.
 */
package com.garnovex.bradelio.dialog

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.customwidget.dialog.BaseCommonDialogFragment
import com.garnovex.library.common.DeviceFlags
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.DialogGridParStakeBinding
import com.garnovex.bradelio.manager.GridStakeHelper

class GridParamDialog : BaseCommonDialogFragment(), RadioGroup.OnCheckedChangeListener {

    private lateinit var binding: DialogGridParStakeBinding

    override fun getLayoutId(): Int {
        return R.layout.dialog_grid_par_stake
    }

    override fun getTitle(): String {
        return getString(R.string.grid_parameters)
    }

    override fun getWindowWidth(): Int {
        // Compact screens use 65% of the screen width and others use 85%, truncated. For example,
        // 1000 gives 650 or 850.
        val ratio = if (DeviceFlags.isCompactScreen()) 0.65 else 0.85
        return (ScreenUtils.getScreenWidth() * ratio).toInt()
    }

    override fun initDialogView(view: View) {
        super.initDialogView(view)
        // Every later use of binding depends on this assignment, because reading a lateinit
        // property before it is set throws UninitializedPropertyAccessException.
        binding = DialogGridParStakeBinding.bind(view)
    }

    private fun onOkClicked(view: View) {
        // Each field is parsed in the current length unit and replaces the stored value, and no
        // range is checked here.
        GridStakeHelper.lineGridSpacing = StationSettings.parseLength(binding.etLineGridSpacing.value)
        GridStakeHelper.alignment = StationSettings.parseLength(binding.etAlignment.value)
        GridStakeHelper.startingGridPoint = StationSettings.parseLength(binding.etStartingGridPoint.value)
        dismissAllowingStateLoss()
    }

    private fun onCancelClicked(view : View)
    {
        dismissAllowingStateLoss()
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        group?.check(checkedId)
        if (group == binding.radioGroup) {
            // direction becomes 0 for the forward button and 1 for reverse. Any other checked id
            // leaves it unchanged.
            if (checkedId == binding.rdForwardDirection.id) {
                GridStakeHelper.direction = 0
            } else if (checkedId == binding.rdReverse.id) {
                GridStakeHelper.direction = 1
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.etLineGridSpacing.setUnit(StationSettings.getLengthUnitName())
        binding.etAlignment.setUnit(StationSettings.getLengthUnitName())
        binding.etStartingGridPoint.setUnit(StationSettings.getLengthUnitName())
        binding.radioGroup.setOnCheckedChangeListener(this)
        // The listener is set first, so this check calls onCheckedChanged, which writes the same
        // direction back. direction is used as a child index, so 0 and 1 must match the order of
        // the radio buttons in the layout.
        binding.radioGroup.check(binding.radioGroup.getChildAt(GridStakeHelper.direction).id)

        // A stored 0.0 is shown as an empty field, so zero and an unset value look the same. For
        // example, a spacing of 0.0 gives "" while 5.0 goes through StationSettings.formatValue.
        binding.etLineGridSpacing.value =
            if (GridStakeHelper.lineGridSpacing == 0.0) "" else StationSettings.formatValue(GridStakeHelper.lineGridSpacing)
        binding.etAlignment.value =
            if (GridStakeHelper.alignment == 0.0) "" else StationSettings.formatValue(GridStakeHelper.alignment)
        binding.etStartingGridPoint.value =
            if (GridStakeHelper.startingGridPoint == 0.0) "" else StationSettings.formatValue(GridStakeHelper.startingGridPoint)

        binding.bottomButtonBar.buttonOk.setOnClickListener(this::onOkClicked)
        binding.bottomButtonBar.buttonCancel.setOnClickListener(this::onCancelClicked)
    }

}

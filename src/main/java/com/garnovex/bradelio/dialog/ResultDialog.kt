/*
 * Shows one computed point in a dialog: the title goes into the header, and three coordinate rows
 * are put at the top of the content container, ahead of whatever the layout already holds there.
 */
package com.garnovex.bradelio.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garnovex.bradelio.databinding.LayoutCylineCenterResultDialogBinding
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.ui.dialog.BaseBindingDialog

/** A worked-out point (the circle's centre): its coordinates under the given title; either button closes it. */
class ResultDialog(private val title: String, private val point: MeasurementPoint) :
    BaseBindingDialog<LayoutCylineCenterResultDialogBinding>() {

    override fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean) =
        LayoutCylineCenterResultDialogBinding.inflate(layoutInflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogTitle.text = title
        // the point's coordinates, one line each, above the table
        for ((name, value) in listOf("N" to point.north, "E" to point.east, "H" to point.height).reversed()) {
            // Each row is inserted at index 0, so the list is walked in reverse. H goes in first,
            // then E above it, then N on top, which gives the reading order N, E, H. Each value is
            // formatted by StationSettings.formatLength.
            binding.dialogContentContainer.addView(TextView(requireContext()).apply { text = "$name: ${StationSettings.formatLength(value)}" }, 0)
        }
        // Cancel and confirm do the same thing. dismissAllowingStateLoss is used because a plain
        // dismiss throws if the dialog's state has already been saved.
        binding.dialogCancelButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.dialogConfirmButton.setOnClickListener { dismissAllowingStateLoss() }
    }
}

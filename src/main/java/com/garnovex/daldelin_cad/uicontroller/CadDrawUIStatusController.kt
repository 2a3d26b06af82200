package com.garnovex.daldelin_cad.uicontroller

import com.garnovex.daldelin_cad.databinding.FragmentCadDrawBinding
import com.garnovex.daldelin_cad.viewmodel.CadDrawViewModel

/**
 * The CAD draw page's step status as CadGraphHelper reads it: whether the select mode is on (the
 * step panel's select-mode button, which CadGraphHelper.enableSelectMode activates), and the
 * redraw after a point is picked, undone or offset.
 */
class CadDrawUIStatusController(
    private val binding: FragmentCadDrawBinding,
    private val viewModel: CadDrawViewModel
) {
    /** Select mode is on: picks select entities, so typed point names are not collected. */
    fun isSelecting(): Boolean = binding.btnSelectMode.isActivated

    /** The collected points changed: the draw view model asks for a redraw. */
    fun refresh() {
        viewModel.refreshEvent().value = Unit
    }
}

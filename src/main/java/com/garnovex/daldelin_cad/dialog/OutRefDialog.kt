package com.garnovex.daldelin_cad.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnovex.daldelin_cad.databinding.DialogCadOutRefLostBinding
import com.garnovex.ui.dialog.BaseBindingDialog

/**
 * Tells that the opened drawing refers to external drawings that could not be loaded, one file
 * name a line; the button closes it.
 */
class OutRefDialog(private val missingFiles: List<String> = emptyList()) :
    BaseBindingDialog<DialogCadOutRefLostBinding>() {

    override fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean): DialogCadOutRefLostBinding =
        DialogCadOutRefLostBinding.inflate(LayoutInflater.from(context), container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refNotFoundFilesText.text = missingFiles.joinToString("\n")
        binding.confirmText.setOnClickListener { dismissAllowingStateLoss() }
    }
}

/*
 * Shows a dialog whose fields start from an existing prism, or stay blank for a new one, and lets
 * the user pick the prism type from a single-choice list. On OK it checks the name and constant,
 * passes a new PrismBean to onConfirm and closes. The type field is shared: the picker writes it
 * and the OK handler reads it, so the last choice made is the one saved.
 */
package com.garnovex.bradelio.landset

import android.app.AlertDialog
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.PrismTemplateNewDialogBinding
import com.garnovex.customwidget.dialog.BaseCommonDialogFragment
import com.garnovex.daldelin.bradeLio.bean.PrismBean

/**
 * The prism template dialog of the prism list: a new prism (prism == null) or the edit of one.
 * The constant is typed in millimetres, absolute or as Leica's (Leica's circular prism is 0 there,
 * -34.4 mm absolute); OK hands the prism, its constant in metres, to onConfirm.
 */
class RobotManager(
    private val prism: PrismBean?,
    private val onConfirm: (PrismBean) -> Unit,
) : BaseCommonDialogFragment() {

    /**
     * A new prism starts at type index 3; the value indexes prism_type_names in both the label and
     * the picker.
     */
    private var type = prism?.type ?: 3

    override fun getLayoutId(): Int = R.layout.layout_prism_template_new_dialog

    override fun getTitle(): String = getString(R.string.prism_template)

    override fun initDialogView(view: View) {
        super.initDialogView(view)
        val binding = PrismTemplateNewDialogBinding.bind(view)
        val typeNames = resources.getStringArray(R.array.prism_type_names)
        prism?.let {
            binding.etPrismName.setText(it.name)
            // The constant is stored in metres and shown in millimetres, so 0.0344 shows as 34.4.
            binding.etPrismConst.setText((it.constant * 1000).toString())
            binding.etPrismCreator.setText(it.model)
        }
        binding.tvSelectPrism.text = typeNames[type]
        binding.llPrismType.setOnClickListener { showTypes(binding, typeNames) }
        binding.tvSelectPrism.setOnClickListener { showTypes(binding, typeNames) }
        binding.bottomButtonBar.buttonCancel.setOnClickListener { dismiss() }
        binding.bottomButtonBar.buttonOk.setOnClickListener {
            val name = binding.etPrismName.text.toString().trim()
            val absolute = binding.etPrismConst.text.toString().toFloatOrNull()
            // If etLeicaPrismConst holds a number, it wins over the absolute field: typing 0 there
            // gives 0 - 34.4 = -34.4 mm. The absolute field is used only when that field is empty
            // or does not parse.
            val constant = binding.etLeicaPrismConst.text.toString().toFloatOrNull()?.minus(LEICA_OFFSET_MM) ?: absolute
            if (name.isEmpty() || constant == null) {
                ToastUtils.showShort(R.string.prism_input_error)
                return@setOnClickListener
            }
            // The constant is divided by 1000 to go back to metres (-34.4 mm becomes -0.0344 m).
            // An edited prism keeps its remark, and a new one gets an empty remark.
            onConfirm(PrismBean(name, constant / 1000f, binding.etPrismCreator.text.toString(), type, prism?.remark ?: "", false))
            dismiss()
        }
    }

    private fun showTypes(binding: PrismTemplateNewDialogBinding, typeNames: Array<String>) {
        // The current type is preselected, and one tap saves the choice and closes the list
        // without a confirm button.
        AlertDialog.Builder(requireContext()).setSingleChoiceItems(typeNames, type) { dialog, which ->
            type = which
            binding.tvSelectPrism.text = typeNames[which]
            dialog.dismiss()
        }.show()
    }

    companion object {
        private const val LEICA_OFFSET_MM = 34.4f
    }
}

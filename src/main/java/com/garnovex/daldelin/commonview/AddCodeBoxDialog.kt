/*
 * newInstance stores the operation type as an ordinal, and the entity, in the fragment arguments;
 * operationType and editEntity read them back on every access. onCreateDialog fills the form from
 * the entity when there is one. It also wires the multi-line switch and the two method choices,
 * whose pick lives in the method field. The positive button runs save, which checks the name and
 * writes through SurveyManager. Only after a successful save does the listener run and the dialog
 * close.
 */
package com.garnovex.daldelin.commonview

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.garnovex.daldelin.R
import com.garnovex.daldelin.databinding.DialogAddCodeBoxBinding
import com.garnovex.daldelin.oda.utils.SurveyManager
import com.garnovex.library.database.greendao.GraphCodeBoxEntity

/**
 * Adds a code box (a named group of feature codes) or edits one: its name, whether its codes
 * join into lines (and how many edge lines and which measuring method: 0 all edges, 1 zigzag),
 * and a note. The box is stored through SurveyManager before the listener hears of it.
 */
class AddCodeBoxDialog : DialogFragment() {

    enum class OperationType { ADD, EDIT }

    interface OnConfirmListener {
        fun onConfirmClick()
    }

    private var listener: OnConfirmListener? = null
    /**
     * The measuring method, 0 or 1 as the class comment gives. It is taken from the edited box and
     * changed only by the two method layouts.
     */
    private var method = 0

    fun setListener(listener: OnConfirmListener?) {
        this.listener = listener
    }

    private val operationType: OperationType
        get() = OperationType.values()[requireArguments().getInt(KEY_TYPE, OperationType.ADD.ordinal)]

    private val editEntity: GraphCodeBoxEntity?
        get() = requireArguments().getSerializable(KEY_ENTITY) as GraphCodeBoxEntity?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogAddCodeBoxBinding.inflate(LayoutInflater.from(requireContext()))
        editEntity?.let {
            binding.etName.setText(it.name)
            binding.swMultiLine.isChecked = it.multiLine
            binding.etLineNumber.setText(it.lineNum.toString())
            binding.etNote.setText(it.note)
            method = it.method
        }
        // isChecked was set above, before the listener existed, so the rows for the starting state
        // are shown by this direct call.
        showMultiLine(binding, binding.swMultiLine.isChecked)
        binding.swMultiLine.setOnCheckedListener { _, checked -> showMultiLine(binding, checked) }
        binding.layoutMulti.setOnClickListener { method = 0; showMethod(binding) }
        binding.layoutZigzag.setOnClickListener { method = 1; showMethod(binding) }
        showMethod(binding)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        // The dialog stays open while the input is refused.
        dialog.setOnShowListener {
            // The button can be reached only after the dialog is shown. Replacing its click
            // handler here lets save decide whether dismiss runs.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                if (save(binding)) {
                    listener?.onConfirmClick()
                    dismiss()
                }
            }
        }
        return dialog
    }

    private fun showMultiLine(binding: DialogAddCodeBoxBinding, multiLine: Boolean) {
        binding.layoutLineNumber.visibility = if (multiLine) View.VISIBLE else View.GONE
        binding.layoutMeasureMethod.visibility = if (multiLine) View.VISIBLE else View.GONE
    }

    private fun showMethod(binding: DialogAddCodeBoxBinding) {
        binding.ivMulti.isSelected = method == 0
        binding.ivZigzag.isSelected = method == 1
    }

    /** Stores the box; false (with a tip) for an empty name or a name another box has. */
    private fun save(binding: DialogAddCodeBoxBinding): Boolean {
        val name = binding.etName.text.toString().trim()
        if (name.isEmpty()) {
            tip(R.string.pleaseInputName)
            return false
        }
        val manager = SurveyManager.getInstance()
        val current = editEntity
        // A name clashes when a box other than the edited one has it, among allCodeBoxes plus what
        // queryCodeBox(-1L) returns. Editing box 5 and keeping its name matches only box 5 itself,
        // which is skipped.
        if ((manager.allCodeBoxes + manager.queryCodeBox(-1L)).any { it.name == name && it.boxId != current?.boxId }) {
            tip(R.string.name_already_exist)
            return false
        }
        val multiLine = binding.swMultiLine.isChecked
        // Without multi-line the line count is 0. With multi-line, text that is not a whole
        // number, such as "abc", also gives 0, while " 3 " gives 3.
        val lineNum = if (multiLine) binding.etLineNumber.text.toString().trim().toIntOrNull() ?: 0 else 0
        val note = binding.etNote.text.toString()
        // EDIT without an entity falls through to the insert branch and adds a new box.
        if (operationType == OperationType.EDIT && current != null) {
            current.name = name
            current.multiLine = multiLine
            current.lineNum = lineNum
            current.method = method
            current.note = note
            manager.updateCodeBox(current)
        } else {
            // Only name, multiLine, lineNum, method and note come from the form; the other
            // constructor values are fixed.
            manager.insertCodeBox(GraphCodeBoxEntity(null, name, false, multiLine, lineNum, method, "", "", note, 0, 0))
        }
        return true
    }

    private fun tip(resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val KEY_TYPE = "operationType"
        private const val KEY_ENTITY = "codeBoxEntity"

        @JvmStatic
        fun newInstance(operationType: Int, entity: GraphCodeBoxEntity?): AddCodeBoxDialog {
            return AddCodeBoxDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TYPE, operationType)
                    putSerializable(KEY_ENTITY, entity)
                }
            }
        }
    }
}

/*
 * Builds an AlertDialog around a single EditText from values that newInstance stores in the
 * fragment arguments, so the title, id, input type and length cap survive the fragment being
 * recreated. The listener is a plain property and is not saved in the arguments. After recreation
 * it stays null until it is set again, and until then both buttons only close the dialog.
 */
package com.garnovex.app.component.device.setting.template.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks for one value (a cut angle, a setting bar's free input) in a text field of the given
 * input type; OK hands the text and the dialog's id to the listener, Cancel calls onCancel.
 */
class InputDialog : DialogFragment() {

    interface InputDialogListener {
        fun onPositive(id: Int, text: String)
        fun onCancel()
    }

    var listener: InputDialogListener? = null

    fun setInputDialogListener(listener: InputDialogListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException when no arguments were set, as happens when the dialog is
        // not made through newInstance.
        val args = requireArguments()
        val id = args.getInt(KEY_ID)
        val edit = EditText(requireContext())
        edit.inputType = args.getInt(KEY_INPUT_TYPE)
        val maxLength = args.getInt(KEY_MAX_LENGTH)
        // A zero or negative maxLength installs no filter and leaves the length free. A maxLength
        // of 8 stops typing or pasting at 8 characters.
        if (maxLength > 0) {
            edit.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE))
            .setView(edit)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onPositive(id, edit.text.toString()) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onCancel() }
            .create()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_ID = "id"
        private const val KEY_INPUT_TYPE = "inputType"
        private const val KEY_MAX_LENGTH = "maxLength"

        /** maxLength 0 leaves the length free. */
        fun newInstance(title: String?, id: Int, inputType: Int, maxLength: Int = 0): InputDialog {
            val dialog = InputDialog()
            dialog.arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putInt(KEY_ID, id)
                putInt(KEY_INPUT_TYPE, inputType)
                putInt(KEY_MAX_LENGTH, maxLength)
            }
            return dialog
        }
    }
}

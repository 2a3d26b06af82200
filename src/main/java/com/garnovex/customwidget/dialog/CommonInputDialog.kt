/*
 * Everything the dialog shows comes from its arguments Bundle, which newInstance fills and
 * newEditTextInstance extends with a hint and a select-all flag. onViewCreated reads the Bundle
 * back, so a recreated dialog is rebuilt the same way. The listener is a plain field set through
 * setListener and is not saved; on a recreated dialog it has to be set again, or the buttons only
 * close the dialog. Each button reports to the listener, if there is one, before dismissing.
 */
package com.garnovex.customwidget.dialog

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnovex.customwidget.databinding.DialogSingleInputTextBinding
import com.garnovex.ui.dialog.BaseBindingDialog

/**
 * A titled one-line input with OK and Cancel; OK reports the request code and the typed text.
 */
class CommonInputDialog : BaseBindingDialog<DialogSingleInputTextBinding>() {

    interface onCustomDialogOptionListener {
        /**
         * result carries the request code given to newInstance; resultString is the typed text, or
         * empty when the field has no text.
         */
        fun onPositive(result: Int, resultString: String)

        fun onCancel()
    }

    private var listener: onCustomDialogOptionListener? = null

    fun setListener(listener: onCustomDialogOptionListener?) {
        this.listener = listener
    }

    override fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean): DialogSingleInputTextBinding =
        DialogSingleInputTextBinding.inflate(LayoutInflater.from(context), container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the dialog was created without newInstance or
        // newEditTextInstance.
        val args = requireArguments()
        val requestCode = args.getInt(KEY_REQUEST_CODE)
        dialog?.setTitle(args.getString(KEY_TITLE))
        val edit = binding.etName
        // The -1 default and the greater-than-zero test mean that an input type or length of 0 or
        // below keeps the layout's own setting; e.g. the -1 length that newEditTextInstance passes
        // adds no length filter.
        if (args.getInt(KEY_INPUT_TYPE, -1) > 0) edit.inputType = args.getInt(KEY_INPUT_TYPE)
        // Replaces all of the field's filters with a single length limit; e.g. 20 caps the text at
        // 20 characters.
        if (args.getInt(KEY_INPUT_LENGTH, -1) > 0) edit.filters = arrayOf(InputFilter.LengthFilter(args.getInt(KEY_INPUT_LENGTH)))
        args.getString(KEY_HINT)?.let { edit.hint = it }
        args.getString(KEY_VALUE)?.let {
            edit.setText(it)
            // Without selectAll the cursor goes to the end: a prefilled "abc" puts the selection
            // at 3.
            if (args.getBoolean(KEY_SELECT_ALL)) edit.selectAll() else edit.setSelection(edit.text?.length ?: 0)
        }
        binding.bottomButtonBar.buttonCancel.setOnClickListener {
            listener?.onCancel()
            dismissAllowingStateLoss()
        }
        binding.bottomButtonBar.buttonOk.setOnClickListener {
            // The text is read when OK is tapped, not when the dialog opens.
            listener?.onPositive(requestCode, edit.text?.toString() ?: "")
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_REQUEST_CODE = "requestCode"
        private const val KEY_INPUT_TYPE = "inputType"
        private const val KEY_INPUT_LENGTH = "inputLength"
        private const val KEY_HINT = "hint"
        private const val KEY_VALUE = "value"
        private const val KEY_SELECT_ALL = "selectAll"

        /**
         * JvmOverloads gives Java callers versions without inputLength and value, which default to
         * no length limit and no prefill.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(title: String?, requestCode: Int, inputType: Int, inputLength: Int = -1, value: String? = null): CommonInputDialog {
            val dialog = CommonInputDialog()
            dialog.arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putInt(KEY_REQUEST_CODE, requestCode)
                putInt(KEY_INPUT_TYPE, inputType)
                putInt(KEY_INPUT_LENGTH, inputLength)
                putString(KEY_VALUE, value)
            }
            return dialog
        }

        /** An input prefilled with value (selected when selectAll), showing hint when empty. */
        @JvmStatic
        fun newEditTextInstance(title: String?, requestCode: Int, inputType: Int, hint: String?, value: String?, selectAll: Boolean): CommonInputDialog {
            val dialog = newInstance(title, requestCode, inputType, -1, value)
            // Adds to the Bundle that newInstance just set, before the dialog is shown.
            dialog.requireArguments().putString(KEY_HINT, hint)
            dialog.requireArguments().putBoolean(KEY_SELECT_ALL, selectAll)
            return dialog
        }
    }
}

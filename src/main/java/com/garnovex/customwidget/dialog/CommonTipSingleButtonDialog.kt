/*
 * Shows a tip dialog with a title, a message and one button. newInstance puts all three strings
 * into the fragment arguments. When the view is created, the base class inflates it through
 * initViewBinding, and then initView copies the strings into the bound views. A button tap
 * notifies the optional listener and then dismisses the dialog.
 */
package com.garnovex.customwidget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnovex.customwidget.databinding.CommonTipSingleButtonDialogBinding

class CommonTipSingleButtonDialog : HostBaseDialogFragment<CommonTipSingleButtonDialogBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(title: String, message: String, positiveString: String): CommonTipSingleButtonDialog {
            val dialog = CommonTipSingleButtonDialog()
            val arg = Bundle()
            arg.putString("Title", title)
            arg.putString("Message", message)
            arg.putString("PositiveString", positiveString)
            dialog.arguments = arg
            return dialog
        }
    }

    interface IListener {
        fun onPositiveClick()
    }

    private var mListener: IListener? = null

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setListener(listener: IListener) {
        mListener = listener
    }

    private fun initView() {
        val title = arguments?.getString("Title") ?: ""
        val message = arguments?.getString("Message") ?: ""
        val positiveString = arguments?.getString("PositiveString") ?: ""

        binding.dialogTitle.text = title

        binding.message.text = message

        binding.dialogPositiveButton.text = positiveString
        binding.dialogPositiveButton.setOnClickListener {
            // The listener runs before dismiss; with no listener the tap only closes the dialog.
            mListener?.onPositiveClick()
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initView reads binding, so it must run after super.onCreateView has inflated the view.
        val viewRoot = super.onCreateView(inflater, container, savedInstanceState)
        initView()
        return viewRoot
    }

    override fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): CommonTipSingleButtonDialogBinding {
        // container and attachToParent are passed straight through, and the inflater comes from
        // this fragment's context.
        return CommonTipSingleButtonDialogBinding.inflate(
            LayoutInflater.from(context),
            container,
            attachToParent
        )
    }
}

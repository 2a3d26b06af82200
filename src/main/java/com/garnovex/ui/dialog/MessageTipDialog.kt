/*
 * Shows a one-button tip. The constructor values are written into the inflated tip layout once its
 * views exist, in onViewCreated.
 */
package com.garnovex.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnovex.customwidget.databinding.DialogCommonSingleTipBinding

/**
 * A report-style tip: a title, a (long) message in the given colour and one button that closes
 * it and tells the listener, if there is one.
 */
class MessageTipDialog(
    private val title: String?,
    private val message: String,
    private val buttonText: String,
    private val messageColor: Int,
    private val listener: OnConfirmListener?
) : BaseBindingDialog<DialogCommonSingleTipBinding>() {

    fun interface OnConfirmListener {
        fun onConfirm()
    }

    override fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean): DialogCommonSingleTipBinding =
        DialogCommonSingleTipBinding.inflate(LayoutInflater.from(context), container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty title hides the title row, leaving only the message and the button.
        binding.txtCornerDialogTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.txtCornerDialogTitle.text = title
        binding.txtCornerDialogMessage.text = message
        binding.txtCornerDialogMessage.setTextColor(messageColor)
        binding.txtCornerDialogConfirm.text = buttonText
        binding.txtCornerDialogConfirm.setOnClickListener {
            // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
            // where a plain dismiss would throw. The listener is told afterwards.
            dismissAllowingStateLoss()
            listener?.onConfirm()
        }
    }
}

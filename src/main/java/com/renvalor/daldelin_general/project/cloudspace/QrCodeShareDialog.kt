/*
 * Shows a share result built from the arguments newInstance sets. The QR code encodes type, then
 * "&", then the result, at 400 by 400 pixels. The text tab shows the share text, or the result
 * when none was given. A radio group switches between the two views, and only the OK button is
 * shown, which closes the dialog.
 */
package com.renvalor.daldelin_general.project.cloudspace

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.garnovex.customwidget.dialog.BaseDialogFragment
import com.google.zxing.client.android.CodeUtils
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.CloudShareResultBinding

/**
 * Shows what was shared to the cloud: a QR code of "type&result" (the form the scan-code screen
 * reads: "sharePrj&", "shareCoord&" ...) or, on the text tab, the result (or the share text) as
 * text to type in.
 */
class QrCodeShareDialog : BaseDialogFragment<CloudShareResultBinding>() {

    override fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean): CloudShareResultBinding =
        CloudShareResultBinding.inflate(layoutInflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing result becomes an empty string, so the QR content is then just the type
        // followed by "&".
        val result = args.getString(KEY_RESULT, "")
        val content = args.getString(KEY_TYPE, "") + "&" + result
        binding.progressBar.visibility = View.GONE
        binding.qrCode.setImageBitmap(CodeUtils.createImage(content, 400, 400, null))
        // A null share text falls back to the result.
        binding.tvTime.text = args.getString(KEY_SHARE_TEXT) ?: result
        // Any checked id other than the text button shows the QR code.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId -> showQrCode(checkedId != R.id.radioButtonTextCode) }
        binding.radioButtonQrCode.isChecked = true
        // Called directly because checking an already-checked button does not fire the listener.
        showQrCode(true)
        binding.bottomButtonBar.buttonOk.setOnClickListener { dismiss() }
        binding.bottomButtonBar.buttonCancel.visibility = View.GONE
    }

    private fun showQrCode(qr: Boolean) {
        binding.qrCodeContainer.visibility = if (qr) View.VISIBLE else View.GONE
        binding.tvTime.visibility = if (qr) View.GONE else View.VISIBLE
    }

    companion object {
        private const val KEY_RESULT = "result"
        private const val KEY_TYPE = "type"
        private const val KEY_SHARE_TEXT = "shareText"

        @JvmStatic
        @JvmOverloads
        fun newInstance(resultText: String, type: String, shareText: String? = null): QrCodeShareDialog {
            val dialog = QrCodeShareDialog()
            dialog.arguments = Bundle().apply {
                putString(KEY_RESULT, resultText)
                putString(KEY_TYPE, type)
                // A null value is stored as such, and getString then returns null, which leads to
                // the fallback to the result.
                putString(KEY_SHARE_TEXT, shareText)
            }
            return dialog
        }
    }
}

package com.renvalor.daldelin_general.project.cloudspace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renvalor.daldelin_general.databinding.DialogCloudShareInputBinding

/**
 * Asks for a short share code in the code boxes; OK hands a non-empty code to the listener.
 * Absent from the tree: written from its caller (ScanShareCodeTools) and its binding.
 */
class CloudShareCodeInputDialog : DialogFragment() {
    interface ShareCodeInputListener {
        fun onCodeComplete(shareCode: String)
    }

    private var listener: ShareCodeInputListener? = null

    fun setListener(listener: ShareCodeInputListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCloudShareInputBinding.inflate(inflater, container, false)
        binding.bottomButtonBar.buttonCancel.setOnClickListener { dismiss() }
        binding.bottomButtonBar.buttonOk.setOnClickListener {
            val code = binding.verificationCodeInputBar.code
            if (code.isNotEmpty()) {
                dismiss()
                listener?.onCodeComplete(code)
            }
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = CloudShareCodeInputDialog()
    }
}

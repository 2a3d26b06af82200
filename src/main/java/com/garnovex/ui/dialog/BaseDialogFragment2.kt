package com.garnovex.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A DialogFragment whose content is a view binding: onCreateView inflates it through
 * initViewBinding and keeps it in [binding], also after the dialog is dismissed (a dialog's own
 * callbacks, such as a countdown's end, may still reach its views then).
 */
abstract class BaseDialogFragment2<VB : ViewBinding> : DialogFragment() {

    private var _binding: VB? = null

    val binding: VB
        get() = _binding ?: throw IllegalStateException("binding is only valid from onCreateView on")

    abstract fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = initViewBinding(container, false)
        return _binding!!.root
    }
}

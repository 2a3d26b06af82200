/*
 * newInstance puts the title and the starting colour into the arguments Bundle. show reads the
 * title back and uses it as the fragment tag, and onViewCreated reads the colour to seed the
 * picker. mCallback is a plain field that is not stored in the arguments, so it must be set on the
 * instance being shown. A dialog recreated by the framework starts with it null.
 */
package com.garnovex.customwidget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.garnovex.customwidget.databinding.DialogSelectColorBinding
import com.garnovex.ui.dialog.BaseBindingDialog

/**
 * A colour wheel with a brightness bar, opened on the current colour (shown as the old colour in
 * the wheel's centre); OK reports the picked colour to mCallback, Cancel just closes.
 */
class SelectColorDialog : BaseBindingDialog<DialogSelectColorBinding>() {

    interface ColorDialogCallback {
        fun onColorSelected(color: Int)
    }

    var mCallback: ColorDialogCallback? = null

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_COLOR = "color"

        @JvmStatic
        fun newInstance(title: String, color: Int): SelectColorDialog = SelectColorDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putInt(KEY_COLOR, color)
            }
        }
    }

    fun show(activity: FragmentActivity?) {
        // A null activity does nothing, and nothing is shown.
        activity ?: return
        show(activity.supportFragmentManager, requireArguments().getString(KEY_TITLE))
    }

    override fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean): DialogSelectColorBinding =
        DialogSelectColorBinding.inflate(LayoutInflater.from(context), container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val color = requireArguments().getInt(KEY_COLOR)
        binding.colorPicker.addValueBar(binding.valueBar)
        binding.colorPicker.color = color
        binding.colorPicker.oldCenterColor = color
        binding.bottomButtonBar.buttonOk.setOnClickListener {
            // The colour is read before dismissing, so the callback gets the value on screen when
            // OK was tapped. dismissAllowingStateLoss also accepts a click that arrives after the
            // host has saved its state.
            val picked = binding.colorPicker.color
            dismissAllowingStateLoss()
            mCallback?.onColorSelected(picked)
        }
        binding.bottomButtonBar.buttonCancel.setOnClickListener { dismissAllowingStateLoss() }
    }
}

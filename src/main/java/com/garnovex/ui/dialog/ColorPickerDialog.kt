/*
 * Dialog that lets the user pick a colour with a value bar, optionally starting from a given
 * colour, and hands the chosen colour to the confirm callback. The title and starting colour
 * travel in the fragment arguments. The views are bound right after the base class creates the
 * view.
 */
package com.garnovex.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import app.ui.binding2.ColorPickerDialogBinding

class ColorPickerDialog(
    private val title: String,
    private val initColor : Int? = null,
    private val onCancel : (() -> Unit)?  = null,
    private val onConfirm : (color: Int) -> Unit,
) : BaseBindingDialog<ColorPickerDialogBinding>() {

    /**
     * The system re-creates the dialog (rotation, restored process) through this constructor; the
     * title and colour come back from the arguments, the callbacks do not.
     */
    constructor() : this("", null, null, {})

    init {
        // The colour key is written only when a colour was given, which is how bindViews tells no
        // initial colour apart from any int value.
        arguments = Bundle().apply {
            putString("title", title)
            initColor?.let { putInt("initColor", it) }
        }
    }

    override fun initViewBinding(container: ViewGroup?, attachToParent: Boolean): ColorPickerDialogBinding {
        return ColorPickerDialogBinding.inflate(layoutInflater, container, attachToParent)
    }

    /**
     * Leaves SizeUtils.dp2px(30f) off each side of ScreenUtils.getScreenWidth().
     */
    override fun getWindowWidth(): Int = ScreenUtils.getScreenWidth() - SizeUtils.dp2px( 30f) * 2

    private fun bindViews() {
        binding.tvTitle.text = requireArguments().getString("title")

        binding.colorPicker.addValueBar(binding.valuebar)
        //是否显示旧颜色
        binding.colorPicker.setShowOldCenterColor(false)
        if (requireArguments().containsKey("initColor")) {
            binding.colorPicker.setColor(requireArguments().getInt("initColor"))
        }

        // Both buttons run their callback first and then dismiss, allowing state loss so a tap
        // after the host saved its state still closes the dialog.
        binding.tvCancel.setOnClickListener {
            onCancel?.invoke()
            dismissAllowingStateLoss()
        }
        binding.tvEnter.setOnClickListener {
            onConfirm.invoke(binding.colorPicker.color)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // bindViews reads binding, so it runs only after super.onCreateView has returned.
        bindViews()


        return view
    }
}

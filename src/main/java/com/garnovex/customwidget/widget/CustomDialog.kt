/*
 * A black-background dialog built from one inflated binding that holds an optional title, a
 * replaceable content view and a bottom bar with OK and Cancel buttons. The setters change the
 * binding's views directly, so they work before or after show(). onCreate makes the binding the
 * content view and wires the buttons to the listeners. Key-up events depend on the device: on
 * handheld devices F3 and F4 press Cancel and OK. With an RTK connection, Enter presses OK and
 * some keys type a decimal point.
 */
package com.garnovex.customwidget.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.customwidget.R
import com.garnovex.customwidget.databinding.CustomDialogBinding
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.device.DeviceConnectHelper
import com.garnovex.library.device.DeviceConnectType

class CustomDialog(context: Context) : Dialog(context, R.style.DialogBlackBgStyle) {
    /**
     * Inflated when the dialog is constructed, so the setters below can change views before
     * onCreate sets it as the content view.
     */
    private val binding = CustomDialogBinding.inflate(layoutInflater)
    /**
     * Optional; when null, the buttons still dismiss as wired in onCreate.
     */
    private var mListener: OnClickListener? = null
    private var mTitleListener: OnTitleClickListener? = null

    fun setOnClickListener(listener: OnClickListener) {
        mListener = listener
    }

    fun setOnTitleClickListener(listener: OnTitleClickListener) {
        mTitleListener = listener
    }

    /**
     * Also drives the custom title view: null and empty titles both hide it with GONE, so it takes
     * no space.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        val title = title?.toString() ?: ""
        if (title.isEmpty()) {
            binding.dialogTitle.visibility = View.GONE
        } else {
            binding.dialogTitle.visibility = View.VISIBLE
            binding.dialogTitle.text = title
        }

    }

    /**
     * Removes whatever the container held before, so after a call it holds only the view passed
     * in.
     */
    fun setContent(view: View) {
        binding.dialogContentContainer.removeAllViews()
        binding.dialogContentContainer.addView(view)
    }

    /**
     * Only the OK button honours this; Cancel always dismisses.
     */
    private var autoDismiss = true
    fun setAutoDismiss(autoDismiss: Boolean) {
        this.autoDismiss = autoDismiss
    }

    fun setConfirmButtonText(text: String) {
        binding.bottomButtonBar.setOkButtonText(text)
    }

    fun setCancelButtonText(text: String) {
        binding.bottomButtonBar.setCancelButtonText(text)
    }

    /**
     * Reassigning the params makes the root request a new layout with the pixel height.
     */
    fun setDialogHeightByPx(height: Int) {
        val params = binding.layoutRoot.layoutParams
        params.height = height
        binding.layoutRoot.layoutParams = params
    }

    /**
     * Converts with SizeUtils; for example 300 dp on a density 2.0 screen becomes 600 px.
     */
    fun setDialogWidthByDp(width: Float) {
        setDialogWidthByPx(SizeUtils.dp2px(width))
    }

    fun setDialogWidthByPx(width: Int) {
        val params = binding.layoutRoot.layoutParams
        params.width = width
        binding.layoutRoot.layoutParams = params
    }


    /**
     * Hiding uses INVISIBLE, so the title icon keeps its space in the layout and receives no
     * clicks.
     */
    fun setIvTitleVisibility(visible: Boolean) {
        if (visible) {
            binding.ivTitle.visibility = View.VISIBLE
        } else {
            binding.ivTitle.visibility = View.INVISIBLE
        }
    }


    /**
     * Hiding uses GONE, which also turns off the handheld F3/F4 shortcuts in onKeyUp, because they
     * require isShown.
     */
    fun setButtonVisibility(visible: Boolean) {
        if (visible) {
            binding.bottomButtonBar.visibility = View.VISIBLE
        } else {
            binding.bottomButtonBar.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Cancel notifies the listener and then always dismisses, regardless of autoDismiss.
        binding.bottomButtonBar.buttonCancel.setOnClickListener {
            if (mListener != null) {
                mListener!!.onCancelClick()
            }
            dismiss()
        }
        // OK notifies the listener first; with autoDismiss false the dialog stays open and the
        // caller must dismiss it.
        binding.bottomButtonBar.buttonOk.setOnClickListener {
            if (mListener != null) {
                mListener!!.onConfirmClick()
            }
            if (autoDismiss) {
                dismiss()
            }
        }
        binding.ivTitle.setOnClickListener {
            mTitleListener?.onTitleTipClick()
        }
    }

    // Inserts "." at the cursor of a focused decimal-number field for the given keys
    private fun handleDecimalPoint(keyCode: Int): Boolean {
        // Acts only on a focused EditText whose input type has the decimal flag. It inserts at
        // selectionStart without replacing any selected range, and true means the key was
        // consumed.
        when (keyCode) {
            KeyEvent.KEYCODE_NUMPAD_DOT,
            KeyEvent.KEYCODE_PERIOD,
            KeyEvent.KEYCODE_POUND,
            KeyEvent.KEYCODE_SLASH,
            -> {
                val view = currentFocus
                if (view is EditText) {
                    val editText: EditText = view
                    if (editText.getInputType().and(InputType.TYPE_NUMBER_FLAG_DECIMAL) != 0) {
                        val offset = editText.selectionStart
                        editText.text.insert(offset, ".")
                        return true
                    }
                }
            }
        }
        return false
    }


    /**
     * Branches are tried in order, so on a handheld device with the button bar shown, the RTK
     * handling never runs.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return when {
            // isShown is false when the bar or any ancestor is not visible, for example after
            // setButtonVisibility(false).
            DeviceFlags.isHandheld() && binding.bottomButtonBar.isShown -> when (keyCode) {
                KeyEvent.KEYCODE_F3 -> {
                    binding.bottomButtonBar.buttonCancel.performClick()
                    true
                }

                KeyEvent.KEYCODE_F4 -> {
                    binding.bottomButtonBar.buttonOk.performClick()
                    true
                }

                else -> super.onKeyUp(keyCode, event)
            }

            // With an RTK connection, Enter clicks OK and returns true. Other keys may insert a
            // decimal point, but that result is not returned and the key still goes to super.
            DeviceConnectHelper.getInstance().connectDeviceType == DeviceConnectType.RTK -> {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER,
                    KeyEvent.KEYCODE_NUMPAD_ENTER,
                    -> {
                        binding.bottomButtonBar.buttonOk.performClick()
                        return true
                    }

                    else -> {
                        handleDecimalPoint(keyCode)
                    }
                }

                return super.onKeyUp(keyCode, event)
            }

            else -> return super.onKeyUp(keyCode, event)
        }
    }

    /**
     * Also invoked from the F3/F4 and Enter key handling, since those call performClick on the
     * bottom bar buttons.
     */
    interface OnClickListener {
        fun onConfirmClick()

        fun onCancelClick()
    }

    /**
     * Called when the title icon is clicked.
     */
    interface OnTitleClickListener {
        fun onTitleTipClick()
    }
}

package com.garnovex.daldelin.dialog

import android.app.Activity
import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText
import com.garnovex.daldelin.R

/**
 * Asked when a point is saved under a name the project already holds: overwrite that point
 * (listener gets the same name and true) or save under another name, offered as the name with its
 * trailing number counted up (listener gets the edited name and false).
 */
class PointNameRepeatDialog private constructor(private val pointName: String) {

    fun interface OnConfirmListener {
        fun onConfirm(pointName: String, overwrite: Boolean)
    }

    private var listener: OnConfirmListener? = null
    private var dialog: AlertDialog? = null

    fun setOnConfirmListener(listener: OnConfirmListener?) {
        this.listener = listener
    }

    fun show(activity: Activity): AlertDialog {
        val input = EditText(activity)
        input.inputType = InputType.TYPE_CLASS_TEXT
        input.setText(nextName(pointName))
        val shown = AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.point_name_repeat_tip, pointName))
            .setView(input)
            .setPositiveButton(R.string.point_name_save_new) { _, _ ->
                val name = input.text.toString().trim()
                if (name.isNotEmpty()) listener?.onConfirm(name, false)
            }
            .setNeutralButton(R.string.point_name_overwrite) { _, _ -> listener?.onConfirm(pointName, true) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        dialog = shown
        return shown
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(pointName: String?): PointNameRepeatDialog = PointNameRepeatDialog(pointName ?: "")

        /** "P9" -> "P10", "K007" -> "K008", "A" -> "A1". */
        @JvmStatic
        fun nextName(name: String): String {
            val digits = name.takeLastWhile { it.isDigit() }
            if (digits.isEmpty()) return name + "1"
            val next = (digits.toBigInteger() + java.math.BigInteger.ONE).toString().padStart(digits.length, '0')
            return name.dropLast(digits.length) + next
        }
    }
}

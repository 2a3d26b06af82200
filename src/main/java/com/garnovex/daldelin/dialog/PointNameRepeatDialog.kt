package com.garnovex.daldelin.dialog

import android.app.Activity
import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import com.garnovex.daldelin.R
import com.garnovex.library.database.GreenDaoManager

/**
 * Asked when a point is saved under a name the project already holds: save another point under
 * that name (listener gets the same name and true) or save under another name, offered as the name
 * with its trailing number counted up past the names the project holds (listener gets the edited
 * name and false; an empty or taken name is refused with a toast). The callers save one more point under the name handed to them.
 */
class PointNameRepeatDialog private constructor(private val pointName: String) {

    fun interface OnConfirmListener {
        fun onConfirm(pointName: String, repeated: Boolean)
    }

    private var listener: OnConfirmListener? = null
    private var dialog: AlertDialog? = null

    fun setOnConfirmListener(listener: OnConfirmListener?) {
        this.listener = listener
    }

    fun show(activity: Activity): AlertDialog {
        val input = EditText(activity)
        input.inputType = InputType.TYPE_CLASS_TEXT
        input.setText(freeName(pointName))
        val shown = AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.point_name_repeat_tip, pointName))
            .setView(input)
            .setPositiveButton(R.string.point_name_save_new, null)
            .setNeutralButton(R.string.point_name_save_repeat) { _, _ -> listener?.onConfirm(pointName, true) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        // a new name only when it is not empty and no point of the project holds it; else it says so and stays open
        shown.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val name = input.text.toString().trim()
            val taken = GreenDaoManager.getInstance().queryPointByName(name, false) != null
            if (name.isEmpty() || taken) {
                Toast.makeText(activity, if (taken) R.string.point_name_repeated_tips else R.string.point_name_empty_tips, Toast.LENGTH_SHORT).show()
            } else {
                shown.dismiss()
                listener?.onConfirm(name, false)
            }
        }
        dialog = shown
        return shown
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(pointName: String?): PointNameRepeatDialog = PointNameRepeatDialog(pointName ?: "")

        /** The name counted up until no point of the project holds it: "P1" with P2 taken -> "P3". */
        private fun freeName(name: String): String {
            var next = nextName(name)
            while (GreenDaoManager.getInstance().queryPointByName(next, false) != null) next = nextName(next)
            return next
        }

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

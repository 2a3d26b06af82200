package com.garnovex.daldelin.dialog

import android.app.Activity
import android.app.AlertDialog
import com.garnovex.daldelin.R

/**
 * The registration screens' device information: the receiver's registration state (from its
 * register code: -1 / -2 = not registered, the decoder refuses; NO_STATE = no receiver state to
 * show) above the device information, with a confirm (e.g. copy) and a close button.
 */
class RegisterDeviceStateDialog private constructor() {

    companion object {
        const val NO_STATE = -999

        @JvmStatic
        fun show(
            confirmText: String, cancelText: String, activity: Activity, title: String, message: String,
            cancelable: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit, registerCode: Int
        ): AlertDialog? {
            if (activity.isFinishing) return null
            val text = StringBuilder()
            if (registerCode != NO_STATE) {
                val state = if (registerCode == -1 || registerCode == -2) R.string.register_state_error else R.string.register_state_ok
                text.append(activity.getString(R.string.register_state_title)).append(": ")
                    .append(activity.getString(state)).append("\n\n")
            }
            text.append(message)
            return AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(cancelable)
                .setPositiveButton(confirmText) { _, _ -> onConfirm() }
                .setNegativeButton(cancelText) { _, _ -> onCancel() }
                .show()
        }
    }
}

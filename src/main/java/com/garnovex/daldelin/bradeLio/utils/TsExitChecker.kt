package com.garnovex.daldelin.bradeLio.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.garnovex.daldelin.R

/**
 * Asked before a survey screen closes: when its total-station helper holds a measured point that
 * was not saved, a dialog asks whether to leave without it and onResult gets the answer (true:
 * leave); returns true then. Returns false, asking nothing, when there is nothing to lose.
 */
object TsExitChecker {

    fun checkPendingSave(activity: Activity, onResult: (Boolean) -> Unit): Boolean {
        val helper = TSSurveyHelper.of(activity) ?: return false
        if (!helper.hasUnsavedResult()) return false
        AlertDialog.Builder(activity)
            .setMessage(R.string.ts_unsaved_point_tip)
            .setPositiveButton(android.R.string.ok) { _, _ -> onResult(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onResult(false) }
            .setCancelable(false)
            .show()
        return true
    }
}

package com.garnovex.bradelio.manager

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.bradelio.R
import com.garnovex.bradelio.landscape.viewmodel.TsStakeViewModel

/** The stake screen's reference line (start and end point), as its parameter page sets it (TsStakeViewModel.reference). */
object ReferenceLineStakeHelper {

    /** Whether the screen's ReferenceLine is set and valid; if not, says so. */
    fun checkValue(activity: Activity): Boolean {
        val owner = activity as? ViewModelStoreOwner
        val reference = owner?.let { ViewModelProvider(it)[TsStakeViewModel::class.java].reference.value }
        if ((reference as? TsStakeViewModel.ReferenceLine)?.isValid == true) return true
        ToastUtils.showShort(activity.getString(R.string.ts2_no_line))
        return false
    }
}

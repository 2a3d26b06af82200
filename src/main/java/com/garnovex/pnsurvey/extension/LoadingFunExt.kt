package com.garnovex.pnsurvey.extension

import com.garnovex.daldelin.base.BaseActivity
import com.hjq.toast.Toaster

/** The tip for a failed background job of executeAtIO: the exception's message, or its type. */
fun showExceptionTip(e: Exception) {
    Toaster.show(e.message ?: e.javaClass.simpleName)
}

/** Closes the loading dialog that executeAtIO opened on the activity. */
fun dismissLoading(activity: BaseActivity) {
    activity.hideLoadingDialog()
}

/*
 * Reports a failed download: closes the loading dialog, then shows a toast.
 */
package com.renvalor.daldelin_general.tools.scancode

import com.blankj.utilcode.util.ToastUtils
import com.renvalor.daldelin_general.R

fun DaldeLinCloudShareHelper.downloadFailToast(
    errCode: Int,
    errMsg: String
){
    DaldeLinCloudShareHelper.activityOf(this).hideLoadingDialog()
    // The toast text joins the localized failure string, a full-width colon, errCode and errMsg.
    ToastUtils.showShort(DaldeLinCloudShareHelper.activityOf(this).getString(R.string.download_fail) + "："
            + "errCode=" + errCode + " errMsg:" + errMsg)
}

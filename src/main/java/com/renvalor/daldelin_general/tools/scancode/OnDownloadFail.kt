/*
 * Ends a failed download by hiding the loading dialog, then toasting the failure with its code and
 * message.
 */
package com.renvalor.daldelin_general.tools.scancode

import com.blankj.utilcode.util.ToastUtils
import com.renvalor.daldelin_general.R

fun DaldeLinCloudShareHelper.onDownloadFail(errCode: Int, errMsg: String) {
    activity.hideLoadingDialog()
    ToastUtils.showShort("${activity.getString(R.string.download_fail)}：errCode=$errCode errMsg:$errMsg")
}

/*
 * Hides the loading dialog and shows a short toast joining the download_fail text, the error code
 * and the error message.
 */
package com.renvalor.daldelin_general.tools.scancode

import com.blankj.utilcode.util.ToastUtils
import com.renvalor.daldelin_general.R

fun showDownloadFail(helper: DaldeLinCloudShareHelper, errCode: Int, errMsg: String){
    helper.activity.hideLoadingDialog()
    ToastUtils.showShort(helper.activity.getString(R.string.download_fail) + "：" + "errCode=" + errCode + " errMsg:" + errMsg)
}

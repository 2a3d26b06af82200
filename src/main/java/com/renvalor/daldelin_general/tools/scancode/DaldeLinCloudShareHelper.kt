package com.renvalor.daldelin_general.tools.scancode

import com.garnovex.daldelin.base.BaseActivity
import com.renvalor.daldelin_general.R

/**
 * Stand-in for the cloud-server share (a QR code "cloudServer&..."): the real helper fetches the
 * share through the vendor's cloud download SDK (package `download`, `scancode.cloud.network`),
 * which is absent; its callbacks wait in pending/ (README). open() reports the download as failed.
 */
class DaldeLinCloudShareHelper(val activity: BaseActivity) {
    fun open(shareCode: String) {
        activity.showTipsInfo(activity.getString(R.string.download_fail))
    }
}

/*
 * Sets the helper activity's loading message to the start_downloading string.
 */
package com.renvalor.daldelin_general.tools.scancode

import com.renvalor.daldelin_general.R

fun showDownloadStart(helper: DaldeLinCloudShareHelper){
    helper.activity.setLoadingMessage(helper.activity.getString(R.string.start_downloading))
}

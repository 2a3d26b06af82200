/*
 * Replaces the loading dialog's message on the helper's activity with the localized
 * start-downloading text.
 */
package com.renvalor.daldelin_general.tools.scancode

import com.renvalor.daldelin_general.R

fun DaldeLinCloudShareHelper.downloadStartMessage(){
    DaldeLinCloudShareHelper.activityOf(this).setLoadingMessage(DaldeLinCloudShareHelper.activityOf(this).getString(R.string.start_downloading))
}

/*
 * Changes the loading dialog's message on the helper's activity to the localized
 * file-data-processing text.
 */
package com.renvalor.daldelin_general.tools.scancode

import com.renvalor.daldelin_general.R

fun DaldeLinCloudShareHelper.fileDataDealingMessage(){
    DaldeLinCloudShareHelper.activityOf(this).setLoadingMessage(DaldeLinCloudShareHelper.activityOf(this).getString(R.string.file_data_dealing))
}

/*
 * Switches the activity's loading text to the file-data-processing message.
 */
package com.renvalor.daldelin_general.tools.scancode

import com.renvalor.daldelin_general.R

fun DaldeLinCloudShareHelper.onFileDataDealing() {
    activity.setLoadingMessage(activity.getString(R.string.file_data_dealing))
}

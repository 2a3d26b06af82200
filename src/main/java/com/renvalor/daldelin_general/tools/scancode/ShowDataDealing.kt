/*
 * Sets the helper activity's loading message to the file_data_dealing string.
 */
package com.renvalor.daldelin_general.tools.scancode

import com.renvalor.daldelin_general.R

fun showDataDealing(helper: DaldeLinCloudShareHelper){
    helper.activity.setLoadingMessage(helper.activity.getString(R.string.file_data_dealing))
}

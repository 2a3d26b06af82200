/*
 * Shows the import-failure tip on the helper's activity, nothing more.
 */
package com.renvalor.daldelin_general.tools.scancode

import com.renvalor.daldelin_general.R

fun DaldeLinCloudShareHelper.onImportFail() {
    activity.showTipsInfo(activity.getString(R.string.import_fail_tips))
}

/*
 * Finishes an import: closes the loading dialog, then shows a success or failure tip chosen by a
 * shared flag.
 */
package com.renvalor.daldelin_general.tools.scancode

import androidx.lifecycle.lifecycleScope

import com.renvalor.daldelin_general.R

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun DaldeLinCloudShareHelper.onDownloadSuccessResult(
    status:Ref.BooleanRef
){
    DaldeLinCloudShareHelper.activityOf(this).hideLoadingDialog()
    // True selects the success tip, false the failure tip.
    if (status.element){
        // Runs in a Main-dispatcher coroutine of the activity's lifecycleScope, so it is skipped
        // if that scope is already cancelled.
        DaldeLinCloudShareHelper.activityOf(this).lifecycleScope.launch(Dispatchers.Main){
            DaldeLinCloudShareHelper.activityOf(this@onDownloadSuccessResult).showTipsInfo(DaldeLinCloudShareHelper.activityOf(this@onDownloadSuccessResult).getString(R.string.import_success_tips))
        }
    }else{
        DaldeLinCloudShareHelper.activityOf(this).lifecycleScope.launch(Dispatchers.Main){
            DaldeLinCloudShareHelper.activityOf(this@onDownloadSuccessResult).showTipsInfo(DaldeLinCloudShareHelper.activityOf(this@onDownloadSuccessResult).getString(R.string.import_fail_tips))
        }
    }
}

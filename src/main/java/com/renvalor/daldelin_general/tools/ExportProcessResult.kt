/*
 * Dismisses the loading dialog, then turns the status code returned by the export into a message
 * for the user.
 */
package com.renvalor.daldelin_general.tools

import com.renvalor.daldelin_general.R

suspend fun exportProcessResult(activity: ExportPlaneCoordinateResultFileActivity, statue :Int){
// 实现导出过程的结果显示
    activity.hideLoadingDialog()
    // 0 shows the success tips, -2 shows the calculation-failure string, and any other code shows
    // the generic export failure.
    when(statue){
        0->{
            activity.showTipsInfo(activity.exportSuccessTips())
        }
        -2->{
            activity.showTipsInfo(activity.getString(R.string.CustomCaculateFaile))
        }
        else ->{
            activity.hideLoadingDialog()
            val failInfo = activity.getString(R.string.setting_item_trajectory_manager_export_fail)
            activity.showTipsInfo(failInfo)
        }
    }
    
}

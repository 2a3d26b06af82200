/*
 * Runs the activity's export and hands back its status code unchanged.
 */
package com.renvalor.daldelin_general.tools

suspend fun exportStatue(activity: ExportPlaneCoordinateResultFileActivity): Int {
//实现异步的导出过程
    return activity.exportFile() 
}

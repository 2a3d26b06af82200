/*
 * Parses a control point file, chosen by type index and path, then shows the outcome on the main
 * thread.
 */
package com.renvalor.daldelin_general.tools

import com.renvalor.daldelin_general.calculationtool.ControlCoordParStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadImportedControls(activity: ExportPlaneCoordinateResultFileActivity, typeIndex: Int, path: String) {
//解析控制点文件，并在主线程显示导入结果
    val list = ControlCoordParStorage.parseFile(typeIndex, path)
    // Showing the result updates views, so it is moved onto the Main dispatcher.
    withContext(Dispatchers.Main){
        showImportResult(activity,list,path)
    }
}

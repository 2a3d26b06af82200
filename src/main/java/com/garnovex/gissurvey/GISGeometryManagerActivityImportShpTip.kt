/*
 * Writes a .prj file beside the shapefile, imports it through robotManager, then shows the import
 * result tip on the main thread.
 */
package com.garnovex.gissurvey

import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.FileExportUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GISGeometryManagerActivity.importShpTipCommon(path : String,
                                                          commonFileName : String,
                                                          name : String) {

    // Write the .prj file next to the shapefile before importing it
    FileExportUtils.writeGeogPrj("$path/$commonFileName.prj")

    val re = robotManager.importShpFile(path, name)

    // The tip is shown on Main, while the file write and import above stay on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        showShpImportTip(re, path, name)
    }

}

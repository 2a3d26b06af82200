/*
 * Writes checked survey items into a file through a new share manager and hands back its Boolean
 * success result.
 */
package com.renvalor.daldelin_general.project.pointlibrary.viewmodel

import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.PointLibrarySharePointsToCloudManager
import java.io.File

internal suspend fun writeSharePointsFile(
    file: File,
    checkedList: List<SurveyBaseItem>
): Boolean {
    return PointLibrarySharePointsToCloudManager().writeShareFileContent(file, checkedList)
}

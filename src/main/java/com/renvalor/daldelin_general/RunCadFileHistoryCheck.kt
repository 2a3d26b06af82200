/*
 * Checks a project's CAD file history against the file system, removes entries whose path is empty
 * or missing, and reports the result as 0, 1 or 2.
 */
package com.renvalor.daldelin_general

import com.garnovex.daldelin.oda.utils.CadHistoryRepository
import java.io.File

/**
 * 检测当前项目的CAD文件历史是否能打开
 * @return 0:不弹出，1：全部不可用，2：部分不可用
 */
suspend fun runCadFileHistoryCheck(newProjectName: String, openCadFilePath: String): Int {
    // An empty project name or an empty history means nothing to report.
    if (newProjectName.isEmpty()) return 0
    val cadFileHistoryList = CadHistoryRepository.getCadFileHistoryList(newProjectName)
    if (cadFileHistoryList.isEmpty()) return 0

    val cadFileHistorySize = cadFileHistoryList.size
    var canNotOpenCadFileCount = 0
    for (cadFileHistory in cadFileHistoryList) {
        val tempFilePathStr = cadFileHistory.filePath
        if (tempFilePathStr.isNotEmpty()) {
            if (!File(tempFilePathStr).exists()) {
                CadHistoryRepository.deleteFilePath(tempFilePathStr, newProjectName)
                canNotOpenCadFileCount++

                if (openCadFilePath.isNotEmpty() && openCadFilePath == tempFilePathStr) {
                    // The file that is currently open is among the missing ones, so its saved CAD
                    // config is cleared.
                    CadHistoryRepository.saveCadConfigFile("")
                }
            }
        } else {
            CadHistoryRepository.deleteFilePath(tempFilePathStr, newProjectName)
            canNotOpenCadFileCount++
        }
    }
    if (canNotOpenCadFileCount == 0) return 0
    // Example: with 3 entries, 3 missing gives 1 and 1 missing gives 2.
    return if (canNotOpenCadFileCount == cadFileHistorySize) 1 else 2
}

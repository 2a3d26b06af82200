/*
 * Builds a CSV text from the survey base items returned by GisGreenDaoManager and writes it to one
 * file. exportCsv fixes the column order as an index list, writes an optional header row from the
 * point property names, then one row per item, taking each cell from formatValue. formatValue
 * starts from the shared coordinate field text and, for columns 42 and 43, replaces it with a
 * date-time taken from the item's process survey items. It returns 0 once the write call returns
 * and -1 if any exception is thrown.
 */
package com.garnovex.gissurvey.export

import android.content.Context
import androidx.annotation.WorkerThread
import com.garnovex.gissurvey.R
import com.garnovex.gissurvey.database.GisGreenDaoManager
import com.garnovex.library.data.Coordinate
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.GisProcessSurveyItem
import com.garnovex.library.util.FileIOUtils
import com.garnovex.library.util.StringUtil
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatSource
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.FileExportUtils
import java.io.File

class GisCsvExporter(private val context: Context) {
    @WorkerThread
    fun exportCsv(exportPath: String): Int {
        // The second argument is the column order as indices into the point property names; it is
        // not ascending, so 42 and 43 sit right after 9, and 10 is absent.
        val fileToExport = FileFormatBean(context.getString(R.string.export_format_original),
            "0,1,2,3,4,5,6,7,8,9,42,43,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29," +
                    "30,31,32,33,34,35,36,37,38,39,40,41,44,45,68,51", ",", "csv", true,
            FileFormatSource.REGISTER.value)
        // The suffix is appended to the given path, so "/x/out" becomes "/x/out.csv".
        val file = File("$exportPath.${fileToExport.suffix}")
        try {
            val stringBuilder = StringBuilder()
            val dataIndexList = FileExportUtils.parseIntList(fileToExport.dataIndexList)

            // head
            if (fileToExport.isWriteHead) {
                val pointPropertyNames = FileExportUtils.getPointPropertyNames()
                for (dataIndex in dataIndexList) {
                    stringBuilder.append(pointPropertyNames[dataIndex])
                    stringBuilder.append(fileToExport.separator)
                }
                // Every column appends a trailing separator; deleting the last one turns "a,b,"
                // into "a,b".
                stringBuilder.delete(
                    stringBuilder.length - fileToExport.separator.length, stringBuilder.length
                )
                stringBuilder.append("\r\n")
            }

            // data
            val result = GisGreenDaoManager.getInstance().queryAllGisSurveyBaseItem()
            for (point in result) {
                for (dataIndex in dataIndexList) {
                    stringBuilder.append(formatValue(point, dataIndex, 0))
                    stringBuilder.append(fileToExport.separator)
                }
                stringBuilder.delete(
                    stringBuilder.length - fileToExport.separator.length, stringBuilder.length
                )
                stringBuilder.append("\r\n")
            }

            // The whole text is built in memory first, so the file is written only after every row
            // has been formatted.
            val exportText = stringBuilder.toString()
            FileIOUtils.writeFileFromString(file, exportText, false)
            return 0
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
    }

    fun formatValue(item: Coordinate?, index: Int, angleFormat: Int): String {

        var result = FileExportUtils.getCoordinateFieldText(item, index, angleFormat)
        var dataList: List<GisProcessSurveyItem?>? = ArrayList()
        if (item == null) {
            return result
        }
        // The process items are looked up only for these two columns, so other columns make no
        // extra query.
        if (index == 42 || index == 43) {
            dataList = GreenDaoManager.getInstance()
                .getGisProcessSurveyItems(item.surveyBaseId.toLong())
        }
        // The first process item's time is used as is.
        if (index == 42) {
            if (dataList != null && !dataList.isEmpty()) {
                result = StringUtil.getLongTimeToDateTime(dataList[0]?.utcTime!!)
            }
        } else if (index == 43) {
            if (dataList != null && !dataList.isEmpty()) {
                if (dataList.size == 1) {
                    result = StringUtil.getLongTimeToDateTime(dataList[0]?.utcTime!!)
                } else {
                    val lastTime = dataList[dataList.size - 1]!!.utcTime
                    if (lastTime < 0) {
                        result = StringUtil.getLongTimeToDateTime(lastTime - 1000)
                    } else {
                        result = StringUtil.getLongTimeToDateTime(lastTime + 1000)
                    }
                }
            }
        }
        return result
    }
}

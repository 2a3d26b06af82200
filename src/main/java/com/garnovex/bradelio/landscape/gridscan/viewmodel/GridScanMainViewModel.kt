/*
 * Backs a grid-scan screen: it loads saved scan projects, exports scan records to a file and finds
 * a latitude/longitude bounding box for them. The database helper is set up when the view model is
 * built, before loadScanProjectData reads projects into projectList and signals projectLiveData.
 * exportFile chooses the output by file extension. Names not ending in ".csv" get a job header
 * plus one "ST" line per record, written through CWriterFile. ".csv" names get one comma-separated
 * line per record. calculateBounds converts each point to BLH and returns the extremes through
 * single-element arrays.
 */
package com.garnovex.bradelio.landscape.gridscan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garnovex.library.common.AppContextHelper
import com.garnovex.library.configure.ProjectConfigManager
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.database.greendao.BradeLioNewStationItem
import com.garnovex.library.util.FileIOUtils
import com.garnovex.library.util.StringUtil
import com.garnovex.southcxxlib.utility.CWriterFile
import com.garnovex.daldelin.map.convertNehToBlh
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.landscape.gridscan.database.GridScanDataBaseHelper
import com.garnovex.bradelio.landscape.gridscan.manager.GridScanFragmentType

import app.project.ProjectManager
import config.AppConfig
import app.export.format.AngleFormatHelper
import entity.GridScanData
import entity.GridScanProject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.File
import java.nio.charset.Charset

import kotlin.math.max
import kotlin.math.min

class GridScanMainViewModel : ViewModel() {
    var fragmentTypeLiveData = MutableLiveData<GridScanFragmentType>()

    var projectLiveData = MutableLiveData<Boolean>()

    /**
     * Runs before any method can be called, so the helper is ready when loadScanProjectData
     * queries projects.
     */
    init {
        GridScanDataBaseHelper.init()
    }

    val projectList = ArrayList<GridScanProject>()
    var projectId = -1L

    fun loadScanProjectData() {
        viewModelScope.launch {
            delay(200)
            // The list is cleared before refilling, so repeated loads do not duplicate projects.
            // Observers get true only after the new list is in place.
            projectList.clear()
            projectList.addAll(GridScanDataBaseHelper.getAllProjects())
            projectLiveData.postValue(true)
        }
    }

    /**
     * Writes a header first: job directory, project name with the app version, creation date,
     * operator, instrument and the angle-unit header. It then writes one line per record. The
     * result is always 0, whatever happens while writing.
     */
    private fun writeCsvFile(path: String, girdScanDataList: ArrayList<GridScanData>): Int {
        val fileOutput = CWriterFile()
        fileOutput.CreateFile(path)

        var dataBuffer =
            "JOB \t" + ProjectManager.getInstance().getCurrentProjectDir() + "\n" + ProjectConfigManager.getInstance()
                .getConfig().getProjectName() + ",V " + AppContextHelper.getVersionName() + "\r\nDATE \t" + ProjectConfigManager.getInstance()
                .getConfig().getCreationDate() + "\r\n" + "NAME \t" + ProjectConfigManager.getInstance()
                .getConfig().getOperator() + "\r\n" + "INST \t" + AppConfig.instrumentName + "\r\n" + AngleFormatHelper.buildAngleUnitHeader(
                StationSettings.unitConfig.unitType
            )
        val bytes = dataBuffer.toByteArray(Charset.forName("UTF-8"))
        if (bytes.isNotEmpty()) {
            fileOutput.Write(bytes, bytes.size)
        }

        for (item in girdScanDataList) {
            try {
                // Each line holds "ST", the point name, an empty field, a target height, the three
                // coordinates and the record time.
                dataBuffer = "ST \t" + item.pointName + ","
                dataBuffer += ","
                // The same latest station item is queried again for every record. Its target
                // height is used, or 0.0 when no item exists.
                val tryaPreferencesItemItem: BradeLioNewStationItem? =
                    GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem()
                dataBuffer += StationSettings.formatValue(
                    tryaPreferencesItemItem?.targetH ?: 0.0
                )
                // With display order 0 the coordinates go out as north, east, high. Any other
                // value gives east, north, high. For example, N=100, E=200, H=5 with order 1
                // writes 200,100,5.
                if (SoftwareConfigManager.getInstance().getConfig().getDisplayConfig()
                        .getCoordinateDisplayOrder() == 0
                ) {
                    dataBuffer += "," + StationSettings.formatValue(item.north)
                    dataBuffer += "," + StationSettings.formatValue(item.east)
                    dataBuffer += "," + StationSettings.formatValue(item.high)
                } else {
                    dataBuffer += "," + StationSettings.formatValue(item.east)
                    dataBuffer += "," + StationSettings.formatValue(item.north)
                    dataBuffer += "," + StationSettings.formatValue(item.high)
                }
                dataBuffer += "," + StringUtil.getLongTimeToDateTime(item.time)
                if (dataBuffer != "") {
                    dataBuffer += "\r\n"
                    val tempframe = dataBuffer.toByteArray(Charset.forName("UTF-8"))
                    if (tempframe.isNotEmpty()) {
                        fileOutput.Write(tempframe, tempframe.size)
                    }
                }
            } catch (ex: Exception) {
            }
        }

        fileOutput.CloseFile()
        return 0
    }

    fun exportFile(file: File, girdScanDataList: ArrayList<GridScanData>): Boolean {
        val fileName = file.name
        // A non-".csv" name is routed to writeCsvFile. A ".csv" name takes the plain per-record
        // format below.
        if (!fileName.endsWith(".csv")) {
            val path = file.path
            return writeCsvFile(path, girdScanDataList) == 0
        } else {
            for (item in girdScanDataList) {
                // The line holds the name, an empty field, north, east, high, ha, va, sd, hd, vd
                // and the time. Angles go through formatDouble and distances through formatValue.
                // This branch always returns true.
                var text = item.pointName + ",,"
                text += StationSettings.formatValue(item.north) + ","
                text += StationSettings.formatValue(item.east) + ","
                text += StationSettings.formatValue(item.high) + ","
                text += StationSettings.formatDouble(item.ha) + ","
                text += StationSettings.formatDouble(item.va) + ","
                text += StationSettings.formatValue(item.sd) + ","
                text += StationSettings.formatValue(item.hd) + ","
                text += StationSettings.formatValue(item.vd) + ","
                text += StringUtil.getLongTimeToDateTime(item.time)
                text += "\n"
                FileIOUtils.writeFileFromString(file, text, true)
            }
            return true
        }
    }

    /**
     * Each array's index 0 is an output. The N arrays receive latitude and the E arrays receive
     * longitude.
     */
    fun calculateBounds(
        dMinN: DoubleArray, dMinE: DoubleArray,
        dMaxN: DoubleArray, dMaxE: DoubleArray,
        list: ArrayList<GridScanData>
    ): Int {
        val itemList: ArrayList<SurveyBaseItem> = ArrayList()
        for (item in list) {
            val NHPosition =
                doubleArrayOf(item.north, item.east, item.high)
            val blhposition = convertNehToBlh(
                NHPosition
            )
            val surveyBaseItem = SurveyBaseItem()
            // Index 1 of the converted array is taken as latitude, index 0 as longitude and index
            // 2 as altitude.
            surveyBaseItem.latitude = blhposition[1]
            surveyBaseItem.longitude = blhposition[0]
            surveyBaseItem.altitude = blhposition[2]
            itemList.add(surveyBaseItem)
        }
        val count = itemList.size
        for (i in 0 until count) {
            val item: SurveyBaseItem = itemList[i]
            // The first point seeds both minimum and maximum, so earlier array contents do not
            // leak into the result. For example, latitudes 30.3 then 30.1 give dMinN 30.1 and
            // dMaxN 30.3.
            if (i == 0) {
                dMinN[0] = item.latitude
                dMinE[0] = item.longitude
                dMaxN[0] = item.latitude
                dMaxE[0] = item.longitude
            } else {
                dMinN[0] = min(dMinN[0], item.latitude)
                dMinE[0] = min(dMinE[0], item.longitude)
                dMaxN[0] = max(dMaxN[0], item.latitude)
                dMaxE[0] = max(dMaxE[0], item.longitude)
            }
        }
        // The result is -1 only when all four values are zero. An empty list leaves the arrays
        // untouched, so it yields -1 only if they held zeros on entry.
        return if (dMinE[0] == 0.0 && dMaxE[0] == 0.0 && dMinN[0] == 0.0 && dMaxN[0] == 0.0)
            -1
        else
            0
    }
}

/*
 * Backs a survey data-management screen with three steps: publish column definitions, publish
 * record counts, then publish pages of records. Each page is a list of string maps whose keys
 * match the attrNames published for the same data type. Rows come from Room DAOs. Extra
 * per-pipe-type attribute tables are read with raw SQL named by the pipeType string and joined to
 * rows by id through cursor positions. Deletions remove rows from the DAO tables and from those
 * attribute tables, and exportData writes a whole point, line or raw table to CSV or XLSX.
 * Database work runs synchronously on the calling thread, and results go out through postValue.
 */
package com.garnovex.pnsurvey.business.pnsurvey.datamanage.viewmodel

import android.annotation.SuppressLint
import android.database.Cursor
import android.util.LongSparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.garnovex.library.util.AngleData
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.database.MainDatabaseHelper
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase
import com.garnovex.pnsurvey.export.DataExporter
import app.db.entity.SPointOrgData
import measure.MeasureManager
import model.MapListResult
import model.TableColumns
import kotlinx.coroutines.launch

class PnDataManageViewModel: ViewModel() {

    /**
     * Shared by every count method and also posted by loadDetectionData. Because postValue keeps
     * only the latest pending value, two posts before the main thread runs deliver just the
     * second.
     */
    val dataCountLiveData : MutableLiveData<Int> by lazy {MutableLiveData<Int>()}
    /**
     * Receives the column set from whichever title loader ran last. In each TableColumns,
     * attrNames[i] is the map key shown under titles[i].
     */
    val attrDataLiveData : MutableLiveData<TableColumns> by lazy {MutableLiveData<TableColumns>()}
    /**
     * Carries a loaded page plus the currentPage and loadType passed to loadPage, so the observer
     * can tell which request produced it.
     */
    val attrMapListLiveData : MutableLiveData<MapListResult> by lazy {MutableLiveData<MapListResult>()}

    /**
     * Single instance reused by every method here and handed out by getDatabase.
     */
    private val database = PnSurveyDatabase.getInstance()

    /**
     * Five columns whose keys match the map keys built by loadWeldingRecords; exportTitles is left
     * empty.
     */
    fun loadWeldingTitles() {
        val columns = TableColumns()
        val attrNames = columns.attrNames
        val titles = columns.titles

        titles.add(Utils.getApp().getString(R.string.pn_point_name))
        titles.add(Utils.getApp().getString(R.string.pn_welding_time))
        titles.add(Utils.getApp().getString(R.string.pn_weld_seam_id))
        titles.add(Utils.getApp().getString(R.string.pn_welding_machine_id))
        titles.add(Utils.getApp().getString(R.string.pn_company_name))

        attrNames.add("pointName")
        attrNames.add("scanTime")
        attrNames.add("craterId")
        attrNames.add("weldingMachineId")
        attrNames.add("organizationalUnit")

        // postValue lets this run on a background thread; observers receive the columns later on
        // the main thread.
        attrDataLiveData.postValue(columns)
    }

    /**
     * Counts rows of the scan table on the calling thread, then posts the count to the shared
     * count LiveData.
     */
    fun countWeldingRecords(): Unit {
        val count = database.scanDataDao().count()
        dataCountLiveData.postValue(count)
    }

    /**
     * Only deletes; nothing is recounted, so the caller has to call countWeldingRecords again to
     * refresh the total.
     */
    fun deleteWeldingRecords(ids: List<Long>): Unit {
        database.scanDataDao().deleteByIds(ids)
    }

    /**
     * Counts sjzData rows matching the given ids. loadDetectionData passes the ids of location-3
     * points here.
     */
    fun countPointsByIds(ids: List<Long>): Unit {
        val count = database.sjzDataDao().countByIds(ids)
        dataCountLiveData.postValue(count)
    }

    /**
     * Runs in viewModelScope, which uses the main dispatcher and is cancelled when the ViewModel
     * is cleared. Callers do not wait for it, and any exception from the helper is swallowed.
     */
    fun deleteMainDatabasePoints(pointIds: List<Long>) {
        viewModelScope.launch {
            try {
                MainDatabaseHelper.deletePointList(pointIds)
            } catch (e: Exception) {
                // 异常忽略，不阻塞主流程
            }
        }
    }

    @Throws(Exception::class)
    fun deleteLines(lineIds: List<Long>, pipeType: String): Unit {
        // Clears the connection rows first, then the rows in the attribute table named by
        // pipeType. For ids [5, 9, 12] the joined list is "5,9,12", giving "Delete from <pipeType>
        // where lineID in (5,9,12)".
        try {
            //删除线连接表中数据
            database.sLineConnectDao().deleteByIds(lineIds)

            val lineIdStrBuilder = StringBuilder()
            lineIds.forEach { lineId->
                lineIdStrBuilder.append("${lineId},")
            }
            // Drops the trailing comma. With an empty id list the builder is empty, so this
            // throws, and the catch below turns that into the line-delete failure.
            lineIdStrBuilder.deleteCharAt(lineIdStrBuilder.length - 1)

            //删除线副表中数据
            val pipeTypeSql = "Delete from " + pipeType + " where lineID in (" + lineIdStrBuilder + ")"
            println("deleteLine pipeTypeSql = " + pipeTypeSql)
            // Runs through Room's open helper directly, because the table name is only known at
            // run time.
            database.openHelper.writableDatabase.execSQL(pipeTypeSql)
        } catch (ex: Exception) {
            println(ex.message)
            throw Exception(Utils.getApp().getString(R.string.pn_line_delete_failed))
        }
    }

    @Throws(Exception::class)
    fun deletePoints(pointIds: List<Long>, pipeType: String) {
        // Two phases with separate failure messages. First the point rows and their pipe-table
        // rows are removed, then any line connections that reference those points.
        try {
            //删除点表中数据
            database.pointOrgDataDao().deleteByIds(pointIds)

            val pointIdStrBuilder = StringBuilder()
            pointIds.forEach { pointId->
                pointIdStrBuilder.append("${pointId},")
            }
            pointIdStrBuilder.deleteCharAt(pointIdStrBuilder.length - 1)

            //删除点副表中数据
            val pipeTypeSql = "Delete from " + pipeType + " where pointNameID in (" + pointIdStrBuilder + ")"
            println("deletePoint pipeTypeSql = " + pipeTypeSql)
            database.openHelper.writableDatabase.execSQL(pipeTypeSql)
            // Launched, not awaited, so deletePoints can return before the main-database delete
            // runs, and a failure there never reaches this catch.
            deleteMainDatabasePoints(pointIds)
        } catch(ex: Exception) {
            println(ex.message)
            throw Exception(Utils.getApp().getString(R.string.pn_point_delete_failed))
        }

        // Runs only if the first phase succeeded, because that phase rethrows on failure.
        try {
            //查找点关联的线信息
            val lines = database.sLineConnectDao().getByPointIds(pointIds)
            if (lines.isNotEmpty()) {
                val lineIds = ArrayList<Long>()
                // Collects each connection's recordId, so every connection touching a deleted
                // point is removed in one DAO call.
                lines.forEach { line->
                    lineIds.add(line.recordId)
                }

                //删除线连接表中数据
                database.sLineConnectDao().deleteByIds(lineIds)

                //删除线副表中数据
                lines.forEach { line->
                    val pipeTypeSql = "Delete from " + line.linePipeTypeId + " where lineID = " + line.recordId
                    println("deletePoint pipeTypeSql = " + pipeTypeSql)
                    database.openHelper.writableDatabase.execSQL(pipeTypeSql)
                }
            }
        } catch(lineEx: Exception) {
            println(lineEx.message)
            throw Exception(Utils.getApp().getString(R.string.pn_line_delete_failed))
        }
    }

    /**
     * exportData also uses this same DAO count as the row limit when exporting the point sheet.
     */
    fun countPoints(pipeType: String): Unit {
        val count = database.pointOrgDataDao().countByPipeType(pipeType)
        dataCountLiveData.postValue(count)
    }

    fun countLines(pipeType: String): Unit {
        val count = database.sLineConnectDao().countByPipeType(pipeType)
        dataCountLiveData.postValue(count)
    }

    /**
     * exportData uses this count as the row limit for the raw-data sheet.
     */
    fun countRawData(pipeType: String): Unit {
        val count = database.pointOrgDataDao().countByPipeTypeAtLocation3(pipeType)
        dataCountLiveData.postValue(count)
    }

    fun countConvertedPoints(pipeType: String): Unit {
        // The literal "未转化" selects location 10 and any other pipeType selects 22, the same
        // mapping loadPointData uses when paging.
        val locationArray = arrayOf<Int>(if (pipeType == "未转化") 10 else 22)
        val count = database.pointOrgDataDao().countByLocations(locationArray)
        dataCountLiveData.postValue(count)
    }

    /**
     * The first seven columns of loadPointTitles, without exportTitles.
     */
    fun loadBasicPointTitles() {
        val columns = TableColumns()
        val attrNames = columns.attrNames
        val titles = columns.titles

        titles.add(Utils.getApp().getString(R.string.pn_point_name))
        titles.add(Utils.getApp().getString(R.string.pn_north_coordinate))
        titles.add(Utils.getApp().getString(R.string.pn_east_coordinate))
        titles.add(Utils.getApp().getString(R.string.pn_elevation))
        titles.add(Utils.getApp().getString(R.string.pn_latitude))
        titles.add(Utils.getApp().getString(R.string.pn_longitude))
        titles.add(Utils.getApp().getString(R.string.pn_ellipsoid_height))

        attrNames.add("pointName")
        attrNames.add("n")
        attrNames.add("e")
        attrNames.add("h")
        attrNames.add("lat")
        attrNames.add("lng")
        attrNames.add("ellipH")

        attrDataLiveData.postValue(columns)
    }

    /**
     * Twenty-two columns. titles and exportTitles use the same string resources in the same order
     * as attrNames, so index i lines up across all three lists.
     */
    fun loadPointTitles() {
        val columns = TableColumns()
        val attrNames = columns.attrNames
        val titles = columns.titles
        val exportTitles = columns.exportTitles

        titles.add(Utils.getApp().getString(R.string.pn_point_name))
        titles.add(Utils.getApp().getString(R.string.pn_north_coordinate))
        titles.add(Utils.getApp().getString(R.string.pn_east_coordinate))
        titles.add(Utils.getApp().getString(R.string.pn_elevation))
        titles.add(Utils.getApp().getString(R.string.pn_latitude))
        titles.add(Utils.getApp().getString(R.string.pn_longitude))
        titles.add(Utils.getApp().getString(R.string.pn_ellipsoid_height))
        titles.add(Utils.getApp().getString(R.string.pn_solution_status))
        titles.add(Utils.getApp().getString(R.string.pn_pdop))
        titles.add(Utils.getApp().getString(R.string.pn_hdop))
        titles.add(Utils.getApp().getString(R.string.pn_vdop))
        titles.add(Utils.getApp().getString(R.string.pn_hrms))
        titles.add(Utils.getApp().getString(R.string.pn_vrms))
        titles.add(Utils.getApp().getString(R.string.pn_rms))
        titles.add(Utils.getApp().getString(R.string.pn_pole_height))
        titles.add(Utils.getApp().getString(R.string.pn_flow_direction))
        titles.add(Utils.getApp().getString(R.string.pn_survey_mode))
        titles.add(Utils.getApp().getString(R.string.pn_buried_depth))
        titles.add(Utils.getApp().getString(R.string.pn_satellite_count))
        titles.add(Utils.getApp().getString(R.string.pn_utc_time))
        titles.add(Utils.getApp().getString(R.string.pn_pipe_top_height))
        titles.add(Utils.getApp().getString(R.string.pn_ground_height))

        attrNames.add("pointName")
        attrNames.add("n")
        attrNames.add("e")
        attrNames.add("h")
        attrNames.add("lat")
        attrNames.add("lng")
        attrNames.add("ellipH")
        attrNames.add("status")
        attrNames.add("PDOP")
        attrNames.add("HDOP")
        attrNames.add("VDOP")
        attrNames.add("HRMS")
        attrNames.add("VRMS")
        attrNames.add("RMS")
        attrNames.add("poleH")
        attrNames.add("Flow")
        attrNames.add("surveyMode")
        attrNames.add("buriedDepth")
        attrNames.add("sats")
        attrNames.add("utcTime")
        attrNames.add("pipeTopH")
        attrNames.add("groundH")

        exportTitles.add(Utils.getApp().getString(R.string.pn_point_name))
        exportTitles.add(Utils.getApp().getString(R.string.pn_north_coordinate))
        exportTitles.add(Utils.getApp().getString(R.string.pn_east_coordinate))
        exportTitles.add(Utils.getApp().getString(R.string.pn_elevation))
        exportTitles.add(Utils.getApp().getString(R.string.pn_latitude))
        exportTitles.add(Utils.getApp().getString(R.string.pn_longitude))
        exportTitles.add(Utils.getApp().getString(R.string.pn_ellipsoid_height))
        exportTitles.add(Utils.getApp().getString(R.string.pn_solution_status))
        exportTitles.add(Utils.getApp().getString(R.string.pn_pdop))
        exportTitles.add(Utils.getApp().getString(R.string.pn_hdop))
        exportTitles.add(Utils.getApp().getString(R.string.pn_vdop))
        exportTitles.add(Utils.getApp().getString(R.string.pn_hrms))
        exportTitles.add(Utils.getApp().getString(R.string.pn_vrms))
        exportTitles.add(Utils.getApp().getString(R.string.pn_rms))
        exportTitles.add(Utils.getApp().getString(R.string.pn_pole_height))
        exportTitles.add(Utils.getApp().getString(R.string.pn_flow_direction))
        exportTitles.add(Utils.getApp().getString(R.string.pn_survey_mode))
        exportTitles.add(Utils.getApp().getString(R.string.pn_buried_depth))
        exportTitles.add(Utils.getApp().getString(R.string.pn_satellite_count))
        exportTitles.add(Utils.getApp().getString(R.string.pn_utc_time))
        exportTitles.add(Utils.getApp().getString(R.string.pn_pipe_top_height))
        exportTitles.add(Utils.getApp().getString(R.string.pn_ground_height))

        attrDataLiveData.postValue(columns)
    }

    /**
     * One aligned entry per lineAttrDao row for the pipe type, in DAO order. If there are no rows,
     * an empty column set is still posted.
     */
    fun loadPipeAttributeTitles(pipeType: String) {
        val attrDefines = database.lineAttrDao().getByPipeTypeId(pipeType)
        val columns = TableColumns()
        attrDefines.forEach { attr ->
            columns.attrNames.add(attr.attrName)
            columns.titles.add(attr.title)
            columns.exportTitles.add(attr.exportTitle)
        }
        attrDataLiveData.postValue(columns)
    }


    /**
     * Same construction as loadPipeAttributeTitles, but the rows come from pointExportConfigDao.
     */
    fun loadLineAttributeTitles(pipeType: String) {
        val attrDefines = database.pointExportConfigDao().getByPipeTypeId(pipeType)
        val columns = TableColumns()
        attrDefines.forEach { attr ->
            columns.attrNames.add(attr.attrName)
            columns.titles.add(attr.title)
            columns.exportTitles.add(attr.exportTitle)
        }
        attrDataLiveData.postValue(columns)
    }

    /**
     * Six columns whose keys match the map keys built by loadDetectionData.
     */
    fun loadDetectionTitles() {
        val columns = TableColumns()
        val attrNames = columns.attrNames
        val titles = columns.titles
        val exportTitles = columns.exportTitles

        titles.add(Utils.getApp().getString(R.string.pn_related_point_name))
        titles.add(Utils.getApp().getString(R.string.pn_depth))
        titles.add(Utils.getApp().getString(R.string.pn_detection_frequency))
        titles.add(Utils.getApp().getString(R.string.pn_current))
        titles.add(Utils.getApp().getString(R.string.pn_work_mode))
        titles.add(Utils.getApp().getString(R.string.pn_gain))

        attrNames.add("ptName")
        attrNames.add("Depth")
        attrNames.add("Frequency")
        attrNames.add("Current")
        attrNames.add("Mode")
        attrNames.add("Gain")

        exportTitles.add(Utils.getApp().getString(R.string.pn_related_point_name))
        exportTitles.add(Utils.getApp().getString(R.string.pn_depth))
        exportTitles.add(Utils.getApp().getString(R.string.pn_detection_frequency))
        exportTitles.add(Utils.getApp().getString(R.string.pn_current))
        exportTitles.add(Utils.getApp().getString(R.string.pn_work_mode))
        exportTitles.add(Utils.getApp().getString(R.string.pn_gain))

        attrDataLiveData.postValue(columns)
    }

    @Throws(Exception::class)
    fun exportData(attrTitleList : ArrayList<String>, attrNameList : ArrayList<String>, pipeType: String, fileType: Int, filePath: String, sheetName: String): Unit {
        if (sheetName == Utils.getApp().getString(R.string.pn_point_table)) {
            val count = database.pointOrgDataDao().countByPipeType(pipeType)
            // Counting first and loading from offset 0 with that count exports the whole table as
            // a single page.
            val pointListData = loadPointRecords(pipeType, 0, count)

            if (fileType == 0) {
                DataExporter.getInstance().exportToCsv(filePath, attrTitleList, attrNameList, pointListData)
            } else {
                DataExporter.getInstance().exportSheetToXlsx(filePath, attrTitleList, attrNameList, pointListData, sheetName)
            }
        } else if (sheetName == Utils.getApp().getString(R.string.pn_line_table)) {
            val count = database.sLineConnectDao().countByPipeType(pipeType)
            // Lines whose start point is not found are dropped by loadLineData, so the export can
            // hold fewer rows than this count.
            val lineListData = loadLineData(pipeType, 0, count)

            if (fileType == 0) {
                DataExporter.getInstance().exportToCsv(filePath, attrTitleList, attrNameList, lineListData)
            } else {
                DataExporter.getInstance().exportSheetToXlsx(filePath, attrTitleList, attrNameList, lineListData, sheetName)
            }
        } else if (sheetName == Utils.getApp().getString(R.string.pn_raw_data)) {
            val count = database.pointOrgDataDao().countByPipeTypeAtLocation3(pipeType)
            val rawDataList = loadRawData(pipeType, 0, count)

            if (fileType == 0) {
                DataExporter.getInstance().exportToCsv(filePath, attrTitleList, attrNameList, rawDataList)
            } else {
                DataExporter.getInstance().exportSheetToXlsx(filePath, attrTitleList, attrNameList, rawDataList, sheetName)
            }
        }
    }

    @SuppressLint("Range")
    private fun loadPointRecords(pipeType : String, start: Int, count : Int): MutableList<HashMap<String, String>> {
        val pointDao = database.pointOrgDataDao()
        // Only points at these three locations are listed.
        val locationArray = arrayOf<Int>(3, 22, 33)
        val points = pointDao.getPageByPipeTypeAndLocations(pipeType, locationArray, start, count)
        // The attribute definitions at location 3 name which pipe-table columns are copied into
        // each map.
        val attrDefines = database.attrDefineDao().getByPipeTypeAndLocation(pipeType, 3)

        // Both lists must be non-empty: points with no location-3 attribute definitions still
        // produce an empty list.
        if (!points.isNullOrEmpty() && !attrDefines.isNullOrEmpty()) {
            // Maps each pointNameID to its row position so that each point can jump straight to
            // its row.
            val idCursorPosMap = LongSparseArray<Int>()
            var cursor: Cursor? = null
            try {
                // Reads the whole table in descending id order. If a pointNameID appears more than
                // once, the later put wins, so the kept position is the row with the lowest id.
                val sql = "SELECT * FROM ${pipeType} ORDER BY id DESC"
                cursor = database.query(sql, arrayOf())
                while (cursor.moveToNext()) {
                    val pointNameId = cursor.getLong(cursor.getColumnIndex("pointNameID"))
                    idCursorPosMap.put(pointNameId, cursor.position)
                }
            } catch (ex: Exception) {
                // A missing or unreadable table is only logged. The cursor then stays null, and
                // points are returned without extra columns.
                println("${Utils.getApp().getString(R.string.pn_load_point_data_table_not_exist)} ${ex.message}")
            }

            val ret = points.mapTo(mutableListOf()) { point ->
                hashMapOf<String, String>().apply {
                    put("id", point.recordId.toString())
                    put("pointName", point.pointName)
                    put("n", point.northing)
                    put("e", point.easting)
                    put("h", point.height)
                    // Converts the stored latitude string to a double and formats it with
                    // AngleData in DecimalDegree style; longitude below is handled the same way.
                    put("lat", AngleData(point.lat.toDouble(), AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DecimalDegree, false, 3))
                    put("lng", AngleData(point.lng.toDouble(), AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DecimalDegree, false, 3))
                    put("ellipH", point.ellipsoidH)
                    put("status", point.status)
                    put("poleH", point.poleHeight)
                    put("surveyMode", point.surveyMode)
                    put("buriedDepth", point.buriedDepth)
                    put("sats", point.satellites)
                    put("utcTime", point.utcTime)
                    put("pipeTopH", point.pipeTopHeight)
                    put("groundH", point.groundHeight)
                    put("devType", point.deviceType)
                    put("pipeTypeId", point.pipeTypeId)

                    // Skips the join when there is no cursor or the table is empty.
                    if ((cursor?.count?:0) > 0) {
                        // LongSparseArray.get returns null for an id with no pipe-table row, and
                        // such a point keeps only its fixed fields.
                        val pos = idCursorPosMap.get(point.recordId)
                        if (pos != null && cursor?.moveToPosition(pos) == true) {
                            attrDefines.forEach { attrDefine ->
                                if (!containsKey(attrDefine.attrName)) {
                                    val value =
                                        cursor.getString(cursor.getColumnIndex(attrDefine.attrName))
                                    // Null column values are skipped, so the key is left out of
                                    // the map instead of holding null.
                                    if (value != null) {
                                        put(attrDefine.attrName, value)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Closed only after mapping, because the mapping moves the cursor to each stored
            // position.
            cursor?.close()

            return ret
        }

        return mutableListOf()
    }

    /**
     * Pages location-3 points without joining any attribute table. It adds the accuracy and flow
     * keys that the point-record loader does not set.
     */
    private fun loadRawData(pipeType : String, start: Int, count : Int): MutableList<HashMap<String, String>> {
        val locationArray = arrayOf<Int>(3)

        val pointDao = database.pointOrgDataDao()
        val points = pointDao.getPageByPipeTypeAndLocations(pipeType, locationArray, start, count)

        if (points.isNotEmpty()) {
            val ret = mutableListOf<HashMap<String, String>>()
            points.forEach { point ->
                val hashMap = hashMapOf<String, String>()
                hashMap["id"] = point.recordId.toString()
                hashMap["pointName"] = point.pointName
                hashMap["n"] = point.northing
                hashMap["e"] = point.easting
                hashMap["h"] = point.height
                hashMap["lat"] = AngleData(point.lat.toDouble(), AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
                hashMap["lng"] = AngleData(point.lng.toDouble(), AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
                hashMap["ellipH"] = point.ellipsoidH
                hashMap["status"] = point.status
                hashMap["HDOP"] = point.hdop
                hashMap["HRMS"] = point.hrms
                hashMap["PDOP"] = point.hdop
                hashMap["RMS"] = point.rms
                hashMap["VDOP"] = point.vdop
                hashMap["VRMS"] = point.vrms
                hashMap["poleH"] = point.poleHeight
                hashMap["surveyMode"] = point.surveyMode
                hashMap["buriedDepth"] = point.buriedDepth
                hashMap["sats"] = point.satellites
                hashMap["utcTime"] = point.utcTime
                hashMap["pipeTopH"] = point.pipeTopHeight
                hashMap["groundH"] = point.groundHeight
                hashMap["groundH"] = point.groundHeight
                hashMap["pipeTypeId"] = point.pipeTypeId
                // A flow value of 1 shows the forward label; any other value, including 0, shows
                // the reverse label.
                hashMap["Flow"] =
                    if (point.flow == 1) Utils.getApp().getString(R.string.pn_forward) else Utils.getApp().getString(
                        R.string.pn_reverse
                    )
                ret.add(hashMap)
            }

            return ret
        }

        return mutableListOf()
    }

    @SuppressLint("Range")
    private fun loadLineData(pipeType : String, start: Int, count : Int): List<HashMap<String, String>> {
        val hashArray = LongSparseArray<SPointOrgData>()
        val ptCursorPosMap = LongSparseArray<Int>()
        // Only connections at location 4 for this pipe type are paged.
        val lines = database.sLineConnectDao().getPageByPipeTypeAndLocation(pipeType, 4, start, count)

        val locationArray = arrayOf<Int>(3, 22, 33)
        // Candidate endpoints are all points at these locations, across every pipe type, indexed
        // by recordId below.
        val lineStartPoints = database.pointOrgDataDao().getByLocations(locationArray)

        val attrDefines = database.attrDefineDao().getByPipeTypeAndLocation(pipeType, 4)

        // If any of the three lists is empty, the result is an empty list.
        if (lines.isNotEmpty() && lineStartPoints.isNotEmpty() && attrDefines.isNotEmpty()) {
            lineStartPoints.forEach { lineStartPoint->
                hashArray.put(lineStartPoint.recordId, lineStartPoint)
            }

            var cursor: Cursor? = null
            try {
                // Maps lineID to row position, following the same rule as in loadPointRecords:
                // with duplicates, the last row read wins.
                val sql = "select * from ${pipeType} order by lineID DESC"
                cursor = database.query(sql, arrayOf())
                while (cursor.moveToNext()) {
                    val pointNameId = cursor.getLong(cursor.getColumnIndex("lineID"))
                    ptCursorPosMap.put(pointNameId, cursor.position)
                }
            } catch (ex: Exception) {
                println(Utils.getApp().getString(R.string.pn_load_line_data_table_not_exist))
                cursor?.close()
            }

            val ret = mutableListOf<HashMap<String, String>>()
            lines.forEach { line->
                val hashMap = hashMapOf<String, String>()
                // Both ends are resolved against the same point index; get returns null when an id
                // is not present.
                val lineStartPoint = hashArray.get(line.pointNameId)
                val lineLastPoint = hashArray.get(line.lastPointNameId)
                // A connection whose start point is absent is left out, so a page can hold fewer
                // than count maps.
                if (lineStartPoint != null) {
                    hashMap["id"] = line.recordId.toString()
                    hashMap["pointName"] = line.pointName
                    hashMap["pointNameID"] = line.pointNameId.toString()
                    hashMap["lastPointName"] = line.lastPointName
                    hashMap["lastPointNameID"] = line.lastPointNameId.toString()
                    hashMap["n"] = lineStartPoint.northing
                    hashMap["e"] = lineStartPoint.easting
                    hashMap["h"] = lineStartPoint.height
                    hashMap["lat"] = AngleData(lineStartPoint.lat.toDouble(), AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
                    hashMap["lng"] = AngleData(lineStartPoint.lng.toDouble(), AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
                    hashMap["ellipH"] = lineStartPoint.ellipsoidH
                    hashMap["status"] = lineStartPoint.status
                    hashMap["poleH"] = lineStartPoint.poleHeight
                    hashMap["surveyMode"] = lineStartPoint.surveyMode
                    hashMap["buriedDepth"] = lineStartPoint.buriedDepth
                    hashMap["sats"] = lineStartPoint.satellites
                    hashMap["utcTime"] = lineStartPoint.utcTime
                    hashMap["pipeTopH"] = lineStartPoint.pipeTopHeight
                    hashMap["groundH"] = lineStartPoint.groundHeight
                    hashMap["devType"] = lineStartPoint.deviceType
                    hashMap["location"] = line.location.toString()
                    hashMap["lineLength"] = line.lineLength
                    hashMap["spaceLength"] = line.spaceLength
                    hashMap["lastPipeTopH"] = line.lastPipeTopHeight
                    hashMap["lastPointE"] = line.lastPointEasting
                    hashMap["lastPointN"] = line.lastPointNorthing
                    hashMap["flow"] = line.flow.toString()
                    hashMap["linePipeTypeId"] = line.linePipeTypeId
                    // lastLat and lastLng come from the connection row's own coordinates, not from
                    // the end point.
                    hashMap["lastLat"] = AngleData(line.lat.toDouble(), AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
                    hashMap["lastLng"] = AngleData(line.lng.toDouble(), AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
                    // The end-point fields are added only when the end point was found.
                    lineLastPoint?.apply {
                        hashMap["lastBuriedDepth"] = buriedDepth
                        hashMap["lastGroundH"] = groundHeight
                        hashMap["lastEllipH"] = ellipsoidH
                    }

                    if ((cursor?.count?:0)  > 0) {
                        // Looks up the pipe-table row by the connection's recordId, then copies
                        // the defined columns not already set, skipping nulls.
                        val pos = ptCursorPosMap.get(line.recordId)
                        if (pos != null && cursor?.moveToPosition(pos)==true) {
                            attrDefines.forEach { attrDefine ->
                                if (!hashMap.containsKey(attrDefine.attrName)) {
                                    val value = cursor.getString(cursor.getColumnIndex(attrDefine.attrName))
                                    if (value != null) {
                                        hashMap[attrDefine.attrName] = value
                                    }
                                }
                            }
                        }
                    }

                    ret.add(hashMap)
                }
            }

            cursor?.close()

            return ret
        }

        return emptyList()
    }

    /**
     * Pages sjzData rows that belong to location-3 points of the pipe type.
     */
    private fun loadDetectionData(pipeType : String, start: Int, count : Int): MutableList<HashMap<String, String>> {
        val points = database.pointOrgDataDao().getIdsByPipeTypeAndLocation(pipeType, 3)
        // Posts the matching row count as a side effect, so a detection page load also updates
        // dataCountLiveData.
        countPointsByIds(points)
        val datas = database.sjzDataDao().getPage(points, start, count)

        val ret = mutableListOf<HashMap<String, String>>()
        datas.forEach { data->
            val hashMap = hashMapOf<String, String>()
            hashMap["ptName"] = data.ptName
            hashMap["Depth"] = data.depth.toString()
            hashMap["Frequency"] = data.frequency.toString()
            hashMap["Current"] = data.current.toString()
            // The numeric mode is shown by the name MeasureManager returns for it.
            hashMap["Mode"] = MeasureManager.getInstance().getModeName(data.mode)
            hashMap["Gain"] = data.gain.toString()
            ret.add(hashMap)
        }

        return ret
    }

    /**
     * Pages the scan table without any pipe-type filter; the row's rowId is exposed under the "id"
     * key.
     */
    private fun loadWeldingRecords(start: Int, count : Int): MutableList<HashMap<String, String>> {
        val weldRecords = database.scanDataDao().getPage(start, count)

        val ret = mutableListOf<HashMap<String, String>>()
        weldRecords.forEach { weldRecord->
            val hashMap = hashMapOf<String, String>()
            hashMap["id"] = weldRecord.rowId.toString()
            hashMap["pointName"] = weldRecord.pointName
            hashMap["scanTime"] = weldRecord.scanTime
            hashMap["craterId"] = weldRecord.craterId
            hashMap["weldingMachineId"] = weldRecord.weldingMachineId
            hashMap["organizationalUnit"] = weldRecord.organizationalUnit
            ret.add(hashMap)
        }

        return ret
    }

    /**
     * Chooses the loader by dataType (1 points, 2 lines, 3 raw, 4 point data, 5 detection, 6
     * welding) and turns the 1-based page number into an offset.
     */
    fun loadPage(pipeType: String, dataType: Int, currentPage: Int, pageSize: Int, loadType: Int): Unit {
        // An unknown dataType leaves this empty, and an empty page is still posted.
        var ret: List<HashMap<String, String>> = mutableListOf()

        if (dataType == 1) {
            // For page 3 with pageSize 20 the offset is (3 - 1) * 20 = 40, so rows 40 to 59 are
            // requested.
            ret =  loadPointRecords(pipeType, (currentPage - 1) * pageSize, pageSize)
        } else if (dataType == 2) {
            ret =  loadLineData(pipeType, (currentPage - 1) * pageSize, pageSize)
        } else if (dataType == 3) {
            ret =  loadRawData(pipeType, (currentPage - 1) * pageSize, pageSize)
        } else if (dataType == 4) {
            ret =  loadPointData(pipeType, (currentPage - 1) * pageSize, pageSize)
        } else if (dataType == 5) {
            ret =  loadDetectionData(pipeType, (currentPage - 1) * pageSize, pageSize)
        } else if(dataType == 6) {
            ret =  loadWeldingRecords((currentPage - 1) * pageSize, pageSize)
        }

        // The page list is posted together with currentPage and loadType.
        val mapListResult = MapListResult()
        mapListResult.list = ret
        mapListResult.currentPage = currentPage
        mapListResult.loadType = loadType

        attrMapListLiveData.postValue(mapListResult)
    }

    private fun loadPointData(pipeType: String, start: Int, count : Int): MutableList<HashMap<String, String>> {
        // Uses the same "未转化" to 10, otherwise 22, mapping as countConvertedPoints.
        val pointNameType = if (pipeType == "未转化") 10 else 22
        // Deletes nameless rows at this location on every page load before reading, so paging runs
        // over named rows only.
        database.pointOrgDataDao().deleteByLocationWithoutName(pointNameType)
        val points = database.pointOrgDataDao().getUnsurveyedPage(pointNameType, start, count)

        val ret = mutableListOf<HashMap<String, String>>()
        points.forEach { point->
            val hashMap = hashMapOf<String, String>()
            hashMap["id"] = point.recordId.toString()
            hashMap["pointName"] = point.pointName
            hashMap["n"] = point.northing
            hashMap["e"] = point.easting
            hashMap["h"] = point.height
            // Latitude and longitude are copied as stored, without the AngleData formatting the
            // other loaders apply.
            hashMap["lat"] = point.lat
            hashMap["lng"] = point.lng
            hashMap["ellipH"] = point.ellipsoidH
            ret.add(hashMap)
        }

        return ret
    }

    /**
     * Assigns the next id as the latest id plus one; with a latest id of 41 the new point gets 42.
     * Any recordId already on the point is overwritten.
     */
    fun addPoint(point: SPointOrgData) {
        val lastPointOrgDataD = database.pointOrgDataDao().getLatestId() + 1L
        point.recordId = lastPointOrgDataD

        database.pointOrgDataDao().insert(point)
    }

    /**
     * Gives callers the same PnSurveyDatabase instance this ViewModel uses.
     */
    fun getDatabase(): PnSurveyDatabase {
        return database
    }
}

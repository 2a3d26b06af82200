/*
 * Exports survey points and line connections from the project database as spreadsheets,
 * shapefiles, DXF drawings, text records, a copied image folder or a zipped project directory.
 * Each public export method builds an ExportResult, runs its export, and posts a success flag with
 * a localized message to exportResultLiveData; postValue is used, so these methods can run on a
 * background thread. For spreadsheets, exportSplitFiles splits each pipe type's rows into pages of
 * at most 2000 per file. It then asks buildPointRecords or buildLineRecords to merge the fixed
 * survey fields with extra attribute columns read from a table named after the pipe type.
 */
package com.garnovex.pnsurvey.business.pnsurvey.datamanage.viewmodel

import android.annotation.SuppressLint
import android.database.Cursor
import android.util.LongSparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.garnovex.dxfoperate.DxfDocument
import com.garnovex.dxfoperate.core.table.LayerTable
import com.garnovex.dxfoperate.core.utils.ColorPalette
import com.garnovex.gissurvey.style.GISFeatureStyle.RgbColor
import com.garnovex.library.util.AngleData
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase
import com.garnovex.pnsurvey.export.DataExporter
import com.garnovex.pnsurvey.export.ShapeExporter
import com.garnovex.utils.`object`.NumberParser
import app.db.entity.AttrDefine
import app.db.entity.LineConnect2
import app.db.entity.SPointOrgData
import model.ExportResult
import app.project.ProjectManager
import java.io.File

class PnDataExportViewModel : ViewModel() {

    /**
     * Shared database handle used by the record builders and exportDxf; exportSplitFiles fetches
     * its DAOs through PnSurveyDatabase.getInstance() instead.
     */
    private val pnDB = PnSurveyDatabase.getInstance()

    val toExportLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * Single channel for the outcome of every export method here; because postValue is used, an
     * observer sees only the latest result when several are posted before it runs.
     */
    val exportResultLiveData: MutableLiveData<ExportResult> by lazy {
        MutableLiveData<ExportResult>()
    }
    val dataDeleteLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Writes one sheet per point pipe type and per line pipe type into each output file. The
     * number of files comes from the largest row count among all types, so every file gets a page
     * for every type. A type with fewer rows gets empty or skipped pages in later files. Throws
     * IllegalStateException after all sheets are attempted if any sheet failed.
     */
    private fun exportSplitFiles (fullPath: String) {
        val pointExportConfigDao = PnSurveyDatabase.getInstance().pointExportConfigDao()
        val lineExportConfigDao = PnSurveyDatabase.getInstance().lineAttrDao()
        val pointNameSystemDao = PnSurveyDatabase.getInstance().pipeTypeDefineDao()
        val sPointOrgDataDao = PnSurveyDatabase.getInstance().pointOrgDataDao()
        val lineConnectDao = PnSurveyDatabase.getInstance().sLineConnectDao()
        val attrDefineDao = PnSurveyDatabase.getInstance().attrDefineDao()
        val pointNameSystemList = pointNameSystemDao.getNamesByLocation(3)
        val lineNameSystemList = pointNameSystemDao.getNamesByLocation(4)
        // maxDataCount is the largest count over point and line pipe types together; a single
        // large type decides how many files are written.
        var maxDataCount = 0
        for(pns in pointNameSystemList) {
            val count = sPointOrgDataDao.countByPipeType(pns)
            if (count > maxDataCount) {
                maxDataCount = count
            }
        }
        for(lns in lineNameSystemList) {
            val count = lineConnectDao.countByPipeType(lns)
            if (count > maxDataCount) {
                maxDataCount = count
            }
        }
        //每个文件最多导出2000条数据，超出时拆分为多个文件
        val perCount = 2000
        // Ceiling division with a floor of one file. Examples: 4500 rows gives (4500+1999)/2000 =
        // 3 files; 2000 rows gives 1; 0 rows still gives 1.
        val splitCount = maxOf(1, (maxDataCount + perCount - 1) / perCount)
        val filePathArray = Array(splitCount){""}
        // With several files, "_1", "_2", … is inserted before the extension, e.g. /x/data.xlsx
        // becomes /x/data_1.xlsx, /x/data_2.xlsx. fullPath must contain a dot, because the
        // substrings rely on lastIndexOf(".").
        if (splitCount > 1) {
            val filePath = fullPath.substring(0, fullPath.lastIndexOf("/") + 1)
            val fileName = fullPath.substring(fullPath.lastIndexOf("/") + 1, fullPath.lastIndexOf("."))
            val fileSuffix = fullPath.substring(fullPath.lastIndexOf("."))
            val builder = StringBuilder()
            for (index in 0 until splitCount) {
                builder.append(filePath).append(fileName).append("_").append((index + 1)).append(fileSuffix)
                filePathArray[index] = builder.toString()
                // Clearing the builder makes each name start fresh rather than appending to the
                // previous one.
                builder.delete(0, builder.toString().length)
            }
        } else {
            filePathArray[0] = fullPath
        }
        // tableIndex keeps counting across all files and both loops rather than restarting per
        // file; it increments even when a sheet throws, because the increment is inside the
        // argument list.
        var tableIndex = 0
        // Collects failures so that one bad sheet does not stop the remaining sheets and files.
        var sheetFailed = false
        for (index in 0 until splitCount) {
            for (pns in pointNameSystemList) {
                // Blank pipe type names are skipped; no sheet is written for them.
                if (pns.isEmpty()) continue
                val pointExportConfigList =
                    pointExportConfigDao.getByPipeTypeId(pns)
                //设置每个表格文件的文本内容
                val tmpValueList = sPointOrgDataDao.getPageByPipeTypeAndLocations(pns, arrayOf(3),
                perCount * index, perCount)
                // The page read above starts at perCount * index, so file index 2 holds point rows
                // 4000–5999 of this type. A type with no attribute definitions is skipped even
                // when it has rows.
                val attrDefineList = attrDefineDao.getByPipeType(pns)
                if (attrDefineList.isEmpty()) continue
                val titleList = ArrayList<String?>()
                val nameList = ArrayList<String>()
                val fieldNameList = ArrayList<String?>()
                // Header text prefers exportTitle and falls back to title. fieldNameList holds the
                // attrName keys that select values from each record map, and it stays in step with
                // titleList column by column.
                for (pec in pointExportConfigList) {
                    if (!pec.exportTitle.isNullOrEmpty()) {
                        titleList.add(pec.exportTitle)
                    } else {
                        titleList.add(pec.title)
                    }
                    nameList.add(pec.title)
                    fieldNameList.add(pec.attrName)
                }
                val mapList = buildPointRecords(tmpValueList, attrDefineList, pns)
                // exportXlsxBatch takes lists of sheets; each call here wraps exactly one sheet in
                // single-element lists.
                val titleListList = ArrayList<ArrayList<String?>>()
                titleListList.add(titleList)
                val fieldNameListList = ArrayList<ArrayList<String?>>()
                fieldNameListList.add(fieldNameList)
                val mapListList = ArrayList<List<HashMap<String, String?>>>()
                mapListList.add(mapList)
                //将数据导出到excel文件中
                try {
                    // Point sheets pass 1 where line sheets pass 0; the rest of the call has the
                    // same shape.
                    DataExporter.getInstance().exportXlsxBatch(
                        filePathArray[index],
                        arrayListOf(pns),
                        titleListList,
                        fieldNameListList,
                        mapListList,
                        1,
                        tableIndex++
                    )
                } catch (e: Exception) {
                    // A failed sheet is logged and the loop continues. The failure is raised once
                    // all sheets have been attempted.
                    e.printStackTrace()
                    sheetFailed = true
                }
            }
            for (lns in lineNameSystemList) {
                if (lns.isEmpty()) continue
                //设置每个表格文件的文本内容
                val lineExportConfigList = lineExportConfigDao.getByPipeTypeId(lns)
                val tmpValueList = lineConnectDao.getPageByPipeTypeAndLocation(
                    lns,
                    4,
                    perCount * index, perCount
                )
                // Line rows are paged, but the points of this line pipe type are loaded in full
                // each time so that both endpoints of a paged line can be found.
                val tmpValueList2 = sPointOrgDataDao.getByLinePipeType(lns)
                val attrDefineList = attrDefineDao.getByPipeTypeAndLocation(lns, 4)
                if (attrDefineList.isEmpty()) continue
                val titleList = ArrayList<String?>()
                val nameList = ArrayList<String>()
                val fieldNameList = ArrayList<String?>()
                for (tmpValue in lineExportConfigList) {
                    if (!tmpValue.exportTitle.isNullOrEmpty()) {
                        titleList.add(tmpValue.exportTitle)
                    } else {
                        titleList.add(tmpValue.title)
                    }
                    nameList.add(tmpValue.title)
                    fieldNameList.add(tmpValue.attrName)
                }
                val mapList = buildLineRecords(tmpValueList, tmpValueList2, attrDefineList, lns)
                val titleListList = ArrayList<ArrayList<String?>>()
                titleListList.add(titleList)
                val fieldNameListList = ArrayList<ArrayList<String?>>()
                fieldNameListList.add(fieldNameList)
                val mapListList = ArrayList<List<HashMap<String, String?>>>()
                mapListList.add(mapList)
                try {
                    DataExporter.getInstance().exportXlsxBatch(
                        filePathArray[index],
                        arrayListOf(lns),
                        titleListList,
                        fieldNameListList,
                        mapListList,
                        0,
                        tableIndex++
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    sheetFailed = true
                }
            }
        }
        // Raised only after every file and sheet has been attempted; exportFile turns it into a
        // failed ExportResult.
        if (sheetFailed) {
            throw IllegalStateException("Failed to write a sheet to $fullPath")
        }
    }

    /**
     * 将字符串颜色值转换为rgb颜色
     *
     * @param colStr  字符串颜色值
     * @return rgb颜色值
     */
    private fun parseColor(colStr: String): RgbColor? {
        // Expects "#RRGGBB": characters 1–2, 3–4 and 5–6 are read as hex channels, e.g. "#FF8000"
        // gives (255, 128, 0). A shorter string or non-hex digits throw instead of returning null.
        val colStr1 = colStr.substring(1, 3)
        val colStr2 = colStr.substring(3, 5)
        val colStr3 = colStr.substring(5, 7)
        val r = colStr1.toInt(16)
        val g = colStr2.toInt(16)
        val b = colStr3.toInt(16)
        return RgbColor(r, g, b)
    }

    /**
     * Builds one map per line for the spreadsheet, keyed by the field names that exportSplitFiles
     * passes as column keys. Start-point survey values come from pointList, end-point depths come
     * from the same list, and extra attribute columns come from the dynamic table named tableName.
     */
    @SuppressLint("Range")
    private fun buildLineRecords(
        lineList: List<LineConnect2>,
        pointList: List<SPointOrgData>,
        attrList: List<AttrDefine>,
        tableName: String?
    ): List<HashMap<String, String?>> {
        // If any input list is empty the result is empty, so lines with no loaded points produce
        // no rows.
        if (lineList.isEmpty() || pointList.isEmpty() || attrList.isEmpty()) {
            return emptyList()
        }
        // Points are indexed by recordId so that each line's start and end ids resolve in one
        // lookup.
        val pointMap = LongSparseArray<SPointOrgData>()
        for (tmpV in pointList) {
            pointMap.put(tmpV.recordId.toLong(), tmpV)
        }
        // posMap records the cursor row of each lineID, so the attribute merge below can jump with
        // moveToPosition instead of scanning. If the table query fails, a message is printed,
        // posMap stays empty and rows keep only their fixed fields.
        var cur: Cursor? = null
        val posMap = LongSparseArray<Int>()
        try {
            val sql = "select * from $tableName order by lineID DESC"
            cur = pnDB.query(sql, arrayOf<Any>())
            while (cur.moveToNext()) {
                posMap.put(cur.getLong(cur.getColumnIndex("lineID")), cur.position)
            }
        } catch (e: Exception) {
            val errorText = Utils.getApp().getString(R.string.pn_dynamic_table_not_exist)
            println(errorText)
            cur?.close()
        }

        val mapList = ArrayList<HashMap<String, String?>>()
        // A line whose start point is not in pointList is left out. A missing end point only omits
        // lastBuriedDepth, lastGroundH and lastEllipH.
        for (tmpV in lineList) {
            val map = HashMap<String, String?>()
            val startPoint = pointMap.get(tmpV.pointNameId.toLong())
            val endPoint = pointMap.get(tmpV.lastPointNameId.toLong())
            if (startPoint == null) {
                continue
            }
            map["id"] = tmpV.recordId.toString()
            map["pointName"] = tmpV.pointName
            map["pointNameID"] = tmpV.pointNameId.toString()
            map["lastPointName"] = tmpV.lastPointName
            map["lastPointNameID"] = tmpV.lastPointNameId.toString()
            // Position, height and survey metadata describe the start point. lastLat and lastLng
            // below come from the line record itself, not from endPoint.
            map["n"] = startPoint.northing
            map["e"] = startPoint.easting
            map["h"] = startPoint.height
            map["lat"] = AngleData(
                startPoint.lat.toDouble(),
                AngleData.AngleType.NONE
            ).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
            map["lng"] = AngleData(
                startPoint.lng.toDouble(),
                AngleData.AngleType.NONE
            ).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
            map["ellipH"] = startPoint.ellipsoidH
            map["status"] = startPoint.status
            map["poleH"] = startPoint.poleHeight
            map["surveyMode"] = startPoint.surveyMode
            map["buriedDepth"] = startPoint.buriedDepth
            map["sats"] = startPoint.satellites
            map["utcTime"] = startPoint.utcTime
            map["pipeTopH"] = startPoint.pipeTopHeight
            map["groundH"] = startPoint.groundHeight
            map["devType"] = startPoint.deviceType
            map["location"] = tmpV.location.toString()
            map["lineLength"] = tmpV.lineLength
            map["spaceLength"] = tmpV.spaceLength
            map["lastPipeTopH"] = tmpV.lastPipeTopHeight
            map["lastPointE"] = tmpV.lastPointEasting
            map["lastPointN"] = tmpV.lastPointNorthing
            map["flow"] = tmpV.flow.toString()
            map["linePipeTypeId"] = tmpV.linePipeTypeId
            map["lastLat"] = AngleData(
                tmpV.lat.toDouble(),
                AngleData.AngleType.NONE
            ).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
            map["lastLng"] = AngleData(
                tmpV.lng.toDouble(),
                AngleData.AngleType.NONE
            ).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
            if (endPoint != null) {
                map["lastBuriedDepth"] = endPoint.buriedDepth
                map["lastGroundH"] = endPoint.groundHeight
                map["lastEllipH"] = endPoint.ellipsoidH
            }
            // The posMap lookup uses the line's recordId against lineID keys. Fixed fields already
            // in the map take precedence over same-named attribute columns, and null column values
            // are left out rather than stored.
            if (cur != null && cur.count > 0) {
                val pos: Int? = posMap.get(tmpV.recordId.toLong())
                if (pos != null && cur.moveToPosition(pos)) {
                    for (attr in attrList) {
                        if (map.containsKey(attr.attrName)) continue
                        val tmp = cur.getString(cur.getColumnIndex(attr.attrName))
                        if (tmp != null) {
                            map[attr.attrName] = tmp
                        }
                    }
                }
            }
            mapList.add(map)
        }
        cur?.close()
        return mapList
    }

    /**
     * 导出数据时，将指定条件的数据查询出来进行组装
     */
    @SuppressLint("Range")
    private fun buildPointRecords(
        pointList: List<SPointOrgData>?,
        attrList: List<AttrDefine>,
        tableName: String
    ): List<HashMap<String, String?>> {
        // Null or empty input gives an empty list without touching the database.
        if (pointList.isNullOrEmpty()) {
            return ArrayList()
        }
        val posMap = LongSparseArray<Int>()
        var cur: Cursor? = null
        try {
            // Rows are indexed by their pointNameID column, which is matched below against each
            // point's recordId.
            val sql = "SELECT * FROM $tableName ORDER BY id DESC"
            cur = pnDB.query(sql, arrayOf<Any>())
            while (cur.moveToNext()) {
                posMap.put(cur.getLong(cur.getColumnIndex("pointNameID")), cur.position)
            }
        } catch (e: Exception) {
            val errorText = Utils.getApp().getString(R.string.pn_dynamic_table_not_exist) + " " + e.message
            println(errorText)
        }

        val mapList = ArrayList<HashMap<String, String?>>()
        for (tmpV in pointList) {
            // While the "copy_point" preference is on (the default), every "@" is removed from the
            // exported name, e.g. "P12@" becomes "P12".
            var value = tmpV.pointName
            if (SPUtils.getInstance().getBoolean(
                    "copy_point", true)) {
                if (value.contains("@")) {
                    value = value.replace("@", "")
                }
            }
            val map = HashMap<String, String?>()
            map["id"] = tmpV.recordId.toString()
            map["pointName"] = value
            map["n"] = tmpV.northing
            map["e"] = tmpV.easting
            map["h"] = tmpV.height
            map["lat"] = AngleData(
                tmpV.lat.toDouble(),
                AngleData.AngleType.NONE
            ).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
            map["lng"] = AngleData(
                tmpV.lng.toDouble(),
                AngleData.AngleType.NONE
            ).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
            map["ellipH"] = tmpV.ellipsoidH
            map["status"] = tmpV.status
            map["poleH"] = tmpV.poleHeight
            map["surveyMode"] = tmpV.surveyMode
            map["buriedDepth"] = tmpV.buriedDepth
            map["sats"] = tmpV.satellites
            map["utcTime"] = tmpV.utcTime
            map["pipeTopH"] = tmpV.pipeTopHeight
            map["groundH"] = tmpV.groundHeight
            map["devType"] = tmpV.deviceType
            // Only point rows carry pipeTypeId; line rows carry linePipeTypeId instead.
            map["pipeTypeId"] = tmpV.pipeTypeId
            // Same merge rule as for lines: fixed fields win, and a missing table or unmatched id
            // leaves just the fixed fields.
            if (cur != null && cur.count > 0) {
                val pos: Int? = posMap[tmpV.recordId.toLong()]
                if (pos != null && cur.moveToPosition(pos)) {
                    for (attr in attrList) {
                        if (map.containsKey(attr.attrName)) continue else {
                            val tmp = cur.getString(cur.getColumnIndex(attr.attrName))
                            if (tmp != null) {
                                map[attr.attrName] = tmp
                            }
                        }
                    }
                }
            }
            mapList.add(map)
        }
        cur?.close()
        return mapList
    }

    /**
     * fileType 1 goes to ShapeExporter; every other value writes xlsx through exportSplitFiles.
     * Both branches post exactly one result.
     */
    fun exportFile (fileType : Int, filePath: String) {
        val exportResult = ExportResult()
        when(fileType) {
            1 -> { //导出ShapeFile格式
                // For "/a/b/pts.shp", pathName is "pts" (text before the first dot) and the
                // directory passed is "/a/b/". A return code of 0 counts as success.
                val fileArray = filePath.split("/")
                val fileName = fileArray.last()
                val pathName = fileName.substring(0, fileName.indexOf("."))
                if (ShapeExporter.getInstance()
                        .exportByFormat(0, pathName, filePath.substring(0, filePath.indexOf(fileName))) == 0
                ) {
                    exportResult.success = true
                    exportResult.message = Utils.getApp().getString(R.string.pn_export_success)
                } else {
                    exportResult.success = false
                    exportResult.message = Utils.getApp().getString(R.string.pn_export_failed)
                }
                exportResultLiveData.postValue(exportResult)
            }
            else -> { //导出到xlsx格式
                // exportSplitFiles throws when any sheet could not be written.
                try {
                    exportSplitFiles(filePath)
                    exportResult.success = true
                    exportResult.message = Utils.getApp().getString(R.string.pn_export_success)
                } catch (e: Exception) {
                    exportResult.success = false
                    exportResult.message = Utils.getApp().getString(R.string.pn_export_failed)
                }
                exportResultLiveData.postValue(exportResult)
            }
        }
    }

    /**
     * Copies the project's image directory into a folder named by appending projectName2 and
     * "_image" directly to filePath, so filePath needs its trailing separator. mkdir creates only
     * that last level. Success is reported unless an exception is thrown.
     */
    fun exportImages(filePath: String) {
        val exportResult = ExportResult()
        try {
            val srcRoot = ProjectManager.getInstance().imageDir
            val fullPath = filePath + ProjectManager.getInstance().projectName2 + "_image"
            val srcDir = File(srcRoot)
            val destFile = File(fullPath)
            if (!destFile.exists()) {
                destFile.mkdir()
            }
            FileUtils.copy(srcDir, destFile)
            exportResult.success = true
            exportResult.message = Utils.getApp().getString(R.string.pn_export_success)
        } catch (e: Exception) {
            exportResult.success = false
            exportResult.message = Utils.getApp().getString(R.string.pn_export_failed)
        }
        exportResultLiveData.postValue(exportResult)
    }

    /**
     * Zips the current project directory to filePath; success is reported unless ZipUtils throws.
     */
    fun exportProjectFile (filePath: String) {
        val exportResult = ExportResult()
        try {
            val fullPath = ProjectManager.getInstance().currentProjectDir
            ZipUtils.zipFile(fullPath, filePath)
            exportResult.success = true
            exportResult.message = Utils.getApp().getString(R.string.pn_export_success)
        } catch (e: Exception) {
            exportResult.success = false
            exportResult.message = Utils.getApp().getString(R.string.pn_export_failed)
        }
        exportResultLiveData.postValue(exportResult)
    }

    /**
     * pipeType equal to the localized "export all" string selects every pipe type; otherwise
     * points and lines are filtered by that type. Points use locations 3, 22 and 33 and lines use
     * location 4. Without points, a no-data error is posted and nothing is written, even when
     * lines exist.
     */
    fun exportDxf(filePath: String, pipeType: String) {
        val exportResult = ExportResult()
        val isExportAll = pipeType == Utils.getApp().getString(R.string.pn_file_export_all)
        val pointList = if (isExportAll) {
            pnDB.pointOrgDataDao().getByLocations(arrayOf(3, 22, 33))
        } else {
            pnDB.pointOrgDataDao().getByLocationsAndPipeType(arrayOf(3, 22, 33), pipeType)
        }
        val lineList = if (pipeType == Utils.getApp().getString(R.string.pn_file_export_all)){
            pnDB.sLineConnectDao().getByLocations(arrayOf(4))
        }else{
            pnDB.sLineConnectDao().getByLocationsAndPipeType(arrayOf(4), pipeType)
        }
        if (pointList.isEmpty()) {
            exportResult.success = false
            exportResult.message = Utils.getApp().getString(R.string.pn_no_data_error)
            exportResultLiveData.postValue(exportResult)
            return
        }
        // Three layers are created. "Text" takes the listener's colour index, which is set to 0
        // just before, while "Point" and "Line" use index 15. Entities are later assigned by layer
        // name.
        val dxfDocument: DxfDocument = DxfDocument.create()
        dxfDocument.entityListener.setColorIndex(0)
        val textLayer = LayerTable("Text")
        textLayer.setColorIndex(dxfDocument.entityListener.getColorIndex())
        dxfDocument.addLayer(textLayer)
        val pointLayer = LayerTable("Point")
        pointLayer.setColorIndex(15)
        dxfDocument.addLayer(pointLayer)
        val lineLayer = LayerTable("Line")
        lineLayer.setColorIndex(15)
        dxfDocument.addLayer(lineLayer)
        // Each point gets its first coordinate from easting, its second from northing and its
        // height from pipeTopHeight, defaulting to 0.0. Its label is placed at the same spot but 2
        // units lower on the second axis.
        for (tmpPoint in pointList) {
            val northing = NumberParser.toDouble(tmpPoint.easting)
            val easing = NumberParser.toDouble(tmpPoint.northing)
            val height = NumberParser.toDouble(tmpPoint.pipeTopHeight, 0.0)
            val pointEntity = com.garnovex.dxfoperate.core.entity.PointEntity(northing, easing, height)
            pointEntity.layer = pointLayer.layerName
            dxfDocument.addEntity(pointEntity)
            var pName = tmpPoint.pointName
            if (SPUtils.getInstance().getBoolean("copy_point", true)) {
                if (pName.contains("@")) {
                    pName = pName.replace("@", "")
                }
            }
            val textEntity = com.garnovex.dxfoperate.core.entity.TextEntity2(northing, easing - 2, height, pName)
            textEntity.layer = textLayer.layerName
            dxfDocument.addEntity(textEntity)
        }
        // Maps pipe type name to its colour string; a null colour becomes "#000000".
        val pipeList = pnDB.pipeTypeDefineDao().getAll()
        val pipeColorMap = HashMap<String, String>()
        for (pe in pipeList) {
            pipeColorMap[pe.name] = pe.color ?: "#000000"
        }
        // For each line, every point is scanned, and any point matching the start or end id
        // becomes a vertex, in pointList order rather than start-to-end order. Vertex height uses
        // height, not pipeTopHeight. A line with no matching point in the list is not drawn.
        for (tmpLine in lineList) {
            val polyline = com.garnovex.dxfoperate.core.entity.Polyline(0.0, 0.0, 0.0)
            var sp: com.garnovex.dxfoperate.core.entity.Point3DEntity? = null
            for (tmpPoint in pointList) {
                if (tmpLine.pointNameId == tmpPoint.recordId || tmpLine.lastPointNameId == tmpPoint.recordId) {
                    sp = com.garnovex.dxfoperate.core.entity.Point3DEntity(
                        NumberParser.toDouble(tmpPoint.easting),
                        NumberParser.toDouble(tmpPoint.northing),
                        NumberParser.toDouble(tmpPoint.height)
                    )
                    polyline.addEntity(sp)
                }
            }
            if (sp != null) {
                // The line colour comes from its linePipeTypeId through parseColor and the palette
                // index. An unknown type or empty colour keeps the polyline's default colour
                // index.
                val color = pipeColorMap[tmpLine.linePipeTypeId]
                if (!color.isNullOrEmpty()) {
                    polyline.colorIndex = ColorPalette.getInstance().getIndex(parseColor(color))
                }
                polyline.layer = lineLayer.layerName
                dxfDocument.addEntity(polyline)
            }
        }
        // A save error is caught and reported as failure, so exportDxf does not throw from this
        // step.
        try {
            dxfDocument.saveQuietly(filePath)
            exportResult.success = true
            exportResult.message = Utils.getApp().getString(R.string.pn_export_success)
            exportResultLiveData.postValue(exportResult)
        } catch (e: Exception) {
            exportResult.success = false
            exportResult.message = Utils.getApp().getString(R.string.pn_export_failed)
        }
        exportResultLiveData.postValue(exportResult)
    }

    /**
     * Delegates the text export of point records to DataExporter; any exception becomes a failed
     * result.
     */
    fun exportPointsText(filePath: String) {
        val exportResult = ExportResult()
        try {
            DataExporter.getInstance().exportScanRecords(filePath)
            exportResult.success = true
            exportResult.message = Utils.getApp().getString(R.string.pn_export_success)
        } catch (e: Exception) {
            exportResult.success = false
            exportResult.message = Utils.getApp().getString(R.string.pn_export_failed)
        }
        exportResultLiveData.postValue(exportResult)
    }

    /**
     * Same pattern as exportPointsText, using DataExporter's detection-record export.
     */
    fun exportLinesText(filePath: String) {
        val exportResult = ExportResult()
        try {
            DataExporter.getInstance().exportDetectionRecords(filePath)
            exportResult.success = true
            exportResult.message = Utils.getApp().getString(R.string.pn_export_success)
        } catch (e: Exception) {
            exportResult.success = false
            exportResult.message = Utils.getApp().getString(R.string.pn_export_failed)
        }
        exportResultLiveData.postValue(exportResult)
    }
}

/*
 * Writes the database points chosen by a filter into a delimited text file: one header row of
 * column names, then one row per point. exportFile parses the comma-separated field indexes, loads
 * grid-to-ground data only when a scale field is requested, and builds the header with joinRow. It
 * then sorts the points and turns them into rows chunk by chunk through buildExportLines, which
 * asks getFieldValue for each field index. Resource strings read at construction supply names and
 * yes/no text. All rows are joined in memory and written in one call, and an exception while
 * building rows or writing makes exportFile return false.
 */
package com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils

import android.content.Context
import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.garnovex.core.transform.ProjectionUtils
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.coordinatesystem.Grid2GroundResult
import com.garnovex.library.coordinatesystem.Grid2GroundResultConfig
import com.garnovex.library.data.Coordinate
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.ProcessSurveyItem
import com.garnovex.library.device.gnss.state.SouthLocation
import com.garnovex.library.util.AngleData
import com.garnovex.library.util.ConverterUtils
import com.garnovex.library.util.FileIOUtils
import com.garnovex.library.util.StringUtil
import com.garnovex.daldelin.R
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean
import java.io.File
import java.util.Locale

/**
 * @param context Context : 创建当前导出服务的活动上下文，通过传入当前导出服务的上下文，来获取当前导出服务的资源文件
 * @property pointProperty Array<out String> : 点属性
 * @property antennaHeightTypes Array<out String> : 天线高类型
 * @property stringYes String : 是
 * @property stringNo String : 否
 * @property tabFormatWidth Int : tab 占位符 宽度
 */
class OriginalCsvFileExportHelper( val context: Context) {

    /**
     * Header names are taken from this array by field index, so its order must follow the index
     * numbering used in getFieldValue.
     */
    private val pointProperty = context.resources.getStringArray(R.array.PointProperty)
    /**
     * Looked up by the point's typeOfAntenna for field 20.
     */
    private val antennaHeightTypes = context.resources.getStringArray(R.array.AntennaHeightType)
    /**
     * Together with stringNo, gives the text of the boolean fields 40, 41 and 50.
     */
    private val stringYes = context.getString(R.string.global_yes)
    private val stringNo = context.getString(R.string.global_no)

    /**
     * Width that names and values are padded to when the separator is a tab. Empty data cells use
     * a width of 12 instead.
     */
    private val tabFormatWidth = 15
    /**
     * 通过字段 索引列表
     * 给出 列名称列表
     * 给 id 列表的 columns 的名称 转为 分隔符分隔的 row 字符串
     * @param fieldIdList List<Int> : 字段 索引列表
     * @param useTab Boolean : 给出是否使用 制表符（Tab） 进行列后填充，tab 占位符 宽度 15
     * @param pointProperty Array<out String> : 列名称列表
     * @param separator String : 列分隔符
     * @return String : 由 分隔符分隔的 指定包含的字段 组成的行字符串
     */
    private fun joinRow(
        fieldIdList: List<Int>,
        useTab: Boolean,
        pointProperty: Array<out String>,
        separator: String
    ): String {
        // A separator is added after every name and the trailing one is cut off afterwards. For
        // example, ids [0, 1] with "," give "name0,name1\r\n", where the names come from
        // pointProperty.
        val builder = StringBuilder()
        for (dataIndex in fieldIdList) {
            if (useTab) {
                builder.append(FileExportUtils.padRight(pointProperty[dataIndex], tabFormatWidth))
                builder.append(separator)
            } else {
                builder.append(pointProperty[dataIndex])
                builder.append(separator)
            }
        }
        // Needs at least one field id, because the cut is measured back from the end of the
        // builder.
        builder.delete(builder.length - separator.length, builder.length)
        // Data rows from buildExportLines end the same way, so the header and the rows can simply
        // be concatenated.
        builder.append("\r\n")
        return builder.toString()
    }

    /**
     * 构建 导出 行 字符串 列表
     * 根据点位集合， 构造对应的行字符串列表 以便后面进行写入文件
     * @param coordinateList List<Coordinate> : 点位集合
     * @param dataIndex List<Int> : 列字段索引列表
     * @param useTab Boolean :  给出是否使用 制表符（Tab） 进行列后填充，tab 占位符 宽度 15
     * @param separator String : 列分隔符
     * @param angleStyle Int : 角度 样式
     * @param grid2GroundResult Grid2GroundResult? : 如果 不为空 ，则需要 导出 比例尺相关数据，因此需要使用用以计算的 网格转地面 结果数据
     * @param grid2GroundPara ProjectionParams? : 如果 不为空，则导出 坐标 需要 通过表示 网格坐标系 的 投影参数进行 比例尺 的 尺度的缩放
     * @return MutableList<String> : 返回一个行字符串列表， 对其进行写入文件操作 以 生成 导出结果
     */
    private fun buildExportLines(
        coordinateList: List<Coordinate>,
        dataIndex: List<Int>,
        useTab: Boolean,
        separator: String,
        angleStyle: Int,
        grid2GroundResult: Grid2GroundResult?,
        grid2GroundPara: ProjectionUtils.ProjectionParams?,
        antennaHeightTypes: Array<out String>,
        codeProperties: Map<Long,List<String>>,
    ): MutableList<String> {
        val lines = mutableListOf<String>()
        // Projected coordinates are computed once per chunk and share their index with
        // coordinateList. Without grid-to-ground parameters the list stays empty, and fields 64–66
        // come out empty.
        val coordinate3DTypeList = if (grid2GroundPara == null) {
            listOf()
        } else {
            coordinateList.map { toProjectedCoordinate(it, grid2GroundPara) }
        }
        // One query fetches the survey items for every surveyBaseId in the chunk. Grouping them by
        // surveyBaseId lets each point find its items without another query.
        val utcTimesList = GreenDaoManager.getInstance().getProcessSurveyItems(coordinateList.map {
            it.surveyBaseId
        })
        val utcTimeMap = utcTimesList.groupBy { it.surveyBaseId }
        coordinateList.forEachIndexed { i, coordinate ->
            val builder = StringBuilder()
            for (j in dataIndex) {
                val coordinate3DType : org.locationtech.jts.geom.Coordinate?
                if (coordinate3DTypeList.isNotEmpty() && i < coordinate3DTypeList.size){
                    // The projected coordinate of point i is picked again for each field j. It
                    // stays null when nothing was projected.
                    coordinate3DType = coordinate3DTypeList[i]
                }else coordinate3DType = null
                // A point with no survey items gets an empty list, so the start and end time
                // fields fall back to the point's own utcTime.
                val utcTimes = utcTimeMap[coordinate.surveyBaseId] ?: emptyList<ProcessSurveyItem>()
                val fieldValue = getFieldValue(
                    coordinate,
                    j,
                    angleStyle,
                    grid2GroundResult,
                    coordinate3DType,
                    antennaHeightTypes,
                    utcTimes,
                    codeProperties
                )
                if (useTab) {
                    // In tab mode an empty value still takes space as a padded tab. Values that
                    // are not empty are padded to tabFormatWidth.
                    if (fieldValue.isEmpty()) {
                        builder.append(FileExportUtils.padRight("\t", 12))
                        builder.append(separator)
                    } else {
                        builder.append(FileExportUtils.padRight(fieldValue, tabFormatWidth))
                        builder.append(separator)
                    }
                } else {
                    // Without tab mode, values are written as they are, with no padding.
                    builder.append(fieldValue)
                    builder.append(separator)
                }
            }
            // Removes the last separator. With an empty field list, lastIndexOf gives -1, this
            // throws, and the caller reports the export as failed.
            builder.delete(builder.lastIndexOf(separator), builder.lastIndexOf(separator) + separator.length)
            builder.append("\r\n")
            lines.add(builder.toString())
        }
        return lines
    }

    /**
     * 获取字段值
     * 根据 字段索引 给出字段值 字符串，以便后面进行区分拼接
     * @param coordinate Coordinate? : 点位对象，为空时 返回空字符串
     * @param dataIndex Int : 字段索引
     * @param angleStyle Int : 角度样式
     * @param grid2GroundResult Grid2GroundResult? : 如果 不为空 ，则需要 导出 比例尺相关数据，因此需要使用用以计算的 网格转地面 结果数据
     * @param coordinate3DType org.locationtech.jts.geom.Coordinate? : 通过 网格坐标系 的 投影参数 转换后的 坐标
     * @param antennaHeightTypes Array<out String> : 支持的天线 类型列表
     * @param utcTimes List<ProcessSurveyItem> : 对应的点位采集流程。用于获取开始时间和结束时间
     * @param codeProperties Map<Long, List<String>> : 用以获取用户定义的 属性值
     * @return String : 返回这个字段索引 对应的字段字符串
     */
    private fun getFieldValue(
        coordinate: Coordinate?,
        dataIndex: Int,
        angleStyle: Int,
        grid2GroundResult: Grid2GroundResult?,
        coordinate3DType: org.locationtech.jts.geom.Coordinate?,
        antennaHeightTypes: Array<out String>,
        utcTimes: List<ProcessSurveyItem>,
        codeProperties: Map<Long,List<String>>,
    ): String {
        // A null point gives an empty cell for every field.
        if (coordinate == null) {
            return ""
        }
        // Only fields 60–62 need the blh2yxz result, so the transform is skipped for every other
        // index. They read elements 1, 0 and 2 for fields 60, 61 and 62.
        val xyz = when (dataIndex) {
            60, 61, 62 -> CoordTransformManager.getInstance()
                .blh2yxz(coordinate.latitude, coordinate.longitude, coordinate.altitude)
            else -> DoubleArray(0)
        }
        // 经纬度 不使用 样式 5 和 6，改为 样式 0
        val latLonAngleStyle = when (angleStyle) {
            // For example, angleStyle 5 formats latitude, longitude and the base latitude and
            // longitude with style 0, while the angles in fields 53 and 54 still use style 5.
            5, 6 -> 0
            else -> angleStyle
        }
        // Each index matches a column name in pointProperty. An index that is not handled gives an
        // empty string.
        val value = when(dataIndex) {
            0 -> coordinate.pointName
            1 -> {formatAngle(coordinate.latitude, latLonAngleStyle)}
            2 -> {formatAngle(coordinate.longitude, latLonAngleStyle)}
            // Altitude always gets three decimals with the English locale, so the decimal mark is
            // '.'. Length fields go through formatLength and its unit setting instead.
            3 -> String.format(Locale.ENGLISH, "%.3f", coordinate.altitude)
            4 -> coordinate.code ?: ""
            5 -> formatLength(coordinate.north)
            6 -> formatLength(coordinate.east)
            7 -> formatLength(coordinate.high)
            8 -> formatLength(coordinate.heightOfAntenna)
            9 -> SouthLocation.GetInstance().getStatus(coordinate.solutionType)
            10 -> StringUtil.getLongTimeToDateTime(coordinate.utcTime)
            11 -> StringUtil.getLongTimeToDateTime(coordinate.localTime)
            12 -> formatLength(coordinate.baseSpaceDist)
            13-> formatLength(coordinate.baseDist)
            14 -> coordinate.ageOfDiff.toString()
            15 -> ConverterUtils.getValueStringByConfig(coordinate.hrms.toDouble())
            16 -> ConverterUtils.getValueStringByConfig(coordinate.vrms.toDouble())
            17 -> coordinate.pdop.toString()
            18 -> coordinate.satInSolution.toString()
            19 -> coordinate.satInView.toString()
            20 -> antennaHeightTypes[coordinate.typeOfAntenna]
            21 -> formatLength(coordinate.inputHeightOfAntenna)
            22 -> coordinate.smoothTimes.toString()
            23 -> formatLength(coordinate.groundEllipsoidHigh)
            24 -> formatLength(coordinate.lastDist)
            25 -> formatLength(coordinate.cumulativeDist)
            26 -> formatLength(coordinate.lastSpatialDist)
            27 -> formatLength(coordinate.cumulatSpatialDist)
            28 -> formatLength(coordinate.lastdH)
            29 -> coordinate.satSoluDetails ?: ""
            30 -> coordinate.baseStationId ?: ""
            31 -> formatAngle(coordinate.baseLatitude,latLonAngleStyle)
            32 -> formatAngle(coordinate.baseLongitude,latLonAngleStyle)
            33 -> coordinate.baseAltitude.toString()
            34 -> formatLength(coordinate.offset)
            35 -> formatLength(coordinate.mileage)
            36 -> formatLength(coordinate.pileMileage)
            37 -> formatLength(coordinate.pileHigh)
            38 -> formatLength(coordinate.pileDesignHigh)
            39 -> formatLength(coordinate.pileDesignHighDiff)
            40 -> if (coordinate.isUseTiltSurvey) stringYes else stringNo
            41 -> if (coordinate.isUseTPI) stringYes else stringNo
            42 -> getUtcStartTime(coordinate, utcTimes)
            43 -> getUtcEndTime(coordinate, utcTimes)
            44 -> coordinate.surveyBaseId.toString()
            45 -> coordinate.modeOfCoor.toString()
            46 -> coordinate.depthHigh.toString()
            47 -> coordinate.depthLow.toString()
            48 -> coordinate.bottomElevationHeight.toString()
            49 -> coordinate.bottomElevationLow.toString()
            50 -> if (coordinate.isBaseGnssInfo) stringYes else stringNo
            51 -> coordinate.deviceOfCoor.toString()
            52 -> ConverterUtils.getValueStringByConfig(coordinate.targetH)
            53 -> formatAngle(coordinate.ha,angleStyle)
            54 -> formatAngle(coordinate.va,angleStyle)
            55 -> ConverterUtils.getValueStringByConfig(coordinate.hd)
            56 -> ConverterUtils.getValueStringByConfig(coordinate.vd)
            57 -> ConverterUtils.getValueStringByConfig(coordinate.sd)
            58 -> ConverterUtils.getValueStringByConfig(coordinate.getDLatStd())
            59 -> ConverterUtils.getValueStringByConfig(coordinate.getDLonStd())
            60 -> ConverterUtils.getValueStringByConfig(xyz[1])
            61 -> ConverterUtils.getValueStringByConfig(xyz[0])
            62 -> ConverterUtils.getValueStringByConfig(xyz[2])
            63 -> grid2GroundResult?.combinedFactor?.toString() ?: ""
            64 -> coordinate3DType?.x?.let { formatLength(it) } ?: ""
            65 -> coordinate3DType?.y?.let { formatLength(it) } ?: ""
            66 -> coordinate3DType?.z?.let { formatLength(it) } ?: ""
            67 -> ConverterUtils.getValueStringByConfig(coordinate.getDAltStd())
            68 -> formatLength(coordinate.heightDifferenc)
            // Fields 69–76 take the user-defined property values stored under the point's
            // surveyBaseId. A list with fewer than eight entries gives empty cells for all eight
            // fields.
            69,70,71,72,73,74,75,76 -> {
                val codeProperties = codeProperties[coordinate.surveyBaseId] ?: emptyList<String>()
                if (codeProperties.isNotEmpty() && codeProperties.size >= 8) theIndexCode(codeProperties,dataIndex)
                else ""
            }
            77 -> getPointTypeName(coordinate.modeOfCoor)
            78 -> formatLength(coordinate.stakeoutPointXDifferenc)
            79 -> formatLength(coordinate.stakeoutPointYDifferenc)
            else -> ""
        }
        return value
    }

    /**
     * 根据字段索引 给出对应的 用户自定义属性值
     * @param codeProperties List<String> : 用户自定义属性值列表
     * @param dataIndex Int : 字段索引
     * @return String : 返回对应的用户自定义属性值
     */
    private fun theIndexCode(codeProperties: List<String>,dataIndex:Int): String{
        // Field 69 maps to element 0 and field 76 to element 7. For example, field 72 reads
        // element 3.
        return  codeProperties[dataIndex - 69]
    }

    /**
     * 获取 角度 字符串
     */
    private fun formatAngle(angle: Double, style: Int): String {
        // The number of decimals comes from the system angleDigit setting. The value is formatted
        // with AngleType.NONE.
        val angleStyle = AngleData.AngleStyle.fromStyle(style)
        val digit: Int = SoftwareConfigManager.getInstance().config.systemConfig.angleDigit
        val angleData = AngleData(angle, AngleData.AngleType.NONE)
        return angleData.toStr(angleStyle, false, digit)
    }

    /**
     * 获取 长度 字符串
     */
    private fun formatLength(length: Double): String {
        // Converts a value held in meters into a string in the configured length unit.
        return ConverterUtils.getLengthFromMeterByConfigValue(length)
    }

    private fun toProjectedCoordinate(coordinate: Coordinate, grid2GroundParas: ProjectionUtils.ProjectionParams?): org.locationtech.jts.geom.Coordinate? {
        // Removes the grid-to-ground scale from north, east and high using the given parameters.
        // It returns null when there are no parameters.
        return if ( grid2GroundParas == null) null else ProjectionUtils.unscaleCoordinate(coordinate.north, coordinate.east, coordinate.high, grid2GroundParas)
    }

    /**
     * Maps modeOfCoor values 0–14 to localized point type names. Any other value gives an empty
     * cell.
     */
    private fun getPointTypeName(typeNumber: Int): String = when(typeNumber){
        0->context.getString(R.string.point_library_filter_survey_point)
        1->context.getString(R.string.point_library_filter_input_point)
        2->context.getString(R.string.point_library_filter_stake_point)
        3->context.getString(R.string.point_library_filter_stake_ppk_point)
        4->context.getString(R.string.laser_survey_point)
        5->context.getString(R.string.laser_intersection_point)
        6->context.getString(R.string.photo_survey_point)
        7->context.getString(R.string.RoadDesignStakeoutCalPoint)
        8->context.getString(R.string.SurveySaveTypeControl)
        9->context.getString(R.string.ts_build_station_point)
        10->context.getString(R.string.station_back_name)
        11->context.getString(R.string.point_type_ts_f1_f2)
        12->context.getString(R.string.pipe_line_point)
        13->context.getString(R.string.point_type_pn)
        14->context.getString(R.string.point_type_cloud)
        else -> ""
    }

    /**
     * 获取 结束时间
     */
    private fun getUtcEndTime(coordinate: Coordinate, list: List<ProcessSurveyItem>): String {
        // With no survey items, the point's own utcTime is used. With one item, that item's time
        // is used. With more, the time of the last item in query order is moved 1000 away from
        // zero: 5000 becomes 6000 and -5000 becomes -6000.
        if (list.isEmpty()){
            return  StringUtil.getLongTimeToDateTime(coordinate.utcTime)
        } else {
            if (list.size == 1){
                return StringUtil.getLongTimeToDateTime(list[0].utcTime)
            }else{
                val endtime = list[list.size - 1].utcTime
                return if (endtime< 0){
                    StringUtil.getLongTimeToDateTime(endtime - 1000)
                }else{
                    StringUtil.getLongTimeToDateTime(endtime + 1000)
                }
            }
        }
    }

    /**
     * 获取 开始时间
     */
    private fun getUtcStartTime(coordinate: Coordinate, list: List<ProcessSurveyItem>): String {
        // Uses the first survey item's time, or the point's own utcTime when the point has no
        // items.
        return if (list.isEmpty()){
            StringUtil.getLongTimeToDateTime(coordinate.utcTime)
        } else {
            StringUtil.getLongTimeToDateTime(list[0].utcTime)
        }
    }

    /**
     * 将 逗号分隔的 列索引 字符串，变为 列索引 列表
     */
    private fun parseIndexList(indexStr: String): MutableList<Int> {
        val indexList = mutableListOf<Int>()
        // A blank string gives no fields. "1,2" gives [1, 2].
        if (indexStr.isEmpty() || indexStr.trim().isEmpty()) {
            return indexList
        }
        val splitStr = indexStr.split(",")
        // dropWhile removes only leading empty pieces, so ",3,5" gives [3, 5]. Any other piece
        // that is not an integer, such as " 3", makes toInt throw.
        return splitStr.dropWhile { it.isEmpty() }.mapTo(indexList) { it.toInt() }
    }

    /**
     * 导出文件 具体实现
     */
    @WorkerThread
    fun exportFile(
        fileFormat: FileFormatBean,
        exportPath: String,
        dbPath: String,
        angleFormat: Int,
        pipeLineInfos : Map<Long,List<String>>,
    ): Boolean {
        var isSuccess: Boolean
        // process field index
        val fieldIndexIdStr = fileFormat.dataIndexList
        // Parsing runs outside any try, so a malformed index string throws to the caller instead
        // of making exportFile return false.
        val fieldIdList = parseIndexList(fieldIndexIdStr)

        // Fields 63–66 are the scale-related columns. When none of them is requested, no
        // grid-to-ground data is loaded and those cells stay empty.
        val isContainLTIndex = fieldIdList.contains(63)
                || fieldIdList.contains(64)
                || fieldIdList.contains(65)
                || fieldIdList.contains(66)
        val grid2GroundResult = if (isContainLTIndex) {
            // exists scale data
            Grid2GroundResultConfig.getGrid2GroundResult()
        } else {
            null
        }

        // Parameters are created only from a valid result. An invalid result still supplies
        // combinedFactor for field 63, but fields 64–66 stay empty.
        val grid2GroundResultLTParas = if ( grid2GroundResult == null || !grid2GroundResult.isValid) null else grid2GroundResult.createGrid2GroundParas()

        // get separator
        val separator = fileFormat.separator
        // Tab padding is used only when the separator is exactly one tab character.
        val isUseTab: Boolean = TextUtils.equals("\t", separator)

        // create file
        val fileName = "${exportPath}.${fileFormat.suffix}"
        // The name is exportPath, a dot and the suffix. For example, "/data/out" with suffix "csv"
        // gives "/data/out.csv".
        val file: File = File(fileName)

        // generate field first line
        val first = joinRow(
            fieldIdList,
            isUseTab,
            pointProperty,
            separator
        )

        // dbPath is passed as the filter that selects the points. Sorting is skipped when there is
        // at most one point.
        val coordinates = GreenDaoManager.getInstance().getCoordinateByFilter(dbPath)
        if (coordinates.size > 1) {
            coordinates.sortWith(CoordinateComparator())
        }

        // Coordinates are handled in chunks of 500, each with one survey-item query. For example,
        // 1201 points give chunks of 500, 500 and 201. If any chunk throws (a bad antenna type
        // index, for example), the export stops and returns false.
        val subLists = coordinates.chunked(500)
        val grouped =
            subLists.map {
                try {
                     buildExportLines(
                        it,
                        fieldIdList,
                        isUseTab,
                        separator,
                        angleFormat,
                        grid2GroundResult,
                        grid2GroundResultLTParas,
                        antennaHeightTypes,
                        pipeLineInfos
                    )
                }catch (ex: Exception){
                    // map is inline, so this return leaves exportFile itself. No file is written
                    // when any chunk fails.
                    return false
                }
            }

        isSuccess = try {
            // Rows keep their chunk order, so the file follows the sorted order of the points.
            val flatMap =  grouped.flatten().toMutableList()

            // 把 第一行的 属性行 放到 文件的 首行
            flatMap.add(0, first)
            val builder = StringBuilder()
            flatMap.forEach { builder.append(it) }
            // The whole file is built as one string and written with append set to false, which
            // replaces any existing content. The write result becomes the return value.
            FileIOUtils.writeFileFromString(file, builder.toString(), false)
        } catch (ex: Exception) {

            // An exception while joining or writing also counts as a failed export.
            false
        }

        return isSuccess
    }

    companion object {
        const val TAG = "OriginalCSVFileExportHelper"
    }
}

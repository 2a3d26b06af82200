/*
 * Loads and filters point-library data off the main thread and builds the point-type filter for
 * point queries. filterPointByData splits a point list into chunks, matches each chunk against the
 * formatted value of one field in parallel on Dispatchers.Default, and joins the matches. The
 * loaders read the extension table, the image table and the total-station table on Dispatchers.IO.
 * applyPointTypeFilter adds conditions on DeviceOfCoor and ModeOfCoor to a caller's QueryBuilder
 * before that query runs. The focus helper posts its work to the container.
 */
package com.renvalor.daldelin_general.project.pointlibrary

import android.text.TextUtils
import android.view.ViewGroup
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.database.greendao.SurveyBaseItemDao
import com.garnovex.library.database.greendao.SurveyExtItemDao
import com.garnovex.library.database.greendao.BradeLioSurveyExitItem
import com.garnovex.library.util.AngleData
import com.garnovex.library.util.ConverterUtils
import com.garnovex.daldelin.datamanager.pointlibrary.FilterPointType
import com.garnovex.daldelin.datamanager.pointlibrary.SearchType
import com.renvalor.daldelin_general.project.pointlibrary.config.PointLibraryConfigLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore
import org.greenrobot.greendao.query.QueryBuilder

/**
 * 点库模块-耗时加载逻辑Kotlin工具类
 * 包含数据过滤搜索等协程逻辑
 */
object PointLibraryLoadTools {

    private const val TAG = "PointLibraryLoadTools"
    /**
     * Used only as the number of semaphore permits, so it caps how many chunk filters run at once;
     * it does not size a thread pool.
     */
    private const val THREAD_POOL_SIZE = 10
    /**
     * Example: 250 points become chunks of 100, 100 and 50, which gives three async jobs.
     */
    private const val CHUNK_SIZE = 100
    private const val DECIMAL_FORMAT = "0.0"

    /**
     * 根据查询关键字筛选点位列表
     * 支持高度/纬度/经度/北向/东向等字段的模糊搜索
     */
    suspend fun filterPointByData(
        list: List<SurveyBaseItem>,
        type: SearchType?,
        queryKey: String
    ): List<SurveyBaseItem> {
        // 校验搜索条件合法性
        if (TextUtils.isEmpty(queryKey) || list.isEmpty() || type == null ||
            type == SearchType.PointName || type == SearchType.Code) {
            // Point-name and code searches, blank keys, empty lists and a null type all return the
            // same list unfiltered.
            return list
        }

        return withContext(Dispatchers.Default) {
            val resultList = mutableListOf<SurveyBaseItem>()
            val semaphore = Semaphore(THREAD_POOL_SIZE)
            val chunkList = list.chunked(CHUNK_SIZE)
            val deferredList = chunkList.map { subList ->
                async {
                    // Acquired inside each job and released in finally, so at most
                    // THREAD_POOL_SIZE chunks filter at the same moment.
                    semaphore.acquire()
                    try {
                        // Matching is a substring test on the display string produced by the
                        // current unit and format config, not on the raw number.
                        val filterResult = when (type) {
                            SearchType.Altitude -> subList.filter {
                                ConverterUtils.getValueStringByConfig(it.altitude).contains(queryKey)
                            }
                            SearchType.Latitude -> subList.filter {
                                formatAngle(it, AngleData.AngleType.LAT).contains(queryKey)
                            }
                            SearchType.Longitude -> subList.filter {
                                formatAngle(it, AngleData.AngleType.LON).contains(queryKey)
                            }
                            SearchType.North -> subList.filter {
                                formatLength(it.north).contains(queryKey)
                            }
                            SearchType.East -> subList.filter {
                                formatLength(it.east).contains(queryKey)
                            }
                            else -> subList
                        }
                        filterResult
                    } catch (e: Exception) {
                        // A chunk whose formatting throws adds no points to the result, and the
                        // other chunks still complete.
                        emptyList()
                    } finally {
                        semaphore.release()
                    }
                }
            }
            // awaitAll returns results in chunk order, so the matched points keep the order of the
            // input list.
            resultList.addAll(deferredList.awaitAll().flatten())
            resultList
        }
    }

    /**
     * 加载点位最后采集距离信息
     */
    suspend fun loadLastPointDistances(): Map<Long, Pair<String, String>> {
        return withContext(Dispatchers.IO) {
            val lastPointDistanceMap = mutableMapOf<Long, Pair<String, String>>()
            // The order of these columns fixes the cursor indexes read below: 0 is the point id, 1
            // is the spatial distance and 2 is the plain distance.
            val queryColumns = arrayOf(
                SurveyExtItemDao.Properties.SurveyBaseId.columnName,
                SurveyExtItemDao.Properties.LastSpatialDist.columnName,
                SurveyExtItemDao.Properties.LastDist.columnName
            ).joinToString(", ")
            val sql = "SELECT $queryColumns FROM SurveyExtTable"
            val database = GreenDaoManager.getInstance().surveyExtItemDao.database

            // use closes the cursor even when reading fails; a null cursor leaves the map empty.
            database.rawQuery(sql, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    try {
                        val pointId = cursor.getLong(0)
                        val lastSpatialDist = formatLengthOrDefault(cursor.getDouble(1))
                        val lastDist = formatLengthOrDefault(cursor.getDouble(2))
                        // If one point id appears in several rows, the last row read replaces the
                        // earlier ones.
                        lastPointDistanceMap[pointId] = Pair(lastSpatialDist, lastDist)
                    } catch (e: Exception) {
                        // 异常数据跳过，不影响整体加载
                    }
                }
            }
            lastPointDistanceMap
        }
    }

    /**
     * 加载附加照片关联的点位ID
     */
    suspend fun loadImageSurveyIds(): List<Long> {
        return withContext(Dispatchers.IO) {
            val manager = GreenDaoManager.getInstance()
            val imageQueryBuilder = manager.imageItemDao.queryBuilder()
            // Produces one id for each image row, so a point with several images appears more than
            // once.
            imageQueryBuilder.list().map { it.surveyBaseId }
        }
    }

    /**
     * 加载全部全站仪测量附加数据项
     */
    suspend fun loadSurveyBaseItemTsExitList(): List<BradeLioSurveyExitItem> {
        return withContext(Dispatchers.IO) {
            GreenDaoManager.getInstance().bradeLioSurveyExitItemDao.queryBuilder().list()
        }
    }

    /**
     * 延迟请求第一个子项获取焦点
     */
    fun requestFocusDeferred(container: ViewGroup?) {
        // A null container does nothing. Otherwise the focus request runs later on the UI thread
        // through the view's queue instead of immediately.
        container?.post {
            requestFirstChildFocus(container)
        }
    }

    /**
     * 构造点库查询的类型过滤条件（输入点/实测点）
     */
    fun applyPointTypeFilter(
        queryBuilder: QueryBuilder<SurveyBaseItem>,
        isInputPoint: Boolean = false,
        isSurveyPoint: Boolean = false
    ) {
        val pointTypes = PointLibraryConfigLoader.getFilterPointTypes()
        val inputPointModes = linkedSetOf<Any>()
        val surveyPointModes = linkedSetOf<Any>()
        val deviceValueInput = 0
        val deviceValueSurvey = 1

        // An explicit input-point or survey-point flag takes priority. Only when neither flag is
        // set does the configured type list fill both mode sets by its isSurvey flag.
        if (isInputPoint) {
            inputPointModes.add(FilterPointType.InputPoint.mode)
        } else if (isSurveyPoint) {
            inputPointModes.add(FilterPointType.SurveyPoint.mode)
        } else {
            pointTypes.filter { !it.isSurvey }.forEach { inputPointModes.add(it.mode) }
            pointTypes.filter { it.isSurvey }.forEach { surveyPointModes.add(it.mode) }
        }

        // Pipeline and Pn modes are added to the survey set whenever the config lists them,
        // whatever the flags are.
        if (pointTypes.contains(FilterPointType.PipeLinePoint)) {
            surveyPointModes.add(FilterPointType.PipeLinePoint.mode)
        }
        if (pointTypes.contains(FilterPointType.PnPoint)) {
            surveyPointModes.add(FilterPointType.PnPoint.mode)
        }

        // In each pair, index 0 requires that device value and index 1 excludes it; the code below
        // picks one of them.
        val inputCondition = listOf(
            SurveyBaseItemDao.Properties.DeviceOfCoor.eq(deviceValueInput),
            SurveyBaseItemDao.Properties.DeviceOfCoor.notEq(deviceValueInput)
        )
        val surveyCondition = listOf(
            SurveyBaseItemDao.Properties.DeviceOfCoor.eq(deviceValueSurvey),
            SurveyBaseItemDao.Properties.DeviceOfCoor.notEq(deviceValueSurvey)
        )
        val inputModeCondition = SurveyBaseItemDao.Properties.ModeOfCoor.`in`(inputPointModes)
        val surveyModeCondition = SurveyBaseItemDao.Properties.ModeOfCoor.`in`(surveyPointModes)

        // Example: with input modes only, rows need DeviceOfCoor 0 and a mode in the input set.
        // With both sets filled, a row may match either pair. With both sets empty, rows need
        // DeviceOfCoor that is neither 0 nor 1.
        if (inputPointModes.isEmpty()) {
            if (surveyPointModes.isEmpty()) {
                queryBuilder.where(inputCondition[1])
                queryBuilder.where(surveyCondition[1])
            } else {
                queryBuilder.where(surveyCondition[0], surveyModeCondition)
            }
        } else {
            if (surveyPointModes.isEmpty()) {
                queryBuilder.where(inputCondition[0], inputModeCondition)
            } else {
                queryBuilder.whereOr(
                    queryBuilder.and(surveyCondition[0], surveyModeCondition),
                    queryBuilder.and(inputCondition[0], inputModeCondition)
                )
            }
        }
    }

    /**
     * 格式化纬度/经度工具方法
     */
    private fun formatAngle(item: SurveyBaseItem, angleType: AngleData.AngleType): String {
        // For any other angle type this returns an empty string, which never contains the
        // non-empty key that the caller passes in.
        val angleData = when (angleType) {
            AngleData.AngleType.LAT -> AngleData(item.latitude, angleType)
            AngleData.AngleType.LON -> AngleData(item.longitude, angleType)
            else -> return ""
        }
        return angleData.toSysFormatStr(false)
    }

    /**
     * 格式化长度工具方法
     */
    private fun formatLength(meter: Double): String {
        return ConverterUtils.getLengthFromMeterByConfigValue(meter)
    }

    /**
     * 格式化长度工具方法（异常兜底）
     */
    private fun formatLengthOrDefault(meter: Double): String {
        return try {
            formatLength(meter)
        } catch (e: Exception) {
            // Reading falls back to this text, so a value that cannot be formatted still keeps its
            // point id in the map.
            DECIMAL_FORMAT
        }
    }

    /**
     * 请求父容器第一个子项获取焦点
     */
    private fun requestFirstChildFocus(viewGroup: ViewGroup) {
        // Guards against an empty container, which has no first child to focus.
        if (viewGroup.childCount < 1) return
        viewGroup.getChildAt(0)?.requestFocus()
    }
}

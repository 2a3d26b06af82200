/*
 * Copies a batch of station-setup records into the current database in a fixed order and returns
 * whether the whole run finished without an exception. copyAllStationData runs on the IO
 * dispatcher and first inserts the station records. It then stores the last record's setup values
 * in shared preferences and BradeLioConfig. Next it inserts one station-point coordinate and one
 * survey-exit row per record, then the given back-view coordinates, each with its own exit row.
 * Finally it reloads the station items and sends the last record's azimuth to the instrument if it
 * is connected.
 */
package com.renvalor.daldelin_general.project.projectmanage

import com.blankj.utilcode.util.SPUtils
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.library.data.Coordinate
import com.garnovex.library.data.CoordinateUtils
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.BradeLioNewStationItem
import com.garnovex.library.database.greendao.BradeLioSurveyExitItem
import com.garnovex.library.database.greendao.BradeLioSurveyExitItemDao
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.library.util.LogToFileUtils
import com.garnovex.daldelin.bradeLio.utils.SurveyManager
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator
import com.garnovex.daldelin.bradeLio.utils.BradeLioConfig
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 建站数据复制助手类 负责将建站数据按特定顺序复制到新工程中 复制顺序： 1. 建站数据（bradelio_new_stationitem表） 2. 最后一条建站记录的建站配置 3. 测站点数据（coordinate表&bradelio_surveyexititem表） 4. 后视点数据（coordinate表&bradelio_surveyexititem表） 5. 应用最后一条建站记录的方位角 */
object StationDataCopyHelper {

  private const val TAG = "StationDataCopyHelper"
  private const val BUILD_SITE_POINT = 9  // modeOfCoor for 测站点
  private const val BACK_VIEW_POINT = 10  // modeOfCoor for 后视点


  /**
   * Builds one survey-exit row from a just-inserted coordinate, storing the coordinate's row id as
   * surveyBaseId. Distances, angles, side and target height come from the coordinate, but EDM type
   * and prism values come from the current StationSettings rather than the source data. A
   * non-numeric prismTemplate becomes 0. The insert is skipped without notice when the manager or
   * DAO is null.
   */
  private fun insertExit(surveyBaseId: Long, coordinate: Coordinate, stationId: Long?) {
    val bradeLioSurveyExitItem = BradeLioSurveyExitItem()
    bradeLioSurveyExitItem.surveyBaseId = surveyBaseId
    bradeLioSurveyExitItem.north = coordinate.north
    bradeLioSurveyExitItem.east = coordinate.east
    bradeLioSurveyExitItem.high = coordinate.high
    bradeLioSurveyExitItem.hd = coordinate.hd
    bradeLioSurveyExitItem.sd = coordinate.sd
    bradeLioSurveyExitItem.vd = coordinate.vd
    bradeLioSurveyExitItem.stationSide = coordinate.side
    bradeLioSurveyExitItem.targetH = coordinate.targetH
    bradeLioSurveyExitItem.ha = coordinate.ha
    bradeLioSurveyExitItem.va = coordinate.va
    bradeLioSurveyExitItem.edmType = StationSettings.unitConfig.edmType
    bradeLioSurveyExitItem.prismTemplate = StationSettings.unitConfig.prismTemplate.toIntOrNull() ?: 0
    bradeLioSurveyExitItem.prismConstant = StationSettings.unitConfig.prismConstant.toFloat()

    // 使用提取到的station_id
    bradeLioSurveyExitItem.stationId = stationId

    val greenDaoInstance = GreenDaoManager.getInstance()
    greenDaoInstance?.getBradeLioSurveyExitItemDao()?.insert(bradeLioSurveyExitItem)
  }

  /**
   * 保存测站点数据 对每条建站记录插入测站点
   *
   * @param list 建站记录列表
   */
  private fun saveBuildSites(list: List<BradeLioNewStationItem>) {
    // Each record is handled on its own, so one failed insert inside saveBuildSite does not stop
    // the records that follow.
    list.forEach { task -> saveBuildSite(task) }
  }

  /**
   * 保存后视点数据 1. 插入coordinate表 2. 插入totalstation_surveyexititem表
   *
   * @param list 后视点列表
   * @param list1 测量记录列表（用于调用findStationId方法）
   */
  private fun saveBackViewPoints(list: List<Coordinate>, list1: List<BradeLioSurveyExitItem>) {
    if (list.isEmpty()) {
      println("步骤3: 无后视点数据")
      return
    }

    // With no survey-exit records, no station ids can be resolved, so none of the back-view points
    // are inserted, not even into the coordinate table.
    if (list1.isEmpty()) {
      println("查询测量记录为空,无法插入后视点数据!")
      return
    }

    list.forEach { task ->
      // 1. 插入coordinate表
      val coordinateId = GreenDaoManager.getInstance()?.insertPointData(task) ?: 0L

      // An id of 0 covers both a null manager and an insert that returned 0. Because forEach is
      // inline, this return leaves saveBackViewPoints itself, so points after this one are not
      // processed.
      if (coordinateId == 0L) {
        println("后视点插入失败：${task.pointName}")
        return
      }

      // 2. 插入totalstation_surveyexititem表（利用coordinate表的测量信息）
      val stationId = findStationId(task.surveyBaseId, list1)
      insertExit(coordinateId, task, stationId)
    }

  }

  /** 保存后视点信息（核心：构建Coordinate并插入到coordinate表） */
  private fun saveBackViewPoint(item: BradeLioNewStationItem) {
    // 1. 查询totalstation_surveyexititem表中对应的测量数据
    val originalData = queryOriginalMeasure(item)

    // 2. 构建后视点的Coordinate对象（使用原始测量数据）
    val backViewPoint =
        CoordinateUtils.fromNehWithDevice(
            item.backViewNorth, // 北坐标
            item.backViewEast, // 东坐标
            item.backViewHigh // 高程（源数据：backViewHigh）
            )

    backViewPoint.apply {
      // 设置基本信息
      pointName = item.backViewName // 点名（源数据：backViewName 原始值）
      code = "" // 编码（后视点无编码）
      modeOfCoor = BACK_VIEW_POINT // 标记为后视点（10=后视点）

      // 设置坐标元素（全部为0）
      sd = 0.0 // 斜距
      vd = 0.0 // 垂距
      hd = 0.0 // 平距

      // 设置原始测量数据（角度和目标高）
      ha = originalData.horizontalAngle // 水平角（源数据：t_surveyexititem.ha）
      va = originalData.verticalAngle // 垂直角（源数据：t_surveyexititem.va）
      this.targetH = originalData.targetHeight // 目标高度（源数据：t_surveyexititem.targetH）
    }

    // 3. 插入coordinate表
    val coordinateId =
        GreenDaoManager.getInstance()?.insertPointData(backViewPoint) ?: 0L

    if (coordinateId == 0L) {
      println("后视点插入失败：${item.backViewName}")
      return
    }
    insertExit(coordinateId, backViewPoint, item.id)
  }

  /** 保存建站配置 */
  private fun saveBuildSiteConfig(item: BradeLioNewStationItem) {
    // Every value is written as a string under the "CommonSpManage" file. Since the caller passes
    // the last record, its setup replaces whatever setup was stored before.
    val sp = SPUtils.getInstance("CommonSpManage")
    sp.put("ts_DeviceH", item.deviceH.toString())
    sp.put("ts_BuildSiteName", item.buildSiteName)
    sp.put("ts_BuildSiteNorth", item.buildSiteNorth.toString())
    sp.put("ts_BuildSiteEast", item.buildSiteEast.toString())
    sp.put("ts_BuildSiteHigh", item.buildSiteHigh.toString())
    sp.put("ts_Azimuth", item.azimuth.toString())
    sp.put("ts_BuildType", item.buildType.toString())
    sp.put("ts_BackViewName", item.backViewName)
    sp.put("ts_BackViewNorth", item.backViewNorth.toString())
    sp.put("ts_BackViewEast", item.backViewEast.toString())
    sp.put("ts_BackViewHigh", item.backViewHigh.toString())
    sp.put("ts_StationSide", item.stationSide)

    // The target height of the latest record is also applied to BradeLioConfig.
    BradeLioConfig.settings.heightText = item.targetH.toString()
  }

  /**
   * Inserts the station point of one record as a coordinate with code empty, distances zero, and
   * angles and target height taken from queryOriginalMeasure.
   */
  private fun saveBuildSite(item: BradeLioNewStationItem) {
    // 1. 查询totalstation_surveyexititem表中对应的测量数据
    val originalData = queryOriginalMeasure(item)

    // 2. 构建测站点的 Coordinate 对象（使用原始测量数据）
    val buildSitePoint =
        CoordinateUtils.fromNehWithDevice(
            item.buildSiteNorth, // 北坐标
            item.buildSiteEast, // 东坐标
            item.buildSiteHigh // 高程（源数据：buildSiteHigh）
            )

    buildSitePoint.apply {
      // 设置基本信息
      pointName = item.buildSiteName // 点名（源数据：buildSiteName 原始值）
      code = "" // 编码（为空）
      modeOfCoor = BUILD_SITE_POINT // 标记为测站点
      // 设置坐标元素（全部为 0）
      sd = 0.0 // 斜距
      vd = 0.0 // 垂距
      hd = 0.0 // 平距
      // 设置原始测量数据（角度和目标高）
      ha = originalData.horizontalAngle // 水平角（源数据：t_surveyexititem.ha）
      va = originalData.verticalAngle // 垂直角（源数据：t_surveyexititem.va）
      targetH = originalData.targetHeight // 目标高度（源数据：t_surveyexititem.targetH）
    }

    // 3. 插入测站点数据到coordinate表
    val coordinateId =
        GreenDaoManager.getInstance()?.insertPointData(buildSitePoint) ?: 0L

    // A failed insert skips only this record's exit row. The caller's loop continues with the next
    // record.
    if (coordinateId == 0L) {
      println("测站点插入失败：${item.buildSiteName}")
      return
    }

    // 4. 插入 bradelio_surveyexititem表（利用coordinate表的测量信息）
    insertExit(coordinateId, buildSitePoint, item.id)
  }

  /** 查询测量记录数据 */
  private fun queryOriginalMeasure(item: BradeLioNewStationItem): MeasurementPoint {
    // Looks up the first exit row whose StationId equals the record's id. For example, if no exit
    // row has StationId 5 for record 5, the result is ha 0, va 0 and the record's own targetH. An
    // exception is logged and gives the same fallback.
    try {
      val greenDaoInstance = GreenDaoManager.getInstance()
      val originalData =
          greenDaoInstance
              ?.getBradeLioSurveyExitItemDao()
              ?.queryBuilder()
              ?.where(BradeLioSurveyExitItemDao.Properties.StationId.eq(item.id))
              ?.list()
              ?.firstOrNull()

      // 创建测量点数据（使用查询到的原始数据，如果没有则使用默认值）
      if (originalData != null) {
        return MeasurementPoint().apply {
          horizontalAngle = originalData.ha // 使用原始测量的水平角
          verticalAngle = originalData.va // 使用原始测量的垂直角
          this.targetHeight = originalData.targetH // 使用原始测量的目标高
        }
      }
      return MeasurementPoint().apply {
        horizontalAngle = 0.0
        verticalAngle = 0.0
        this.targetHeight = item.targetH // 没有原始数据时使用建站记录的目标高
      }
    } catch (e: Exception) {
      LogToFileUtils.recordFileMessage("StationDataCopyHelper", "查询原测量数据失败：${e.message}",LogToFileUtils.bradeLio)
      return MeasurementPoint().apply {
        horizontalAngle = 0.0
        verticalAngle = 0.0
        this.targetHeight = item.targetH
      }
    }
  }


  /**
   * 从测量记录中查找station_id
   *
   * @param surveyBaseId 测量记录的surveyBaseId字段
   * @param exitList 测量记录列表
   * @return 如果找到则返回station_id，否则返回null
   */
  private fun findStationId(
      surveyBaseId: Long?,
      exitList: List<BradeLioSurveyExitItem>
  ): Long? {

    // 如果surveyBaseId为空或无效，直接返回null
    if (surveyBaseId == null || surveyBaseId <= 0) {
      // Ids of zero or below are treated as unset. For example, a surveyBaseId of 0 returns null
      // without searching the list.
      println("getStationIdFromExitList: surveyBaseId为空或无效：$surveyBaseId")
      return null
    }

    // 遍历测量记录，查找匹配的surveyBaseId
    val matchedItem = exitList.find { it.surveyBaseId == surveyBaseId }

    // The first matching record wins, and its stationId may itself be null.
    return if (matchedItem != null) {
      matchedItem.stationId
    } else {
      null
    }
  }

  /**
   * 保存建站数据 插入totalstation_new_stationitem表（建站任务记录）
   *
   * @param tsNewStationItem 建站任务列表
   */
  private suspend fun saveTsNewStation(tsNewStationItem: List<BradeLioNewStationItem>) {
    // Each record is inserted with a callback that reloads the survey manager's station items.
    withContext(Dispatchers.IO) {
      tsNewStationItem.forEach { item ->
        GreenDaoManager.getInstance()?.insertNewBuildSite(item) {
          SurveyManager.getInstance().loadStationItem()
        }
      }
    }
  }

  /** 向已连接的全站仪发送方位角 */
  private fun sendAzimuth(azimuth: Double) {
    val greenDaoManager = BradeLioDeviceHelper.getInstance()
    // When no instrument is connected, the azimuth is silently not sent.
    if (greenDaoManager.isConnected) {
      greenDaoManager.setTsAzimuth(azimuth)
    }
  }

  /** 应用最后一条建站记录的方位角 */
  private fun applyLatestAzimuth(list: List<BradeLioNewStationItem>) {
    // Station items are reloaded before the azimuth is applied. list.last() throws on an empty
    // list, and copyAllStationData catches that and returns false.
    SurveyManager.getInstance().loadStationItem()
    val stationItem = list.last()
    LogToFileUtils.recordFileMessage("批量复制建站数据","azimuth:"+stationItem.azimuth,LogToFileUtils.bradeLio)
    LogToFileUtils.recordFileMessage("批量复制建站数据","Show Azimuth:"+BradeLioCalculator.getInstance().formatAngle(stationItem.azimuth),LogToFileUtils.bradeLio)
    sendAzimuth(stationItem.azimuth)
  }

  /** 执行完整的复制流程 */
  suspend fun copyAllStationData(
      allOriginalStations: List<BradeLioNewStationItem>,
      allStationExit: List<BradeLioSurveyExitItem>,
      allBackViewPoints: List<Coordinate>): Boolean = withContext(Dispatchers.IO) {
    // The order of steps is fixed: station rows come first, then the setup values, then the
    // station points, back-view points and azimuth. Any exception returns false, but rows inserted
    // before it are not removed. An empty station list fails at the first last() call, after
    // nothing has been inserted.
    try {
      saveTsNewStation(allOriginalStations)
      saveBuildSiteConfig(allOriginalStations.last())
      saveBuildSites(allOriginalStations)
      saveBackViewPoints(allBackViewPoints, allStationExit)
      applyLatestAzimuth(allOriginalStations)
      println("所有建站数据复制完成，共${allOriginalStations.size}条记录")
      return@withContext true
    } catch (e: Exception) {
      println("复制失败：${e.message}")
      return@withContext false
    } }
}

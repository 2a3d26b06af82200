/*
 * Turns one stored survey point into display rows for a detail screen, each row a pair of a label
 * string resource id and a formatted value, and loads the point's records from the GreenDao
 * database. A caller first uses loadSurveyBaseItem, which reads the base record, its extension
 * record and its image on the IO dispatcher. It then passes the base and extension records to
 * loadPointInfoList or loadSimpleInfoList, which build rows on the Default dispatcher. Every
 * loader returns a new LiveData that is filled once, on the main thread, when its coroutine in
 * viewModelScope finishes. The lazily created grid-to-ground settings and database manager are
 * shared by all calls.
 */
package com.renvalor.daldelin_general.project.pointlibrary

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnovex.core.transform.ProjectionUtils
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.configure.SoftwareConfigInfo
import com.garnovex.library.coordinatesystem.Grid2GroundResult
import com.garnovex.library.coordinatesystem.Grid2GroundResultConfig
import com.garnovex.library.data.SavePointType
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.ImageItem
import com.garnovex.library.database.greendao.ImageItemDao
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.database.greendao.SurveyExtItem
import com.garnovex.library.device.gnss.state.SouthLocation
import com.garnovex.library.util.AngleData
import com.garnovex.library.util.ConverterUtils
import com.garnovex.library.util.StringUtil
import com.garnovex.daldelin.datamanager.data.DataHeadManager
import com.garnovex.daldelin.datamanager.data.ModuleSource
import com.garnovex.daldelin.datamanager.data.dataheadconfig.DataHeadTypeSource
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator
import com.renvalor.daldelin_general.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends AndroidViewModel so that label strings can be resolved through the Application context
 * rather than an Activity.
 */
class PointDetailViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created on first use, the first time loadPointInfoList builds rows, and then kept for the
     * life of the ViewModel.
     */
    private val grid2GroundResult : Grid2GroundResult by lazy {
        Grid2GroundResultConfig.getGrid2GroundResult()
    }
    /**
     * First touched on the IO dispatcher, by loadSurveyBaseItem.
     */
    private val greenDaoManager : GreenDaoManager by lazy {
        GreenDaoManager.getInstance()
    }
    /**
     * Called from the Default dispatcher while rows are built, so it resolves strings through the
     * Application rather than a view.
     */
    private fun getString(@StringRes id: Int): String {
        return getApplication<Application>().resources.getString(id)
    }
    private fun formatAngle(value: Double, type: AngleData.AngleType): String {
        return AngleData(value, type).toSysFormatStr(false)
    }
    private fun formatLength(value: Double): String {
        return ConverterUtils.getLengthFromMeterWithUnit(value)
    }
    private fun formatValue(value: Double): String {
        return ConverterUtils.getValueStringByConfig(value)
    }
    /** 坐标类型 */
    private fun coordTypeLabel(typeOfCoor: Int): String = when (typeOfCoor) {
        // Any other typeOfCoor value gives an empty string, so the row still appears but with a
        // blank value.
        0 -> getString(R.string.global_coordinate_lon_lat_type)
        1 -> getString(R.string.ToolCalculateLengthPlaneDistance)
        else -> ""
    }
    /** 高差采集条件 */
    private fun collectConditionLabel(typeOfAntenna: Int): String = when (typeOfAntenna) {
        // Codes 0 to 3 pick the antenna height condition; any other code gives a blank value.
        0 -> getString(R.string.setting_item_collect_condition_straight_high)
        1 -> getString(R.string.setting_item_collect_condition_oblique_high)
        2 -> getString(R.string.setting_item_collect_condition_pole_high)
        3 -> getString(R.string.setting_item_collect_condition_pole_side)
        else -> ""
    }
    /** 点筛选类型 */
    private fun pointFilterLabel(modeOfCoor: Int): String = when (modeOfCoor) {
        // Indexed by modeOfCoor; codes 9 and up give a blank label, so a point with mode 14 shows
        // an empty save-type value.
        0 -> getString(R.string.point_library_filter_survey_point)
        1 -> getString(R.string.point_library_filter_input_point)
        2 -> getString(R.string.point_library_filter_stake_point)
        3 -> getString(R.string.point_library_filter_stake_ppk_point)
        4 -> getString(R.string.laser_survey_point)
        5 -> getString(R.string.laser_intersection_point)
        6 -> getString(R.string.photo_survey_point)
        7 -> getString(R.string.RoadDesignStakeoutCalPoint)
        8 -> getString(R.string.slam_wq_control_point)
        else -> ""
    }

    /** 保存类型 */
    private fun saveTypeLabel(typeOfSave: Int): String = when (SavePointType.SaveType.fromDbType(typeOfSave)) {
        // Any save type that fromDbType does not map to these four cases falls back to the
        // topography label rather than a blank value.
        SavePointType.SaveType.Topography -> getString(R.string.SurveySaveTypeTopography)
        SavePointType.SaveType.Control -> getString(R.string.SurveySaveTypeControl)
        SavePointType.SaveType.Quick -> getString(R.string.SurveySaveTypeQuick)
        SavePointType.SaveType.Auto -> getString(R.string.SurveySaveTypeAuto)
        else -> getString(R.string.SurveySaveTypeTopography)
    }

    /** 按模式类别和取值给出模式名称 */
    private fun pointModeLabel(modeOfCoor: Int, modeCoordinateAndDistance: Int): String = when (modeOfCoor) {
        // The second argument is read against a table picked by the first. For example, (1, 0)
        // gives the plane label and (1, 1) the lon/lat label, which is the reverse of
        // coordTypeLabel's order. (3, 0) gives the short-step label, and any other first argument
        // gives an empty string.
        1 -> when (modeCoordinateAndDistance) {
            0 -> getString(R.string.ToolCalculateLengthPlaneDistance)
            1 -> getString(R.string.global_coordinate_lon_lat_type)
            else -> ""
        }
        2 -> when (modeCoordinateAndDistance) {
            0 -> getString(R.string.setting_item_collect_condition_straight_high)
            1 -> getString(R.string.setting_item_collect_condition_oblique_high)
            2 -> getString(R.string.setting_item_collect_condition_pole_high)
            3 -> getString(R.string.setting_item_collect_condition_pole_side)
            else -> ""
        }
        3 -> when (modeCoordinateAndDistance) {
            0 -> getString(R.string.Measure_mode_short_stept)
            1 -> getString(R.string.point_library_filter_input_point)
            2 -> getString(R.string.point_library_filter_stake_point)
            3 -> getString(R.string.point_library_filter_stake_ppk_point)
            4 -> getString(R.string.laser_survey_point)
            5 -> getString(R.string.laser_intersection_point)
            6 -> getString(R.string.photo_survey_point)
            else -> ""
        }
        else -> ""
    }
    /** 返回 List<Pair<labelResId, value>>，在 Dispatchers.Default 上组装，结果通过 LiveData 返回。 */
    fun loadPointInfoList(
        surveyBaseItem: SurveyBaseItem,
        surveyExtItem: SurveyExtItem
    ): LiveData<List<Pair<Int, String>>> {
        // Each call returns its own LiveData, so the caller must observe the instance it gets
        // back.
        val resultLiveData = MutableLiveData<List<Pair<Int, String>>>()
        // Runs on Main because LiveData.value may only be set on the main thread; only the row
        // building moves off it.
        viewModelScope.launch(Dispatchers.Main) {
            val rows = withContext(Dispatchers.Default) {
                val list = ArrayList<Pair<Int, String>>()
                // Rows keep their insertion order, which is the display order, and a label id may
                // appear more than once.
                fun put(@StringRes labelRes: Int, value: String) {
                    list.add(labelRes to value)
                }

                // 通用项
                put(R.string.SurveyPointFieldName, surveyBaseItem.pointName)
                put(R.string.SurveyPointFieldCode, surveyBaseItem.code)
                // Only the order of the north and east rows changes with the display setting;
                // their values do not.
                if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                    put(R.string.SurfaceManagerIteInfoCoorType1Head0, formatLength(surveyBaseItem.north))
                    put(R.string.SurfaceManagerIteInfoCoorType1Head1, formatLength(surveyBaseItem.east))
                } else {
                    put(R.string.SurfaceManagerIteInfoCoorType1Head1, formatLength(surveyBaseItem.east))
                    put(R.string.SurfaceManagerIteInfoCoorType1Head0, formatLength(surveyBaseItem.north))
                }
                put(R.string.SurfaceManagerIteInfoCoorType1Head2, formatLength(surveyBaseItem.high))
                put(R.string.GeoInfoLatitude, formatAngle(surveyBaseItem.latitude, AngleData.AngleType.LAT))
                put(R.string.GeoInfoLongitude, formatAngle(surveyBaseItem.longitude, AngleData.AngleType.LON))
                put(R.string.SurfaceManagerIteInfoCoorType0Head2, formatLength(surveyBaseItem.altitude))
                // GNSS-only rows are left out when deviceOfCoor is 1 (the case that adds
                // observation rows further down) or when the airborne full-keyboard flag is set.
                if (surveyBaseItem.deviceOfCoor != 1 &&
                    !DeviceFlags.isAirborneFullKeyBoard()) {
                    put(R.string.solution_status, SouthLocation.GetInstance().getStatus(surveyBaseItem.solutionType))
                }
                put(R.string.SpecifyPointTypeCoor, coordTypeLabel(surveyBaseItem.typeOfCoor))
                // Formats localTime with a fixed pattern, so the value is, for example,
                // "2020-01-02 03:04:05" whatever the locale.
                put(R.string.SpecifyPointGetTime,
                    StringUtil.getCurrentLocationDataTime("yyyy-MM-dd HH:mm:ss", surveyBaseItem.localTime))

                // When isBaseGnssInfo is true, the distance and precision rows in this block are
                // all skipped.
                if (!surveyBaseItem.isBaseGnssInfo) {
                    if (surveyBaseItem.deviceOfCoor != 1 &&
                        !DeviceFlags.isAirborneFullKeyBoard()) {
                        put(R.string.SpecifyPointSpaceDist, formatLength(surveyBaseItem.baseSpaceDist))
                        put(R.string.SpecifyPointDist, formatLength(surveyBaseItem.baseDist))
                    }
                    // If no extension record was stored, loadSurveyBaseItem supplies an empty
                    // SurveyExtItem, so these rows show its default values.
                    put(R.string.LastPointDist, formatLength(surveyExtItem.lastDist))
                    put(R.string.LastPointSpDist, formatLength(surveyExtItem.lastSpatialDist))

                    if (surveyBaseItem.deviceOfCoor != 1 &&
                        !DeviceFlags.isAirborneFullKeyBoard()) {
                        put(R.string.GeoInfoPDOP, formatValue(surveyBaseItem.pdop.toDouble()))
                        put(R.string.GeoInfoHRMS, formatValue(surveyBaseItem.hrms.toDouble()))
                        put(R.string.GeoInfoVRMS, formatValue(surveyBaseItem.vrms.toDouble()))
                    }

                }

                // This block applies the same device test as above.
                if (surveyBaseItem.deviceOfCoor != 1 &&
                    !DeviceFlags.isAirborneFullKeyBoard()) {
                    // 部分点模式不显示天线高信息
                    if (surveyBaseItem.modeOfCoor != 1 &&
                        surveyBaseItem.modeOfCoor != 7 &&
                        surveyBaseItem.modeOfCoor != 14) {
                        // Modes 1, 7 and 14 skip the three antenna rows below.
                        put(R.string.GeoInfoAntennaHeightInput, formatLength(surveyExtItem.inputHeightOfAntenna))
                        put(
                            R.string.setting_item_collect_condition_pole_vertical_height_to_apc,
                            formatLength(surveyBaseItem.heightOfAntenna)
                        )
                        put(R.string.antenna_height_type, collectConditionLabel(surveyExtItem.typeOfAntenna))
                    }
                    if (!surveyBaseItem.isBaseGnssInfo) {
                        // The save-type sub-row follows only for mode 0.
                        put(R.string.GeoInfoSaveType, pointFilterLabel(surveyBaseItem.modeOfCoor))
                        if (surveyBaseItem.modeOfCoor == 0) {
                            put(R.string.save_type, saveTypeLabel(surveyBaseItem.typeOfSave))
                        }
                        // These two counts are shown as raw numbers, not through formatValue.
                        put(R.string.SpecifyPointAgeOfDiff, "${surveyBaseItem.ageOfDiff}")
                        put(R.string.lock_satellite, "${surveyBaseItem.satInSolution}")
                    }
                }

                // The observation distances go through ConverterUtils' config-based conversion,
                // not formatLength.
                if (surveyBaseItem.deviceOfCoor == 1) {
                    // 全站仪观测值
                    put(R.string.h_angle, BradeLioCalculator.getInstance().formatAngleForDisplay(surveyBaseItem.ha))
                    put(R.string.v_angle, BradeLioCalculator.getInstance().formatAngleForDevice(surveyBaseItem.va))
                    put(R.string.ts_slope_distance, ConverterUtils.getLengthFromMeterByConfigValue(surveyBaseItem.sd))
                    put(R.string.ts_hor_distance, ConverterUtils.getLengthFromMeterByConfigValue(surveyBaseItem.hd))
                    put(R.string.ts_h_difference, ConverterUtils.getLengthFromMeterByConfigValue(surveyBaseItem.vd))
                }

                // For each module source that has a provider and data linked to this point, every
                // REGISTER head in its config adds one row, in config order. Sources with no
                // provider or no linked data add nothing.
                for (source in ModuleSource.values()) {
                    val provider = DataHeadManager.getInstance().getProvider(source) ?: continue
                    if (!provider.hasLinkData(surveyBaseItem)) continue
                    val config = DataHeadManager.getInstance().getHeadConfig(source)
                    for (headBean in config.getBeans()) {
                        if (DataHeadTypeSource.fromValue(headBean.headType) != DataHeadTypeSource.REGISTER) continue
                        val titleRes = DataHeadManager.getInstance().getHeadTitleResId(headBean.uniqueDataHeadName)
                        // The value comes from the provider keyed by the head bean's module, which
                        // need not be the provider of the source in the outer loop.
                        val value = DataHeadManager.getInstance().getProviderByKey(headBean.module)
                            .getDataValue(headBean.uniqueDataHeadName, surveyBaseItem)
                        put(titleRes, value)
                    }
                }

                // The grid-to-ground rows are present only when the conversion is enabled.
                if (grid2GroundResult.isEnabled()) {
                    val paras = grid2GroundResult.createGrid2GroundParas()
                    // Unscales the stored grid north, east and height with the current parameters.
                    // As the row mapping below shows, y is read as north, x as east and z as
                    // height.
                    val realCoor = ProjectionUtils.unscaleCoordinate(
                        surveyBaseItem.north, surveyBaseItem.east, surveyBaseItem.high, paras
                    )
                    // The combined factor is shown with plain toString, not the configured number
                    // format.
                    put(R.string.combined_factor, grid2GroundResult.combinedFactor.toString())
                    put(R.string.grid_to_ground_n, formatLength(realCoor.y))
                    put(R.string.grid_to_ground_e, formatLength(realCoor.x))
                    put(R.string.grid_to_ground_h, formatLength(realCoor.z))
                }
                // The note is always the last row.
                put(R.string.note, surveyBaseItem.note)
                list
            }
            // Back on Main here, so setting value directly is allowed.
            resultLiveData.value = rows
        }
        return resultLiveData
    }

    /** 简要信息：仅 N/E/H */
    fun loadSimpleInfoList(surveyBaseItem: SurveyBaseItem): LiveData<List<Pair<Int, String>>> {
        // Builds just the north, east and height rows, ordered by the same north/east display
        // setting as the full list.
        val resultLiveData = MutableLiveData<List<Pair<Int, String>>>()
        viewModelScope.launch(Dispatchers.Main) {
            val rows = withContext(Dispatchers.Default) {
                val list = ArrayList<Pair<Int, String>>()
                if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                    list.add(R.string.SurfaceManagerIteInfoCoorType1Head0 to formatLength(surveyBaseItem.north))
                    list.add(R.string.SurfaceManagerIteInfoCoorType1Head1 to formatLength(surveyBaseItem.east))
                } else {
                    list.add(R.string.SurfaceManagerIteInfoCoorType1Head1 to formatLength(surveyBaseItem.east))
                    list.add(R.string.SurfaceManagerIteInfoCoorType1Head0 to formatLength(surveyBaseItem.north))
                }
                list.add(R.string.SurfaceManagerIteInfoCoorType1Head2 to formatLength(surveyBaseItem.high))
                list
            }
            resultLiveData.value = rows
        }
        return resultLiveData
    }

    /** 在 IO 线程读出 SurveyBaseItem 及扩展/影像信息 */
    fun loadSurveyBaseItem(getIndexID: Long): LiveData<Triple<SurveyBaseItem?, SurveyExtItem?, ImageItem?>> {
        // The point is looked up by getIndexID as the primary key.
        val resultLiveData = MutableLiveData<Triple<SurveyBaseItem?, SurveyExtItem?, ImageItem?>>()
        viewModelScope.launch(Dispatchers.Main) {
            val item = withContext(Dispatchers.IO) {
                greenDaoManager.surveyBaseItemDao.load(getIndexID)
            }
            if (item == null) {
                // A missing point is reported as three nulls, so observers can tell it apart from
                // a point without an extension record or image.
                resultLiveData.value = Triple(null, null, null)
                return@launch
            }
            val extItem = withContext(Dispatchers.IO) {
                // The extension record is keyed by item.surveyBaseId, not getIndexID. A missing
                // one is replaced by an empty SurveyExtItem, so loadPointInfoList always gets a
                // non-null value.
                greenDaoManager.surveyExtItemDao.load(item.surveyBaseId) ?: SurveyExtItem()
            }
            // Looked up by getIndexID against the image table's SurveyBaseId column; this may be
            // null when no image is stored.
            val imageItem = loadImageItem(getIndexID)
            resultLiveData.value = Triple(item, extItem, imageItem)
        }
        return resultLiveData
    }

    /**
     * greenDAO's unique() returns null when no image matches and throws DaoException when more
     * than one row matches.
     */
    private suspend fun loadImageItem(getIndexID: Long): ImageItem? = withContext(Dispatchers.IO) {
        greenDaoManager.imageItemDao.queryBuilder()
            .where(ImageItemDao.Properties.SurveyBaseId.eq(getIndexID))
            .unique()
    }
}

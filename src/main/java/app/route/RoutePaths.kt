/*
 * Holds screen and service-provider route strings as compile-time constants in one object, grouped
 * by their first path segment. Every value starts with a slash, then a group segment, then a final
 * segment. Because each is a const val, Kotlin inlines the string at every call site, so a changed
 * value only reaches callers after they are recompiled.
 */
package app.route

object RoutePaths {

    /**
     * Geometric calculation tools share the /general/tools/geometriccalculation prefix; two more
     * paths with the same prefix are declared at the end of the object.
     */
    const val COORDINATE_BACKWARD_PATH = "/general/tools/geometriccalculation/CoordinateBackwardActivity"
    const val COORDINATE_FORWARD_PATH = "/general/tools/geometriccalculation/CoordinateForwardActivity"
    const val EQUAL_POINT_PATH = "/general/tools/geometriccalculation/EqualPointActivity"
    const val FORWARD_INTERSECTION_PATH = "/general/tools/geometriccalculation/ForwardIntersectionActivity"
    const val INTERSECTION_CALCULATION_PATH = "/general/tools/geometriccalculation/IntersectionCalculationActivity"
    const val OFFSET_POINT_PATH = "/general/tools/geometriccalculation/OffsetPointActivity"
    const val POINT_LINE_PATH = "/general/tools/geometriccalculation/PointLineActivity"
    const val SPATIAL_DISTANCE_PATH = "/general/tools/geometriccalculation/SpatialDistanceActivity"
    const val GRID_TO_GROUND_PATH = "/general/tools/geometriccalculation/GridToGroundActivity"
    /**
     * Coordinate conversion sits under its own coordinateconversion segment rather than
     * geometriccalculation.
     */
    const val COORDINATE_CONVERSION_PATH = "/general/tools/coordinateconversion/CoordinateConversionActivity"
    /**
     * Device paths: connection under /general/device/connect, station and collection settings
     * under /general/device/setting, and the antenna height sketch directly under /general/device.
     */
    const val DEVICE_CONNECT_PATH = "/general/device/connect/DeviceConnectActivity"
    const val ROVER_STATION_SETTING_PATH = "/general/device/setting/SettingPageRoverStationActivity"
    const val BASE_STATION_SETTING_PATH = "/general/device/setting/SettingPageBaseStationActivity"
    const val STATIC_COLLECT_SETTING_PATH = "/general/device/setting/SettingPageStaticCollectActivity"
    const val GNSS_INFO_SETTING_PATH = "/general/device/setting/SettingPageGnssInfoActivity2"
    const val ANTENNA_HEIGHT_SKETCH_PATH = "/general/device/AntennaHeightSketchMapActivity"

    /**
     * Paths in the /app group, kept apart from the /general group used above.
     */
    const val ADD_POINT_PATH= "/app/AddPointActivity"
    const val SOFTWARE_REGISTER_PATH = "/app/SoftwareRegisterActivityV2"
    const val SURV_STAR_MAIN_PATH = "/app/SurvStarMainActivity"
    /**
     * This TS device connection path is under /tserverapp, not under /bradeLio with
     * TS_SERVICE_PATH and TS_KNOW_POINT_STATION_PATH.
     */
    const val TS_DEVICE_CONNECT_PATH = "/tserverapp/TsDeviceConnectActivity"

    /**
     * The pipeline service provider and the pipeline screens share the /pipeline group.
     */
    const val PIPELINE_SERVICE_PATH = "/pipeline/PipeLineServiceProvider"
    const val PIPELINE_SURVEY_PATH = "/pipeline/PipeLineSurveyActivity"
    const val PIPELINE_CONNECT_PATH = "/pipeline/PipeLineConnectActivity"

    const val CAD_SERVICE_PATH = "/cad/CadServiceProvider"
    const val CAD_LAYER_SETTING_PATH = "/cad/LayerSettingActivity"
    const val CAD_PATH = "/cad/CadActivity"
    const val CAD_STAKE_MODE_LIST_PATH = "/cad/CadStakeModeListActivity"

    const val SLAM_STATE_SERVICE_PATH = "/slam/SlamStateServiceProvider"

    /**
     * Both combine dialog paths use the same /slam group as the state service provider above.
     */
    const val WQ_COMBINE_DIALOG_PATH = "/slam/WqCombineDialogActivity"
    const val ZT_COMBINE_DIALOG_PATH= "/slam/ZtCombineDialogActivity"

    /**
     * The /bradeLio segment keeps the same mixed case in all five of these paths.
     */
    const val TS_SERVICE_PATH = "/bradeLio/TsServiceProvider"
    const val ZX_SETTINGS_REGISTER_PATH = "/bradeLio/ZxSettingsRegisterActivity"
    const val TS_KNOW_POINT_STATION_PATH = "/bradeLio/TSKnowPointStationActivity"
    const val ZX_SETTINGS_SOFT_REGISTER_PATH = "/bradeLio/ZxSettingsSoftRegisterActivity"
    const val LANDSCAPE_SURVEY_PATH = "/bradeLio/LandscapeSurveyActivity"

    /**
     * This provider path ends in GeneralServiceProviderImp, unlike the cad, pipeline, slam and TS
     * providers, which end in ServiceProvider.
     */
    const val GENERAL_SERVICE_PATH = "/general/GeneralServiceProviderImp"
    const val OFFSET_SURVEY_CALCULATION_PATH = "/general/survey/offsetsurvey/OffsetSurveyCalculationActivity"
    const val PPK_SURVEY_PATH = "/general/survey/pointsurvey/PPKSurveyActivity"

    /**
     * Stake paths all sit under /general/stake, with line and surface stakes in their own
     * subsegments.
     */
    const val POINT_STAKE_PATH = "/general/stake/pointstake/PointStakeActivity"

    const val STAKE_LINE_MANAGE_LIST_PATH = "/general/stake/linestake/StakeLineManageListActivity"
    const val LINE_STAKE_MODE_SETTING_PATH = "/general/stake/linestake/setting/LineStakeModeSettingActivity"

    const val SURFACE_STAKE_MANAGER_PATH = "/general/stake/surface/SurfaceStakeManagerActivity"
    const val STAKE_SETTING_PATH = "/general/stake/StakeSettingActivity"
    const val SURFACE_STAKE_PATH = "/general/stake/surface/SurfaceStakeActivity"

    const val PROJECT_CREATE_PATH = "/general/project/projectmanage/ProjectCreateActivity"
    const val SOFTWARE_CONFIG_PATH = "/general/project/softwareconfig/SoftwareConfigActivity"
    const val SURVEY_POINT_DETAIL_PATH = "/general/project/pointlibrary/SurveyMearsurePointDetailedActivity"
    const val DATA_EXPORT_PATH = "/general/project/dataexport/DataExportActivity"

    const val AREA_CALCULATE_PATH = "/general/tools/area/AreaCalculateActivity"
    const val SCAN_CODE_CLOUD_SHARE_PATH = "/general/tools/scancode/ScanCodeByCloudShareActivity"


    /**
     * These two share the geometriccalculation prefix with the paths at the top of the object.
     */
    const val ANGLE_CALCULATION_PATH = "/general/tools/geometriccalculation/AngleCalculationActivity"
    const val BACKWARD_INTERSECTION_PATH = "/general/tools/geometriccalculation/BackwardIntersectionActivity"
}

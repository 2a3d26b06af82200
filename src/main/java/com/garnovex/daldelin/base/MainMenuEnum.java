package com.garnovex.daldelin.base;

/**
 * Every entry of the main menu. A menu item carries its entry's ordinal as its menu event id
 * (MenuItem2.menuEventId) and the stored menu order and hide lists hold those ordinals, so new
 * entries go at the end. The suffix names the tab the entry sits on: 1 project, 2 instrument,
 * 3 survey/stakeout, 4 tools. Ordinal 1 is MORE, the id MenuOrderManager reserves for the
 * "more" item that ends every tab.
 */
public enum MainMenuEnum {
    PROJECT_MANAGE_1,
    MORE,
    COORDINATE_SYSTEM_1,
    SURVEY_POINT_LIB_1,
    SURVEY_PHOTO_LIB,
    DATA_EXPORT_1,
    DATA_IMPORT_1,
    CODE_LIBRARY_1,
    CLOUD_SHARE_1,
    ABOUT_1,

    DEVICE_CONNECT_2,
    ROVER_STATION_2,
    BASE_STATION_2,
    STATIC_COLLECT_2,
    GNSS_INFO_2,
    PIPE_LINE_CONNECT_2,
    TS_DEVICE_CONNECT_2,
    TS_KNOW_POINT_2,
    TS_RESECTION_2,
    TS_BS_CHECK_2,
    TS_STATION_HEIGHT_2,
    FIRMWARE_INFO_2,

    POINT_SURVEY_3,
    PPK_SURVEY_3,
    SHORT_STEP_SURVEY_3,
    STAKE_POINT_3,
    STAKE_LINE_3,
    CAD_STAKE_3,
    SURFACE_STAKE_3,
    ROAD_CONSTRUCTION_3,
    ROAD_POINT_3,
    CROSS_SECTION_3,
    CROSS_SECTION_STAKE_3,
    GIS_SURVEY_3,
    SEA_SURVEY_3,
    TS_DISTANCE_OFFSET_SURVEY_3,
    TS_POINT_PLANE_COLLECT_3,
    TS_REMOTE_HEIGHT_COLLECT_3,
    TS_OPPOSITE_SIDE_COLLECT_3,
    TS_CENTER_POINT_COLLECT_3,
    TS_MULTI_MEASURE_ANGLE_3,
    TS_WIRE_SURVEY_3,
    TS_GRID_SCAN_3,
    TS_REFERENCE_LINE_STAKEOUT_3,
    TS_REFERENCE_ARC_STAKEOUT_3,
    TS_GRID_STAKE_3,

    COMPUTE_CONVERSION_4,
    COORDINATE_CONVERSION_4,
    ANGLE_CONVERSION_4,
    AREA_CALCULATE_4,
    AREA_CUTTING_4,
    GEOMETRIC_CALCULATION_4,
    EARTH_WORK_4,
    SLOPE_CAL_4,
    SHARE_CODE_4,
    FTP_SETTING_4,
    ADD_OFFSET_AFTER_4,
    COORDINATE_RESULT_FILE_4,

    SETTING_UNIT,
    SETTING_ANGEL,
    SETTING_DISTANCE,
    SETTING_COMMUNICATION,
    SETTING_AUTOMATIC,
    SETTING_SUBSIDIARY,

    // the pipe locator's survey screen (route /pipeline/PipeLineSurveyActivity), on the survey tab
    PIPE_LINE_SURVEY_3
}

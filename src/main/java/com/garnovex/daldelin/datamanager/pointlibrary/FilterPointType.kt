package com.garnovex.daldelin.datamanager.pointlibrary

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garnovex.daldelin.R

/**
 * Point types the point library filters by: the coordinate mode stored with a point (modeOfCoor),
 * whether it is a total-station point (deviceOfCoor 1), its name and its icon (label).
 * Modes as the exporters name them: 0 survey, 1 input, 2 stakeout, 3 PPK, 4 laser survey,
 * 5 laser intersection, 6 photo, 7 calculated, 8 control, 9 station, 10 backsight, 11 F1/F2,
 * 12 pipeline; 13 and 14 for the Pn survey and cloud-shared points.
 */
enum class FilterPointType(val mode: Int, val isSurvey: Boolean, @StringRes val nameRes: Int, @DrawableRes val label: Int) {
    SurveyPoint(0, false, R.string.point_library_filter_survey_point, R.drawable.icon_point_type_survey),
    InputPoint(1, false, R.string.point_library_filter_input_point, R.drawable.icon_point_type_input),
    StakeoutPoint(2, false, R.string.point_library_filter_stake_point, R.drawable.icon_point_type_stake),
    PpkPoint(3, false, R.string.point_library_filter_stake_ppk_point, R.drawable.icon_point_type_survey),
    LaserSurveyPoint(4, false, R.string.laser_survey_point, R.drawable.icon_point_type_survey),
    LaserIntersectionPoint(5, false, R.string.laser_intersection_point, R.drawable.icon_point_type_survey),
    ImagePoint(6, false, R.string.photo_survey_point, R.drawable.icon_point_type_survey),
    CalculatePoint(7, false, R.string.RoadDesignStakeoutCalPoint, R.drawable.icon_point_type_input),
    ControlPoint(8, false, R.string.SurveySaveTypeControl, R.drawable.icon_point_type_control),
    PipeLinePoint(12, false, R.string.pipe_line_point, R.drawable.icon_point_type_survey),
    PnPoint(13, false, R.string.point_type_pn, R.drawable.icon_point_type_survey),
    CloudPoint(14, false, R.string.point_type_cloud, R.drawable.icon_point_type_input),
    TsSurveyPoint(0, true, R.string.point_library_filter_ts_survey_point, R.drawable.icon_point_type_ts),
    TsBuildStationPoint(9, true, R.string.ts_build_station_point, R.drawable.icon_point_type_ts_station),
    TsBksPoint(10, true, R.string.station_back_name, R.drawable.icon_point_type_ts_station),
    TsF1F2Point(11, true, R.string.point_type_ts_f1_f2, R.drawable.icon_point_type_ts);

    fun getCode(): Int = mode

    fun resId(): Int = label
}

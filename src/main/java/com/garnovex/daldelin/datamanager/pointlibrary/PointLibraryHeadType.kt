/*
 * Each system head pairs a title string with a column width in dp. The two instance methods return
 * the same title id. fromName maps a stored unique name back to its constant by exact match.
 */
package com.garnovex.daldelin.datamanager.pointlibrary

import androidx.annotation.StringRes
import com.garnovex.daldelin.R

/**
 * The point library's system data heads (table columns): the title of each and its column width
 * in dp (the head's extra value). A head's unique name is the constant's name().
 */
enum class PointLibraryHeadType(@StringRes val string: Int, val extraValue: Int) {
    /**
     * Widths run from 70 dp (ImgMark) to 150 dp (CreatedTime).
     */
    PointName(R.string.point_library_head_point_name, 100),
    East(R.string.point_library_head_east, 110),
    North(R.string.point_library_head_north, 110),
    High(R.string.point_library_head_high, 90),
    Longitude(R.string.point_library_head_longitude, 130),
    Latitude(R.string.point_library_head_latitude, 130),
    Altitude(R.string.point_library_head_altitude, 90),
    SolutionStatus(R.string.point_library_head_solution_status, 90),
    LastPointDist(R.string.point_library_head_last_point_dist, 100),
    LastPointSpDist(R.string.point_library_head_last_point_sp_dist, 100),
    Code(R.string.point_library_head_code, 80),
    CreatedTime(R.string.point_library_head_created_time, 150),
    ImgMark(R.string.point_library_head_img_mark, 70),
    EdmType(R.string.point_library_head_edm_type, 90),
    TargetHigh(R.string.point_library_head_target_high, 90),
    HAngle(R.string.point_library_head_h_angle, 110),
    VAngle(R.string.point_library_head_v_angle, 110),
    TSSlopeDistance(R.string.point_library_head_ts_slope_distance, 100),
    TSHorDistance(R.string.point_library_head_ts_hor_distance, 100),
    TSHDifference(R.string.point_library_head_ts_h_difference, 100);

    /**
     * getNameResId and titleRes both return the same string field and are interchangeable.
     */
    fun getNameResId(): Int = string

    fun titleRes(): Int = string

    companion object {
        /**
         * This is a case-sensitive linear scan. A null or unknown name returns null, and renaming
         * a constant stops its old name from resolving.
         */
        @JvmStatic
        fun fromName(name: String?): PointLibraryHeadType? = values().firstOrNull { it.name == name }
    }
}

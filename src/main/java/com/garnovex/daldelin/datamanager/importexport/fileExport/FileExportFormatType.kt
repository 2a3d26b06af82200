/*
 * Each built-in export format pairs a column list, a separator, a file suffix, a header flag and a
 * title string. Lookups go by constant name through fromName, so renaming a constant changes which
 * names resolve to it. Several formats share a column list and differ only in suffix or separator,
 * and two share a suffix and differ only in columns, so no single field identifies a format.
 */
package com.garnovex.daldelin.datamanager.importexport.fileExport

import androidx.annotation.StringRes
import com.garnovex.daldelin.R

/**
 * The built-in export formats (FileExportFormatConfig turns each into a SYSTEM FileFormatBean, ExportFormatManager
 * picks its driver by name). Column indexes are those of R.array.PointProperty / FileExportUtils.
 * columns: comma-joined column indexes (FileFormatBean.dataIndexList), separator: the column
 * separator, extension: the file suffix, writeHead: whether a header row is written.
 */
enum class FileExportFormatType(
    val columns: String,
    val separator: String,
    val extension: String,
    val isWriteHead: Boolean,
    @StringRes val titleResId: Int
) {
    /**
     * The list holds 48 indexes and is not ascending: 42 sits between 10 and 11, and 68 sits
     * between 34 and 35. Indexes 43 and 46 to 49 do not appear.
     */
    Original_csv("0,1,2,3,4,5,6,7,8,9,10,42,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,68,35,36,37,38,39,40,41,44,45,50,51", ",", "csv", true, R.string.export_format_original_csv),
    /**
     * Writes a headed .csv with indexes 0 to 11 in plain order.
     */
    SurveyOriginalFormat1_RTK("0,1,2,3,4,5,6,7,8,9,10,11", ",", "csv", true, R.string.export_format_surveyoriginalformat1_rtk),
    /**
     * This list holds the same five indexes as Plane_dat below, ordered 0,4,6,5,7 instead of
     * 0,5,6,7,4.
     */
    Cass_dat("0,4,6,5,7", ",", "dat", false, R.string.export_format_cass_dat),
    Plane_dat("0,5,6,7,4", ",", "dat", false, R.string.export_format_plane_dat),
    LatLon_dat("0,1,2,3,4", ",", "dat", false, R.string.export_format_latlon_dat),
    /**
     * Differs from PtNEZcode_txt only by swapping 6 and 5.
     */
    PnyxhPc_txt("0,6,5,7,4", ",", "txt", false, R.string.export_format_pnyxhpc_txt),
    PtNEZcode_txt("0,5,6,7,4", ",", "txt", false, R.string.export_format_ptnezcode_txt),
    /**
     * Has the same columns as PtNEZcode_txt but as a .csv with a header row.
     */
    PtNEZcode_csv("0,5,6,7,4", ",", "csv", true, R.string.export_format_ptnezcode_csv),
    /**
     * Space-separated. It differs from McnWithPCode only by its suffix.
     */
    NCN_ncn("0,6,5,7,4", " ", "ncn", false, R.string.export_format_ncn_ncn),
    McnWithPCode("0,6,5,7,4", " ", "mcn", false, R.string.export_format_mcnwithpcode),
    /**
     * The dwg and dxf formats share one column list and differ only by suffix.
     */
    AutoCAD_dwg("0,5,6,7,4", ",", "dwg", false, R.string.export_format_autocad_dwg),
    AutoCAD_dxf("0,5,6,7,4", ",", "dxf", false, R.string.export_format_autocad_dxf),
    GoogleEarth_kml("0,1,2,3,4", ",", "kml", false, R.string.export_format_googleearth_kml),
    GoogleEarthKmz("0,1,2,3,4", ",", "kmz", false, R.string.export_format_googleearthkmz),
    RW5_rw5("0,5,6,7,4", ",", "rw5", false, R.string.export_format_rw5_rw5),
    RAW_raw("0,5,6,7,4", ",", "raw", false, R.string.export_format_raw_raw),
    /**
     * Both Shape formats write .shp. Only the column list, 0 to 4 here and 0,5,6,7,4 below, tells
     * them apart.
     */
    ShapeBlh_shp("0,1,2,3,4", ",", "shp", false, R.string.export_format_shapeblh_shp),
    ShapeXyh_shp("0,5,6,7,4", ",", "shp", false, R.string.export_format_shapexyh_shp),
    /**
     * The headed report formats here and at the Thailand and NZ entries all take the first eight
     * indexes.
     */
    GnssMeasurementReport_xls("0,1,2,3,4,5,6,7", ",", "xls", true, R.string.export_format_gnssmeasurementreport_xls),
    Carlson_crd("0,5,6,7,4", ",", "crd", false, R.string.export_format_carlson_crd),
    ImageTag_jpg("0,1,2,3,4", ",", "jpg", false, R.string.export_format_imagetag_jpg),
    ThailandHtmlReport_html("0,1,2,3,4,5,6,7", ",", "html", true, R.string.export_format_thailandhtmlreport_html),
    ThailandHtmlReportOlderVersion_html("0,1,2,3,4,5,6,7", ",", "html", true, R.string.export_format_thailandhtmlreportolderversion_html),
    ThailandCSVReport_csv("0,1,2,3,4,5,6,7", ",", "csv", true, R.string.export_format_thailandcsvreport_csv),
    NZFieldbookReport_html("0,1,2,3,4,5,6,7", ",", "html", true, R.string.export_format_nzfieldbookreport_html);

    /**
     * fromName scans values() for an exact, case-sensitive match. A null name or an unknown name
     * returns null.
     */
    companion object {
        /** The type whose name is [name], or null for a name no type has. */
        @JvmStatic
        fun fromName(name: String?): FileExportFormatType? = values().firstOrNull { it.name == name }
    }
}

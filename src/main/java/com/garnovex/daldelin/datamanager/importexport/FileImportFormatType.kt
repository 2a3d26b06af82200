package com.garnovex.daldelin.datamanager.importexport

import androidx.annotation.StringRes
import com.garnovex.daldelin.R

/**
 * The built-in import formats (ImportFormatConfig turns each into a SYSTEM FileFormatBean, ImportFormatManager
 * picks its driver by name). Column indexes as CustomFileImportDriver reads them: 0 name, 1 latitude,
 * 2 longitude, 3 altitude, 4 code, 5 northing, 6 easting, 7 elevation.
 * columns: comma-joined column indexes (FileFormatBean.dataIndexList), separator: the column
 * separator, extension: the file suffix, writeHead: whether a header row is written.
 */
enum class FileImportFormatType(
    val columns: String,
    val separator: String,
    val extension: String,
    val isWriteHead: Boolean,
    @StringRes val nameResId: Int
) {
    Original_csv("0,1,2,3,4,5,6,7", ",", "csv", true, R.string.import_format_original_csv),
    AndroidFormat_dat("0,1,2,3,4", ",", "dat", false, R.string.import_format_androidformat_dat),
    PnPcyxhSOUTHCass_dat("0,4,6,5,7", ",", "dat", false, R.string.import_format_pnpcyxhsouthcass_dat),
    PnyxhPc_dat("0,5,6,7,4", ",", "dat", false, R.string.import_format_pnyxhpc_dat),
    PnyxhPc_txt("0,6,5,7,4", ",", "txt", false, R.string.import_format_pnyxhpc_txt),
    PnxyhPc_txt("0,5,6,7,4", ",", "txt", false, R.string.import_format_pnxyhpc_txt),
    PnBLHPc_ddddddddddd_txt("0,1,2,3,4", ",", "txt", false, R.string.import_format_pnblhpc_ddddddddddd_txt),
    PnBLHPc_dddmmssssss_txt("0,1,2,3,4", ",", "txt", false, R.string.import_format_pnblhpc_dddmmssssss_txt),
    Pnyxh_NCN("0,6,5,7,4", " ", "ncn", false, R.string.import_format_pnyxh_ncn),
    PowerStarDaoHeng_xyh("0,5,6,7,4", ",", "xyh", false, R.string.import_format_powerstardaoheng_xyh),
    Mobile3_dat("0,5,6,7,4", ",", "dat", false, R.string.import_format_mobile3_dat),
    Mobile3_RTK("0,1,2,3,4", ",", "RTK", false, R.string.import_format_mobile3_rtk),
    RW5_rw5("0,5,6,7,4", ",", "rw5", false, R.string.import_format_rw5_rw5),
    RAW_raw("0,5,6,7,4", ",", "raw", false, R.string.import_format_raw_raw),
    GoogleEarthKml("0,1,2,3,4", ",", "kml", false, R.string.import_format_googleearthkml),
    GoogleEarthKmz("0,1,2,3,4", ",", "kmz", false, R.string.import_format_googleearthkmz);

    companion object {
        /** The type whose name is [name], or null for a name no type has. */
        @JvmStatic
        fun fromName(name: String?): FileImportFormatType? = values().firstOrNull { it.name == name }

        /** Same as [fromName]: a format bean's unique name is its type's name. */
        @JvmStatic
        fun fromFormatName(formatName: String?): FileImportFormatType? = fromName(formatName)
    }
}

/*
 * Exports filtered survey data to a user-defined file format by passing the export context's
 * format, filter, base path and decimal setting to the CSV export helper.
 */
package app.export.driver

import com.blankj.utilcode.util.Utils
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.OriginalCsvFileExportHelper

/**
 * 自定义格式导出。委托给 [OriginalCsvFileExportHelper]。
 */
class FileFormatExportDriver : FileExporter() {
    override fun exportFile(fn: String?, param: ExportContext?): Boolean {
        // A null context returns false before the helper is created; fn is not used, and the extra
        // argument is always an empty map.
        return OriginalCsvFileExportHelper(Utils.getApp()).exportFile(
            param?.format ?: return false,
            param.filter,
            param.basePath,
            param.decimals,
            emptyMap()
        )
    }
}

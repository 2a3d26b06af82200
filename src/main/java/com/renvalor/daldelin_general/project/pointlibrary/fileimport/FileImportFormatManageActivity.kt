package com.renvalor.daldelin_general.project.pointlibrary.fileimport

import android.content.Context
import android.content.Intent
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatConfigManager
import com.garnovex.daldelin.datamanager.pointlibrary.ImportFormatManager
import com.renvalor.daldelin_general.project.dataexport.setting.FileExportFormatManageActivity

/** The import formats' list on the import screen: shown or hidden and their order, saved on OK. */
class FileImportFormatManageActivity : FileExportFormatManageActivity() {

    override val formats: FileFormatConfigManager
        get() = ImportFormatManager.getInstance().fileImporter

    override val isExport = false

    companion object {
        /** isExport: whether the formats are shown under their export names (false on the import screen). */
        @JvmStatic
        fun createIntent(context: Context, isExport: Boolean): Intent =
            Intent(context, FileImportFormatManageActivity::class.java)
    }
}

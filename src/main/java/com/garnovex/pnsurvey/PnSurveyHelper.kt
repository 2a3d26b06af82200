/*
 * Formats pipe-line point records into eight display strings and routes the user to a survey or
 * config screen. openSurveyOrConfig picks its route by whether pnSurvey.db exists under the
 * current project's PNStar folder. exportLoadPipeLineListInfo opens a named export database, reads
 * every record, closes it, and maps each surveyBaseId to its strings. loadPipeLineInfo opens and
 * caches a shared database on first use, then formats one record. Both paths format through
 * formatPoint.
 */
package com.garnovex.pnsurvey

import android.content.Context
import app.project.ProjectManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.library.util.format
import com.garnovex.pipeline.database.PipeLineDataBase
import com.garnovex.pnsurvey.database.pipeline.PipeLineDatabaseManager
import com.garnovex.pipeline.database.SouthJZEntity as PipeLinePointEntity
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PnSurveyHelper {

    /**
     * Opened lazily by loadPipeLineInfo and kept open for later calls.
     */
    private lateinit var pipeLineDataBase: PipeLineDataBase

    private fun PipeLinePointEntity.formatPoint(names: Array<String>): List<String> {
        // An out-of-range mode yields "": mode 5 with three names gives an empty field.
        val mode = if (this.mode in names.indices) names[this.mode] else ""
        // The list always has eight entries, and depth fills both the fifth and seventh slots.
        // Locale.ENGLISH keeps '.' as the decimal mark, so a gain of 12.35 prints "12.3dB" or
        // "12.4dB".
        return arrayOf(
            this.formatFrequency(),
            String.format(Locale.ENGLISH, "%.1fdB", this.gain),
            this.signalStrength,
            mode,
            this.depth.format(4),
            this.current.format(4),
            this.depth.format(4),
            this.topHeight.format(4)
        ).asList()
    }

    fun openSurveyOrConfig() {
        val dbFilePath =
            ProjectManager.getInstance().currentProjectDir + File.separator + "PNStar" + File.separator + "pnSurvey.db"
        if (File(dbFilePath).exists()) {
            ARouter.getInstance().build("/pnsurvey/PnSurveyActivity").navigation()
        } else {
            ARouter.getInstance().build("/pnsurvey/PnAttrConfigActivity").navigation()
        }
    }

    suspend fun exportLoadPipeLineListInfo(
        context: Context,
        dbFileName: String
    ): Map<Long, List<String>> = withContext(Dispatchers.IO) {
        val dataBase = PipeLineDatabaseManager.openExportDataBase(context, dbFileName)
        val modeNames = context.resources.getStringArray(R.array.pipe_line_work_mode)
        val result = hashMapOf<Long, List<String>>()
        // The finally block closes the database even when findAll throws.
        val records = try {
            dataBase.southJZDao().findAll()
        } finally {
            dataBase.close()
        }
        if (records.isNotEmpty()) {
            withContext(Dispatchers.Default) {
                records.forEach {
                    // If two records share a surveyBaseId, the later one overwrites the earlier
                    // one.
                    result[it.surveyBaseId] = it.formatPoint(modeNames)
                }
            }
        }
        result
    }

    suspend fun loadPipeLineInfo(context: Context, pointId: Long): List<String> {
        if (!this::pipeLineDataBase.isInitialized) {
            pipeLineDataBase = PipeLineDatabaseManager.openDataBase(context)
        }
        val record = pipeLineDataBase.southJZDao().findBySurveyBaseId(pointId)
        val info: List<String>
        if (record != null) {
            val modeNames = context.resources.getStringArray(R.array.pipe_line_work_mode)
            info = record.formatPoint(modeNames)
        } else {
            // Eight blanks match formatPoint's size, so callers can index the same positions.
            info = ArrayList<String>(8).apply {
                for (i in 0 until 8) {
                    add("")
                }
            }
        }
        return info
    }
}

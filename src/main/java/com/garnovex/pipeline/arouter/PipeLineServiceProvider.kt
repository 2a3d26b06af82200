/*
 * Reads every survey record from a named export database and turns each into a row of display
 * strings, keyed by its survey base id. init keeps the application context; the export call opens,
 * queries and closes the database on the IO dispatcher, then builds rows on the Default
 * dispatcher.
 */
package com.garnovex.pipeline.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.garnovex.library.util.format
import com.garnovex.pipeline.R
import com.garnovex.pipeline.database.PipeLineDataBase
import com.garnovex.pipeline.database.PipeLineDatabaseManager
import com.garnovex.pipeline.database.SouthJZEntity
import com.garnovex.daldelin.arouter.IPipeLineServiceProvider
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Route(path = "/pipeline/PipeLineServiceProvider")
class PipeLineServiceProvider : IPipeLineServiceProvider {
    private var appContext: Context? = null
    private var pipeLineDataBase: PipeLineDataBase? = null

    override fun init(context: Context) {
        // Keeps the application context rather than the given one, so a short-lived caller context
        // is not held.
        appContext = context.applicationContext
    }

   // One export row per record; the work mode is empty when its index is outside the mode list.
   private fun buildRow(item: SouthJZEntity, modeList: Array<String>): List<String> {
        val mode = if (item.mode in modeList.indices) modeList[item.mode] else ""
        // Gain is printed with one decimal and a dB suffix, so 12.34 becomes "12.3dB".
        return listOf(
            item.formatFrequency(),
            String.format(Locale.ENGLISH, "%.1fdB", item.gain),
            item.signalStrength,
            mode,
            item.depth.format(4),
            item.current.format(4),
            item.depth.format(4),
            item.topHeight.format(4)
        )
    }

    override suspend fun exportLoadPipeLineListInfo(
        context: Context,
        dbFileName: String
        ): Map<Long, List<String>> {
        return withContext(Dispatchers.IO) {
            val dataBase = PipeLineDatabaseManager.getExportPipeLineDataBase(context, dbFileName)
            val modeList = context.resources.getStringArray(R.array.pipe_line_work_mode)
            val dataMap = hashMapOf<Long, List<String>>()

            // The close sits in finally, so the database is released even when the query throws.
            val item = try {
                dataBase.southJZDao().findAll()
            } finally {
                dataBase.close()
            }

            if (item.isNotEmpty()) {
                withContext(Dispatchers.Default) {
                    item.forEach {
                        val itemValue = buildRow(it, modeList)
                        // Records sharing a surveyBaseId overwrite each other, leaving the last
                        // one in query order.
                        dataMap[it.surveyBaseId] = itemValue
                    }
                }
            }

            // An empty table yields an empty map.
            dataMap
        }
    }

}

/*
 * Runs a survey export to a given file path as a suspend operator extension on a CoroutineScope,
 * then passes the export result and the path back to the fragment for display.
 */
package com.garnovex.bradelio.portrait.wire

import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.bradelio.landscape.wire.fragment.WireManageListFragment
import com.garnovex.bradelio.landscape.wire.fragment.showExportResult
import com.garnovex.bradelio.manager.wire.WireSurvey
import com.garnovex.bradelio.manager.wire.exportSurveyData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ExportFileCoroutine(
    private val filepathName: String,
    private val fragment: WireManageListFragment,
    private val wireSurvey: WireSurvey
) {

    // Exports the survey, then reports the result on the main thread.
    suspend operator fun CoroutineScope.invoke() {
        // The export is a child of the receiver scope, runs on that scope's dispatcher, and is
        // awaited at once, so invoke suspends until it ends.
        val result = async {
            val file = File(filepathName)
            // The cast throws unless the fragment is attached to a BaseActivity.
            exportSurveyData(fragment.activity as BaseActivity, file.absolutePath, wireSurvey)
        }.await()
        withContext(Dispatchers.Main) {
            fragment.showExportResult(result, filepathName)
        }
    }
}

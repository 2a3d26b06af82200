/*
 * Runs the survey export, waits for its Boolean outcome, then reports it through the fragment on
 * the main thread.
 */
package com.garnovex.bradelio.landscape.wire.fragment

import com.garnovex.bradelio.manager.wire.WireSurvey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.exportAndReport(
    fragment: WireManageListFragment,
    filepathName: String,
    wireSurvey: WireSurvey
) {
    // Runs in this scope's dispatcher, so the export stays off the main thread only when the
    // caller's scope is not on it.
    val createResult: Deferred<Boolean> =
        async { fragment.exportSurvey(filepathName, wireSurvey) }
    // Suspends until the export finishes, so the report always sees the final result.
    val result = createResult.await()
    // UI updates must run on the main thread
    withContext(Dispatchers.Main) {
        fragment.showExportResult(result, filepathName)
    }
}

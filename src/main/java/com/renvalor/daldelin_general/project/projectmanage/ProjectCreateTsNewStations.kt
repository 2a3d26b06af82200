/*
 * Fetches total station new-station items for a database path on the calling coroutine, then sets
 * the checkbox on the main thread: checked when items exist, unchecked with a tip otherwise.
 */
package com.renvalor.daldelin_general.project.projectmanage

import com.garnovex.library.database.greendao.BradeLioNewStationItem
import com.renvalor.daldelin_general.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Loads the total station new-station items, then updates the checkbox on the main thread
internal suspend fun CoroutineScope.loadTsNewStations(activity: ProjectCreateActivity, dbPath: String) {
    val items = activity.viewModel.getTsNewStationData(dbPath)
    // Views must be changed on the main thread, so the update is launched there after the query
    // returns.
    launch(Dispatchers.Main) {
        activity.applyTsNewStations(items)
    }
}

private fun ProjectCreateActivity.applyTsNewStations(items: List<BradeLioNewStationItem>) {
    if (items.isNotEmpty()) {
        binding.cbTsNewStationData.isChecked = true
    } else {
        binding.cbTsNewStationData.isChecked = false
        showTipsInfo(getString(R.string.copy_project_no_ts_new_station_data_tip))
    }
    // Enabled in both branches, whether or not items were found.
    binding.cbTsNewStationData.isEnabled = true
}

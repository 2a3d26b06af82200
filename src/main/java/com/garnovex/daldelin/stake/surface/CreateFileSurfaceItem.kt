/*
 * Imports a surface file as a new stake item on the IO dispatcher and posts the outcome to
 * LiveData. The file must exist, be non-empty and have an unused name, and its config must allow
 * slope; then the item is saved and its tolerance and offsets are stored.
 */
package com.garnovex.daldelin.stake.surface

import androidx.lifecycle.MutableLiveData
import com.garnovex.library.database.greendao.SurfaceStakeItem
import com.garnovex.daldelin.R
import com.garnovex.daldelin.filesearch.SearchFileResult as FileSearchResult
import com.garnovex.daldelin.map.backgroundlayer.shp.isMissingOrEmpty
import com.garnovex.daldelin.stake.surface.config.SurfaceConfigReader
import com.garnovex.daldelin.stake.surface.config.SurfaceItemConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SurfaceItemManager.createFileSurfaceItem(
    liveData: MutableLiveData<SurfaceFileInputResult>,
    searchFileResult: FileSearchResult
) {
    // The LiveData value is assigned after withContext returns, so it is set on the caller's
    // context, which must be the main thread.
    liveData.value =
        withContext(Dispatchers.IO) { readSurfaceFile(searchFileResult) }
}

private suspend fun SurfaceItemManager.readSurfaceFile(
    searchFileResult: FileSearchResult
): SurfaceFileInputResult {
    File(searchFileResult.path).apply {
        if (isMissingOrEmpty()) {
            return SurfaceFileInputResult(false,
                activity.getString(R.string.file_not_exist))
        }
    }
    val item = SurfaceStakeItem()
    item.type = 0
    item.path = searchFileResult.path
    item.name = File(searchFileResult.path).name
    // This check runs before any parsing or saving, so a duplicate leaves the database untouched.
    if (isNameExist(searchFileResult.path)) {
        return SurfaceFileInputResult(false,
            activity.getString(R.string.name_already_exist))
    }

    try {
        val config =
            SurfaceConfigReader.ConfigReaderFactory.createReader(File(searchFileResult.path)).readConfig(File(searchFileResult.path))
        if (!config.slopeEnabled) return SurfaceFileInputResult(
            false,
            activity.getString(R.string.import_fail)
        )

        stakeItemDao.save(item)
        // The item id exists only after save, so the new config must be built after it. Any
        // exception from reading or saving gives the generic failure message.
        val newConfig = SurfaceItemConfig(searchFileResult.path, item.id!!)
        newConfig.tolerance = config.tolerance
        newConfig.heightOffset = config.heightOffset
        newConfig.widthOffset = config.widthOffset
        surfaceConfigManager.updateConfig(newConfig)
        return SurfaceFileInputResult(true, "", item)
    } catch (e: Exception) {
        return SurfaceFileInputResult(
            false,
            activity.getString(R.string.global_save_fail)
        )
    }
}

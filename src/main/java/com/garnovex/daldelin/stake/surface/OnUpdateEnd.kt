/*
 * After an update, reloads the manager's current dataset onto the cleared surface, notifies
 * listeners, and zooms to the passed table's bounds.
 */
package com.garnovex.daldelin.stake.surface

import com.garnovex.core.vector.FeatureTable

internal suspend fun onUpdateEnd(
    manager: SurfaceItemManager,
    dataset: FeatureTable
) {
    manager.clearSurface()
    // currentDataset must be set before this runs, or the !! throws.
    val memDataset = manager.currentDataset!!
    manager.attachDataset(memDataset)
    manager.listener?.notifyChanged(true)
    val extent = dataset.boundsNEH
    manager.zoomToBounds(extent)
}

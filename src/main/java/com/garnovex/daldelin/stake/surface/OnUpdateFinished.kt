/*
 * Attaches the current dataset, refreshes the layer, then zooms to its bounds; currentDataset must
 * be non-null.
 */
package com.garnovex.daldelin.stake.surface

import com.garnovex.core.geom.Bounds

// 更新完成后刷新位面数据集状态。
internal suspend fun SurfaceItemManager.onUpdateFinished() {
  attachDataset(currentDataset!!)
  refreshLayer()
  val boundsNEH: Bounds = currentDataset!!.getBounds()
  zoomToBounds(boundsNEH)
}

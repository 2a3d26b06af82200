/*
 * Builds a LandXML reader for the file at the item's path and returns whether it filled the
 * dataset; the caller treats false as a failed load.
 */
package com.garnovex.daldelin.stake.surface

import com.garnovex.core.data.mem.MemVectorDataset
import com.garnovex.library.database.greendao.SurfaceStakeItem
import com.garnovex.daldelin.stake.surface.landxml.LandXmlHandler
import java.io.File

// 解析 LandXML 并填充位面数据集。
internal suspend fun SurfaceItemManager.loadLandXmlSuccess(
  item: SurfaceStakeItem,
  dataset: MemVectorDataset
): Boolean {
  val handler = LandXmlHandler(File(item.path))
  return handler.readFileToDataset(dataset)
}

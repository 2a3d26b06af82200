/*
 * Returns the stored surface items and, when loadConfig is true, copies area size and height range
 * onto each item from the first saved config matching its id and path.
 */
package com.garnovex.daldelin.stake.surface

import com.garnovex.library.database.greendao.SurfaceStakeItem

// 读取位面列表并刷新配置信息。
internal suspend fun SurfaceItemManager.loadSurfaceListResult(
  loadConfig: Boolean
): List<SurfaceStakeItem> {
  val list = getSurfaceItems()
  if (!loadConfig) {
    return list
  }
  val configManager = surfaceConfigManager
  val configs = configManager.loadConfigList()
  val configByItemId = configs.groupBy { it.itemId }
  list.forEach { item ->
    val matched = configByItemId[item.id]
      ?.firstOrNull { it.path == item.path.orEmpty() }
    matched?.let {
      item.areaSize = it.areaSize
      item.minHeight = it.minHeight
      item.maxHeight = it.maxHeight
    }
  }
  return list
}

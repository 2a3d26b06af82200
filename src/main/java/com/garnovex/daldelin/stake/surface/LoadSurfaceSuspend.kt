/*
 * Builds a surface item's vertex list from its type: type 1 gets three computed points and then
 * whatever addExtraCoordinates appends, type 2 two points, type 3 one, any other type none.
 */
package com.garnovex.daldelin.stake.surface

import com.garnovex.library.data.NCoordinate
import com.garnovex.library.database.greendao.SurfaceStakeItem

// 构建位面顶点列表。
internal suspend fun SurfaceItemManager.loadSurfaceSuspend(
  item: SurfaceStakeItem
): MutableList<NCoordinate> {
  val coordinates = mutableListOf<NCoordinate>()
  when (item.type) {
    1 -> {
      coordinates.add(buildStartCoordinate(item))
      coordinates.add(buildEndCoordinate(item))
      coordinates.add(buildThirdCoordinate(item))
      // The list is passed in, so added points follow the three fixed ones.
      addExtraCoordinates(coordinates)
    }

    2 -> {
      coordinates.add(buildStartCoordinate(item))
      coordinates.add(buildEndCoordinate(item))
    }

    3 -> {
      coordinates.add(buildStartCoordinate(item))
    }

    else -> Unit
  }
  return coordinates
}
